/*
 * Wires the objects behind the wallet screen. It turns six modules and a parent application
 * component into a chain of providers, then uses them to give a fully built
 * UserTransactionPresenter to a WalletActivity. Builder.build() checks the three required inputs,
 * fills in default instances for the other modules and runs initialize() once to link every
 * provider. Shared objects such as the thread executor, database, Gson, Retrofit and the
 * preferences helper come from the parent component through the small adapter classes at the
 * bottom. Each of five data areas (transactions, own information, user details, points, levels)
 * joins two data sources into a repository that is cached per component instance, while use cases
 * and the presenter are built anew on every inject call.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.levels.UserLevelsDataSource;
import com.solvatro.data.source.levels.UserLevelsRepositoryImpl;
import com.solvatro.data.source.levels.UserLevelsRepositoryImpl_Factory;
import com.solvatro.data.source.points.UserPointsDataSource;
import com.solvatro.data.source.points.UserPointsRepositoryImpl;
import com.solvatro.data.source.points.UserPointsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.profile.user.UserDataSource;
import com.solvatro.data.source.profile.user.UserRepositoryImpl;
import com.solvatro.data.source.profile.user.UserRepositoryImpl_Factory;
import com.solvatro.data.source.transaction.UserTransactionDataSource;
import com.solvatro.data.source.transaction.UserTransactionRepositoryImpl;
import com.solvatro.data.source.transaction.UserTransactionRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.levels.GetUserLevelsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.user.GetUserDetailsUseCase;
import com.solvatro.domain.interactor.user.point.GetUserPointsUseCase;
import com.solvatro.domain.interactor.user.transaction.GetUserTransaction;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.domain.repository.UserLevelRepository;
import com.solvatro.domain.repository.UserPointsRepository;
import com.solvatro.domain.repository.UserRepository;
import com.solvatro.domain.repository.UserTransactionRepository;
import com.solvatro.features.user.transaction.UserTransactionContract;
import com.solvatro.features.user.transaction.UserTransactionPresenter;
import com.solvatro.features.user.transaction.UserTransactionPresenter_Factory;
import com.solvatro.features.user.transaction.UserTransactionPresenter_MembersInjector;
import com.solvatro.features.user.transaction.UserTransactionViewModule;
import com.solvatro.features.user.transaction.UserTransactionViewModule_ProvideUserTransactionViewFactory;
import com.solvatro.features.user.transaction.WalletActivity;
import com.solvatro.features.user.transaction.WalletActivity_MembersInjector;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.internal.di.modules.UserModule;
import com.solvatro.internal.di.modules.UserModule_ProvideCloudUserDataSourceFactory;
import com.solvatro.internal.di.modules.UserModule_ProvideDiskUserDataSourceFactory;
import com.solvatro.internal.di.modules.UserModule_ProvideUserRepositoryFactory;
import com.solvatro.internal.di.modules.UserPointsModule;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideCloudUserPointDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideDiskUserPointsDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserLevelDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserLevelRepositoryFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserLevelsDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserPointRepositoryFactory;
import com.solvatro.internal.di.modules.UserTransactionModule;
import com.solvatro.internal.di.modules.UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory;
import com.solvatro.internal.di.modules.UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory;
import com.solvatro.internal.di.modules.UserTransactionModule_ProvideUserTransactionRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The constructor is private, so instances come only from builder().build(). Every cached binding
 * below lives as long as the component instance that holds it.
 */
public final class DaggerUserTransactionComponent implements UserTransactionComponent {
  /**
   * Kept for the use-case and presenter getters, which ask the parent for the executor,
   * post-execution thread and image loading helper directly on each call instead of through a
   * provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Wrapped in DoubleCheck, so exposeActivity() returns the same Activity object on every call to
   * this component.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Memoized as well, so every presenter built by this component receives the same View instance.
   */
  private Provider<UserTransactionContract.View> provideUserTransactionViewProvider;

  /**
   * Adapter provider with no caching: each get() asks the parent component again. The database and
   * Gson adapters below behave the same way.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Gson> exposeGsonProvider;

  /**
   * Both transaction sources are wrapped in DoubleCheck, so each is created on first use and
   * reused after that.
   */
  private Provider<UserTransactionDataSource> provideDiskUserTransactionDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserTransactionDataSource> provideCloudUserTransactionDataSourceProvider;

  /**
   * Plain factory provider with no DoubleCheck of its own. Any caching of the repository comes
   * only from the DoubleCheck around provideUserTransactionRepositoryProvider.
   */
  private Provider<UserTransactionRepositoryImpl> userTransactionRepositoryImplProvider;

  private Provider<UserTransactionRepository> provideUserTransactionRepositoryProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<UserDataSource> provideDiskUserDataSourceProvider;

  private Provider<UserDataSource> provideCloudUserDataSourceProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserPointsDataSource> provideCloudUserPointDataSourceProvider;

  private Provider<UserPointsDataSource> provideDiskUserPointsDataSourceProvider;

  private Provider<UserPointsRepositoryImpl> userPointsRepositoryImplProvider;

  private Provider<UserPointsRepository> provideUserPointRepositoryProvider;

  /**
   * Names differ by a single letter: this one is built from Retrofit, while
   * provideUserLevelDataSourceProvider below is built from the executor, preferences helper and
   * Gson.
   */
  private Provider<UserLevelsDataSource> provideUserLevelsDataSourceProvider;

  private Provider<UserLevelsDataSource> provideUserLevelDataSourceProvider;

  private Provider<UserLevelsRepositoryImpl> userLevelsRepositoryImplProvider;

  private Provider<UserLevelRepository> provideUserLevelRepositoryProvider;

  /**
   * Receives modules that Builder.build() has already null-checked or defaulted. The parent is
   * stored before initialize() so the getters can reach it later.
   */
  private DaggerUserTransactionComponent(
      ActivityModule activityModuleParam,
      UserTransactionModule userTransactionModuleParam,
      UserTransactionViewModule userTransactionViewModuleParam,
      UserInformationModule userInformationModuleParam,
      UserModule userModuleParam,
      UserPointsModule userPointsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Only links providers together; the DoubleCheck wrappers put off creating their targets until
    // the first get().
    initialize(activityModuleParam, userTransactionModuleParam, userTransactionViewModuleParam, userInformationModuleParam, userModuleParam, userPointsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call from the parent's executor, its post-execution thread and
   * the shared transaction repository. A null from either parent method throws
   * NullPointerException with the given message instead of passing null into the constructor.
   */
  private GetUserTransaction getGetUserTransaction() {
    return new GetUserTransaction(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserTransactionRepositoryProvider.get());
  }

  /**
   * Same shape as getGetUserTransaction(), fed by the cached own-information repository.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserInformationRepositoryProvider.get());
  }

  /**
   * Same shape again, fed by the cached user repository.
   */
  private GetUserDetailsUseCase getGetUserDetailsUseCase() {
    return new GetUserDetailsUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserRepositoryProvider.get());
  }

  /**
   * Fed by the cached points repository.
   */
  private GetUserPointsUseCase getGetUserPointsUseCase() {
    return new GetUserPointsUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserPointRepositoryProvider.get());
  }

  /**
   * Fed by the cached levels repository.
   */
  private GetUserLevelsUseCase getGetUserLevelsUseCase() {
    return new GetUserLevelsUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserLevelRepositoryProvider.get());
  }

  /**
   * Builds one presenter per call from the memoized view, five new use cases and the parent's
   * image loading helper, then runs the member-injection step on it. Argument order must match the
   * parameters of newInstance.
   */
  private UserTransactionPresenter getUserTransactionPresenter() {
    return injectUserTransactionPresenter(UserTransactionPresenter_Factory.newInstance(provideUserTransactionViewProvider.get(), getGetUserTransaction(), getGetUserInformationUseCase(), getGetUserDetailsUseCase(), getGetUserPointsUseCase(), getGetUserLevelsUseCase(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Order matters here. Each factory keeps the provider references it is given at the moment it is
   * created, so a field must be assigned before any statement that reads it. For example, creating
   * the disk transaction source before the executor adapter would hand that factory null instead
   * of the adapter.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final UserTransactionModule userTransactionModuleParam,
      final UserTransactionViewModule userTransactionViewModuleParam,
      final UserInformationModule userInformationModuleParam, final UserModule userModuleParam,
      final UserPointsModule userPointsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideUserTransactionViewProvider = DoubleCheck.provider(UserTransactionViewModule_ProvideUserTransactionViewFactory.create(userTransactionViewModuleParam));
    // These three adapters feed the disk-side sources. Each holds only the parent reference, so
    // creating it here does no other work.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    this.provideDiskUserTransactionDataSourceProvider = DoubleCheck.provider(UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory.create(userTransactionModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeGsonProvider));
    // Assigned after the disk transaction source, which does not use it, but before the first
    // cloud source that does.
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    this.provideCloudUserTransactionDataSourceProvider = DoubleCheck.provider(UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory.create(userTransactionModuleParam, exposeSolvatroServerRetrofitProvider));
    // For transactions, own information and user details, the disk source is passed first and the
    // cloud source second.
    this.userTransactionRepositoryImplProvider = UserTransactionRepositoryImpl_Factory.create(provideDiskUserTransactionDataSourceProvider, provideCloudUserTransactionDataSourceProvider);
    this.provideUserTransactionRepositoryProvider = DoubleCheck.provider(UserTransactionModule_ProvideUserTransactionRepositoryFactory.create(userTransactionModuleParam, userTransactionRepositoryImplProvider));
    // The preferences helper feeds the disk sources for own information, points and levels, while
    // transactions and user details use AppDatabase instead.
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
    // This disk source takes the executor and database but no Gson, unlike the other disk sources.
    this.provideDiskUserDataSourceProvider = DoubleCheck.provider(UserModule_ProvideDiskUserDataSourceFactory.create(userModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudUserDataSourceProvider = DoubleCheck.provider(UserModule_ProvideCloudUserDataSourceFactory.create(userModuleParam, exposeSolvatroServerRetrofitProvider));
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideDiskUserDataSourceProvider, provideCloudUserDataSourceProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserRepositoryFactory.create(userModuleParam, userRepositoryImplProvider));
    this.provideCloudUserPointDataSourceProvider = DoubleCheck.provider(UserPointsModule_ProvideCloudUserPointDataSourceFactory.create(userPointsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.provideDiskUserPointsDataSourceProvider = DoubleCheck.provider(UserPointsModule_ProvideDiskUserPointsDataSourceFactory.create(userPointsModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    // The order here is cloud first, then disk, the reverse of the three repositories above. Keep
    // this order when editing.
    this.userPointsRepositoryImplProvider = UserPointsRepositoryImpl_Factory.create(provideCloudUserPointDataSourceProvider, provideDiskUserPointsDataSourceProvider);
    this.provideUserPointRepositoryProvider = DoubleCheck.provider(UserPointsModule_ProvideUserPointRepositoryFactory.create(userPointsModuleParam, userPointsRepositoryImplProvider));
    // Retrofit-backed level source. It is the first argument to the levels repository below.
    this.provideUserLevelsDataSourceProvider = DoubleCheck.provider(UserPointsModule_ProvideUserLevelsDataSourceFactory.create(userPointsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.provideUserLevelDataSourceProvider = DoubleCheck.provider(UserPointsModule_ProvideUserLevelDataSourceFactory.create(userPointsModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    // Cloud-style source first and disk-style second, as with points.
    this.userLevelsRepositoryImplProvider = UserLevelsRepositoryImpl_Factory.create(provideUserLevelsDataSourceProvider, provideUserLevelDataSourceProvider);
    // After this statement every provider field is non-null, which the getters and inject() rely
    // on.
    this.provideUserLevelRepositoryProvider = DoubleCheck.provider(UserPointsModule_ProvideUserLevelRepositoryFactory.create(userPointsModuleParam, userLevelsRepositoryImplProvider));
  }

  @Override
  public Activity exposeActivity() {
    // Always the same object for this component because providesActivityProvider is memoized.
    return providesActivityProvider.get();
  }

  /**
   * Each call builds a new presenter with new use cases and sets it on the given activity.
   * Repositories and data sources stay shared across calls on the same component.
   */
  @Override
  public void inject(WalletActivity walletActivity) {
    injectWalletActivity(walletActivity);
  }

  private UserTransactionPresenter injectUserTransactionPresenter(
      UserTransactionPresenter instance) {
    // Runs after the constructor has finished, so the injected method sees a fully built
    // presenter. Returning the instance lets the getter stay a single expression.
    UserTransactionPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private WalletActivity injectWalletActivity(WalletActivity instance) {
    // The presenter is created here at injection time, not when the component is built.
    WalletActivity_MembersInjector.injectMPresenter(instance, getUserTransactionPresenter());
    return instance;
  }

  /**
   * Collects modules before construction. Each setter rejects null at once with
   * NullPointerException, so a field that is still null always means "not set". Required inputs
   * are checked only in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private UserTransactionModule userTransactionModule;

    private UserTransactionViewModule userTransactionViewModule;

    private UserInformationModule userInformationModule;

    private UserModule userModule;

    private UserPointsModule userPointsModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userTransactionModule(UserTransactionModule userTransactionModule) {
      this.userTransactionModule = Preconditions.checkNotNull(userTransactionModule);
      return this;
    }

    public Builder userTransactionViewModule(
        UserTransactionViewModule userTransactionViewModule) {
      this.userTransactionViewModule = Preconditions.checkNotNull(userTransactionViewModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder userPointsModule(UserPointsModule userPointsModule) {
      this.userPointsModule = Preconditions.checkNotNull(userPointsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Requires the activity module, the view module and the parent component; each missing one
     * throws IllegalStateException naming its class. The checks run in this order, so if several
     * are missing, the activity module is the one reported. For example, a caller that sets only
     * those three gets fresh default transaction, information, user and points modules.
     */
    public UserTransactionComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (userTransactionModule == null) {
        // The default is written back into the builder field. A second build() on the same builder
        // therefore reuses this module instance instead of making another.
        this.userTransactionModule = new UserTransactionModule();
      }
      Preconditions.checkBuilderRequirement(userTransactionViewModule, UserTransactionViewModule.class);
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (userPointsModule == null) {
        this.userPointsModule = new UserPointsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order must match the private constructor's parameter order, which differs from
      // the order of the builder's fields.
      return new DaggerUserTransactionComponent(activityModule, userTransactionModule, userTransactionViewModule, userInformationModule, userModule, userPointsModule, applicationComponent);
    }
  }

  /**
   * Turns a parent component method into a Provider with no caching. Every get() calls
   * exposeThreadExecutor() again, and a null result throws NullPointerException.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // The message names the contract broken by the parent: its method is not declared nullable,
      // so null is treated as an error here rather than passed on.
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the parent's AppDatabase, used by the transaction and user disk
   * sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      // Asks the parent again on each call; a null result throws NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the parent's Gson, used by every disk source except the user one.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      // Asks the parent again on each call; a null result throws NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts exposeSolvatroServerRetrofit(). It is the only input to every cloud-side data source,
   * and a null result throws NPE.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Like the other adapters, this holds only the parent reference and asks it again on every
      // get().
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the parent's preferences helper, used by the disk sources for own
   * information, points and levels.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      // Asks the parent again on each call; a null result throws NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
