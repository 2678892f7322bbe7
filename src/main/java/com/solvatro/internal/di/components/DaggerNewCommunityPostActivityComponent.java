package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.CommunityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.community.GetCommunityTopics;
import com.solvatro.domain.interactor.community.PostNewCommunityPost;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.features.community.post.NewCommunityPostActivity_MembersInjector;
import com.solvatro.features.community.post.NewCommunityPostContract;
import com.solvatro.features.community.post.NewCommunityPostPresenter;
import com.solvatro.features.community.post.NewCommunityPostPresenter_Factory;
import com.solvatro.features.community.post.NewCommunityPostPresenter_MembersInjector;
import com.solvatro.features.community.post.NewCommunityPostViewModule;
import com.solvatro.features.community.post.NewCommunityPostViewModule_ProvidesNewCommunityPostViewFactory;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCloudCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCommunityRepositoryFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideDiskCommunityDataSourceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for NewCommunityPostActivity. It holds the post view, the community repository and its
 * two use cases, on top of the application component.
 */
public final class DaggerNewCommunityPostActivityComponent implements NewCommunityPostActivityComponent {
    /**
     * Only the view, the community sources and the repository are cached per component through
     * DoubleCheck. The application-level providers call through on every get().
     */
    private Provider<NewCommunityPostContract.View> providesNewCommunityPostViewProvider;
    private Provider<ThreadExecutor> exposeThreadExecutorProvider;
    private Provider<AppDatabase> exposeAppDatabaseProvider;
    private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;
    private Provider<Gson> exposeGsonProvider;
    private Provider<CommunityDataSource> provideDiskCommunityDataSourceProvider;
    private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;
    private Provider<CommunityDataSource> provideCloudCommunityDataSourceProvider;
    private Provider<CommunityRepositoryImpl> communityRepositoryImplProvider;
    private Provider<CommunityRepository> provideCommunityRepositoryProvider;
    /**
     * Kept for the use-case getters, which ask it for the executor and post-execution thread on
     * each call.
     */
    private final ApplicationComponent applicationComponent;

    private DaggerNewCommunityPostActivityComponent(CommunityModule communityModuleParam, NewCommunityPostViewModule newCommunityPostViewModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        initialize(communityModuleParam, newCommunityPostViewModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both community use cases get the same cached repository, but each is a new object on every
     * call.
     */
    private GetCommunityTopics getGetCommunityTopics() {
        return new GetCommunityTopics(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private PostNewCommunityPost getPostNewCommunityPost() {
        return new PostNewCommunityPost(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    /**
     * The presenter is constructed first and only then passed to member injection. As a result,
     * setupListeners runs with the view and both use cases already in place.
     */
    private NewCommunityPostPresenter getNewCommunityPostPresenter() {
        return injectNewCommunityPostPresenter(NewCommunityPostPresenter_Factory.newInstance(providesNewCommunityPostViewProvider.get(), getGetCommunityTopics(), getPostNewCommunityPost()));
    }

    /**
     * Order is binding. Each create() keeps the provider fields it is given, and the disk source
     * needs the executor, database, preferences-helper and Gson providers assigned above it.
     * Assigning a dependency after its consumer would hand null to the factory.
     */
    private void initialize(final CommunityModule communityModuleParam, final NewCommunityPostViewModule newCommunityPostViewModuleParam, final ApplicationComponent applicationComponentParam) {
        this.providesNewCommunityPostViewProvider = DoubleCheck.provider(NewCommunityPostViewModule_ProvidesNewCommunityPostViewFactory.create(newCommunityPostViewModuleParam));
        this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
        this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
        this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
        this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
        this.provideDiskCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideDiskCommunityDataSourceFactory.create(communityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
        this.provideCloudCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideCloudCommunityDataSourceFactory.create(communityModuleParam, exposeSolvatroServerRetrofitProvider));
        // Builds a new repository on each get(). The DoubleCheck wrapper on the next line keeps
        // one per component.
        this.communityRepositoryImplProvider = CommunityRepositoryImpl_Factory.create(provideDiskCommunityDataSourceProvider, provideCloudCommunityDataSourceProvider);
        this.provideCommunityRepositoryProvider = DoubleCheck.provider(CommunityModule_ProvideCommunityRepositoryFactory.create(communityModuleParam, communityRepositoryImplProvider));
    }

    @Override
    public void inject(NewCommunityPostActivity newCommunityPostActivity) {
        injectNewCommunityPostActivity(newCommunityPostActivity);
    }

    private NewCommunityPostPresenter injectNewCommunityPostPresenter(NewCommunityPostPresenter instance) {
        // Calls the presenter's setupListeners method once per presenter, after construction.
        NewCommunityPostPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    private NewCommunityPostActivity injectNewCommunityPostActivity(NewCommunityPostActivity instance) {
        // Each inject builds a new presenter and new use cases around the same cached view and
        // repository.
        NewCommunityPostActivity_MembersInjector.injectMPresenter(instance, getNewCommunityPostPresenter());
        return instance;
    }

    /**
     * Setters reject null with NullPointerException. The community module may be left unset.
     */
    public static final class Builder {
        private CommunityModule communityModule;

        private NewCommunityPostViewModule newCommunityPostViewModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder communityModule(CommunityModule communityModule) {
            this.communityModule = Preconditions.checkNotNull(communityModule);
            return this;
        }

        public Builder newCommunityPostViewModule(NewCommunityPostViewModule newCommunityPostViewModule) {
            this.newCommunityPostViewModule = Preconditions.checkNotNull(newCommunityPostViewModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * An unset community module is replaced by a new default, which stays in the builder for
         * later builds. The view module and application component are required, and a missing one
         * throws IllegalStateException naming its class.
         */
        public NewCommunityPostActivityComponent build() {
            if (communityModule == null) {
                this.communityModule = new CommunityModule();
            }
            if (newCommunityPostViewModule == null) {
                throw new IllegalStateException(NewCommunityPostViewModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewCommunityPostActivityComponent(communityModule, newCommunityPostViewModule, applicationComponent);
        }
    }

    /**
     * Forwards every get() to the application component without caching, and turns a null result
     * into a NullPointerException with the message below.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppDatabase get() {
            return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SharedPreferencesHelper2 get() {
            return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
