package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.SeriesRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.series.GetPaginatedSeasonsUseCase;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetSeriesDetailsUseCase;
import com.solvatro.domain.repository.SeriesRepository;
import com.solvatro.features.collection.series.details.SeriesDetailsActivity;
import com.solvatro.features.collection.series.details.SeriesDetailsActivity_MembersInjector;
import com.solvatro.features.collection.series.details.SeriesDetailsContract;
import com.solvatro.features.collection.series.details.SeriesDetailsPresenter;
import com.solvatro.features.collection.series.details.SeriesDetailsPresenter_Factory;
import com.solvatro.features.collection.series.details.SeriesDetailsPresenter_MembersInjector;
import com.solvatro.features.collection.series.details.SeriesDetailsViewModule;
import com.solvatro.features.collection.series.details.SeriesDetailsViewModule_ProvidesSeriesViewFactory;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.internal.di.modules.SeriesModule_ProvideCloudSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideDiskSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideSeriesRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the graph for one SeriesDetailsActivity. The view, both series data sources and the
 * repository are DoubleCheck-scoped to this component, so all three use cases below share a single
 * SeriesRepository.
 */
public final class DaggerSeriesDetailsComponent implements SeriesDetailsComponent {
  private Provider<SeriesDetailsContract.View> providesSeriesViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SeriesDataSource> provideDiskSeriesDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SeriesDataSource> provideCloudSeriesDataSourceProvider;

  private Provider<SeriesRepositoryImpl> seriesRepositoryImplProvider;

  private Provider<SeriesRepository> provideSeriesRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerSeriesDetailsComponent(
      SeriesModule seriesModuleParam,
      SeriesDetailsViewModule seriesDetailsViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    // This field is kept for the use-case and presenter methods, which call the application
    // component directly for the executor, post-execution thread and image helper.
    this.applicationComponent = applicationComponentParam;
    initialize(seriesModuleParam, seriesDetailsViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SeriesModule seriesModuleParam,
      final SeriesDetailsViewModule seriesDetailsViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assignment order matters: each provider is set before it is passed to a factory that
    // captures it. If two of these lines were swapped, a null provider would be captured.
    this.providesSeriesViewProvider =
        DoubleCheck.provider(
            SeriesDetailsViewModule_ProvidesSeriesViewFactory.create(
                seriesDetailsViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // The disk source here takes only the executor and the database, unlike the community graph's
    // disk source, which also needs preferences and Gson.
    this.provideDiskSeriesDataSourceProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideDiskSeriesDataSourceFactory.create(
                seriesModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudSeriesDataSourceProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideCloudSeriesDataSourceFactory.create(
                seriesModuleParam, exposeSolvatroServerRetrofitProvider));
    // This one is unscoped but is read only through the scoped repository provider, so a single
    // SeriesRepositoryImpl exists per component.
    this.seriesRepositoryImplProvider =
        SeriesRepositoryImpl_Factory.create(
            provideDiskSeriesDataSourceProvider, provideCloudSeriesDataSourceProvider);
    this.provideSeriesRepositoryProvider =
        DoubleCheck.provider(
            SeriesModule_ProvideSeriesRepositoryFactory.create(
                seriesModuleParam, seriesRepositoryImplProvider));
  }

  @Override
  public void inject(SeriesDetailsActivity seriesDetailsActivity) {
    injectSeriesDetailsActivity(seriesDetailsActivity);
  }

  /**
   * The three use-case builders are identical apart from their type. Each call builds a new
   * instance around the same scoped repository.
   */
  private GetSeriesDetailsUseCase getGetSeriesDetailsUseCase() {
    return new GetSeriesDetailsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSeriesRepositoryProvider.get());
  }

  private GetPaginatedSeasonsUseCase getGetPaginatedSeasonsUseCase() {
    return new GetPaginatedSeasonsUseCase(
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
   * The arguments are evaluated left to right, so the view is resolved first, then the three use
   * cases, and the image helper last. A null image helper throws only after those have been built.
   */
  private SeriesDetailsPresenter getSeriesDetailsPresenter() {
    return injectSeriesDetailsPresenter(
        SeriesDetailsPresenter_Factory.newInstance(
            providesSeriesViewProvider.get(),
            getGetSeriesDetailsUseCase(),
            getGetPaginatedSeasonsUseCase(),
            getGetPaginatedSeriesSeasonVideos(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * This runs once the presenter's constructor has finished, so setupListeners sees all of its
   * dependencies.
   */
  private SeriesDetailsPresenter injectSeriesDetailsPresenter(SeriesDetailsPresenter instance) {
    SeriesDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
    SeriesDetailsActivity_MembersInjector.injectMPresenter(instance, getSeriesDetailsPresenter());
    return instance;
  }

  /**
   * seriesModule may be left unset and defaults to a new SeriesModule, while
   * seriesDetailsViewModule and applicationComponent are required. Setters throw on null straight
   * away, and build() throws IllegalStateException for a required module that was never set.
   */
  public static final class Builder {
    private SeriesModule seriesModule;

    private SeriesDetailsViewModule seriesDetailsViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder seriesModule(SeriesModule seriesModateParam) {
      this.seriesModule = Preconditions.checkNotNull(seriesModateParam);
      return this;
    }

    public Builder seriesDetailsViewModule(SeriesDetailsViewModule seriesDetailsViewModuleParam) {
      this.seriesDetailsViewModule = Preconditions.checkNotNull(seriesDetailsViewModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public SeriesDetailsComponent build() {
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      if (seriesDetailsViewModule == null) {
        throw new IllegalStateException(
            SeriesDetailsViewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesDetailsComponent(
          seriesModule, seriesDetailsViewModule, applicationComponent);
    }
  }

  /**
   * This is a per-component copy of the same bridge used in the community graph. Every get() makes
   * a new call to the application component and checks the result for null, without caching.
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
