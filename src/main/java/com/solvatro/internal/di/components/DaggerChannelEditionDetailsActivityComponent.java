package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.ChannelRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetChannelEditionDetailsByUri;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.repository.ChannelRepository;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideChannelRepositoryFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideCloudChannelDataSourceFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideDiskChannelDataSourceFactory;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity_MembersInjector;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsContract;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsPresenter;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsPresenter_Factory;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsPresenter_MembersInjector;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsViewModule;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsViewModule_ProvidesChannelEditionDetailsViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for ChannelEditionDetailsActivity, built on the application component.
 */
public final class DaggerChannelEditionDetailsActivityComponent implements ChannelEditionDetailsActivityComponent {
  /**
   * Cached through DoubleCheck in initialize. All presenters from one component share this view.
   */
  private Provider<ChannelEditionDetailsContract.View> providesChannelEditionDetailsViewProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<ChannelDataSource> provideDiskChannelDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<ChannelDataSource> provideCloudChannelDataSourceProvider;

  /**
   * Unscoped: a new ChannelRepositoryImpl on each get(). The DoubleCheck on
   * provideChannelRepositoryProvider means only the first one is kept.
   */
  private Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerChannelEditionDetailsActivityComponent(
      ChannelEditionDetailsViewModule channelEditionDetailsViewModuleParam,
      ChannelsModule channelsModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The getters below use this field directly for executors and the image helper.
    this.applicationComponent = applicationComponentParam;
    initialize(channelEditionDetailsViewModuleParam, channelsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Factories capture whatever provider fields hold at create()
   * time, so dependencies are assigned before the providers that take them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChannelEditionDetailsViewModule channelEditionDetailsViewModuleParam,
      final ChannelsModule channelsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesChannelEditionDetailsViewProvider =
        DoubleCheck.provider(
            ChannelEditionDetailsViewModule_ProvidesChannelEditionDetailsViewFactory.create(channelEditionDetailsViewModuleParam));
    // No caching here: each get() goes back to the application component.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    // The database and executor are read lazily on the first get(), and the result is kept for
    // this component's lifetime.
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
    this.channelRepositoryImplProvider =
        ChannelRepositoryImpl_Factory.create(
            this.provideDiskChannelDataSourceProvider,
            this.provideCloudChannelDataSourceProvider);
    // The one repository instance shared by every use case this component builds.
    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            ChannelsModule_ProvideChannelRepositoryFactory.create(channelsModuleParam, this.channelRepositoryImplProvider));
  }

  @Override
  public void inject(ChannelEditionDetailsActivity channelEditionDetailsActivityParam) {
    // Builds a fresh presenter with fresh use cases on every call. Only the view and repository
    // are reused.
    injectChannelEditionDetailsActivity(channelEditionDetailsActivityParam);
  }

  /**
   * The executor and post-execution thread are fetched per call straight from
   * applicationComponent. A null from either throws NullPointerException.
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

  private GetPaginatedChannelEditionPlaylists getGetPaginatedChannelEditionPlaylists() {
    return new GetPaginatedChannelEditionPlaylists(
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

  private ChannelEditionDetailsPresenter getChannelEditionDetailsPresenter() {
    // Positional arguments, in the presenter constructor's order.
    ChannelEditionDetailsPresenter instance =
        ChannelEditionDetailsPresenter_Factory.newInstance(
            providesChannelEditionDetailsViewProvider.get(),
            getGetChannelEditionDetailsByUri(),
            getGetPaginatedChannelEditionPlaylists(),
            getGetChannelDetailsBySlugUseCase(),
            getGetPaginatedChannelEditionPlaylistVideos(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Called once construction is complete, so setUpListeners can rely on all injected use cases.
    ChannelEditionDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  private ChannelEditionDetailsActivity injectChannelEditionDetailsActivity(ChannelEditionDetailsActivity instance) {
    ChannelEditionDetailsActivity_MembersInjector.injectMPresenter(instance, getChannelEditionDetailsPresenter());
    return instance;
  }

  /**
   * Null arguments fail at once in the setters rather than at build().
   */
  public static final class Builder {
    private ChannelEditionDetailsViewModule channelEditionDetailsViewModule;

    private ChannelsModule channelsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder channelEditionDetailsViewModule(ChannelEditionDetailsViewModule channelEditionDetailsViewModule) {
      this.channelEditionDetailsViewModule = Preconditions.checkNotNull(channelEditionDetailsViewModule);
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

    public ChannelEditionDetailsActivityComponent build() {
      // Mandatory: build() throws IllegalStateException if the view module was not set.
      Preconditions.checkBuilderRequirement(channelEditionDetailsViewModule, ChannelEditionDetailsViewModule.class);
      // Defaults to a new ChannelsModule when the caller supplied none.
      if (channelsModule == null) {
        this.channelsModule = new ChannelsModule();
      }
      // Required, because every external dependency is resolved through it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChannelEditionDetailsActivityComponent(channelEditionDetailsViewModule, channelsModule, applicationComponent);
    }
  }

  /**
   * Adapter from a component method to Provider. It calls through on each get() and turns a null
   * result into NullPointerException.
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
