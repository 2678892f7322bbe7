package com.solvatro.internal.di.components;

import android.content.Context;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.download.DeleteDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.UpdateDownloadFailLocally;
import com.solvatro.domain.interactor.film.download.VideoDownloadCompleted;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.domain.repository.TrackerEventRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.TrackerEventModule;
import com.solvatro.internal.di.modules.TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory;
import com.solvatro.internal.di.modules.TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory;
import com.solvatro.internal.di.modules.TrackerEventModule_ProvideTrackerEventRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.film.exoplayer2.DownloadingPresenter;
import com.solvatro.presentation.film.exoplayer2.DownloadingPresenter_Factory;
import com.solvatro.presentation.film.exoplayer2.FilmDownloadService;
import com.solvatro.presentation.film.exoplayer2.FilmDownloadService_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for FilmDownloadService, built on the application component.
 */
public final class DaggerDownloadingServiceComponent implements DownloadingServiceComponent {
  /**
   * These providers are set once, in initialize(), which only the constructor calls. So every
   * field here is assigned before inject() can run.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Context> exposeContextProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

  private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

  private Provider<TrackerEventDataSource> provideDiskTrackerEventDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroTrackerRetrofitProvider;

  private Provider<TrackerEventDataSource> provideCloudTrackerEventDataSourceProvider;

  private Provider<TrackerEventRepositoryImpl> trackerEventRepositoryImplProvider;

  private Provider<TrackerEventRepository> provideTrackerEventRepositoryProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  /**
   * This is kept alongside the bridge providers because the use-case getters call
   * exposeThreadExecutor() and exposePostExecutionThread() on it directly. There is no provider
   * field for the post-execution thread.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerDownloadingServiceComponent(
      DownloadFilmsModule downloadFilmsModuleParam,
      TrackerEventModule trackerEventModuleParam,
      UserInformationModule userInformationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(downloadFilmsModuleParam, trackerEventModuleParam, userInformationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the Provider object it is given, so a field passed
   * before it is assigned would be stored as null and fail on the first get(). That is why the
   * four bridge providers come before the disk download source, and each Retrofit bridge sits just
   * before the cloud source that reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DownloadFilmsModule downloadFilmsModuleParam,
      final TrackerEventModule trackerEventModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The bridge providers are unscoped. The thread executor and Gson bridges are each handed to
    // two disk sources, and each of those asks the application component separately.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeContextProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // This is scoped with DoubleCheck, so the executor, database, context and Gson are read only
    // on the first get(). The same disk source is then reused for the life of this component.
    this.provideDiskDownloadFilmsDataSourceProvider =
        DoubleCheck.provider(
            DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(
                downloadFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeContextProvider,
                this.exposeGsonProvider));
    // The same server Retrofit provider also feeds the cloud user-information source further down.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudDownloadFilmsDataSourceProvider =
        DoubleCheck.provider(
            DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(
                downloadFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This factory is left unscoped, but its only reader is the scoped repository provider below.
    // At most one DownloadFilmsRepositoryImpl is therefore built per component.
    this.downloadFilmsRepositoryImplProvider =
        DownloadFilmsRepositoryImpl_Factory.create(
            this.provideDiskDownloadFilmsDataSourceProvider,
            this.provideCloudDownloadFilmsDataSourceProvider);
    // Five use cases read this one scoped repository: VideoDownloadCompleted,
    // GetDownloadTrackerInfo, DeleteDownloadTrackerInfo, GetDownloadedVideoSource and
    // UpdateDownloadFailLocally. They all work through the same disk and cloud sources.
    this.provideDownloadFilmsRepositoryProvider =
        DoubleCheck.provider(
            DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(downloadFilmsModuleParam, this.downloadFilmsRepositoryImplProvider));
    this.provideDiskTrackerEventDataSourceProvider =
        DoubleCheck.provider(
            TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory.create(
                trackerEventModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    // This is a separate Retrofit from the server one, and only the cloud tracker source reads it.
    this.exposeSolvatroTrackerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(
            applicationComponentParam);
    this.provideCloudTrackerEventDataSourceProvider =
        DoubleCheck.provider(
            TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory.create(
                trackerEventModuleParam,
                this.exposeSolvatroTrackerRetrofitProvider));
    // This follows the same pattern as the download repository: an unscoped implementation factory
    // that is read only through the scoped provider on the next step.
    this.trackerEventRepositoryImplProvider =
        TrackerEventRepositoryImpl_Factory.create(
            this.provideDiskTrackerEventDataSourceProvider,
            this.provideCloudTrackerEventDataSourceProvider);
    this.provideTrackerEventRepositoryProvider =
        DoubleCheck.provider(
            TrackerEventModule_ProvideTrackerEventRepositoryFactory.create(trackerEventModuleParam, this.trackerEventRepositoryImplProvider));
    // Only the disk user-information source reads this. It takes it where the other disk sources
    // take the database.
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and seven new use cases. The three repositories and their
   * data sources are shared by every call on the same component.
   */
  @Override
  public void inject(FilmDownloadService filmDownloadServiceParam) {
    injectFilmDownloadService(filmDownloadServiceParam);
  }

  /**
   * Every use-case getter below builds a fresh instance. The executor and post-execution thread
   * come straight from the application component, and a null from either throws
   * NullPointerException with the message shown.
   */
  private VideoDownloadCompleted getVideoDownloadCompleted() {
    return new VideoDownloadCompleted(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  private GetDownloadTrackerInfo getGetDownloadTrackerInfo() {
    return new GetDownloadTrackerInfo(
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
   * This is the only use case here backed by the tracker repository.
   */
  private SendTrackerEventUseCase getSendTrackerEventUseCase() {
    return new SendTrackerEventUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideTrackerEventRepositoryProvider.get());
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

  /**
   * This is the only use case here backed by the user-information repository.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserInformationRepositoryProvider.get());
  }

  private UpdateDownloadFailLocally getUpdateDownloadFailLocally() {
    return new UpdateDownloadFailLocally(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
  }

  /**
   * Arguments are evaluated left to right. On the first inject, the download repository and its
   * two sources are built first, then the tracker ones, then the user-information ones. The
   * positions follow the parameters of the DownloadingPresenter constructor.
   */
  private DownloadingPresenter getDownloadingPresenter() {
    return DownloadingPresenter_Factory.newInstance(
            getVideoDownloadCompleted(),
            getGetDownloadTrackerInfo(),
            getDeleteDownloadTrackerInfo(),
            getSendTrackerEventUseCase(),
            getGetDownloadedVideoSource(),
            getGetUserInformationUseCase(),
            getUpdateDownloadFailLocally());
  }

  /**
   * Only mPresenter is set, and other members of the service are left as they are.
   */
  private FilmDownloadService injectFilmDownloadService(FilmDownloadService instance) {
    FilmDownloadService_MembersInjector.injectMPresenter(instance, getDownloadingPresenter());
    return instance;
  }

  /**
   * The three modules are optional and get a no-argument default in build(), while the application
   * component is required. Setters reject null with NullPointerException, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private DownloadFilmsModule downloadFilmsModule;

    private TrackerEventModule trackerEventModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder downloadFilmsModule(DownloadFilmsModule downloadFilmsModule) {
      this.downloadFilmsModule = Preconditions.checkNotNull(downloadFilmsModule);
      return this;
    }

    public Builder trackerEventModule(TrackerEventModule trackerEventModule) {
      this.trackerEventModule = Preconditions.checkNotNull(trackerEventModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DownloadingServiceComponent build() {
      // A default is made only for a module left unset, so a module passed to its setter is used
      // as given.
      if (downloadFilmsModule == null) {
        this.downloadFilmsModule = new DownloadFilmsModule();
      }
      if (trackerEventModule == null) {
        this.trackerEventModule = new TrackerEventModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      // This throws IllegalStateException when applicationComponent() was never called, since
      // there is no default for it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDownloadingServiceComponent(downloadFilmsModule, trackerEventModule, userInformationModule, applicationComponent);
    }
  }

  /**
   * This adapts one application-component method to a Provider without caching. Each get() calls
   * the component again and throws NullPointerException if it returns null. The bridge classes
   * below follow the same pattern.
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

  /**
   * Both Retrofit bridges share one type and differ only in the method they call. A cloud source
   * is tied to its server only by which bridge it is given in initialize().
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit
      implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeSolvatroTrackerRetrofit(),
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
