/*
 * Builds the object graph for the series list screen and gives the fragment its presenter. The
 * builder collects two modules and the parent ApplicationComponent. initialize then wires the
 * providers in dependency order: the thread executor and database feed the disk source, the server
 * Retrofit feeds the cloud source, and both sources feed one repository. Each inject call builds a
 * new presenter with three new paginated use cases. These share this component's single repository
 * and view, while the executors and image helper are fetched from the parent on every call.
 */
package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.SeriesRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.series.GetPaginatedSeasonsUseCase;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesUseCase;
import com.solvatro.domain.repository.SeriesRepository;
import com.solvatro.features.main.browse.tabs.series.SeriesListContract;
import com.solvatro.features.main.browse.tabs.series.SeriesListFragment;
import com.solvatro.features.main.browse.tabs.series.SeriesListFragment_MembersInjector;
import com.solvatro.features.main.browse.tabs.series.SeriesListPresenter;
import com.solvatro.features.main.browse.tabs.series.SeriesListPresenter_Factory;
import com.solvatro.features.main.browse.tabs.series.SeriesListPresenter_MembersInjector;
import com.solvatro.features.main.browse.tabs.series.SeriesListViewModule;
import com.solvatro.features.main.browse.tabs.series.SeriesListViewModule_ProvidesBrowseSeriesViewFactory;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.internal.di.modules.SeriesModule_ProvideCloudSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideDiskSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideSeriesRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSeriesListFragmentComponent implements SeriesListFragmentComponent {
  // Wrapped in DoubleCheck, so every presenter built by this component receives the same view
  // object from the view module.
  private Provider<SeriesListContract.View> providesBrowseSeriesViewProvider;

  // Adapts the parent's thread executor to a Provider without caching, so each get asks
  // ApplicationComponent again.
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SeriesDataSource> provideDiskSeriesDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SeriesDataSource> provideCloudSeriesDataSourceProvider;

  // Not wrapped in DoubleCheck, so each get builds a new SeriesRepositoryImpl; only the memoized
  // provideSeriesRepositoryProvider keeps it to one per component.
  private Provider<SeriesRepositoryImpl> seriesRepositoryImplProvider;

  private Provider<SeriesRepository> provideSeriesRepositoryProvider;

  // Kept for the use-case and presenter methods below, which read its executor, post-execution
  // thread and image helper directly on each call rather than through providers.
  private final ApplicationComponent applicationComponent;

  private DaggerSeriesListFragmentComponent(
      SeriesModule seriesModuleParam,
      SeriesListViewModule seriesListViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // All provider fields are set here, before the builder returns the component, so inject never
    // sees an unassigned provider.
    initialize(seriesModuleParam, seriesListViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }


  // Each call builds a new use case; only the repository passed in is shared across them, since
  // its provider is memoized. A null from either parent method fails here with a
  // NullPointerException carrying the given message.
  private GetPaginatedSeriesUseCase getGetPaginatedSeriesUseCase() {
    return new GetPaginatedSeriesUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSeriesRepositoryProvider.get());
  }

  private GetPaginatedSeasonsUseCase getGetPaginatedSeasonsUseCase() {
    return new GetPaginatedSeasonsUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSeriesRepositoryProvider.get());
  }

  private GetPaginatedSeriesSeasonVideos getGetPaginatedSeriesSeasonVideos(
      ) {
    return new GetPaginatedSeriesSeasonVideos(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSeriesRepositoryProvider.get());
  }

  // Called once per inject, so each fragment gets its own presenter. The setup-listeners method
  // injection in injectSeriesListPresenter runs only after the constructor has received all five
  // arguments.
  private SeriesListPresenter getSeriesListPresenter() {
    return injectSeriesListPresenter(SeriesListPresenter_Factory.newInstance(providesBrowseSeriesViewProvider.get(), getGetPaginatedSeriesUseCase(), getGetPaginatedSeasonsUseCase(), getGetPaginatedSeriesSeasonVideos(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method")));
  }

  // Order matters because each factory keeps the provider objects it is given at create time. A
  // provider must be assigned before any line that passes it on; moving the disk source line above
  // the executor or database line would pass null.
  private void initialize(final SeriesModule seriesModuleParam,
      final SeriesListViewModule seriesListViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first result, so the view module's provide method runs at most once
    // per component.
    this.providesBrowseSeriesViewProvider = DoubleCheck.provider(SeriesListViewModule_ProvidesBrowseSeriesViewFactory.create(seriesListViewModuleParam));
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    this.provideDiskSeriesDataSourceProvider = DoubleCheck.provider(SeriesModule_ProvideDiskSeriesDataSourceFactory.create(seriesModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    this.provideCloudSeriesDataSourceProvider = DoubleCheck.provider(SeriesModule_ProvideCloudSeriesDataSourceFactory.create(seriesModuleParam, exposeSolvatroServerRetrofitProvider));
    this.seriesRepositoryImplProvider =
        SeriesRepositoryImpl_Factory.create(
            provideDiskSeriesDataSourceProvider, provideCloudSeriesDataSourceProvider);

    // The raw Provider cast lets the implementation provider go where the module factory declares
    // a different type argument, and the class-level unchecked and rawtypes suppression covers it.
    // DoubleCheck makes the repository single per component.
    this.provideSeriesRepositoryProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideSeriesRepositoryFactory.create(
                seriesModuleParam, (Provider) seriesRepositoryImplProvider));
  }

  // Whatever the parameter is named, this takes a SeriesListFragment and hands it a newly built
  // presenter through the members injector.
  @Override
  public void inject(SeriesListFragment tagsFragment) {
    injectSeriesListFragment(tagsFragment);
  }

  private SeriesListPresenter injectSeriesListPresenter(SeriesListPresenter instance) {
    SeriesListPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private SeriesListFragment injectSeriesListFragment(SeriesListFragment instance) {
    SeriesListFragment_MembersInjector.injectMPresenter(instance, getSeriesListPresenter());
    return instance;
  }

  public static final class Builder {
    private SeriesModule seriesModule;

    private SeriesListViewModule seriesListViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    public Builder seriesListViewModule(SeriesListViewModule seriesListViewModule) {
      this.seriesListViewModule = Preconditions.checkNotNull(seriesListViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * SeriesModule is optional and defaults to a new instance. The view module and
     * ApplicationComponent are required, and checkBuilderRequirement throws IllegalStateException
     * naming the missing class. Because the setters already reject null, a missing value here
     * means its setter was never called.
     */
    public SeriesListFragmentComponent build() {
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      Preconditions.checkBuilderRequirement(seriesListViewModule, SeriesListViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSeriesListFragmentComponent(seriesModule, seriesListViewModule, applicationComponent);
    }
  }

  // Bridges ApplicationComponent.exposeThreadExecutor into a Provider for the module factories.
  // Each get calls the parent anew and throws a NullPointerException with the message if it
  // returns null. The two classes below do the same for the database and the server Retrofit.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same bridge for the app database, used only by the disk series source factory.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same bridge for the server Retrofit, used only by the cloud series source factory.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
