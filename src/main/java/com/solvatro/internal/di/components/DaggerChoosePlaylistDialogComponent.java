package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideCloudPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideDiskPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvidePlaylistRepositoryFactory;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistContractor;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog_MembersInjector;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistPresenter;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistPresenter_Factory;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistPresenter_MembersInjector;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistViewModule;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistViewModule_ProvideChoosePlaylistDialogViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for ChoosePlaylistDialog, built on the application component.
 */
public final class DaggerChoosePlaylistDialogComponent implements ChoosePlaylistDialogComponent {
  /**
   * As in the channel component, the view, both data sources and the repository are held behind
   * DoubleCheck. Each is created once per component instance and shared across injections.
   */
  private Provider<ChoosePlaylistContractor.View> provideChoosePlaylistDialogViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<PlaylistDataSource> provideDiskPlaylistDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<PlaylistDataSource> provideCloudPlaylistDataSourceProvider;

  private Provider<PlaylistRepositoryImpl> playlistRepositoryImplProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  /**
   * Read directly by the use-case getters, which ask for the executors on every call.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerChoosePlaylistDialogComponent(
      ChoosePlaylistViewModule choosePlaylistViewModuleParam,
      PlaylistModule playlistModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(choosePlaylistViewModuleParam, playlistModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ChoosePlaylistViewModule choosePlaylistViewModuleParam,
      final PlaylistModule playlistModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each provider must be assigned before the factory that receives it is created, because
    // factories capture the field values at that moment. The disk data source takes the executor
    // before the database, matching its factory's parameter order.
    this.provideChoosePlaylistDialogViewProvider =
        DoubleCheck.provider(
            ChoosePlaylistViewModule_ProvideChoosePlaylistDialogViewFactory.create(choosePlaylistViewModuleParam));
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
    // Unscoped here. The DoubleCheck around the repository binding requests it only once, so
    // GetUserPlaylists and AddVideoToPlaylist always work against the same repository.
    this.playlistRepositoryImplProvider =
        PlaylistRepositoryImpl_Factory.create(
            this.provideDiskPlaylistDataSourceProvider,
            this.provideCloudPlaylistDataSourceProvider);
    this.providePlaylistRepositoryProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvidePlaylistRepositoryFactory.create(playlistModuleParam, this.playlistRepositoryImplProvider));
  }

  /**
   * Each call builds and assigns a new presenter, while the view and repository stay the same for
   * the life of this component.
   */
  @Override
  public void inject(ChoosePlaylistDialog choosePlaylistDialogParam) {
    injectChoosePlaylistDialog(choosePlaylistDialogParam);
  }

  /**
   * A new use case is built on every call. Both executors must be non-null, or checkNotNull throws
   * NullPointerException.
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
   * The presenter goes through injectChoosePlaylistPresenter before it is returned, so listener
   * setup has already happened when the dialog receives it.
   */
  private ChoosePlaylistPresenter getChoosePlaylistPresenter() {
    return injectChoosePlaylistPresenter(ChoosePlaylistPresenter_Factory.newInstance(
            provideChoosePlaylistDialogViewProvider.get(),
            getGetUserPlaylists(),
            getAddVideoToPlaylist()));
  }

  private ChoosePlaylistPresenter injectChoosePlaylistPresenter(ChoosePlaylistPresenter instance) {
    ChoosePlaylistPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private ChoosePlaylistDialog injectChoosePlaylistDialog(ChoosePlaylistDialog instance) {
    ChoosePlaylistDialog_MembersInjector.injectMPresenter(instance, getChoosePlaylistPresenter());
    return instance;
  }

  public static final class Builder {
    private ChoosePlaylistViewModule choosePlaylistViewModule;

    private PlaylistModule playlistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder choosePlaylistViewModule(ChoosePlaylistViewModule choosePlaylistViewModule) {
      this.choosePlaylistViewModule = Preconditions.checkNotNull(choosePlaylistViewModule);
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
     * The view module and application component must be set, or build() throws
     * IllegalStateException. PlaylistModule defaults to a new instance when left unset.
     */
    public ChoosePlaylistDialogComponent build() {
      Preconditions.checkBuilderRequirement(choosePlaylistViewModule, ChoosePlaylistViewModule.class);
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChoosePlaylistDialogComponent(choosePlaylistViewModule, playlistModule, applicationComponent);
    }
  }

  /**
   * Wraps one application-component method as a Provider without caching. A null return fails with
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
}
