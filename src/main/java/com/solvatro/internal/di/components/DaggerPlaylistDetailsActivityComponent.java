package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.playlist.GetPlaylistDetails;
import com.solvatro.domain.interactor.playlist.GetPlaylistVideos;
import com.solvatro.domain.interactor.playlist.RemoveVideoFromPlaylist;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.domain.repository.QueuedFilmsRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity_MembersInjector;
import com.solvatro.features.collection.playlist.PlaylistDetailsContract;
import com.solvatro.features.collection.playlist.PlaylistDetailsPresenter;
import com.solvatro.features.collection.playlist.PlaylistDetailsPresenter_Factory;
import com.solvatro.features.collection.playlist.PlaylistDetailsPresenter_MembersInjector;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideLikedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideCloudPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideDiskPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvidePlaylistRepositoryFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.collection.playlist.PlaylistDetailsViewModule;
import com.solvatro.presentation.collection.playlist.PlaylistDetailsViewModule_ProvidePlaylistDetailsViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for PlaylistDetailsActivity, built on the application component.
 */
public final class DaggerPlaylistDetailsActivityComponent implements PlaylistDetailsActivityComponent {
  /**
   * DoubleCheck-wrapped providers hold one instance per component. The application-level providers
   * fetch again on every get().
   */
  private Provider<PlaylistDetailsContract.View> providePlaylistDetailsViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<PlaylistDataSource> provideDiskPlaylistDataSourceProvider;

  private Provider<PlaylistDataSource> provideCloudPlaylistDataSourceProvider;

  private Provider<PlaylistRepositoryImpl> playlistRepositoryImplProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

  private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

  private Provider<QueuedFilmsDataSource> provideDiskQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsDataSource> provideCloudQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsRepositoryImpl> queuedFilmsRepositoryImplProvider;

  private Provider<QueuedFilmsRepository> provideQueuedFilmsRepositoryProvider;

  /**
   * Used directly by the use-case getters and for the image loading helper, which has no provider
   * field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The modules arrive from the builder in the order initialize expects. Only the view module and
   * the application component had to be supplied.
   */
  private DaggerPlaylistDetailsActivityComponent(
      PlaylistDetailsViewModule playlistDetailsViewModuleParam,
      PlaylistModule playlistModuleParam,
      UserInformationModule userInformationModuleParam,
      LikedFilmsModule likedFilmsModuleParam,
      QueuedFilmsModule queuedFilmsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(playlistDetailsViewModuleParam, playlistModuleParam, userInformationModuleParam, likedFilmsModuleParam, queuedFilmsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later create() receives it, because the factory stores
   * the reference it is given. The application-level providers come first: the disk sources need
   * the executor, database, preferences helper or Gson, and the cloud sources need the server
   * Retrofit.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final PlaylistDetailsViewModule playlistDetailsViewModuleParam,
      final PlaylistModule playlistModuleParam,
      final UserInformationModule userInformationModuleParam,
      final LikedFilmsModule likedFilmsModuleParam,
      final QueuedFilmsModule queuedFilmsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providePlaylistDetailsViewProvider =
        DoubleCheck.provider(
            PlaylistDetailsViewModule_ProvidePlaylistDetailsViewFactory.create(playlistDetailsViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // The disk user-information source takes the preferences helper and Gson but not the database.
    // The disk playlist, liked-films and queued-films sources take the executor and the database
    // instead.
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                userInformationModuleParam, this.exposeThreadExecutorProvider, this.exposeSharedPreferencesHelper2Provider, this.exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // This builds a new repository per get(). Wrapping it in the module provider with DoubleCheck
    // keeps one per component, and the playlist, liked-films and queued-films repositories below
    // follow the same pattern.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider, this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    this.provideDiskPlaylistDataSourceProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvideDiskPlaylistDataSourceFactory.create(
                playlistModuleParam, this.exposeThreadExecutorProvider, this.exposeAppDatabaseProvider));
    this.provideCloudPlaylistDataSourceProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvideCloudPlaylistDataSourceFactory.create(
                playlistModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // GetPlaylistDetails, GetPlaylistVideos and RemoveVideoFromPlaylist all share this one cached
    // repository.
    this.playlistRepositoryImplProvider =
        PlaylistRepositoryImpl_Factory.create(
            this.provideDiskPlaylistDataSourceProvider, this.provideCloudPlaylistDataSourceProvider);
    this.providePlaylistRepositoryProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvidePlaylistRepositoryFactory.create(playlistModuleParam, this.playlistRepositoryImplProvider));
    this.provideDiskLikedFilmsDataSourceProvider =
        DoubleCheck.provider(
            LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(
                likedFilmsModuleParam, this.exposeThreadExecutorProvider, this.exposeAppDatabaseProvider));
    this.provideCloudLikedFilmsDataSourceProvider =
        DoubleCheck.provider(
            LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(
                likedFilmsModuleParam, this.exposeSolvatroServerRetrofitProvider));
    this.likedFilmsRepositoryImplProvider =
        LikedFilmsRepositoryImpl_Factory.create(
            this.provideDiskLikedFilmsDataSourceProvider, this.provideCloudLikedFilmsDataSourceProvider);
    this.provideLikedFilmsRepositoryProvider =
        DoubleCheck.provider(
            LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(likedFilmsModuleParam, this.likedFilmsRepositoryImplProvider));
    this.provideDiskQueuedFilmsDataSourceProvider =
        DoubleCheck.provider(
            QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory.create(
                queuedFilmsModuleParam, this.exposeThreadExecutorProvider, this.exposeAppDatabaseProvider));
    this.provideCloudQueuedFilmsDataSourceProvider =
        DoubleCheck.provider(
            QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory.create(
                queuedFilmsModuleParam, this.exposeSolvatroServerRetrofitProvider));
    this.queuedFilmsRepositoryImplProvider =
        QueuedFilmsRepositoryImpl_Factory.create(
            this.provideDiskQueuedFilmsDataSourceProvider, this.provideCloudQueuedFilmsDataSourceProvider);
    this.provideQueuedFilmsRepositoryProvider =
        DoubleCheck.provider(
            QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory.create(queuedFilmsModuleParam, this.queuedFilmsRepositoryImplProvider));
  }

  /**
   * Every call builds a new presenter and new use cases while reusing this component's cached view
   * and repositories.
   */
  @Override
  public void inject(PlaylistDetailsActivity playlistDetailsActivity) {
    injectPlaylistDetailsActivity(playlistDetailsActivity);
  }

  /**
   * The use-case getters fetch the executor and post-execution thread from the application
   * component on each call. A null from either throws NullPointerException before construction.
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

  private GetPlaylistDetails getGetPlaylistDetails() {
    return new GetPlaylistDetails(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  private GetPlaylistVideos getGetPlaylistVideos() {
    return new GetPlaylistVideos(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  private RemoveVideoFromPlaylist getRemoveVideoFromPlaylist() {
    return new RemoveVideoFromPlaylist(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  /**
   * The liked-films and queued-films use cases each work through their own repository, and each
   * repository is cached once for this component.
   */
  private AddLikedVideoLocally getAddLikedVideoLocally() {
    return new AddLikedVideoLocally(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideLikedFilmsRepositoryProvider.get());
  }

  private AddQueuedFilmLocally getAddQueuedFilmLocally() {
    return new AddQueuedFilmLocally(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideQueuedFilmsRepositoryProvider.get());
  }

  /**
   * The arguments follow the presenter's constructor order: view, user information, playlist
   * details, videos, removal, liked, queued, then the image loading helper. The helper is fetched
   * straight from the application component on each call and is not cached here.
   */
  private PlaylistDetailsPresenter getPlaylistDetailsPresenter() {
    PlaylistDetailsPresenter instance =
        PlaylistDetailsPresenter_Factory.newInstance(
            providePlaylistDetailsViewProvider.get(),
            getGetUserInformationUseCase(),
            getGetPlaylistDetails(),
            getGetPlaylistVideos(),
            getRemoveVideoFromPlaylist(),
            getAddLikedVideoLocally(),
            getAddQueuedFilmLocally(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Member injection runs after the constructor, so setupListeners sees every constructor
    // dependency already set. It runs once per presenter.
    PlaylistDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private PlaylistDetailsActivity injectPlaylistDetailsActivity(PlaylistDetailsActivity instance) {
    // Injection sets only the presenter field. A new presenter replaces any earlier one on the
    // same activity.
    PlaylistDetailsActivity_MembersInjector.injectMPresenter(instance, getPlaylistDetailsPresenter());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException. Modules that are left unset are filled in by
   * build().
   */
  public static final class Builder {
    private PlaylistDetailsViewModule playlistDetailsViewModule;

    private PlaylistModule playlistModule;

    private UserInformationModule userInformationModule;

    private LikedFilmsModule likedFilmsModule;

    private QueuedFilmsModule queuedFilmsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder playlistDetailsViewModule(PlaylistDetailsViewModule playlistDetailsViewModule) {
      this.playlistDetailsViewModule = Preconditions.checkNotNull(playlistDetailsViewModule);
      return this;
    }

    public Builder playlistModule(PlaylistModule playlistModule) {
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder likedFilmsModule(LikedFilmsModule likedFilmsModule) {
      this.likedFilmsModule = Preconditions.checkNotNull(likedFilmsModule);
      return this;
    }

    public Builder queuedFilmsModule(QueuedFilmsModule queuedFilmsModule) {
      this.queuedFilmsModule = Preconditions.checkNotNull(queuedFilmsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Only the view module and the application component are required, and a missing one throws
     * IllegalStateException. The playlist, user-information, liked-films and queued-films modules
     * default to new instances and stay in the builder. A second build() therefore reuses those
     * modules but still creates new cached objects.
     */
    public PlaylistDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(playlistDetailsViewModule, PlaylistDetailsViewModule.class);
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (likedFilmsModule == null) {
        this.likedFilmsModule = new LikedFilmsModule();
      }
      if (queuedFilmsModule == null) {
        this.queuedFilmsModule = new QueuedFilmsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPlaylistDetailsActivityComponent(playlistDetailsViewModule, playlistModule, userInformationModule, likedFilmsModule, queuedFilmsModule, applicationComponent);
    }
  }

  /**
   * Forwards each get() to the application component without caching, turning a null result into a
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
}
