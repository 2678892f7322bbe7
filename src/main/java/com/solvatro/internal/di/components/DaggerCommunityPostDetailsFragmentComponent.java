package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl_Factory;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.CommunityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.buzz.GetBuzzArticleDetailsBySlug;
import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityPostComments;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.repository.BuzzPostRepository;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.features.community.CommunityPostDetailsFragment;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCloudCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCommunityRepositoryFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideDiskCommunityDataSourceFactory;
import com.solvatro.presentation.community.CommunityPostDetailsContract;
import com.solvatro.presentation.community.CommunityPostDetailsFragment_MembersInjector;
import com.solvatro.presentation.community.CommunityPostDetailsPresenter;
import com.solvatro.presentation.community.CommunityPostDetailsPresenter_Factory;
import com.solvatro.presentation.community.CommunityPostDetailsPresenter_MembersInjector;
import com.solvatro.presentation.community.CommunityPostDetailsViewModule;
import com.solvatro.presentation.community.CommunityPostDetailsViewModule_ProvidesCommunityPostDetailsViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Per-fragment Dagger component for a community question's comments: the question's comments,
 * votes, flags and deletes, and the embedded buzz article lookup.
 */
public final class DaggerCommunityPostDetailsFragmentComponent implements CommunityPostDetailsFragmentComponent {
    /**
     * Each field is assigned once in initialize and only read after that. The DoubleCheck-wrapped
     * fields hold one instance per component, so each component instance has its own repositories
     * and data sources.
     */
    private Provider<CommunityPostDetailsContract.View> providesCommunityPostDetailsViewProvider;
    private Provider<ThreadExecutor> exposeThreadExecutorProvider;
    private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;
    private Provider<Gson> exposeGsonProvider;
    private Provider<AppDatabase> exposeAppDatabaseProvider;
    private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;
    private Provider<Retrofit> exposeBuzzRetrofitProvider;
    private Provider<BuzzPostDataSource> providesDiskBuzzArticleDataSourceProvider;
    private Provider<BuzzPostDataSource> providesCloudBuzzArticleDataSourceProvider;
    private Provider<BuzzPostRepositoryImpl> buzzPostRepositoryImplProvider;
    private Provider<BuzzPostRepository> providesBuzzArticleRepositoryImplProvider;
    private Provider<CommunityDataSource> provideDiskCommunityDataSourceProvider;
    private Provider<CommunityDataSource> provideCloudCommunityDataSourceProvider;
    private Provider<CommunityRepositoryImpl> communityRepositoryImplProvider;
    private Provider<CommunityRepository> provideCommunityRepositoryProvider;
    /**
     * The interactor getters ask the parent directly on every call and do not go through the
     * bridge providers below.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * initialize runs inside the constructor, so every provider field is set before build()
     * returns and before any inject call.
     */
    private DaggerCommunityPostDetailsFragmentComponent(CommunityModule communityModuleParam, BuzzArticleModule buzzArticleModuleParam, CommunityPostDetailsViewModule communityPostDetailsViewModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        initialize(communityModuleParam, buzzArticleModuleParam, communityPostDetailsViewModuleParam, applicationComponentParam);
    }

    /**
     * Modules and the parent component are supplied through the builder; there is no public
     * constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new interactor on every call; only the repository behind it is shared. The
     * executor and post-execution thread are fetched from the parent each time, and a null from
     * either throws NullPointerException with the message shown.
     */
    private GetBuzzArticleDetailsBySlug getGetBuzzArticleDetailsBySlug() {
        return new GetBuzzArticleDetailsBySlug(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), providesBuzzArticleRepositoryImplProvider.get());
    }

    /**
     * Built the same way as the buzz lookup. All five comment interactors share this component's
     * single memoized community repository.
     */
    private GetCommunityPostComments getGetCommunityPostComments() {
        return new GetCommunityPostComments(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private UpVoteCommunityComment getUpVoteCommunityComment() {
        return new UpVoteCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private FlagCommunityComment getFlagCommunityComment() {
        return new FlagCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private DownVoteCommunityComment getDownVoteCommunityComment() {
        return new DownVoteCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private DeleteCommunityComment getDeleteCommunityComment() {
        return new DeleteCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    /**
     * Argument order follows CommunityPostDetailsPresenter_Factory.newInstance.
     */
    private CommunityPostDetailsPresenter getCommunityPostDetailsPresenter() {
        // Arguments are evaluated left to right, so the view is resolved, and created on first
        // use, before any interactor is built. The setup-listeners injection runs only after the
        // constructor has returned.
        return injectCommunityPostDetailsPresenter(CommunityPostDetailsPresenter_Factory.newInstance(providesCommunityPostDetailsViewProvider.get(), getGetBuzzArticleDetailsBySlug(), getGetCommunityPostComments(), getUpVoteCommunityComment(), getFlagCommunityComment(), getDownVoteCommunityComment(), getDeleteCommunityComment()));
    }

    /**
     * Each create() keeps the provider object it is handed, so a field must be assigned before any
     * line that passes it on. Moving a line above its inputs would pass null into that factory.
     */
    private void initialize(final CommunityModule communityModuleParam, final BuzzArticleModule buzzArticleModuleParam, final CommunityPostDetailsViewModule communityPostDetailsViewModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck makes the view lazy and single per component: it is created on the first
        // get() and returned on every later one, with locking for concurrent callers.
        this.providesCommunityPostDetailsViewProvider = DoubleCheck.provider(CommunityPostDetailsViewModule_ProvidesCommunityPostDetailsViewFactory.create(communityPostDetailsViewModuleParam));
        // The bridge providers are not memoized. Each get() asks the parent again, and the parent
        // decides whether it returns the same object.
        this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
        this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
        this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
        this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
        this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
        this.exposeBuzzRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(applicationComponentParam);
        // The buzz disk source takes database, executor, preferences, Gson in that order. The
        // community disk source below takes executor before database, matching its own factory.
        this.providesDiskBuzzArticleDataSourceProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory.create(buzzArticleModuleParam, exposeAppDatabaseProvider, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        this.providesCloudBuzzArticleDataSourceProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory.create(buzzArticleModuleParam, exposeBuzzRetrofitProvider));
        // Disk source first, cloud source second, as the repository constructor takes them.
        this.buzzPostRepositoryImplProvider = BuzzPostRepositoryImpl_Factory.create(providesDiskBuzzArticleDataSourceProvider, providesCloudBuzzArticleDataSourceProvider);
        // buzzPostRepositoryImplProvider is not memoized itself, but it is read only through this
        // DoubleCheck wrapper, so at most one BuzzPostRepositoryImpl is built per component.
        this.providesBuzzArticleRepositoryImplProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory.create(buzzArticleModuleParam, buzzPostRepositoryImplProvider));
        this.provideDiskCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideDiskCommunityDataSourceFactory.create(communityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        this.provideCloudCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideCloudCommunityDataSourceFactory.create(communityModuleParam, exposeSolvatroServerRetrofitProvider));
        this.communityRepositoryImplProvider = CommunityRepositoryImpl_Factory.create(provideDiskCommunityDataSourceProvider, provideCloudCommunityDataSourceProvider);
        // Same wrapping as the buzz repository: one CommunityRepositoryImpl per component, shared
        // by every comment interactor.
        this.provideCommunityRepositoryProvider = DoubleCheck.provider(CommunityModule_ProvideCommunityRepositoryFactory.create(communityModuleParam, communityRepositoryImplProvider));
    }

    /**
     * Calling inject again on the same component builds a fresh presenter and fresh interactors,
     * but they reuse this component's view and repositories.
     */
    @Override
    public void inject(CommunityPostDetailsFragment communityPostDetailsFragment) {
        injectCommunityPostDetailsFragment(communityPostDetailsFragment);
    }

    private CommunityPostDetailsPresenter injectCommunityPostDetailsPresenter(CommunityPostDetailsPresenter instance) {
        // This runs after the presenter's constructor has finished, so the constructor cannot rely
        // on anything this step sets up.
        CommunityPostDetailsPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    private CommunityPostDetailsFragment injectCommunityPostDetailsFragment(CommunityPostDetailsFragment instance) {
        // The presenter is handed to the fragment only here, so it is unavailable to the fragment
        // until inject has run.
        CommunityPostDetailsFragment_MembersInjector.injectMPresenter(instance, getCommunityPostDetailsPresenter());
        return instance;
    }

    /**
     * build() stores any defaults it creates in the builder, so a second build() on the same
     * builder shares those module instances with the first.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private CommunityModule communityModule;

        private BuzzArticleModule buzzArticleModule;

        private CommunityPostDetailsViewModule communityPostDetailsViewModule;

        private Builder() {
        }

        /**
         * Each setter rejects null immediately with NullPointerException instead of leaving the
         * check to build().
         */
        public Builder communityModule(CommunityModule communityModule) {
            this.communityModule = Preconditions.checkNotNull(communityModule);
            return this;
        }

        public Builder buzzArticleModule(BuzzArticleModule buzzArticleModule) {
            this.buzzArticleModule = Preconditions.checkNotNull(buzzArticleModule);
            return this;
        }

        public Builder communityPostDetailsViewModule(CommunityPostDetailsViewModule communityPostDetailsViewModule) {
            this.communityPostDetailsViewModule = Preconditions.checkNotNull(communityPostDetailsViewModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public CommunityPostDetailsFragmentComponent build() {
            // The two data modules are optional and default to new instances. The view module and
            // the parent component have no default and must be set.
            if (communityModule == null) {
                this.communityModule = new CommunityModule();
            }
            if (buzzArticleModule == null) {
                this.buzzArticleModule = new BuzzArticleModule();
            }
            if (communityPostDetailsViewModule == null) {
                // The view module is checked before the parent component, so when both are missing
                // only the view module is named in the exception.
                throw new IllegalStateException(CommunityPostDetailsViewModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommunityPostDetailsFragmentComponent(communityModule, buzzArticleModule, communityPostDetailsViewModule, applicationComponent);
        }
    }

    /**
     * Bridges a parent-component method to a Provider. Each get() calls exposeThreadExecutor again
     * and throws NullPointerException if it returns null. The classes below follow the same
     * pattern for their own types.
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

    /**
     * The user-information and community cloud sources both read the parent's Retrofit through
     * this provider.
     */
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

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeBuzzRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
