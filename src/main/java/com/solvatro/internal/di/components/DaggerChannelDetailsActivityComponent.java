package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.ChannelRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetUserHasInteractedWithChannel;
import com.solvatro.domain.interactor.channel.RemoveChannelFromFollowing;
import com.solvatro.domain.interactor.channel.StartToFollowChannelUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.ChannelRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideChannelRepositoryFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideCloudChannelDataSourceFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideDiskChannelDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity_MembersInjector;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsContract;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsPresenter;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsPresenter_Factory;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsPresenter_MembersInjector;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsViewModule;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsViewModule_ProvidesChannelDetailsViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for ChannelDetailsActivity, built on the application component.
 */
public final class DaggerChannelDetailsActivityComponent implements ChannelDetailsActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the view module's method runs at most once per component instance.
   * Every presenter built here receives that same view.
   */
  private Provider<ChannelDetailsContract.View> providesChannelDetailsViewProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<ChannelDataSource> provideDiskChannelDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<ChannelDataSource> provideCloudChannelDataSourceProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new ChannelRepositoryImpl. Only
   * provideChannelRepositoryProvider below keeps a single one.
   */
  private Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  /**
   * The use-case getters read the executor, the post-execution thread and the image helper from
   * this field on every call, outside the provider graph.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerChannelDetailsActivityComponent(
      ChannelDetailsViewModule channelDetailsViewModuleParam,
      ChannelsModule channelsModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(channelDetailsViewModuleParam, channelsModuleParam, sharedPreferenceModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when create() is called. A field
   * passed to create() must therefore be assigned above that call. Moving a line earlier would
   * hand the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ChannelDetailsViewModule channelDetailsViewModuleParam,
      final ChannelsModule channelsModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the first result, also across threads. Nothing is built until the first
    // get().
    this.providesChannelDetailsViewProvider =
        DoubleCheck.provider(
            ChannelDetailsViewModule_ProvidesChannelDetailsViewFactory.create(channelDetailsViewModuleParam));
    // A plain adapter with no caching: each get() calls the application component again.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    // One disk data source per component. It is created lazily, and reads the database and
    // executor only on first use.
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
    // Cached, so every use case below shares one ChannelRepository holding one disk and one cloud
    // data source.
    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            ChannelsModule_ProvideChannelRepositoryFactory.create(channelsModuleParam, this.channelRepositoryImplProvider));
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    // Reuses exposeThreadExecutorProvider from the channel disk source. The argument order
    // (module, executor, helper) must follow the factory's create signature.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    // Cached the same way as the channel repository. Every IsContainSharedPrefValue built here
    // shares this instance.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
  }

  @Override
  public void inject(ChannelDetailsActivity channelDetailsActivityParam) {
    // Each call builds a new presenter and new use cases, reusing only the cached view and
    // repositories. Injecting the same activity twice replaces its presenter.
    injectChannelDetailsActivity(channelDetailsActivityParam);
  }

  /**
   * The executor and post-execution thread come straight from applicationComponent, not through
   * exposeThreadExecutorProvider. A null from either throws NullPointerException with the given
   * message.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * This getter and the ones after it return a new use case on every call, all backed by the one
   * cached ChannelRepository.
   */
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

  private GetUserHasInteractedWithChannel getGetUserHasInteractedWithChannel() {
    return new GetUserHasInteractedWithChannel(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  private StartToFollowChannelUseCase getStartToFollowChannelUseCase() {
    return new StartToFollowChannelUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  private RemoveChannelFromFollowing getRemoveChannelFromFollowing() {
    return new RemoveChannelFromFollowing(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideChannelRepositoryProvider.get());
  }

  private GetPaginatedChannelEditions getGetPaginatedChannelEditions() {
    return new GetPaginatedChannelEditions(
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
   * The arguments are positional and follow the presenter constructor's parameter order. The image
   * helper is checked for null like the executors.
   */
  private ChannelDetailsPresenter getChannelDetailsPresenter() {
    ChannelDetailsPresenter instance =
        ChannelDetailsPresenter_Factory.newInstance(
            providesChannelDetailsViewProvider.get(),
            getIsContainSharedPrefValue(),
            getGetChannelDetailsBySlugUseCase(),
            getGetUserHasInteractedWithChannel(),
            getStartToFollowChannelUseCase(),
            getRemoveChannelFromFollowing(),
            getGetPaginatedChannelEditions(),
            getGetPaginatedChannelEditionPlaylists(),
            getGetPaginatedChannelEditionPlaylistVideos(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Runs only after the constructor has returned, so setUpListeners sees every constructor
    // dependency already set.
    ChannelDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  private ChannelDetailsActivity injectChannelDetailsActivity(ChannelDetailsActivity instance) {
    // mPresenter is the only member of the activity set by this component.
    ChannelDetailsActivity_MembersInjector.injectMPresenter(instance, getChannelDetailsPresenter());
    return instance;
  }

  /**
   * The setters reject null at once with NullPointerException. Modules left unset are resolved in
   * build().
   */
  public static final class Builder {
    private ChannelDetailsViewModule channelDetailsViewModule;

    private ChannelsModule channelsModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder channelDetailsViewModule(ChannelDetailsViewModule channelDetailsViewModule) {
      this.channelDetailsViewModule = Preconditions.checkNotNull(channelDetailsViewModule);
      return this;
    }

    public Builder channelsModule(ChannelsModule channelsModule) {
      this.channelsModule = Preconditions.checkNotNull(channelsModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ChannelDetailsActivityComponent build() {
      // The view module has no default, so build() throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(channelDetailsViewModule, ChannelDetailsViewModule.class);
      // When not supplied, ChannelsModule and SharedPreferenceModule fall back to a new default
      // instance.
      if (channelsModule == null) {
        this.channelsModule = new ChannelsModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      // Also mandatory: every exposed dependency, from the database to the image helper, comes
      // through this component.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChannelDetailsActivityComponent(channelDetailsViewModule, channelsModule, sharedPreferenceModule, applicationComponent);
    }
  }

  /**
   * Turns one application-component method into a Provider. Each get() calls through with no
   * caching and throws NullPointerException on null.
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
