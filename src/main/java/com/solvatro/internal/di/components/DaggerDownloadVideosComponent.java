package com.solvatro.internal.di.components;

import android.content.Context;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.download.DeleteDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadVideosUseCase;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.RemoveDownloadFilm;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.domain.repository.FilmDetailsRepository;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideFilmDetailsRepositoryFactory;
import com.solvatro.presentation.main.download.DownloadVideosContract;
import com.solvatro.presentation.main.download.DownloadVideosFragment;
import com.solvatro.presentation.main.download.DownloadVideosFragment_MembersInjector;
import com.solvatro.presentation.main.download.DownloadVideosPresenter;
import com.solvatro.presentation.main.download.DownloadVideosPresenter_Factory;
import com.solvatro.presentation.main.download.DownloadVideosPresenter_MembersInjector;
import com.solvatro.presentation.main.download.DownloadVideosViewModule;
import com.solvatro.presentation.main.download.DownloadVideosViewModule_ProvideDownloadVideosContractViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for DownloadVideosFragment, built on the application component.
 */
public final class DaggerDownloadVideosComponent implements DownloadVideosComponent {
  /**
   * Every provider field is assigned once in initialize and only read afterwards. The
   * DoubleCheck-wrapped ones hand out a single instance for the life of this component.
   */
  private Provider<DownloadVideosContract.View> provideDownloadVideosContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Context> exposeContextProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

  /**
   * This factory creates a new impl on each get(). It is read only through the DoubleCheck-wrapped
   * repository provider, so one impl exists per component.
   */
  private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

  private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

  private Provider<FilmDetailsDataSource> provideDiskFilmDetailsDataSourceProvider;

  private Provider<FilmDetailsDataSource> provideCloudFilmDetailsDataSourceProvider;

  /**
   * Same as the download impl factory: uncached, but reached only through the cached repository
   * provider.
   */
  private Provider<FilmDetailsRepositoryImpl> filmDetailsRepositoryImplProvider;

  private Provider<FilmDetailsRepository> provideFilmDetailsRepositoryProvider;

  /**
   * Used directly by the use-case getters and the presenter getter, not through the adapter
   * providers.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerDownloadVideosComponent(
      DownloadFilmsModule downloadFilmsModuleParam,
      DownloadVideosViewModule downloadVideosViewModuleParam,
      FilmDetailsModule filmDetailsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(downloadFilmsModuleParam, downloadVideosViewModuleParam, filmDetailsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each create() captures the provider fields passed to it at
   * that moment. The executor, database, Context, Gson and Retrofit adapters must exist before the
   * data sources, and each repository only after both of its sources. The download chain is fully
   * wired before the film details chain, which reuses the same executor, database and Retrofit
   * adapters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DownloadFilmsModule downloadFilmsModuleParam,
      final DownloadVideosViewModule downloadVideosViewModuleParam,
      final FilmDetailsModule filmDetailsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Cached, so every presenter built by this component gets the same view.
    this.provideDownloadVideosContractViewProvider =
        DoubleCheck.provider(
            DownloadVideosViewModule_ProvideDownloadVideosContractViewFactory.create(downloadVideosViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // Context is read only by the disk download source. The film details sources do not take it.
    this.exposeContextProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // Parameter order is executor, database, Context, Gson. It must match the module method,
    // because the factory passes them positionally.
    this.provideDiskDownloadFilmsDataSourceProvider =
        DoubleCheck.provider(
            DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(
                downloadFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeContextProvider,
                this.exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudDownloadFilmsDataSourceProvider =
        DoubleCheck.provider(
            DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(
                downloadFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.downloadFilmsRepositoryImplProvider =
        DownloadFilmsRepositoryImpl_Factory.create(
            this.provideDiskDownloadFilmsDataSourceProvider,
            this.provideCloudDownloadFilmsDataSourceProvider);
    this.provideDownloadFilmsRepositoryProvider =
        DoubleCheck.provider(
            DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(downloadFilmsModuleParam, this.downloadFilmsRepositoryImplProvider));
    // Takes only the executor and database. Unlike the download disk source, it gets no Context or
    // Gson.
    this.provideDiskFilmDetailsDataSourceProvider =
        DoubleCheck.provider(
            FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory.create(
                filmDetailsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    // Shares the one Retrofit adapter with the cloud download source. Each cloud source is cached
    // separately.
    this.provideCloudFilmDetailsDataSourceProvider =
        DoubleCheck.provider(
            FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory.create(
                filmDetailsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.filmDetailsRepositoryImplProvider =
        FilmDetailsRepositoryImpl_Factory.create(
            this.provideDiskFilmDetailsDataSourceProvider,
            this.provideCloudFilmDetailsDataSourceProvider);
    this.provideFilmDetailsRepositoryProvider =
        DoubleCheck.provider(
            FilmDetailsModule_ProvideFilmDetailsRepositoryFactory.create(filmDetailsModuleParam, this.filmDetailsRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and seven new use cases. The view and both repositories are
   * cached, so repeated injection shares them.
   */
  @Override
  public void inject(DownloadVideosFragment downloadVideosFragmentParam) {
    injectDownloadVideosFragment(downloadVideosFragmentParam);
  }

  /**
   * A new use case on each call. A null executor or post-execution thread from the parent throws
   * NullPointerException before the constructor runs. The getters that follow differ only in the
   * class built and the repository passed.
   */
  private GetDownloadVideosUseCase getGetDownloadVideosUseCase() {
    return new GetDownloadVideosUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  private GetDownloadedVideoSource getGetDownloadedVideoSource() {
    return new GetDownloadedVideoSource(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  private RemoveDownloadFilm getRemoveDownloadFilm() {
    return new RemoveDownloadFilm(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  private DeleteDownloadTrackerInfo getDeleteDownloadTrackerInfo() {
    return new DeleteDownloadTrackerInfo(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  /**
   * The only use case here wired to the film details repository. Every other one takes the
   * download films repository.
   */
  private GetVideoAndSubtitleSource getGetVideoAndSubtitleSource() {
    return new GetVideoAndSubtitleSource(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmDetailsRepositoryProvider.get());
  }

  private SaveDownloadTrackerInfo getSaveDownloadTrackerInfo() {
    return new SaveDownloadTrackerInfo(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  private UpdateDownloadVideoSource getUpdateDownloadVideoSource() {
    return new UpdateDownloadVideoSource(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  /**
   * Arguments follow the presenter constructor positionally, and swapping two use cases of
   * compatible type would not be caught at compile time. ImageLoadingHelper is fetched from the
   * parent on each presenter build and is not cached here.
   */
  private DownloadVideosPresenter getDownloadVideosPresenter() {
    DownloadVideosPresenter instance =
        DownloadVideosPresenter_Factory.newInstance(
            provideDownloadVideosContractViewProvider.get(),
            getGetDownloadVideosUseCase(),
            getGetDownloadedVideoSource(),
            getRemoveDownloadFilm(),
            getDeleteDownloadTrackerInfo(),
            getGetVideoAndSubtitleSource(),
            getSaveDownloadTrackerInfo(),
            getUpdateDownloadVideoSource(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // injectSetupListeners runs only after the constructor has returned, so it sees every
    // constructor field set.
    DownloadVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * The presenter is created here and stored only on the fragment passed in.
   */
  private DownloadVideosFragment injectDownloadVideosFragment(DownloadVideosFragment instance) {
    DownloadVideosFragment_MembersInjector.injectMPresenter(instance, getDownloadVideosPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException. Only the view module and
   * application component are mandatory.
   */
  public static final class Builder {
    private DownloadFilmsModule downloadFilmsModule;

    private DownloadVideosViewModule downloadVideosViewModule;

    private FilmDetailsModule filmDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder downloadFilmsModule(DownloadFilmsModule downloadFilmsModule) {
      this.downloadFilmsModule = Preconditions.checkNotNull(downloadFilmsModule);
      return this;
    }

    public Builder downloadVideosViewModule(DownloadVideosViewModule downloadVideosViewModule) {
      this.downloadVideosViewModule = Preconditions.checkNotNull(downloadVideosViewModule);
      return this;
    }

    public Builder filmDetailsModule(FilmDetailsModule filmDetailsModule) {
      this.filmDetailsModule = Preconditions.checkNotNull(filmDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DownloadVideosComponent build() {
      // Both data modules fall back to fresh no-argument instances when not set. The view module
      // has no fallback, and build() throws IllegalStateException without it.
      if (downloadFilmsModule == null) {
        this.downloadFilmsModule = new DownloadFilmsModule();
      }
      Preconditions.checkBuilderRequirement(downloadVideosViewModule, DownloadVideosViewModule.class);
      if (filmDetailsModule == null) {
        this.filmDetailsModule = new FilmDetailsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDownloadVideosComponent(downloadFilmsModule, downloadVideosViewModule, filmDetailsModule, applicationComponent);
    }
  }

  /**
   * These adapters cache nothing. Every get() asks the application component again, and a null
   * result throws NullPointerException. Caching happens only in the DoubleCheck-wrapped data
   * sources that consume them.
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

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeContext
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeContext(),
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
