package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.CommunityRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.community.FlagCommunityPostRequest;
import com.solvatro.domain.interactor.community.GetDynamicTopicQuestions;
import com.solvatro.domain.interactor.community.GetNewCommunityQuestions;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.features.community.collection.CommunityCollectionActivity;
import com.solvatro.features.community.collection.CommunityCollectionActivity_MembersInjector;
import com.solvatro.presentation.community.collection.CommunityCollectionContract;
import com.solvatro.presentation.community.collection.CommunityCollectionPresenter;
import com.solvatro.presentation.community.collection.CommunityCollectionPresenter_Factory;
import com.solvatro.presentation.community.collection.CommunityCollectionPresenter_MembersInjector;
import com.solvatro.presentation.community.collection.CommunityCollectionViewModule;
import com.solvatro.presentation.community.collection.CommunityCollectionViewModule_ProvidesCommunityCollectionViewFactory;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCloudCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCommunityRepositoryFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideDiskCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Per-activity Dagger component for the community question pager. Module-backed bindings are wired
 * once in initialize(); anything taken from ApplicationComponent is fetched again on each get(),
 * so those objects keep whatever scope the parent component gives them.
 */
public final class DaggerCommunityCollectionActivityComponent implements CommunityCollectionActivityComponent {
    /**
     * The declaration order here differs from initialize(). Only the assignment order there
     * matters.
     */
    private Provider<CommunityCollectionContract.View> providesCommunityCollectionViewProvider;
    private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;
    private Provider<ThreadExecutor> exposeThreadExecutorProvider;
    private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;
    private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;
    private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;
    private Provider<Gson> exposeGsonProvider;
    private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;
    private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;
    private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;
    private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;
    private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;
    private Provider<AppDatabase> exposeAppDatabaseProvider;
    private Provider<CommunityDataSource> provideDiskCommunityDataSourceProvider;
    private Provider<CommunityDataSource> provideCloudCommunityDataSourceProvider;
    private Provider<CommunityRepository> provideCommunityRepositoryProvider;
    private Provider<CommunityRepositoryImpl> communityRepositoryImplProvider;
    /**
     * The getters use this field directly for exposePostExecutionThread and
     * exposeImageLoadingHelper, neither of which has a provider field in this component.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * This constructor is private and called only by Builder.build(), which has already made sure
     * all five arguments are non-null. The parameter order differs from the order of the setters
     * in the Builder.
     */
    private DaggerCommunityCollectionActivityComponent(SharedPreferenceModule sharedPreferenceModuleParam, UserInformationModule userInformationModuleParam, CommunityModule communityModuleParam, CommunityCollectionViewModule communityCollectionViewModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        // initialize() works from the parameters, not the fields. The applicationComponent field
        // is set first for the getters that run at injection time.
        initialize(sharedPreferenceModuleParam, userInformationModuleParam, communityModuleParam, communityCollectionViewModuleParam, applicationComponentParam);
    }

    /**
     * This is the only way to create this component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new IsContainSharedPrefValue is created on every call. The executor and post-execution
     * thread are read straight from the parent component rather than through a cached provider. A
     * null from either parent method fails fast with NullPointerException.
     */
    private IsContainSharedPrefValue getIsContainSharedPrefValue() {
        return new IsContainSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Same pattern as getIsContainSharedPrefValue, but backed by the memoized user-information
     * repository.
     */
    private GetUserInformationUseCase getGetUserInformationUseCase() {
        return new GetUserInformationUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserInformationRepositoryProvider.get());
    }

    /**
     * The three community use cases below differ only in their class; they share the executors and
     * the single community repository.
     */
    private GetNewCommunityQuestions getGetNewCommunityQuestions() {
        return new GetNewCommunityQuestions(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private GetDynamicTopicQuestions getGetDynamicTopicQuestions() {
        return new GetDynamicTopicQuestions(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    private FlagCommunityPostRequest getFlagCommunityPostRequest() {
        return new FlagCommunityPostRequest(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
    }

    /**
     * Builds a new presenter on every call, and each call also creates five new use-case objects.
     * The view, the repositories and the data sources behind them are shared through the memoized
     * providers. The constructor argument order must match
     * CommunityCollectionPresenter_Factory.newInstance.
     */
    private CommunityCollectionPresenter getCommunityCollectionPresenter() {
        // Member injection runs after construction, so setupListeners sees fields that the
        // constructor has already set.
        return injectCommunityCollectionPresenter(CommunityCollectionPresenter_Factory.newInstance(providesCommunityCollectionViewProvider.get(), getIsContainSharedPrefValue(), getGetUserInformationUseCase(), getGetNewCommunityQuestions(), getGetDynamicTopicQuestions(), getFlagCommunityPostRequest(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Assignment order follows the dependencies. Each create() call captures provider fields by
     * value at that moment, so a field must be assigned before any factory that uses it.
     */
    private void initialize(final SharedPreferenceModule sharedPreferenceModuleParam, final UserInformationModule userInformationModuleParam, final CommunityModule communityModuleParam, final CommunityCollectionViewModule communityCollectionViewModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck memoizes the factory, so the view from CommunityCollectionViewModule is created
        // at most once per component instance. Every presenter built by this component gets the
        // same view object.
        this.providesCommunityCollectionViewProvider = DoubleCheck.provider(CommunityCollectionViewModule_ProvidesCommunityCollectionViewFactory.create(communityCollectionViewModuleParam));
        this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
        this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
        // The disk preference source shares the exposeThreadExecutorProvider and
        // exposeSharedPreferencesHelper2Provider instances with the user-information and community
        // disk sources below. Those providers must be assigned before any of these create() calls,
        // or the factories would capture null.
        this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
        // This implementation provider is not wrapped in DoubleCheck. It is only read through the
        // DoubleCheck-wrapped repository provider on the next line, so in practice a single
        // SharedPreferenceRepositoryImpl is built per component.
        this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
        // This is memoized, so the IsContainSharedPrefValue built for each presenter shares one
        // preference repository.
        this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
        // This is assigned before the user-information disk source on the next line, which is the
        // first factory that takes Gson.
        this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
        // After the module, the arguments are executor, preference helper and Gson, in the order
        // the factory's create() declares.
        this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        // This is assigned before the first cloud source that takes it.
        this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
        // This is memoized per component, like the disk source above.
        this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
        // The impl factory takes the disk source first and the cloud source second. Both
        // parameters have the same type, UserInformationDataSource, so swapping the arguments
        // would still compile but would route calls to the wrong source.
        this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
        // This is memoized, so every GetUserInformationUseCase built by this component uses this
        // one repository.
        this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
        // Only the community disk source takes the database.
        this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
        // This factory takes four providers after the module: executor, database, preference
        // helper and Gson. All four are assigned above, so none is captured as null.
        this.provideDiskCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideDiskCommunityDataSourceFactory.create(communityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        // Both cloud sources share the Retrofit bridge but are separate memoized objects.
        this.provideCloudCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideCloudCommunityDataSourceFactory.create(communityModuleParam, exposeSolvatroServerRetrofitProvider));
        // As with the user-information repository, the disk and cloud arguments share the type
        // CommunityDataSource. Their order here is the only thing that tells them apart.
        this.communityRepositoryImplProvider = CommunityRepositoryImpl_Factory.create(provideDiskCommunityDataSourceProvider, provideCloudCommunityDataSourceProvider);
        // The community repository is memoized per component. GetNewCommunityQuestions,
        // GetDynamicTopicQuestions and FlagCommunityPostRequest therefore all operate on one
        // repository instance.
        this.provideCommunityRepositoryProvider = DoubleCheck.provider(CommunityModule_ProvideCommunityRepositoryFactory.create(communityModuleParam, communityRepositoryImplProvider));
    }

    /**
     * Injecting the same activity twice replaces mPresenter with a freshly built presenter. The
     * view from the memoized provider stays the same object.
     */
    @Override
    public void inject(CommunityCollectionActivity mainActivity) {
        injectCommunityCollectionActivity(mainActivity);
    }

    /**
     * This returns the instance it was given, so the call can wrap newInstance directly.
     */
    private CommunityCollectionPresenter injectCommunityCollectionPresenter(CommunityCollectionPresenter instance) {
        // Invokes the presenter's setupListeners member-injection method. No arguments are passed.
        CommunityCollectionPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    /**
     * The presenter is built during injection, so the whole dependency graph is first resolved
     * here.
     */
    private CommunityCollectionActivity injectCommunityCollectionActivity(CommunityCollectionActivity instance) {
        // mPresenter is assigned only after the presenter is constructed and setupListeners has
        // run. An exception from any use-case getter leaves the field untouched.
        CommunityCollectionActivity_MembersInjector.injectMPresenter(instance, getCommunityCollectionPresenter());
        return instance;
    }

    /**
     * build() writes the defaulted modules back into these fields, so a second build() on the same
     * Builder reuses those module instances. Each component still memoizes its own view, data
     * sources and repositories.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private SharedPreferenceModule sharedPreferenceModule;

        private UserInformationModule userInformationModule;

        private CommunityModule communityModule;

        private CommunityCollectionViewModule communityCollectionViewModule;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException immediately, in this setter and in the other
         * setters. If a setter is called more than once, the last value wins.
         */
        public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
            this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
            return this;
        }

        public Builder userInformationModule(UserInformationModule userInformationModule) {
            this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
            return this;
        }

        public Builder communityModule(CommunityModule communityModule) {
            this.communityModule = Preconditions.checkNotNull(communityModule);
            return this;
        }

        public Builder communityCollectionViewModule(CommunityCollectionViewModule communityCollectionViewModule) {
            this.communityCollectionViewModule = Preconditions.checkNotNull(communityCollectionViewModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The three data modules have no-arg defaults and may be omitted. The view module and the
         * parent component have no defaults, so build() throws IllegalStateException if either was
         * not set.
         */
        public CommunityCollectionActivityComponent build() {
            // The default module is written back into the field. The two defaults below work the
            // same way.
            if (sharedPreferenceModule == null) {
                this.sharedPreferenceModule = new SharedPreferenceModule();
            }
            if (userInformationModule == null) {
                this.userInformationModule = new UserInformationModule();
            }
            if (communityModule == null) {
                this.communityModule = new CommunityModule();
            }
            // This is checked before the parent component, so with both missing the exception
            // names CommunityCollectionViewModule.
            if (communityCollectionViewModule == null) {
                throw new IllegalStateException(CommunityCollectionViewModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // The arguments follow the private constructor's parameter order, not the order in
            // which the setters were called.
            return new DaggerCommunityCollectionActivityComponent(sharedPreferenceModule, userInformationModule, communityModule, communityCollectionViewModule, applicationComponent);
        }
    }

    /**
     * Bridges a parent-component method to a Provider. Each get() calls exposeThreadExecutor again
     * and throws NullPointerException if it returns null. The classes below follow the same
     * pattern for their own types.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        /**
         * The parent is stored without a null check. In this component it comes only from
         * initialize(), after build() has rejected a null parent.
         */
        public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This is read by the shared-preference, user-information and community disk sources.
     */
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

    /**
     * This is read only by the user-information and community disk sources.
     */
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

    /**
     * This is read only by the community disk source.
     */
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
}
