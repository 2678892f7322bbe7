package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl_Factory;
import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl;
import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.popular.GetBrowsePopularFilms;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;
import com.solvatro.domain.repository.FeaturedFilmRepository;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideFeaturedRepositoryFactory;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularContract;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularFragment;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularFragment_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularPresenter;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularPresenter_Factory;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularPresenter_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularViewModule;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularViewModule_ProvideBrowsePopularContractViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for BrowsePopularFragment, built on the application component.
 */
public final class DaggerBrowsePopularFilmsComponent implements BrowsePopularFilmsComponent {
  /**
   * The view is scoped with DoubleCheck, so every presenter this component builds talks to the
   * same view instance.
   */
  private Provider<BrowsePopularContract.View> provideBrowsePopularContractViewProvider;

  /**
   * The executor, database and Retrofit adapters are created once here and shared by both the
   * featured-film chain and the popular-film chain. They are not cached, so each get() still goes
   * back to the application component.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<FeaturedFilmDataSource> provideDiskFeaturedFilmDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<FeaturedFilmDataSource> provideCloudFeaturedFilmDataSourceProvider;

  private Provider<FeaturedFilmRepositoryImpl> featuredFilmRepositoryImplProvider;

  private Provider<FeaturedFilmRepository> provideFeaturedRepositoryProvider;

  private Provider<BrowsePopularFilmDataSource> provideDiskBrowsePopularFilmDataSourceProvider;

  private Provider<BrowsePopularFilmDataSource> provideCloudBrowsePopularFilmDataSourceProvider;

  private Provider<BrowsePopularRepositoryImpl> browsePopularRepositoryImplProvider;

  private Provider<BrowsePopularFilmsRepository> provideBrowsePopularRepositoryProvider;

  /**
   * Kept for the use-case and presenter getters, which call the application component directly for
   * the executors and the image helper.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerBrowsePopularFilmsComponent(
      BrowsePopularViewModule browsePopularViewModuleParam,
      BrowsePopularFilmsModule browsePopularFilmsModuleParam,
      FeaturedFilmModule featuredFilmModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(browsePopularViewModuleParam, browsePopularFilmsModuleParam, featuredFilmModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Factories copy the provider fields they receive when they are created, so
   * each provider is assigned before its first consumer. The featured chain is wired in full
   * before the popular chain. Both reuse the same executor, database and Retrofit adapters, so
   * those are assigned before either chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BrowsePopularViewModule browsePopularViewModuleParam,
      final BrowsePopularFilmsModule browsePopularFilmsModuleParam,
      final FeaturedFilmModule featuredFilmModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideBrowsePopularContractViewProvider =
        DoubleCheck.provider(
            BrowsePopularViewModule_ProvideBrowsePopularContractViewFactory.create(browsePopularViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // The featured disk source needs four inputs: executor, SharedPreferencesHelper2, Gson and
    // database. All four adapters must be assigned above this line.
    this.provideDiskFeaturedFilmDataSourceProvider =
        DoubleCheck.provider(
            FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory.create(
                featuredFilmModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider,
                this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudFeaturedFilmDataSourceProvider =
        DoubleCheck.provider(
            FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory.create(
                featuredFilmModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This implementation provider is unscoped, but it is only read by the DoubleCheck-wrapped
    // featured repository provider. As a result, featured use cases from this component share one
    // repository.
    this.featuredFilmRepositoryImplProvider =
        FeaturedFilmRepositoryImpl_Factory.create(
            this.provideDiskFeaturedFilmDataSourceProvider,
            this.provideCloudFeaturedFilmDataSourceProvider);
    this.provideFeaturedRepositoryProvider =
        DoubleCheck.provider(
            FeaturedFilmModule_ProvideFeaturedRepositoryFactory.create(featuredFilmModuleParam, this.featuredFilmRepositoryImplProvider));
    // The popular disk source takes only the executor and database, unlike the featured one. The
    // popular cloud source reuses the Retrofit adapter that the featured chain already created.
    this.provideDiskBrowsePopularFilmDataSourceProvider =
        DoubleCheck.provider(
            BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory.create(
                browsePopularFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.provideCloudBrowsePopularFilmDataSourceProvider =
        DoubleCheck.provider(
            BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory.create(
                browsePopularFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // The same rule applies as for the featured implementation. It is only read by the scoped
    // popular repository provider below.
    this.browsePopularRepositoryImplProvider =
        BrowsePopularRepositoryImpl_Factory.create(
            this.provideDiskBrowsePopularFilmDataSourceProvider,
            this.provideCloudBrowsePopularFilmDataSourceProvider);
    this.provideBrowsePopularRepositoryProvider =
        DoubleCheck.provider(
            BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory.create(browsePopularFilmsModuleParam, this.browsePopularRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter with two new use cases. The view and both repositories are
   * scoped, so they are shared across calls on one component.
   */
  @Override
  public void inject(BrowsePopularFragment browsePopularFragmentParam) {
    injectBrowsePopularFragment(browsePopularFragmentParam);
  }

  /**
   * A new use case is built per call. A null thread executor or post-execution thread from the
   * application component throws NullPointerException here.
   */
  private GetFeaturedFilmUseCase getGetFeaturedFilmUseCase() {
    return new GetFeaturedFilmUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFeaturedRepositoryProvider.get());
  }

  /**
   * This follows the same executor null rules as the featured use case, but it draws on the
   * popular repository instead.
   */
  private GetBrowsePopularFilms getGetBrowsePopularFilms() {
    return new GetBrowsePopularFilms(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBrowsePopularRepositoryProvider.get());
  }

  /**
   * Arguments are passed by position in constructor order: view, featured use case, popular use
   * case, image helper. injectSetupListeners runs only after construction has finished.
   */
  private BrowsePopularPresenter getBrowsePopularPresenter() {
    BrowsePopularPresenter instance =
        BrowsePopularPresenter_Factory.newInstance(
            provideBrowsePopularContractViewProvider.get(),
            getGetFeaturedFilmUseCase(),
            getGetBrowsePopularFilms(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    BrowsePopularPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private BrowsePopularFragment injectBrowsePopularFragment(BrowsePopularFragment instance) {
    BrowsePopularFragment_MembersInjector.injectMPresenter(instance, getBrowsePopularPresenter());
    return instance;
  }

  /**
   * The view module and application component must be supplied. Both film modules are optional.
   */
  public static final class Builder {
    private BrowsePopularViewModule browsePopularViewModule;

    private BrowsePopularFilmsModule browsePopularFilmsModule;

    private FeaturedFilmModule featuredFilmModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException immediately rather than at build().
     */
    public Builder browsePopularViewModule(BrowsePopularViewModule browsePopularViewModule) {
      this.browsePopularViewModule = Preconditions.checkNotNull(browsePopularViewModule);
      return this;
    }

    public Builder browsePopularFilmsModule(BrowsePopularFilmsModule browsePopularFilmsModule) {
      this.browsePopularFilmsModule = Preconditions.checkNotNull(browsePopularFilmsModule);
      return this;
    }

    public Builder featuredFilmModule(FeaturedFilmModule featuredFilmModule) {
      this.featuredFilmModule = Preconditions.checkNotNull(featuredFilmModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing required parts throw IllegalStateException, checked in constructor-argument order.
     */
    public BrowsePopularFilmsComponent build() {
      Preconditions.checkBuilderRequirement(browsePopularViewModule, BrowsePopularViewModule.class);
      // When left unset, the two film modules fall back to default-constructed instances.
      if (browsePopularFilmsModule == null) {
        this.browsePopularFilmsModule = new BrowsePopularFilmsModule();
      }
      if (featuredFilmModule == null) {
        this.featuredFilmModule = new FeaturedFilmModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBrowsePopularFilmsComponent(browsePopularViewModule, browsePopularFilmsModule, featuredFilmModule, applicationComponent);
    }
  }

  /**
   * Each adapter is nested per component, so its name can repeat across components without
   * conflict. Every get() forwards to the application component and rejects a null result with
   * NullPointerException.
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

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson
      implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
