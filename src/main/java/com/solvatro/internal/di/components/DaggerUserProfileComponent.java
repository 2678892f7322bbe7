package com.solvatro.internal.di.components;

import android.app.Activity;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.levels.UserLevelsDataSource;
import com.solvatro.data.source.levels.UserLevelsRepositoryImpl;
import com.solvatro.data.source.levels.UserLevelsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.profile.user.UserDataSource;
import com.solvatro.data.source.profile.user.UserRepositoryImpl;
import com.solvatro.data.source.profile.user.UserRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.levels.GetUserLevelsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.user.GetUserDetailsUseCase;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.domain.repository.UserLevelRepository;
import com.solvatro.domain.repository.UserRepository;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.user.profile.UserProfileActivity_MembersInjector;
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
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserLevelDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserLevelRepositoryFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserLevelsDataSourceFactory;
import com.solvatro.presentation.user.profile.UserProfileContract;
import com.solvatro.presentation.user.profile.UserProfilePresenter;
import com.solvatro.presentation.user.profile.UserProfilePresenter_Factory;
import com.solvatro.presentation.user.profile.UserProfilePresenter_MembersInjector;
import com.solvatro.presentation.user.profile.UserProfileViewModule;
import com.solvatro.presentation.user.profile.UserProfileViewModule_ProvideUserProfileContractViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for UserProfileActivity, built on the application component.
 */
public final class DaggerUserProfileComponent implements UserProfileComponent {
  /**
   * Each provider field is assigned once in initialize. Factories capture the providers handed to
   * create, so every field must be set before the first factory that takes it.
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<UserProfileContract.View> provideUserProfileContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<UserDataSource> provideDiskUserDataSourceProvider;

  private Provider<UserDataSource> provideCloudUserDataSourceProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserLevelsDataSource> provideUserLevelsDataSourceProvider;

  private Provider<UserLevelsDataSource> provideUserLevelDataSourceProvider;

  private Provider<UserLevelsRepositoryImpl> userLevelsRepositoryImplProvider;

  private Provider<UserLevelRepository> provideUserLevelRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerUserProfileComponent(
      ActivityModule activityModuleParam,
      UserProfileViewModule userProfileViewModuleParam,
      UserInformationModule userInformationModuleParam,
      UserModule userModuleParam,
      UserPointsModule userPointsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize runs in the constructor, so all four repository chains exist before inject can be
    // called.
    initialize(activityModuleParam, userProfileViewModuleParam, userInformationModuleParam, userModuleParam, userPointsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final UserProfileViewModule userProfileViewModuleParam,
      final UserInformationModule userInformationModuleParam,
      final UserModule userModuleParam,
      final UserPointsModule userPointsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    // Memoized, so the presenter always receives the same view object from this component.
    this.provideUserProfileContractViewProvider =
        DoubleCheck.provider(
            UserProfileViewModule_ProvideUserProfileContractViewFactory.create(userProfileViewModuleParam));
    // The executor, preferences helper, Gson and Retrofit providers are each created once and
    // shared by several data sources below.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // Reads the executor, preferences helper and Gson providers, so it must stay after the three
    // lines above.
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    // Must follow the Retrofit provider assignment, or the factory would capture null.
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // Disk comes first and cloud second. Both have type UserInformationDataSource, so a swap would
    // still compile.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    // The implementation provider is not memoized. This DoubleCheck calls it once, so one
    // repository exists per component.
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    // Assigned here, right before the disk user data source, which is its first reader. Moving it
    // below that line would hand null to the factory.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // Takes the executor and database. Unlike the information data source, it takes neither the
    // preferences helper nor Gson.
    this.provideDiskUserDataSourceProvider =
        DoubleCheck.provider(
            UserModule_ProvideDiskUserDataSourceFactory.create(
                userModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    // Reuses the same Retrofit provider as the information and levels cloud sources.
    this.provideCloudUserDataSourceProvider =
        DoubleCheck.provider(
            UserModule_ProvideCloudUserDataSourceFactory.create(
                userModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // Disk comes first and cloud second. Both have type UserDataSource, so the compiler would not
    // catch a swap.
    this.userRepositoryImplProvider =
        UserRepositoryImpl_Factory.create(
            this.provideDiskUserDataSourceProvider,
            this.provideCloudUserDataSourceProvider);
    // One user repository per component, built on its first get.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserRepositoryFactory.create(userModuleParam, this.userRepositoryImplProvider));
    // provideUserLevelsDataSource is built from Retrofit. provideUserLevelDataSource below is
    // built from the executor, preferences helper and Gson. The two names differ by one letter.
    this.provideUserLevelsDataSourceProvider =
        DoubleCheck.provider(
            UserPointsModule_ProvideUserLevelsDataSourceFactory.create(
                userPointsModuleParam, this.exposeSolvatroServerRetrofitProvider));
    this.provideUserLevelDataSourceProvider =
        DoubleCheck.provider(
            UserPointsModule_ProvideUserLevelDataSourceFactory.create(
                userPointsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    // The Retrofit-backed source is first and the preferences-backed source second. Both have type
    // UserLevelsDataSource, so reversing them would still compile.
    this.userLevelsRepositoryImplProvider =
        UserLevelsRepositoryImpl_Factory.create(
            this.provideUserLevelsDataSourceProvider, this.provideUserLevelDataSourceProvider);
    // One levels repository per component, created on the first get.
    this.provideUserLevelRepositoryProvider =
        DoubleCheck.provider(
            UserPointsModule_ProvideUserLevelRepositoryFactory.create(userPointsModuleParam, this.userLevelsRepositoryImplProvider));
  }

  @Override
  public void inject(UserProfileActivity userProfileActivityParam) {
    injectUserProfileActivity(userProfileActivityParam);
  }

  /**
   * A new use case on each call, wrapping the shared information repository. A null executor or
   * post-execution thread throws NullPointerException.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserInformationRepositoryProvider.get());
  }

  /**
   * Same pattern as above, over the shared user repository.
   */
  private GetUserDetailsUseCase getGetUserDetailsUseCase() {
    return new GetUserDetailsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserRepositoryProvider.get());
  }

  /**
   * Same pattern, over the shared levels repository.
   */
  private GetUserLevelsUseCase getGetUserLevelsUseCase() {
    return new GetUserLevelsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserLevelRepositoryProvider.get());
  }

  /**
   * Argument order is view, image helper, then the information, details and levels use cases. Each
   * is a distinct type, so a mix-up fails to compile.
   */
  private UserProfilePresenter getUserProfilePresenter() {
    UserProfilePresenter instance =
        UserProfilePresenter_Factory.newInstance(
            provideUserProfileContractViewProvider.get(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"),
            getGetUserInformationUseCase(),
            getGetUserDetailsUseCase(),
            getGetUserLevelsUseCase());
    // Listener setup runs only after the constructor has stored every dependency.
    UserProfilePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    // Each inject call sets mPresenter to a fresh presenter with new use cases. The view and
    // repositories stay shared within this component.
    UserProfileActivity_MembersInjector.injectMPresenter(instance, getUserProfilePresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserProfileViewModule userProfileViewModule;

    private UserInformationModule userInformationModule;

    private UserModule userModule;

    private UserPointsModule userPointsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null is rejected here with NullPointerException, not later at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userProfileViewModule(UserProfileViewModule userProfileViewModule) {
      this.userProfileViewModule = Preconditions.checkNotNull(userProfileViewModule);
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
     * ActivityModule, UserProfileViewModule and the application component are required, and build
     * throws IllegalStateException without them. The information, user and points modules each
     * default to a new instance.
     */
    public UserProfileComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(userProfileViewModule, UserProfileViewModule.class);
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
      return new DaggerUserProfileComponent(activityModule, userProfileViewModule, userInformationModule, userModule, userPointsModule, applicationComponent);
    }
  }

  /**
   * Adapts one application component method to a Provider. It is not memoized, so each get calls
   * that method again.
   */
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

  /**
   * A null preferences helper from the application component throws NullPointerException here, on
   * first use.
   */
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

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson
      implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
        ApplicationComponent applicationComponent) {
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
   * Shared by three cloud data sources in this component.
   */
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

  /**
   * Used only by the disk user data source.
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
}
