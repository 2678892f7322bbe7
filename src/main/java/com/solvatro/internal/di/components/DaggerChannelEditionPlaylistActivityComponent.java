package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.ChannelRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetChannelEditionDetailsByUri;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetChannelEditionPlaylistDetailByUri;
import com.solvatro.domain.repository.ChannelRepository;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideChannelRepositoryFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideCloudChannelDataSourceFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideDiskChannelDataSourceFactory;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity_MembersInjector;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistContract;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistPresenter;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistPresenter_Factory;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistPresenter_MembersInjector;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistViewModule;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistViewModule_ProvidesChannelEditionPlaylistViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for ChannelEditionPlaylistActivity, built on the application component.
 */
public final class DaggerChannelEditionPlaylistActivityComponent implements ChannelEditionPlaylistActivityComponent {
  /**
   * The view provider and every ChannelsModule binding below are wrapped in DoubleCheck. Each
   * therefore exists once per component instance, and every presenter this component builds shares
   * it.
   */
  private Provider<ChannelEditionPlaylistContract.View> providesChannelEditionPlaylistViewProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<ChannelDataSource> provideDiskChannelDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<ChannelDataSource> provideCloudChannelDataSourceProvider;

  private Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  /**
   * Kept so the use-case getters can read executors and helpers directly from the application
   * component on each call. They do not go through a cached provider field.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerChannelEditionPlaylistActivityComponent(
      ChannelEditionPlaylistViewModule channelEditionPlaylistViewModuleParam,
      ChannelsModule channelsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(channelEditionPlaylistViewModuleParam, channelsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ChannelEditionPlaylistViewModule channelEditionPlaylistViewModuleParam,
      final ChannelsModule channelsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters here. Each factory captures the provider fields it is given at create time, so
    // a provider must be assigned before any factory that takes it. Moving a line up would hand
    // that factory a null field.
    this.providesChannelEditionPlaylistViewProvider =
        DoubleCheck.provider(
            ChannelEditionPlaylistViewModule_ProvidesChannelEditionPlaylistViewFactory.create(channelEditionPlaylistViewModuleParam));
    // These wrappers cache nothing. Every get() asks the application component again, so any reuse
    // of the database, executor or Retrofit depends on that component.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.provideDiskChannelDataSourceProvider =
        DoubleCheck.provider(
            ChannelsModule_ProvideDiskChannelDataSourceFactory.create(
                channelsModuleParam,
                this.exposeAppDatabaseProvider,
                this.exposeThreadExecutorProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudChannelDataSourceProvider =
        DoubleCheck.provider(
            ChannelsModule_ProvideCloudChannelDataSourceFactory.create(
                channelsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This one is not wrapped, so each get() would build a new ChannelRepositoryImpl. The
    // DoubleCheck on the next assignment calls it only once, so a single repository serves the
    // whole component.
    this.channelRepositoryImplProvider =
        ChannelRepositoryImpl_Factory.create(
            this.provideDiskChannelDataSourceProvider,
            this.provideCloudChannelDataSourceProvider);
    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            ChannelsModule_ProvideChannelRepositoryFactory.create(channelsModuleParam, this.channelRepositoryImplProvider));
  }

  /**
   * Can be called more than once. Every call replaces mPresenter with a newly built presenter.
   */
  @Override
  public void inject(ChannelEditionPlaylistActivity channelEditionPlaylistActivityParam) {
    injectChannelEditionPlaylistActivity(channelEditionPlaylistActivityParam);
  }

  /**
   * Use cases are built fresh on every call, so each presenter gets its own, while all of them
   * share one repository. A null executor from the application component throws
   * NullPointerException with the message shown, rather than reaching the use case.
   */
  private GetChannelEditionDetailsByUri getGetChannelEditionDetailsByUri() {
    return new GetChannelEditionDetailsByUri(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  private GetChannelEditionPlaylistDetailByUri getGetChannelEditionPlaylistDetailByUri() {
    return new GetChannelEditionPlaylistDetailByUri(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  private GetChannelDetailsBySlugUseCase getGetChannelDetailsBySlugUseCase() {
    return new GetChannelDetailsBySlugUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  private GetPaginatedChannelEditionPlaylistVideos getGetPaginatedChannelEditionPlaylistVideos() {
    return new GetPaginatedChannelEditionPlaylistVideos(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  /**
   * Each injection builds a new presenter, yet it receives the same view instance as any earlier
   * presenter from this component.
   */
  private ChannelEditionPlaylistPresenter getChannelEditionPlaylistPresenter() {
    ChannelEditionPlaylistPresenter instance =
        ChannelEditionPlaylistPresenter_Factory.newInstance(
            providesChannelEditionPlaylistViewProvider.get(),
            getGetChannelEditionPlaylistDetailByUri(),
            getGetChannelEditionDetailsByUri(),
            getGetChannelDetailsBySlugUseCase(),
            getGetPaginatedChannelEditionPlaylistVideos(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Runs after the constructor and before the presenter is handed to the activity. Anything set
    // up here is not yet in place while the constructor runs.
    ChannelEditionPlaylistPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  private ChannelEditionPlaylistActivity injectChannelEditionPlaylistActivity(ChannelEditionPlaylistActivity instance) {
    ChannelEditionPlaylistActivity_MembersInjector.injectMPresenter(instance, getChannelEditionPlaylistPresenter());
    return instance;
  }

  public static final class Builder {
    private ChannelEditionPlaylistViewModule channelEditionPlaylistViewModule;

    private ChannelsModule channelsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder channelEditionPlaylistViewModule(ChannelEditionPlaylistViewModule channelEditionPlaylistViewModule) {
      this.channelEditionPlaylistViewModule = Preconditions.checkNotNull(channelEditionPlaylistViewModule);
      return this;
    }

    public Builder channelsModule(ChannelsModule channelsModule) {
      this.channelsModule = Preconditions.checkNotNull(channelsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The view module and application component are required, and build() throws
     * IllegalStateException if either is missing. ChannelsModule is optional and falls back to a
     * new default instance. The setters above reject null at once with NullPointerException.
     */
    public ChannelEditionPlaylistActivityComponent build() {
      Preconditions.checkBuilderRequirement(channelEditionPlaylistViewModule, ChannelEditionPlaylistViewModule.class);
      if (channelsModule == null) {
        this.channelsModule = new ChannelsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChannelEditionPlaylistActivityComponent(channelEditionPlaylistViewModule, channelsModule, applicationComponent);
    }
  }

  /**
   * Adapts one application-component method to a Provider so it can be passed to module factories.
   * A null return fails here with NullPointerException.
   */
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
