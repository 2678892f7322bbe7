/*
 * Assembles the dependency graph for the weekly curation screen and injects a presenter into
 * WeeklyCurationFragment. The Builder collects two data modules, the view module and the
 * ApplicationComponent, then the constructor wires every provider once in initialize. Each inject
 * call builds a fresh WeeklyCurationPresenter from the view, six shared-preference use cases, five
 * recommended-film use cases and the image loading helper, runs its listener setup, and stores it
 * in the fragment. Providers wrapped in DoubleCheck hold one instance per component, so the view,
 * the data sources and both repositories are shared by every use case and every inject call, while
 * use cases and presenters are new each time.
 */
package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.recommended.GetLocalAdvanceWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetLocalCurrentWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetRemoteAdvanceWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetRemoteGuestUserRecommended;
import com.solvatro.domain.interactor.film.recommended.GetRemoteLoggedInUserRecommended;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.domain.repository.RecommendedFilmsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.RecommendedFilmsModule;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationContract;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationFragment;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationFragment_MembersInjector;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationPresenter;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationPresenter_Factory;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationPresenter_MembersInjector;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationViewModule;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationViewModule_ProvideWeeklyCurationViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements WeeklyCurationComponent; instances come only from Builder.build, since the
 * constructor is private.
 */
public final class DaggerWeeklyCurationComponent implements WeeklyCurationComponent {
  /**
   * Wrapped in DoubleCheck, so the View obtained from the view module is created once and reused
   * for every presenter this component builds.
   */
  private Provider<WeeklyCurationContract.View> provideWeeklyCurationViewProvider;

  /**
   * Plain delegating provider with no caching; each get asks ApplicationComponent again.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  /**
   * Unscoped, so each get builds a new implementation, but its only consumer is the scoped
   * provider below, which calls it at most once.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  /**
   * Scoped, so all six shared-preference use cases receive the same repository object.
   */
  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  /**
   * Scoped disk data source; shares one instance across the repository and any later inject call.
   */
  private Provider<RecommendedFilmsDataSource> provideDiskRecommendedFilmsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<RecommendedFilmsDataSource> provideCloudRecommendedFilmsDataSourceProvider;

  /**
   * Unscoped factory for the implementation; reached only through the scoped repository provider
   * below.
   */
  private Provider<RecommendedFilmsRepositoryImpl> recommendedFilmsRepositoryImplProvider;

  /**
   * Scoped, so all five recommended-film use cases share one repository.
   */
  private Provider<RecommendedFilmsRepository> provideRecommendedFilmsRepositoryProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  /**
   * Used directly by the use-case getters, which read executors and the image helper from it on
   * each call instead of through the provider fields.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerWeeklyCurationComponent(Builder builder) {
    // Assigned before initialize so the getters can rely on it; initialize itself reads the
    // builder's copy.
    this.applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on each call from the thread executor, the post-execution thread and the
   * shared scoped SharedPreferenceRepository; a null from either ApplicationComponent method makes
   * checkNotNull throw a NullPointerException with the given message.
   */
  private WriteIntegerSharedPref getWriteIntegerSharedPref() {
    return new WriteIntegerSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Same construction as the other shared-preference use cases, so it reads and writes through the
   * same repository instance.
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
   * New instance per call; only the repository is shared with its siblings.
   */
  private ReadIntegerSharedPref getReadIntegerSharedPref() {
    return new ReadIntegerSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * New instance per call, wired with the same three dependencies.
   */
  private ReadLongSharedPref getReadLongSharedPref() {
    return new ReadLongSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * New instance per call, wired with the same three dependencies.
   */
  private ReadStringSharedPref getReadStringSharedPref() {
    return new ReadStringSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * New instance per call, wired with the same three dependencies.
   */
  private WriteLongSharedPref getWriteLongSharedPref() {
    return new WriteLongSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Like the shared-preference getters, but takes the scoped RecommendedFilmsRepository, which
   * combines the disk and cloud data sources.
   */
  private GetLocalCurrentWeeklyCuration getGetLocalCurrentWeeklyCuration() {
    return new GetLocalCurrentWeeklyCuration(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
  }

  /**
   * New instance per call over the shared recommended-films repository.
   */
  private GetRemoteGuestUserRecommended getGetRemoteGuestUserRecommended() {
    return new GetRemoteGuestUserRecommended(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
  }

  /**
   * New instance per call over the shared recommended-films repository.
   */
  private GetLocalAdvanceWeeklyCuration getGetLocalAdvanceWeeklyCuration() {
    return new GetLocalAdvanceWeeklyCuration(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
  }

  /**
   * New instance per call over the shared recommended-films repository.
   */
  private GetRemoteLoggedInUserRecommended getGetRemoteLoggedInUserRecommended() {
    return new GetRemoteLoggedInUserRecommended(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
  }

  /**
   * New instance per call over the shared recommended-films repository.
   */
  private GetRemoteAdvanceWeeklyCuration getGetRemoteAdvanceWeeklyCuration() {
    return new GetRemoteAdvanceWeeklyCuration(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
  }

  /**
   * Arguments are positional and must follow the presenter constructor's parameter order; after
   * construction the instance passes through injectWeeklyCurationPresenter so listener setup runs
   * only once every dependency is in place.
   */
  private WeeklyCurationPresenter getWeeklyCurationPresenter() {
    return injectWeeklyCurationPresenter(
        WeeklyCurationPresenter_Factory.newInstance(
            provideWeeklyCurationViewProvider.get(),
            getWriteIntegerSharedPref(),
            getIsContainSharedPrefValue(),
            getReadIntegerSharedPref(),
            getReadLongSharedPref(),
            getReadStringSharedPref(),
            getWriteLongSharedPref(),
            getGetLocalCurrentWeeklyCuration(),
            getGetRemoteGuestUserRecommended(),
            getGetLocalAdvanceWeeklyCuration(),
            getGetRemoteLoggedInUserRecommended(),
            getGetRemoteAdvanceWeeklyCuration(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Order matters: each factory captures the provider references it is given at create time, so a
   * provider must be assigned before any line that passes it on, or that factory would keep a
   * null; for example the disk shared-preference data source must exist before the repository
   * implementation factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view module comes from the builder, which build guarantees is non-null.
    this.provideWeeklyCurationViewProvider =
        DoubleCheck.provider(
            WeeklyCurationViewModule_ProvideWeeklyCurationViewFactory.create(
                builder.weeklyCurationViewModule));

    // Shared by both disk data sources below.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            builder.applicationComponent);

    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            builder.applicationComponent);

    // Needs the executor and the preferences helper, so it is built after both adapter providers.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                builder.sharedPreferenceModule,
                exposeThreadExecutorProvider,
                exposeSharedPreferencesHelper2Provider));

    // Consumes the disk data source provider assigned just above.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);

    // Wraps the implementation factory in DoubleCheck; the sharedPreferenceModule default is
    // filled in by build when none was set.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                builder.sharedPreferenceModule, sharedPreferenceRepositoryImplProvider));

    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            builder.applicationComponent);

    // Depends on three providers, all of which are already assigned at this point.
    this.provideDiskRecommendedFilmsDataSourceProvider =
        DoubleCheck.provider(
            RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory.create(
                builder.recommendedFilmsModule,
                exposeThreadExecutorProvider,
                exposeSharedPreferencesHelper2Provider,
                exposeAppDatabaseProvider));

    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            builder.applicationComponent);

    // Only needs the server Retrofit instance from the application graph.
    this.provideCloudRecommendedFilmsDataSourceProvider =
        DoubleCheck.provider(
            RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory.create(
                builder.recommendedFilmsModule, exposeSolvatroServerRetrofitProvider));

    // Disk source first, cloud source second, matching the implementation factory's parameter
    // order.
    this.recommendedFilmsRepositoryImplProvider =
        RecommendedFilmsRepositoryImpl_Factory.create(
            provideDiskRecommendedFilmsDataSourceProvider,
            provideCloudRecommendedFilmsDataSourceProvider);

    this.provideRecommendedFilmsRepositoryProvider =
        DoubleCheck.provider(
            RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory.create(
                builder.recommendedFilmsModule, recommendedFilmsRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter; injecting the same fragment twice replaces its presenter but
   * the scoped view and repositories stay the same.
   */
  @Override
  public void inject(WeeklyCurationFragment weeklyCurationFragment) {
    injectWeeklyCurationFragment(weeklyCurationFragment);
  }

  private WeeklyCurationPresenter injectWeeklyCurationPresenter(
      WeeklyCurationPresenter instance) {
    // Runs the presenter's listener setup member injection after its constructor has finished.
    WeeklyCurationPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private WeeklyCurationFragment injectWeeklyCurationFragment(
      WeeklyCurationFragment instance) {
    // Assigns the freshly built presenter to the fragment's presenter member.
    WeeklyCurationFragment_MembersInjector.injectMPresenter(
        instance, getWeeklyCurationPresenter());
    return instance;
  }

  /**
   * Setters reject null at once through checkNotNull, so a module cannot be cleared back to null
   * once set.
   */
  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private RecommendedFilmsModule recommendedFilmsModule;

    private WeeklyCurationViewModule weeklyCurationViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder recommendedFilmsModule(RecommendedFilmsModule recommendedFilmsModule) {
      this.recommendedFilmsModule = Preconditions.checkNotNull(recommendedFilmsModule);
      return this;
    }

    public Builder weeklyCurationViewModule(WeeklyCurationViewModule weeklyCurationViewModule) {
      this.weeklyCurationViewModule = Preconditions.checkNotNull(weeklyCurationViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fills in no-argument defaults for the two data modules, then requires the other two; the
     * view module is checked first, so if both are missing the IllegalStateException names
     * WeeklyCurationViewModule.
     */
    public WeeklyCurationComponent build() {
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (recommendedFilmsModule == null) {
        this.recommendedFilmsModule = new RecommendedFilmsModule();
      }
      if (weeklyCurationViewModule == null) {
        throw new IllegalStateException(
            WeeklyCurationViewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeeklyCurationComponent(this);
    }
  }

  /**
   * Adapts an ApplicationComponent method to a Provider; each get re-queries the component and
   * throws a NullPointerException if it returns null.
   */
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

  /**
   * Same adapter pattern for the shared-preferences helper, with no caching.
   */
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

  /**
   * Same adapter pattern for the app database, with no caching.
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

  /**
   * Same adapter pattern for the server Retrofit instance, used only by the cloud data source.
   */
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
