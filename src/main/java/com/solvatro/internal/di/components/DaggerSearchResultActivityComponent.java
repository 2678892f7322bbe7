package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.data.source.search.SearchRepositoryImpl;
import com.solvatro.data.source.search.SearchRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.search.GetSearchResultResponse;
import com.solvatro.domain.repository.SearchRepository;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.internal.di.modules.SearchModule_ProvideCloudSearchDataSourceFactory;
import com.solvatro.internal.di.modules.SearchModule_ProvideDiskSearchDataSourceFactory;
import com.solvatro.internal.di.modules.SearchModule_ProvideSearchRepositoryFactory;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity_MembersInjector;
import com.solvatro.presentation.filter.search.result.SearchResultContract;
import com.solvatro.presentation.filter.search.result.SearchResultPresenter;
import com.solvatro.presentation.filter.search.result.SearchResultPresenter_Factory;
import com.solvatro.presentation.filter.search.result.SearchResultPresenter_MembersInjector;
import com.solvatro.presentation.filter.search.result.SearchResultViewModule;
import com.solvatro.presentation.filter.search.result.SearchResultViewModule_ProvideSearchResultViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for SearchResultActivity, built on the application component.
 */
public final class DaggerSearchResultActivityComponent implements SearchResultActivityComponent {
  /**
   * Providers wrapped in DoubleCheck keep one instance per component. The application-level
   * providers ask the application component again on every get.
   */
  private Provider<SearchResultContract.View> provideSearchResultViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SearchDataSource> provideDiskSearchDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SearchDataSource> provideCloudSearchDataSourceProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerSearchResultActivityComponent(
      SearchModule searchModuleParam,
      SearchResultViewModule searchResultViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Kept for the executor, post-execution-thread and image-helper lookups made at each
    // injection, which bypass the provider fields.
    this.applicationComponent = applicationComponentParam;
    initialize(searchModuleParam, searchResultViewModuleParam, applicationComponentParam);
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
      final SearchModule searchModuleParam,
      final SearchResultViewModule searchResultViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck asks the view module at most once per component. Every presenter built here gets
    // that same view.
    this.provideSearchResultViewProvider =
        DoubleCheck.provider(
            SearchResultViewModule_ProvideSearchResultViewFactory.create(searchResultViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.provideDiskSearchDataSourceProvider =
        DoubleCheck.provider(
            SearchModule_ProvideDiskSearchDataSourceFactory.create(
                searchModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudSearchDataSourceProvider =
        DoubleCheck.provider(
            SearchModule_ProvideCloudSearchDataSourceFactory.create(
                searchModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // Left unwrapped, so each get builds a new SearchRepositoryImpl. Only the cached repository
    // provider below calls it, so one is built per component.
    this.searchRepositoryImplProvider =
        SearchRepositoryImpl_Factory.create(
            this.provideDiskSearchDataSourceProvider,
            this.provideCloudSearchDataSourceProvider);
    this.provideSearchRepositoryProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchRepositoryFactory.create(searchModuleParam, this.searchRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and use case. The view, data sources and repository are
   * shared by all injections on this component.
   */
  @Override
  public void inject(SearchResultActivity searchResultActivityParam) {
    injectSearchResultActivity(searchResultActivityParam);
  }

  /**
   * Executor and post-execution thread are fetched again on every call. A null from the
   * application component throws NullPointerException with the message below.
   */
  private GetSearchResultResponse getGetSearchResultResponse() {
    return new GetSearchResultResponse(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSearchRepositoryProvider.get());
  }

  /**
   * ImageLoadingHelper comes straight from the application component on every presenter build,
   * with the same null check as the use-case inputs.
   */
  private SearchResultPresenter getSearchResultPresenter() {
    SearchResultPresenter instance =
        SearchResultPresenter_Factory.newInstance(
            provideSearchResultViewProvider.get(),
            getGetSearchResultResponse(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Method injection runs after the constructor, so setupListeners sees the view, use case and
    // image helper already set. It runs once per presenter, before the activity receives it.
    SearchResultPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    SearchResultActivity_MembersInjector.injectMPresenter(instance, getSearchResultPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private SearchResultViewModule searchResultViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters reject null at once with NullPointerException. Calling one twice keeps the last
     * value.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder searchResultViewModule(SearchResultViewModule searchResultViewModule) {
      this.searchResultViewModule = Preconditions.checkNotNull(searchResultViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * SearchModule is optional and defaults to a new instance. A missing view module or
     * application component fails with IllegalStateException naming that class.
     */
    public SearchResultActivityComponent build() {
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(searchResultViewModule, SearchResultViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSearchResultActivityComponent(searchModule, searchResultViewModule, applicationComponent);
    }
  }

  /**
   * Delegating provider with no caching: each get returns what the application component returns
   * at that moment, and null throws NullPointerException.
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
