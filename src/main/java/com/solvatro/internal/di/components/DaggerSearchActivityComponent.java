package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.data.source.search.SearchRepositoryImpl;
import com.solvatro.data.source.search.SearchRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.search.GetSearchQueryResponse;
import com.solvatro.domain.repository.SearchRepository;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.internal.di.modules.SearchModule_ProvideCloudSearchDataSourceFactory;
import com.solvatro.internal.di.modules.SearchModule_ProvideDiskSearchDataSourceFactory;
import com.solvatro.internal.di.modules.SearchModule_ProvideSearchRepositoryFactory;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.presentation.filter.search.SearchActivity_MembersInjector;
import com.solvatro.presentation.filter.search.SearchContract;
import com.solvatro.presentation.filter.search.SearchPresenter;
import com.solvatro.presentation.filter.search.SearchPresenter_Factory;
import com.solvatro.presentation.filter.search.SearchViewModule;
import com.solvatro.presentation.filter.search.SearchViewModule_ProvideSearchViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for SearchActivity, built on the application component.
 */
public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  /**
   * Providers wrapped in DoubleCheck keep one instance per component. The application-level
   * providers ask the application component again on every get.
   */
  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SearchDataSource> provideDiskSearchDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SearchDataSource> provideCloudSearchDataSourceProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerSearchActivityComponent(
      SearchModule searchModuleParam,
      SearchViewModule searchViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Kept for the executor and post-execution-thread lookups made at each injection, which bypass
    // the provider fields.
    this.applicationComponent = applicationComponentParam;
    initialize(searchModuleParam, searchViewModuleParam, applicationComponentParam);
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
      final SearchViewModule searchViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck asks the view module at most once per component, even across threads. Every
    // presenter this component builds gets that same view.
    this.provideSearchViewProvider =
        DoubleCheck.provider(
            SearchViewModule_ProvideSearchViewFactory.create(searchViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // One disk data source per component, built on first use from the executor and database of the
    // application component.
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
  public void inject(SearchActivity searchActivityParam) {
    injectSearchActivity(searchActivityParam);
  }

  /**
   * Executor and post-execution thread are fetched again on every call. A null from the
   * application component throws NullPointerException with the message below.
   */
  private GetSearchQueryResponse getGetSearchQueryResponse() {
    return new GetSearchQueryResponse(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSearchRepositoryProvider.get());
  }

  private SearchPresenter getSearchPresenter() {
    return SearchPresenter_Factory.newInstance(
            provideSearchViewProvider.get(),
            getGetSearchQueryResponse());
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private SearchViewModule searchViewModule;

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

    public Builder searchViewModule(SearchViewModule searchViewModule) {
      this.searchViewModule = Preconditions.checkNotNull(searchViewModule);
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
    public SearchActivityComponent build() {
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(searchViewModule, SearchViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSearchActivityComponent(searchModule, searchViewModule, applicationComponent);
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
