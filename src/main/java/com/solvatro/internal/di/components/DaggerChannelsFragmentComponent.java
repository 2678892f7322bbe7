/*
 * Builds the object graph for the channels browsing fragment. A builder collects the channel
 * module, the view module and the parent application component. initialize then links providers in
 * dependency order, from app-wide services (database, thread executor, Retrofit) through disk and
 * cloud channel data sources into a single cached channel repository. Each inject call assembles a
 * presenter from the cached view, four freshly built paginated use cases and the image loading
 * helper, and sets it on the fragment. App-level objects are always fetched through the
 * application component and null-checked on each fetch.
 */
package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.ChannelRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetPaginatedChannels;
import com.solvatro.domain.repository.ChannelRepository;
import com.solvatro.features.main.browse.tabs.channels.ChannelsContract;
import com.solvatro.features.main.browse.tabs.channels.ChannelsFragment;
import com.solvatro.features.main.browse.tabs.channels.ChannelsFragment_MembersInjector;
import com.solvatro.features.main.browse.tabs.channels.ChannelsPresenter;
import com.solvatro.features.main.browse.tabs.channels.ChannelsPresenter_Factory;
import com.solvatro.features.main.browse.tabs.channels.ChannelsPresenter_MembersInjector;
import com.solvatro.features.main.browse.tabs.channels.ChannelsViewModule;
import com.solvatro.features.main.browse.tabs.channels.ChannelsViewModule_ProvidesChannelsViewFactory;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideChannelRepositoryFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideCloudChannelDataSourceFactory;
import com.solvatro.internal.di.modules.ChannelsModule_ProvideDiskChannelDataSourceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerChannelsFragmentComponent implements ChannelsFragmentComponent {
    // Wrapped in DoubleCheck, so every presenter built by this component receives the same view
    // instance.
    private Provider<ChannelsContract.View> providesChannelsViewProvider;

    private Provider<AppDatabase> exposeAppDatabaseProvider;

    private Provider<ThreadExecutor> exposeThreadExecutorProvider;

    private Provider<ChannelDataSource> provideDiskChannelDataSourceProvider;

    private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

    private Provider<ChannelDataSource> provideCloudChannelDataSourceProvider;

    // Not wrapped in DoubleCheck; it is only read through provideChannelRepositoryProvider, whose
    // cache makes the repository a single instance per component.
    private Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

    private Provider<ChannelRepository> provideChannelRepositoryProvider;

    // Kept apart from the providers because the use case and presenter helpers below ask it
    // directly for the executor, post-execution thread and image loading helper on each call.
    private final ApplicationComponent applicationComponent;

    // Private so instances come only from Builder.build, which has already checked or defaulted
    // every argument.
    private DaggerChannelsFragmentComponent(
                                             ChannelsModule channelsModuleParam,
                                             ChannelsViewModule channelsViewModuleParam,
                                             ApplicationComponent applicationComponentParam) {
        applicationComponent = applicationComponentParam;
        // Must run after applicationComponent is assigned, so that providers and helpers relying
        // on the parent see a non-null reference.
        initialize(channelsModuleParam, channelsViewModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Assignment order matters: each create call captures the current value of the provider fields
    // it is given, so a provider has to be set before any line that passes it on, or a null would
    // be captured.
    @SuppressWarnings("unchecked")
    private void initialize(final ChannelsModule channelsModuleParam,
                            final ChannelsViewModule channelsViewModuleParam,
                            final ApplicationComponent applicationComponentParam) {


        this.providesChannelsViewProvider =
                DoubleCheck.provider(
                        ChannelsViewModule_ProvidesChannelsViewFactory.create(channelsViewModuleParam));

        // Adapts a method on the parent component into a Provider; it caches nothing, so each get
        // asks the parent again.
        this.exposeAppDatabaseProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);

        this.exposeThreadExecutorProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);

        // The disk source is built at most once, so the database and executor are pulled from the
        // parent only on that first get.
        this.provideDiskChannelDataSourceProvider =
                DoubleCheck.provider(
                        ChannelsModule_ProvideDiskChannelDataSourceFactory.create(
                                channelsModuleParam,
                                exposeAppDatabaseProvider,
                                exposeThreadExecutorProvider));

        this.exposeSolvatroServerRetrofitProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);

        // For example, two presenters built from this component share this one cloud source and
        // therefore the same Retrofit-backed instance.
        this.provideCloudChannelDataSourceProvider =
                DoubleCheck.provider(
                        ChannelsModule_ProvideCloudChannelDataSourceFactory.create(
                                channelsModuleParam, exposeSolvatroServerRetrofitProvider));

        this.channelRepositoryImplProvider =
                ChannelRepositoryImpl_Factory.create(
                        provideDiskChannelDataSourceProvider, provideCloudChannelDataSourceProvider);

        // Both data sources and the repository built over them become per-component singletons
        // because the chain is cached here.
        this.provideChannelRepositoryProvider =
                DoubleCheck.provider(
                        ChannelsModule_ProvideChannelRepositoryFactory.create(
                                channelsModuleParam, channelRepositoryImplProvider));
    }

    // Each call builds a new presenter, so injecting the same fragment twice replaces its earlier
    // presenter with another one.
    @Override
    public void inject(ChannelsFragment channelsFragment) {
        injectChannelsFragment(channelsFragment);
    }

    // Returns a new use case on each call; only the repository passed in is shared. Any null from
    // the parent's executor methods raises NullPointerException with the given message.
    private GetPaginatedChannels getGetPaginatedChannels() {
        return new GetPaginatedChannels(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideChannelRepositoryProvider.get());
    }

    // Built the same way as getGetPaginatedChannels: new on each call, with the shared repository.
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

    // Same construction as the other use case helpers: new each call, shared repository.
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

    // Same construction as the other use case helpers: new each call, shared repository.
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

    // Arguments are evaluated left to right, so the four use case helpers run in this order; then
    // the image loading helper is checked for null before the presenter is constructed and set up.
    private ChannelsPresenter getChannelsPresenter() {
        return injectChannelsPresenter(
                ChannelsPresenter_Factory.newInstance(
                        providesChannelsViewProvider.get(),
                        getGetPaginatedChannels(),
                        getGetPaginatedChannelEditions(),
                        getGetPaginatedChannelEditionPlaylists(),
                        getGetPaginatedChannelEditionPlaylistVideos(),
                        Preconditions.checkNotNull(
                                applicationComponent.exposeImageLoadingHelper(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    private ChannelsPresenter injectChannelsPresenter(ChannelsPresenter instance) {
        // Runs only after construction, so listener setup can rely on the view and use cases
        // passed to the constructor.
        ChannelsPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
        // The fragment gets its presenter through member injection, so it must already exist when
        // inject is called.
        ChannelsFragment_MembersInjector.injectMPresenter(instance, getChannelsPresenter());
        return instance;
    }

    // Each setter rejects null at once with NullPointerException, which is different from leaving
    // a part unset. An unset part is either defaulted or rejected in build.
    public static final class Builder {
        private ChannelsModule channelsModule;

        private ChannelsViewModule channelsViewModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        
        public Builder channelsModule(ChannelsModule channelsModule) {
            this.channelsModule = Preconditions.checkNotNull(channelsModule);
            return this;
        }

        
        public Builder channelsViewModule(ChannelsViewModule channelsViewModule) {
            this.channelsViewModule = Preconditions.checkNotNull(channelsViewModule);
            return this;
        }

        
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Fails fast with IllegalStateException before any provider is linked, so a missing parent
         * or view module never produces a half-built component.
         */
        public ChannelsFragmentComponent build() {
            // ChannelsModule is optional: when no instance was supplied, a no-argument one is
            // created here.
            if (channelsModule == null) {
                this.channelsModule = new ChannelsModule();
            }
            // The view module has no default because it carries the view that the presenter will
            // drive.
            if (channelsViewModule == null) {
                throw new IllegalStateException(
                        ChannelsViewModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // The same builder can call build again; it reuses the stored modules, including a
            // defaulted ChannelsModule, in the new component.
            return new DaggerChannelsFragmentComponent(channelsModule, channelsViewModule, applicationComponent);
        }
    }

    // Adapter that turns the parent's exposeAppDatabase method into a Provider for the disk data
    // source factory.
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase
            implements Provider<AppDatabase> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppDatabase get() {
            // A null database from the parent surfaces here as NullPointerException, at the first
            // get that the disk source's DoubleCheck forwards.
            return Preconditions.checkNotNull(
                    applicationComponent.exposeAppDatabase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Adapter for the parent's thread executor, used only by the disk data source chain. The use
    // case helpers call the parent directly instead.
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor
            implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Adapter for the parent's Retrofit instance, read once through the cloud data source's
    // DoubleCheck.
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit
            implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            // Like the other adapters, it re-queries the parent on every get and rejects null with
            // NullPointerException.
            return Preconditions.checkNotNull(
                    applicationComponent.exposeSolvatroServerRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
