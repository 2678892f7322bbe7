package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.playlist.DeleteUserPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.interactor.playlist.UpdatePlaylistDetails;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistContract;
import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistFragment;
import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistFragment_MembersInjector;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideCloudPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideDiskPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvidePlaylistRepositoryFactory;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistPresenter;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistPresenter_Factory;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistPresenter_MembersInjector;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistViewModule;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistViewModule_ProvideUPPlaylistViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for UPPlaylistFragment, built on the application component.
 */
public final class DaggerUPPlaylistFragmentComponent implements UPPlaylistFragmentComponent {
  /**
   * These fields are assigned once in initialize. Those wrapped in DoubleCheck.provider hold a
   * single instance per component object.
   */
  private Provider<UPPlaylistContract.View> provideUPPlaylistViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<PlaylistDataSource> provideDiskPlaylistDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<PlaylistDataSource> provideCloudPlaylistDataSourceProvider;

  private Provider<PlaylistRepositoryImpl> playlistRepositoryImplProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  /**
   * The use-case getters and the presenter use this field to fetch the executor, post-execution
   * thread and image helper directly on every call.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerUPPlaylistFragmentComponent(
      UPPlaylistViewModule uPPlaylistViewModuleParam,
      PlaylistModule playlistModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(uPPlaylistViewModuleParam, playlistModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final UPPlaylistViewModule uPPlaylistViewModuleParam,
      final PlaylistModule playlistModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The view is memoized, so every presenter built by this component, on any number of inject
    // calls, gets the same view object.
    this.provideUPPlaylistViewProvider =
        DoubleCheck.provider(
            UPPlaylistViewModule_ProvideUPPlaylistViewFactory.create(uPPlaylistViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // Each this.x argument is read at the moment this assignment runs. The executor and database
    // adapters must therefore be assigned above it, or null is passed instead.
    this.provideDiskPlaylistDataSourceProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvideDiskPlaylistDataSourceFactory.create(
                playlistModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudPlaylistDataSourceProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvideCloudPlaylistDataSourceFactory.create(
                playlistModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This impl factory is used only through the memoized provider below, so there is one
    // PlaylistRepositoryImpl per component.
    this.playlistRepositoryImplProvider =
        PlaylistRepositoryImpl_Factory.create(
            this.provideDiskPlaylistDataSourceProvider,
            this.provideCloudPlaylistDataSourceProvider);
    // GetUserPlaylists, DeleteUserPlaylist and UpdatePlaylistDetails all share this one
    // repository.
    this.providePlaylistRepositoryProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvidePlaylistRepositoryFactory.create(playlistModuleParam, this.playlistRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and three new use cases while reusing the memoized view and
   * repository.
   */
  @Override
  public void inject(UPPlaylistFragment uPPlaylistFragmentParam) {
    injectUPPlaylistFragment(uPPlaylistFragmentParam);
  }

  /**
   * A new use case is made on every call. A null executor or post-execution thread from the
   * application component fails here with a NullPointerException.
   */
  private GetUserPlaylists getGetUserPlaylists() {
    return new GetUserPlaylists(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  private DeleteUserPlaylist getDeleteUserPlaylist() {
    return new DeleteUserPlaylist(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  private UpdatePlaylistDetails getUpdatePlaylistDetails() {
    return new UpdatePlaylistDetails(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  private UPPlaylistPresenter getUPPlaylistPresenter() {
    UPPlaylistPresenter instance =
        UPPlaylistPresenter_Factory.newInstance(
            provideUPPlaylistViewProvider.get(),
            getGetUserPlaylists(),
            getDeleteUserPlaylist(),
            getUpdatePlaylistDetails(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Method injection runs after construction and before the fragment receives the presenter.
    UPPlaylistPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private UPPlaylistFragment injectUPPlaylistFragment(UPPlaylistFragment instance) {
    UPPlaylistFragment_MembersInjector.injectMPresenter(instance, getUPPlaylistPresenter());
    return instance;
  }

  public static final class Builder {
    private UPPlaylistViewModule uPPlaylistViewModule;

    private PlaylistModule playlistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder uPPlaylistViewModule(UPPlaylistViewModule uPPlaylistViewModule) {
      this.uPPlaylistViewModule = Preconditions.checkNotNull(uPPlaylistViewModule);
      return this;
    }

    public Builder playlistModule(PlaylistModule playlistModule) {
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The view module and the application component are required, or IllegalStateException is
     * thrown. An unset playlist module defaults to a new PlaylistModule.
     */
    public UPPlaylistFragmentComponent build() {
      Preconditions.checkBuilderRequirement(uPPlaylistViewModule, UPPlaylistViewModule.class);
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUPPlaylistFragmentComponent(uPPlaylistViewModule, playlistModule, applicationComponent);
    }
  }

  /**
   * This adapter does no caching: each get asks the application component again and rejects a null
   * result.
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
