package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.home_page_feed.HomePageFeedDataSource;
import com.solvatro.data.source.home_page_feed.HomePageFeedRepositoryImpl;
import com.solvatro.data.source.home_page_feed.HomePageFeedRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.home_page_feed.GetLocalHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.GetPaginatedHomePageFeedRows;
import com.solvatro.domain.interactor.home_page_feed.GetRemoteHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.SaveHomePageFeedRowItems;
import com.solvatro.domain.repository.HomePageFeedRepository;
import com.solvatro.features.main.home.HomePageContract;
import com.solvatro.features.main.home.HomePageFragment;
import com.solvatro.features.main.home.HomePageFragment_MembersInjector;
import com.solvatro.features.main.home.HomePagePresenter;
import com.solvatro.features.main.home.HomePagePresenter_Factory;
import com.solvatro.features.main.home.HomePagePresenter_MembersInjector;
import com.solvatro.features.main.home.HomePageViewModule;
import com.solvatro.features.main.home.HomePageViewModule_ProvidesPersonalizeViewFactory;
import com.solvatro.internal.di.modules.HomePageFeedModule;
import com.solvatro.internal.di.modules.HomePageFeedModule_ProvideCloudHomePageFeedDataSourceFactory;
import com.solvatro.internal.di.modules.HomePageFeedModule_ProvideDiskHomePageFeedDataSourceFactory;
import com.solvatro.internal.di.modules.HomePageFeedModule_ProvideHomePageFeedRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires HomePageFragment to its presenter. Objects wrapped in DoubleCheck are created once per
 * component instance and then reused. Everything else, including the use cases and the presenter,
 * is built fresh on each request. Dependencies from ApplicationComponent are fetched from it on
 * every call and never cached here.
 */
public final class DaggerHomePageFragmentComponent implements HomePageFragmentComponent {
  private Provider<HomePageContract.View> providesPersonalizeViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<HomePageFeedDataSource> provideDiskHomePageFeedDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<HomePageFeedDataSource> provideCloudHomePageFeedDataSourceProvider;

  private Provider<HomePageFeedRepositoryImpl> homePageFeedRepositoryImplProvider;

  private Provider<HomePageFeedRepository> provideHomePageFeedRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerHomePageFragmentComponent(
      HomePageFeedModule homePageFeedModuleParam,
      HomePageViewModule homePageViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(homePageFeedModuleParam, homePageViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the provider objects passed to create at that moment, so a
   * provider must be assigned before any factory that uses it. Moving an assignment later would
   * hand a null provider to its consumer.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final HomePageFeedModule homePageFeedModuleParam,
      final HomePageViewModule homePageViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoized, so every presenter this component builds receives the same view instance.
    this.providesPersonalizeViewProvider =
        DoubleCheck.provider(
            HomePageViewModule_ProvidesPersonalizeViewFactory.create(homePageViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // The disk and cloud sources are memoized, so the repository built below always reuses the
    // same two source instances.
    this.provideDiskHomePageFeedDataSourceProvider =
        DoubleCheck.provider(
            HomePageFeedModule_ProvideDiskHomePageFeedDataSourceFactory.create(
                homePageFeedModuleParam, this.exposeThreadExecutorProvider, this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudHomePageFeedDataSourceProvider =
        DoubleCheck.provider(
            HomePageFeedModule_ProvideCloudHomePageFeedDataSourceFactory.create(
                homePageFeedModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // Not memoized itself. It is only read by the memoized repository provider below, so one impl
    // is built per component.
    this.homePageFeedRepositoryImplProvider =
        HomePageFeedRepositoryImpl_Factory.create(
            this.provideDiskHomePageFeedDataSourceProvider,
            this.provideCloudHomePageFeedDataSourceProvider);
    // One repository per component: all four use cases below share this instance.
    this.provideHomePageFeedRepositoryProvider =
        DoubleCheck.provider(
            HomePageFeedModule_ProvideHomePageFeedRepositoryFactory.create(
                homePageFeedModuleParam, this.homePageFeedRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter with new use cases. The view, data sources and repository are
   * the ones this component already holds.
   */
  @Override
  public void inject(HomePageFragment homePageFragmentParam) {
    injectHomePageFragment(homePageFragmentParam);
  }

  /**
   * The executor and post-execution thread are read from the application component on each call. A
   * null from either throws NullPointerException here rather than inside the use case.
   */
  private GetPaginatedHomePageFeedRows getGetPaginatedHomePageFeedRows() {
    return new GetPaginatedHomePageFeedRows(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideHomePageFeedRepositoryProvider.get());
  }

  private GetLocalHomePageFeedRowItems getGetLocalHomePageFeedRowItems() {
    return new GetLocalHomePageFeedRowItems(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideHomePageFeedRepositoryProvider.get());
  }

  private GetRemoteHomePageFeedRowItems getGetRemoteHomePageFeedRowItems() {
    return new GetRemoteHomePageFeedRowItems(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideHomePageFeedRepositoryProvider.get());
  }

  private SaveHomePageFeedRowItems getSaveHomePageFeedRowItems() {
    return new SaveHomePageFeedRowItems(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideHomePageFeedRepositoryProvider.get());
  }

  /**
   * The image loading helper and Gson are null-checked while building, so a missing one fails here
   * instead of on first use in the presenter.
   */
  private HomePagePresenter getHomePagePresenter() {
    return injectHomePagePresenter(
        HomePagePresenter_Factory.newInstance(
            providesPersonalizeViewProvider.get(),
            getGetPaginatedHomePageFeedRows(),
            getGetLocalHomePageFeedRowItems(),
            getGetRemoteHomePageFeedRowItems(),
            getSaveHomePageFeedRowItems(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.exposeGson(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * This step runs after the constructor, so it can rely on every constructor dependency already
   * being set.
   */
  private HomePagePresenter injectHomePagePresenter(HomePagePresenter instance) {
    HomePagePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
    // The fragment's presenter field is assigned only after the presenter is fully set up.
    HomePageFragment_MembersInjector.injectMPresenter(instance, getHomePagePresenter());
    return instance;
  }

  public static final class Builder {
    private HomePageFeedModule homePageFeedModule;

    private HomePageViewModule homePageViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null arguments are rejected at once with NullPointerException.
     */
    public Builder homePageFeedModule(HomePageFeedModule homePageFeedModule) {
      this.homePageFeedModule = Preconditions.checkNotNull(homePageFeedModule);
      return this;
    }

    public Builder homePageViewModule(HomePageViewModule homePageViewModule) {
      this.homePageViewModule = Preconditions.checkNotNull(homePageViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * HomePageFeedModule falls back to a no-argument instance, so callers may omit it. The view
     * module and application component have no default, and build throws IllegalStateException if
     * either is missing.
     */
    public HomePageFragmentComponent build() {
      if (homePageFeedModule == null) {
        this.homePageFeedModule = new HomePageFeedModule();
      }
      Preconditions.checkBuilderRequirement(homePageViewModule, HomePageViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomePageFragmentComponent(
          homePageFeedModule, homePageViewModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent accessor to a Provider. get delegates on every call, so any
   * scoping inside the application component is kept. A null result throws NullPointerException.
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
}
