package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.CreateNewPlaylist;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideCloudPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideDiskPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvidePlaylistRepositoryFactory;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistContractor;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog_MembersInjector;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistPresenter;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistPresenter_Factory;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistViewModule;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistViewModule_ProvideCreateNewPlaylistViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for CreateNewPlaylistDialog, built on the application component.
 */
public final class DaggerCreateNewPlaylistDialogComponent implements CreateNewPlaylistDialogComponent {
  /**
   * The view, both data sources and the repository are memoized per component. The bridge
   * providers and playlistRepositoryImplProvider are not.
   */
  private Provider<CreateNewPlaylistContractor.View> provideCreateNewPlaylistViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<PlaylistDataSource> provideDiskPlaylistDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<PlaylistDataSource> provideCloudPlaylistDataSourceProvider;

  private Provider<PlaylistRepositoryImpl> playlistRepositoryImplProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  /**
   * The interactor getters read the parent directly on every call, bypassing the bridge providers.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerCreateNewPlaylistDialogComponent(
      CreateNewPlaylistViewModule createNewPlaylistViewModuleParam,
      PlaylistModule playlistModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(createNewPlaylistViewModuleParam, playlistModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a create() call, because create() keeps
   * the reference it receives. The disk source needs the executor and database, the cloud source
   * needs the server Retrofit.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CreateNewPlaylistViewModule createNewPlaylistViewModuleParam,
      final PlaylistModule playlistModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideCreateNewPlaylistViewProvider =
        DoubleCheck.provider(
            CreateNewPlaylistViewModule_ProvideCreateNewPlaylistViewFactory.create(createNewPlaylistViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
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
    this.playlistRepositoryImplProvider =
        PlaylistRepositoryImpl_Factory.create(
            this.provideDiskPlaylistDataSourceProvider,
            this.provideCloudPlaylistDataSourceProvider);
    // Only this wrapper reads playlistRepositoryImplProvider, so one PlaylistRepositoryImpl exists
    // per component and both interactors share it.
    this.providePlaylistRepositoryProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvidePlaylistRepositoryFactory.create(playlistModuleParam, this.playlistRepositoryImplProvider));
  }

  @Override
  public void inject(CreateNewPlaylistDialog createNewPlaylistDialogParam) {
    injectCreateNewPlaylistDialog(createNewPlaylistDialogParam);
  }

  /**
   * Returns a new interactor per call. The executor and post-execution thread come from the parent
   * each time, and a null from either throws NullPointerException.
   */
  private CreateNewPlaylist getCreateNewPlaylist() {
    return new CreateNewPlaylist(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  private AddVideoToPlaylist getAddVideoToPlaylist() {
    return new AddVideoToPlaylist(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so the view is resolved before either interactor is
   * built. Nothing further is injected into the presenter after construction.
   */
  private CreateNewPlaylistPresenter getCreateNewPlaylistPresenter() {
    return CreateNewPlaylistPresenter_Factory.newInstance(
            provideCreateNewPlaylistViewProvider.get(),
            getCreateNewPlaylist(),
            getAddVideoToPlaylist());
  }

  /**
   * Each inject builds a new presenter with new interactors, while the view and repository remain
   * the ones memoized by this component.
   */
  private CreateNewPlaylistDialog injectCreateNewPlaylistDialog(CreateNewPlaylistDialog instance) {
    CreateNewPlaylistDialog_MembersInjector.injectMPresenter(instance, getCreateNewPlaylistPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateNewPlaylistViewModule createNewPlaylistViewModule;

    private PlaylistModule playlistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder createNewPlaylistViewModule(CreateNewPlaylistViewModule createNewPlaylistViewModule) {
      this.createNewPlaylistViewModule = Preconditions.checkNotNull(createNewPlaylistViewModule);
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

    public CreateNewPlaylistDialogComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The view
      // module is checked first, so if both required values are missing only it is reported.
      Preconditions.checkBuilderRequirement(createNewPlaylistViewModule, CreateNewPlaylistViewModule.class);
      // The playlist module is optional and defaults to a new instance, which the builder keeps
      // for any later build().
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateNewPlaylistDialogComponent(createNewPlaylistViewModule, playlistModule, applicationComponent);
    }
  }

  /**
   * Each get() asks the parent again and rejects null with NullPointerException; nothing is cached
   * here.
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
