package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideCloudPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideDiskPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvidePlaylistRepositoryFactory;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistContract;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistFragment;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistFragment_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistPresenter;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistPresenter_Factory;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistPresenter_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistViewModule;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistViewModule_ProvideInHousePlaylistViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for SolvatroPlaylistFragment (the playlists tab of the browse screen), built on the application component.
 */
public final class DaggerSolvatroPlaylistFragmentComponent implements SolvatroPlaylistFragmentComponent {
  private Provider<SolvatroPlaylistContract.View> provideInHousePlaylistViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<PlaylistDataSource> provideDiskPlaylistDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<PlaylistDataSource> provideCloudPlaylistDataSourceProvider;

  private Provider<PlaylistRepositoryImpl> playlistRepositoryImplProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * every argument.
   */
  private DaggerSolvatroPlaylistFragmentComponent(
      SolvatroPlaylistViewModule solvatroPlaylistViewModuleParam,
      PlaylistModule playlistModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // The field is set before initialize runs. The get* methods below read the field, while
    // initialize uses only its parameters.
    initialize(solvatroPlaylistViewModuleParam, playlistModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider references passed to it at creation, so a
   * field must be assigned before any line that hands it on. Otherwise a null would be kept and
   * fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SolvatroPlaylistViewModule solvatroPlaylistViewModuleParam,
      final PlaylistModule playlistModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes: the first get() creates the view and every later get() on this
    // component returns that same instance.
    this.provideInHousePlaylistViewProvider =
        DoubleCheck.provider(
            SolvatroPlaylistViewModule_ProvideInHousePlaylistViewFactory.create(solvatroPlaylistViewModuleParam));
    // These adapters keep nothing and ask the application component again on every get(). Sharing
    // comes from the DoubleCheck wrapped around the disk and cloud data sources.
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
    // Not memoized, so each get() builds a new PlaylistRepositoryImpl. In this class it is read
    // only through the memoized providePlaylistRepositoryProvider below.
    this.playlistRepositoryImplProvider =
        PlaylistRepositoryImpl_Factory.create(
            this.provideDiskPlaylistDataSourceProvider,
            this.provideCloudPlaylistDataSourceProvider);
    this.providePlaylistRepositoryProvider =
        DoubleCheck.provider(
            PlaylistModule_ProvidePlaylistRepositoryFactory.create(playlistModuleParam, this.playlistRepositoryImplProvider));
  }

  /**
   * Every call builds a new presenter and a new GetUserPlaylists. They still share this
   * component's single view and repository instances.
   */
  @Override
  public void inject(SolvatroPlaylistFragment solvatroPlaylistFragmentParam) {
    injectSolvatroPlaylistFragment(solvatroPlaylistFragmentParam);
  }

  /**
   * Creates a new use case on each call. A null executor or post-execution thread from the
   * application component throws NullPointerException with the message below instead of being
   * passed on.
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

  /**
   * The constructor runs first and injectSetupListeners then runs on the finished instance, so the
   * view, use case and image helper are already in place when it runs.
   */
  private SolvatroPlaylistPresenter getSolvatroPlaylistPresenter() {
    SolvatroPlaylistPresenter instance =
        SolvatroPlaylistPresenter_Factory.newInstance(
            provideInHousePlaylistViewProvider.get(),
            getGetUserPlaylists(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    SolvatroPlaylistPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private SolvatroPlaylistFragment injectSolvatroPlaylistFragment(SolvatroPlaylistFragment instance) {
    SolvatroPlaylistFragment_MembersInjector.injectMPresenter(instance, getSolvatroPlaylistPresenter());
    return instance;
  }

  /**
   * solvatroPlaylistViewModule and applicationComponent are required. playlistModule may be left
   * out and then defaults to a new PlaylistModule.
   */
  public static final class Builder {
    private SolvatroPlaylistViewModule solvatroPlaylistViewModule;

    private PlaylistModule playlistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters reject null at once with NullPointerException, so a missing module at build() can
     * only mean its setter was never called.
     */
    public Builder solvatroPlaylistViewModule(SolvatroPlaylistViewModule solvatroPlaylistViewModule) {
      this.solvatroPlaylistViewModule = Preconditions.checkNotNull(solvatroPlaylistViewModule);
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

    public SolvatroPlaylistFragmentComponent build() {
      // A missing module throws IllegalStateException naming its class. The checks run in this
      // order, so with both missing the view module is the one reported.
      Preconditions.checkBuilderRequirement(solvatroPlaylistViewModule, SolvatroPlaylistViewModule.class);
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSolvatroPlaylistFragmentComponent(solvatroPlaylistViewModule, playlistModule, applicationComponent);
    }
  }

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
