package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.buzz.GetBuzzArticleDetailsBySlug;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.BuzzPostRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity_MembersInjector;
import com.solvatro.features.buzz.details.BuzzPostDetailsContract;
import com.solvatro.features.buzz.details.BuzzPostDetailsPresenter;
import com.solvatro.features.buzz.details.BuzzPostDetailsPresenter_Factory;
import com.solvatro.features.buzz.details.BuzzPostDetailsPresenter_MembersInjector;
import com.solvatro.features.buzz.details.BuzzPostDetailsViewModule;
import com.solvatro.features.buzz.details.BuzzPostDetailsViewModule_ProvidesBuzzPostDetailsViewFactory;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for BuzzPostDetailsActivity. Every binding wrapped in DoubleCheck is cached per
 * instance of this class, so each component built for an activity gets its own view, data sources
 * and repositories.
 */
public final class DaggerBuzzPostDetailsActivityComponent implements BuzzPostDetailsActivityComponent {
  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<BuzzPostDetailsContract.View> providesBuzzPostDetailsViewProvider;

  private final ApplicationComponent applicationComponent;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Retrofit> exposeBuzzRetrofitProvider;

  private Provider<BuzzPostDataSource> providesDiskBuzzArticleDataSourceProvider;

  private Provider<BuzzPostDataSource> providesCloudBuzzArticleDataSourceProvider;

  private Provider<BuzzPostRepositoryImpl> buzzPostRepositoryImplProvider;

  private Provider<BuzzPostRepository> providesBuzzArticleRepositoryImplProvider;

  /**
   * Only reachable through Builder.build(), which has already filled in or checked every argument;
   * the parent component is kept because the use-case getters read from it directly.
   */
  private DaggerBuzzPostDetailsActivityComponent(
      SharedPreferenceModule sharedPreferenceModuleParam,
      BuzzArticleModule buzzArticleModuleParam,
      UserInformationModule userInformationModuleParam,
      BuzzPostDetailsViewModule buzzPostDetailsViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(sharedPreferenceModuleParam, buzzArticleModuleParam, userInformationModuleParam, buzzPostDetailsViewModuleParam, applicationComponentParam);

  }

  /**
   * Starts an empty builder. The view module and application component must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built fresh on each call and not cached; the thread executor and post-execution thread are
   * read from the parent component each time, while the repository comes from the cached provider.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    // These values come from the parent on each call, not from the adapter fields. A null from the
    // parent throws NullPointerException with the message shown.
    ThreadExecutor threadExecutor = Preconditions.checkNotNull(
        applicationComponent.exposeThreadExecutor(),
        "Cannot return null from a non-@Nullable component method");
    PostExecutionThread postExecutionThread = Preconditions.checkNotNull(
        applicationComponent.exposePostExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
    return new IsContainSharedPrefValue(
        threadExecutor, postExecutionThread, provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Same pattern as the shared-pref check: a new use case on every call, a shared cached
   * repository.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    ThreadExecutor threadExecutor = Preconditions.checkNotNull(
        applicationComponent.exposeThreadExecutor(),
        "Cannot return null from a non-@Nullable component method");
    PostExecutionThread postExecutionThread = Preconditions.checkNotNull(
        applicationComponent.exposePostExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
    return new GetUserInformationUseCase(
        threadExecutor, postExecutionThread, provideUserInformationRepositoryProvider.get());
  }

  /**
   * A new use case on every call, backed by the cached buzz repository.
   */
  private GetBuzzArticleDetailsBySlug getGetBuzzArticleDetailsBySlug() {
    ThreadExecutor threadExecutor = Preconditions.checkNotNull(
        applicationComponent.exposeThreadExecutor(),
        "Cannot return null from a non-@Nullable component method");
    PostExecutionThread postExecutionThread = Preconditions.checkNotNull(
        applicationComponent.exposePostExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
    return new GetBuzzArticleDetailsBySlug(
        threadExecutor, postExecutionThread, providesBuzzArticleRepositoryImplProvider.get());
  }

  /**
   * A new presenter is built on every call, but it shares the cached view and repositories; its
   * setup-listeners injection runs after construction, once the constructor arguments are all in
   * place.
   */
  private BuzzPostDetailsPresenter getBuzzPostDetailsPresenter() {
    // Argument order follows the presenter constructor: view, shared-pref check, user information,
    // article-by-name use case, the buzz Retrofit and the two threads, then the image helper taken from the parent component, which must not be
    // null.
    return injectBuzzPostDetailsPresenter(BuzzPostDetailsPresenter_Factory.newInstance(providesBuzzPostDetailsViewProvider.get(), getIsContainSharedPrefValue(), getGetUserInformationUseCase(), getGetBuzzArticleDetailsBySlug(), exposeBuzzRetrofitProvider.get(), Preconditions.checkNotNull(
        applicationComponent.exposeThreadExecutor(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.exposePostExecutionThread(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.exposeImageLoadingHelper(),
        "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Fields are assigned in dependency order: each factory captures the provider fields it receives
   * at that moment, so moving a line above the line that assigns its input would capture null and
   * fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SharedPreferenceModule sharedPreferenceModuleParam,
      final BuzzArticleModule buzzArticleModuleParam,
      final UserInformationModule userInformationModuleParam,
      final BuzzPostDetailsViewModule buzzPostDetailsViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The view provider is wrapped in DoubleCheck, so every get() in this component returns the
    // same view instance; the presenter receives that one view.
    this.providesBuzzPostDetailsViewProvider = DoubleCheck.provider(BuzzPostDetailsViewModule_ProvidesBuzzPostDetailsViewFactory.create(buzzPostDetailsViewModuleParam));
    // The executor and helper adapters must be assigned before the disk sources below, because
    // those factories capture these fields when they are created.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    // Disk and repository bindings wrapped in DoubleCheck are created once per component, on first
    // get(), not when initialize runs; the ApplicationComponent adapters are not cached and ask
    // the parent on every call.
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    // This factory is not scoped and builds a new SharedPreferenceRepositoryImpl on each get();
    // only the module-provided SharedPreferenceRepository above it is cached, so the repository as
    // a whole is still built once.
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    // Only this module-level wrapper is cached, so every get() returns the same
    // SharedPreferenceRepository for the life of this component.
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    // Gson is passed to two disk sources, user information and buzz article. Both must be assigned
    // after this line.
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    // Two Retrofit providers share one type. The user information cloud source takes the server
    // Retrofit and the buzz cloud source takes the buzz Retrofit, so passing the wrong one would
    // still compile.
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk source comes first and cloud source second, matching the constructor order of
    // UserInformationRepositoryImpl; both are DataSource of the same type, so swapping them would
    // still compile.
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
    // DoubleCheck makes the user information repository a single instance shared by every
    // GetUserInformationUseCase this component builds.
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
    // The app database is used only by the buzz article disk source.
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    this.providesDiskBuzzArticleDataSourceProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory.create(buzzArticleModuleParam, exposeAppDatabaseProvider, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    // The presenter also reads this provider directly. It is not cached, so each get() asks the
    // parent component again.
    this.exposeBuzzRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(applicationComponentParam);
    this.providesCloudBuzzArticleDataSourceProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory.create(buzzArticleModuleParam, exposeBuzzRetrofitProvider));
    // Same ordering rule as the user information repository: disk source first, cloud source
    // second, both of type BuzzPostDataSource.
    this.buzzPostRepositoryImplProvider = BuzzPostRepositoryImpl_Factory.create(providesDiskBuzzArticleDataSourceProvider, providesCloudBuzzArticleDataSourceProvider);
    // DoubleCheck makes the buzz repository a single instance, shared by every
    // GetBuzzArticleDetailsBySlug built here.
    this.providesBuzzArticleRepositoryImplProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory.create(buzzArticleModuleParam, buzzPostRepositoryImplProvider));
  }

  @Override
  public void inject(BuzzPostDetailsActivity buzzPostDetailsActivity) {
    // Each call builds a new presenter and assigns it to the activity. Calling inject twice
    // replaces the presenter but keeps the same view and repositories.
    injectBuzzPostDetailsActivity(buzzPostDetailsActivity);
  }

  /**
   * Member injection here takes no bindings and only calls the presenter's setup-listeners step,
   * which runs after the constructor has finished.
   */
  private BuzzPostDetailsPresenter injectBuzzPostDetailsPresenter(
      BuzzPostDetailsPresenter instance) {
    // This runs only after BuzzPostDetailsPresenter_Factory has returned the fully constructed
    // instance.
    BuzzPostDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * The presenter is made and assigned inside inject, so the activity must call inject before
   * using its presenter field.
   */
  private BuzzPostDetailsActivity injectBuzzPostDetailsActivity(
      BuzzPostDetailsActivity instance) {
    // Building the presenter here resolves every cached provider it needs on first use. A null
    // from the parent component surfaces as an exception here, inside inject.
    BuzzPostDetailsActivity_MembersInjector.injectMPresenter(instance, getBuzzPostDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private BuzzArticleModule buzzArticleModule;

    private UserInformationModule userInformationModule;

    private BuzzPostDetailsViewModule buzzPostDetailsViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null to any setter throws at once rather than falling back to a default in build().
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder buzzArticleModule(BuzzArticleModule buzzArticleModule) {
      this.buzzArticleModule = Preconditions.checkNotNull(buzzArticleModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder buzzPostDetailsViewModule(
        BuzzPostDetailsViewModule buzzPostDetailsViewModule) {
      this.buzzPostDetailsViewModule = Preconditions.checkNotNull(buzzPostDetailsViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The three data modules have no-argument constructors and are created when not set; the view
     * module and the parent component cannot be defaulted, and build() throws if either is
     * missing.
     */
    public BuzzPostDetailsActivityComponent build() {
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (buzzArticleModule == null) {
        this.buzzArticleModule = new BuzzArticleModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      // If either value was never set, this throws IllegalStateException naming the missing class.
      // The three defaults above are already in place by then.
      Preconditions.checkBuilderRequirement(buzzPostDetailsViewModule, BuzzPostDetailsViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBuzzPostDetailsActivityComponent(
          sharedPreferenceModule,
          buzzArticleModule,
          userInformationModule,
          buzzPostDetailsViewModule,
          applicationComponent);
    }
  }

  /**
   * Adapts one parent-component method into a Provider; get() calls the parent each time and
   * throws if the parent returns null.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeSharedPreferencesHelper2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as above, for the thread executor. No value is cached, so a parent that
   * returns a new executor would hand a new one to each caller.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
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

  /**
   * Adapter for the app database. It is called on every get() and throws if the parent returns
   * null.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeAppDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the buzz Retrofit. Keep it distinct from the server Retrofit adapter below, since
   * both return Retrofit.
   */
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

  /**
   * Adapter for Gson. It asks the parent on every get().
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the server Retrofit, used only by the user information cloud source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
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
