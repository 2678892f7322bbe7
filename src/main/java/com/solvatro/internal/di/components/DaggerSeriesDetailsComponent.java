/*
 * Builds, from a builder, the object graph that gives SeriesDetailsActivity its presenter. The
 * constructor wires providers in dependency order: the application component's executor, database,
 * server Retrofit and preferences helper, then disk and cloud series sources and the series
 * repository, then a disk preference source and its repository. The presenter receives four use
 * cases. Three share the cached series repository, and IsContainSharedPrefValue uses the cached
 * preference repository. Each inject call builds a new presenter and new use cases, but the view,
 * data sources and both repositories are created once per component. Adapter classes expose
 * application-component methods as providers that reject null.
 */
package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.SeriesRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.interactor.series.IsLocallySeriesEpisodesExist;
import com.solvatro.domain.interactor.series.SeriesSubscription;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.SeriesRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.internal.di.modules.SeriesModule_ProvideCloudSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideDiskSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideSeriesRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity_MembersInjector;
import com.solvatro.presentation.collection.series.SeriesDetailsContract;
import com.solvatro.presentation.collection.series.SeriesDetailsPresenter;
import com.solvatro.presentation.collection.series.SeriesDetailsPresenter_Factory;
import com.solvatro.presentation.collection.series.SeriesDetailsPresenter_MembersInjector;
import com.solvatro.presentation.collection.series.SeriesDetailsViewModule;
import com.solvatro.presentation.collection.series.SeriesDetailsViewModule_ProvideSeriesDetailsViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for SeriesDetailsActivity, built on the application component. The series
 * repository and the shared-preference repository are scoped to this component.
 */
public final class DaggerSeriesDetailsComponent implements SeriesDetailsComponent {
  /**
   * DoubleCheck caching gives every presenter built here the same view instance.
   */
  private Provider<SeriesDetailsContract.View> provideSeriesDetailsViewProvider;

  /**
   * Shared by both disk data sources, the series one and the shared-preference one; the adapter
   * behind it caches nothing and asks the application component on each get().
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SeriesDataSource> provideDiskSeriesDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SeriesDataSource> provideCloudSeriesDataSourceProvider;

  /**
   * Unscoped factory, read only through the cached series repository provider, so its output is
   * effectively fixed once that provider has run.
   */
  private Provider<SeriesRepositoryImpl> seriesRepositoryImplProvider;

  /**
   * One repository per component, handed to GetSeriesDetails, IsLocallySeriesEpisodesExist and
   * SeriesSubscription alike, so all three read and write through the same disk and cloud sources.
   */
  private Provider<SeriesRepository> provideSeriesRepositoryProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  /**
   * Cached like the series repository; IsContainSharedPrefValue is its only consumer in this
   * graph.
   */
  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  /**
   * Read directly by every use-case getter and by the presenter getter for the post-execution
   * thread and the image-loading helper, which have no provider fields.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerSeriesDetailsComponent(
      SeriesDetailsViewModule seriesDetailsViewModuleParam,
      SeriesModule seriesModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Must be set before initialize so that the later getters find it; initialize itself works
    // only from the parameters.
    this.applicationComponent = applicationComponentParam;
    initialize(seriesDetailsViewModuleParam, seriesModuleParam, sharedPreferenceModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories copy provider references when create() is called, so a provider field has to be
   * assigned before any factory that takes it. The thread-executor adapter, for example, is
   * assigned before the disk series source and is reused later by the disk preference source.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SeriesDetailsViewModule seriesDetailsViewModuleParam,
      final SeriesModule seriesModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideSeriesDetailsViewProvider =
        DoubleCheck.provider(
            SeriesDetailsViewModule_ProvideSeriesDetailsViewFactory.create(seriesDetailsViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // Cached so the executor and database are fetched and the disk source is built at most once,
    // on the first get().
    this.provideDiskSeriesDataSourceProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideDiskSeriesDataSourceFactory.create(
                seriesModuleParam, this.exposeThreadExecutorProvider, this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudSeriesDataSourceProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideCloudSeriesDataSourceFactory.create(
                seriesModuleParam, this.exposeSolvatroServerRetrofitProvider));
    this.seriesRepositoryImplProvider =
        SeriesRepositoryImpl_Factory.create(
            this.provideDiskSeriesDataSourceProvider, this.provideCloudSeriesDataSourceProvider);
    this.provideSeriesRepositoryProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideSeriesRepositoryFactory.create(seriesModuleParam, this.seriesRepositoryImplProvider));
    // Created only here, after the series chain, because only the preference data source below
    // needs the preferences helper.
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // Passes the cached disk preference source in, so every implementation built through here
    // wraps the same source.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
  }

  @Override
  public void inject(SeriesDetailsActivity seriesDetailsActivity) {
    // Calling inject again on the same activity replaces its presenter with a newly built one that
    // still shares the cached view and repositories.
    injectSeriesDetailsActivity(seriesDetailsActivity);
  }

  /**
   * Each call makes a new use case, taking the executor and post-execution thread from the
   * application component; a null from either raises NullPointerException before construction.
   */
  private GetSeriesDetails getGetSeriesDetails() {
    return new GetSeriesDetails(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSeriesRepositoryProvider.get());
  }

  /**
   * Built the same way as GetSeriesDetails and with the same repository instance, so both operate
   * on one shared data layer.
   */
  private IsLocallySeriesEpisodesExist getIsLocallySeriesEpisodesExist() {
    return new IsLocallySeriesEpisodesExist(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSeriesRepositoryProvider.get());
  }

  /**
   * Another use case over the same cached series repository; only the use-case object is new on
   * each call.
   */
  private SeriesSubscription getSeriesSubscription() {
    return new SeriesSubscription(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSeriesRepositoryProvider.get());
  }

  /**
   * The only use case wired to the preference repository rather than the series repository.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Arguments are evaluated left to right: the view, the three series use cases, the preference
   * use case, and finally the image helper, whose null check fails only after the other four use
   * cases have already been built.
   */
  private SeriesDetailsPresenter getSeriesDetailsPresenter() {
    SeriesDetailsPresenter instance =
        SeriesDetailsPresenter_Factory.newInstance(
            provideSeriesDetailsViewProvider.get(),
            getGetSeriesDetails(),
            getIsLocallySeriesEpisodesExist(),
            getSeriesSubscription(),
            getIsContainSharedPrefValue(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Runs after construction so the presenter holds all six dependencies when its injected method
    // is called.
    SeriesDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
    // Assigns a freshly built presenter to the activity's presenter field; the activity is passed
    // in already constructed.
    SeriesDetailsActivity_MembersInjector.injectMPresenter(instance, getSeriesDetailsPresenter());
    return instance;
  }

  /**
   * Stores the modules and the parent component; each setter throws NullPointerException on a null
   * argument.
   */
  public static final class Builder {
    private SeriesDetailsViewModule seriesDetailsViewModule;

    private SeriesModule seriesModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The activity module binds nothing this graph uses, so it is checked and dropped.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder seriesDetailsViewModule(SeriesDetailsViewModule seriesDetailsViewModule) {
      this.seriesDetailsViewModule = Preconditions.checkNotNull(seriesDetailsViewModule);
      return this;
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: giving only the view module and the application component yields a component with a
     * default SeriesModule and SharedPreferenceModule; leaving out the view module throws
     * IllegalStateException from checkBuilderRequirement.
     */
    public SeriesDetailsComponent build() {
      // Checked before any defaults are filled in, so a missing view module fails without creating
      // the default modules.
      Preconditions.checkBuilderRequirement(seriesDetailsViewModule, SeriesDetailsViewModule.class);
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      // The required parent is checked last, after the two optional modules have received their
      // defaults.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSeriesDetailsComponent(seriesDetailsViewModule, seriesModule, sharedPreferenceModule, applicationComponent);
    }
  }

  /**
   * Adapters forward get() to the matching expose method on the application component and replace
   * a null result with NullPointerException, so no factory receives null.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase
      implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeAppDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor
      implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeThreadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit
      implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeSolvatroServerRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2
      implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeSharedPreferencesHelper2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
