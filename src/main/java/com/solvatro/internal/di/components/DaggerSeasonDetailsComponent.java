package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.SeriesRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.repository.SeriesRepository;
import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.features.collection.series.season.SeasonDetailsActivity_MembersInjector;
import com.solvatro.features.collection.series.season.SeasonDetailsContract;
import com.solvatro.features.collection.series.season.SeasonDetailsPresenter;
import com.solvatro.features.collection.series.season.SeasonDetailsPresenter_Factory;
import com.solvatro.features.collection.series.season.SeasonDetailsPresenter_MembersInjector;
import com.solvatro.features.collection.series.season.SeasonDetailsViewModule;
import com.solvatro.features.collection.series.season.SeasonDetailsViewModule_ProvideSeasonDetailsViewFactory;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.internal.di.modules.SeriesModule_ProvideCloudSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideDiskSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideSeriesRepositoryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for SeasonDetailsActivity, built on the application component.
 */
public final class DaggerSeasonDetailsComponent implements SeasonDetailsComponent {
  /**
   * Providers wrapped in DoubleCheck keep one instance per component. The application-level
   * providers ask the application component again on every get.
   */
  private Provider<SeasonDetailsContract.View> provideSeasonDetailsViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SeriesDataSource> provideDiskSeriesDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SeriesDataSource> provideCloudSeriesDataSourceProvider;

  private Provider<SeriesRepositoryImpl> seriesRepositoryImplProvider;

  private Provider<SeriesRepository> provideSeriesRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerSeasonDetailsComponent(
      SeasonDetailsViewModule seasonDetailsViewModuleParam,
      SeriesModule seriesModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Kept for the executor, post-execution-thread and image-helper lookups made at each
    // injection, which bypass the provider fields.
    this.applicationComponent = applicationComponentParam;
    initialize(seasonDetailsViewModuleParam, seriesModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed to it. So every provider must be assigned
   * before the factory that takes it is created. Moving a step earlier would hand that factory a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SeasonDetailsViewModule seasonDetailsViewModuleParam,
      final SeriesModule seriesModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck asks the view module at most once per component. Every presenter built here gets
    // that same view.
    this.provideSeasonDetailsViewProvider =
        DoubleCheck.provider(
            SeasonDetailsViewModule_ProvideSeasonDetailsViewFactory.create(seasonDetailsViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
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
    // Left unwrapped, so each get builds a new SeriesRepositoryImpl. Only the cached repository
    // provider below calls it, so one is built per component.
    this.seriesRepositoryImplProvider =
        SeriesRepositoryImpl_Factory.create(
            this.provideDiskSeriesDataSourceProvider, this.provideCloudSeriesDataSourceProvider);
    this.provideSeriesRepositoryProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideSeriesRepositoryFactory.create(seriesModuleParam, this.seriesRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and two new use cases. The view, data sources and repository
   * are shared by all injections on this component.
   */
  @Override
  public void inject(SeasonDetailsActivity seasonDetailsActivity) {
    injectSeasonDetailsActivity(seasonDetailsActivity);
  }

  /**
   * Executor and post-execution thread are fetched again on every call. A null from the
   * application component throws NullPointerException with the message below.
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

  private GetPaginatedSeriesSeasonVideos getGetPaginatedSeriesSeasonVideos() {
    return new GetPaginatedSeriesSeasonVideos(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSeriesRepositoryProvider.get());
  }

  /**
   * Both use cases get the same cached SeriesRepository instance, so details and season videos
   * read through one repository.
   */
  private SeasonDetailsPresenter getSeasonDetailsPresenter() {
    SeasonDetailsPresenter instance =
        SeasonDetailsPresenter_Factory.newInstance(
            provideSeasonDetailsViewProvider.get(),
            getGetSeriesDetails(),
            getGetPaginatedSeriesSeasonVideos(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Method injection runs after the constructor, so setUpListeners sees the view, both use cases
    // and the image helper already set. It runs once per presenter, before the activity receives
    // it.
    SeasonDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  private SeasonDetailsActivity injectSeasonDetailsActivity(SeasonDetailsActivity instance) {
    SeasonDetailsActivity_MembersInjector.injectMPresenter(instance, getSeasonDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private SeasonDetailsViewModule seasonDetailsViewModule;

    private SeriesModule seriesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters reject null at once with NullPointerException. Calling one twice keeps the last
     * value.
     */
    public Builder seasonDetailsViewModule(SeasonDetailsViewModule seasonDetailsViewModule) {
      this.seasonDetailsViewModule = Preconditions.checkNotNull(seasonDetailsViewModule);
      return this;
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing view module throws IllegalStateException before the SeriesModule default is filled
     * in. A missing application component fails the same way afterwards. SeriesModule itself is
     * optional.
     */
    public SeasonDetailsComponent build() {
      Preconditions.checkBuilderRequirement(seasonDetailsViewModule, SeasonDetailsViewModule.class);
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSeasonDetailsComponent(seasonDetailsViewModule, seriesModule, applicationComponent);
    }
  }

  /**
   * Delegating provider with no caching: each get returns what the application component returns
   * at that moment, and null throws NullPointerException.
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
}
