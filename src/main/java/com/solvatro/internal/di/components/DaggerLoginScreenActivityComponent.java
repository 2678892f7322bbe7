package com.solvatro.internal.di.components;

import android.app.Activity;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.auth.PostGoogleUserLogin;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.repository.AuthenticationRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.auth.LoginScreenActivity_MembersInjector;
import com.solvatro.features.auth.email.LoginScreenContract;
import com.solvatro.features.auth.email.LoginScreenPresenter;
import com.solvatro.features.auth.email.LoginScreenPresenter_Factory;
import com.solvatro.features.auth.email.LoginScreenViewModule;
import com.solvatro.features.auth.email.LoginScreenViewModule_ProvidesLoginScreenViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory;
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
 * Dagger component of the sign-in screen: the activity, its view, the own profile, the shared preferences and the authentication repository, on top of the application component.
 */
public final class DaggerLoginScreenActivityComponent implements LoginScreenActivityComponent {
  /**
   * Providers wrapped with DoubleCheck hand out one instance for the lifetime of this component.
   * The others build or fetch a new value on every get().
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<LoginScreenContract.View> providesLoginScreenViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<AuthenticationDataSource> provideDiskAuthenticationDataSourceProvider;

  private Provider<AuthenticationDataSource> provideCloudAuthenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  /**
   * Kept so the use-case getters can ask the application component for the executor and
   * post-execution thread on each call, without going through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerLoginScreenActivityComponent(
      ActivityModule activityModuleParam,
      LoginScreenViewModule loginScreenViewModuleParam,
      UserInformationModule userInformationModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      AuthenticationModule authenticationModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Set before initialize runs, so the field is ready for the getters. initialize itself only
    // reads its parameter.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, loginScreenViewModuleParam, userInformationModuleParam, sharedPreferenceModuleParam, authenticationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is binding. Each create() stores the provider objects it is given, so a
   * provider field must be assigned above any line that passes it on. Moving a line up would pass
   * null, and that fails only at the first get(). For example, the disk user-information source
   * needs the executor, preferences-helper and Gson providers assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final LoginScreenViewModule loginScreenViewModuleParam,
      final UserInformationModule userInformationModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final AuthenticationModule authenticationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Cached, so exposeActivity() returns the same Activity on every call to this component.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    // Cached, so every presenter this component builds talks to the same view instance.
    this.providesLoginScreenViewProvider =
        DoubleCheck.provider(
            LoginScreenViewModule_ProvidesLoginScreenViewFactory.create(loginScreenViewModuleParam));
    // Application-level providers are not cached here. Each get() asks the application component
    // again and throws NullPointerException if it returns null.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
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
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This factory builds a new repository on each get(). The module provider below is wrapped in
    // DoubleCheck, so the repository and the disk and cloud sources beneath it exist once per
    // component.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    // Every user-information use case this component builds shares this one repository.
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    // One repository serves all four shared-preference use cases handed to the presenter.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    // Must be assigned before the disk authentication source below, which takes the database along
    // with the preferences helper and Gson.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.provideDiskAuthenticationDataSourceProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory.create(
                authenticationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.provideCloudAuthenticationDataSourceProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory.create(
                authenticationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.authenticationRepositoryImplProvider =
        AuthenticationRepositoryImpl_Factory.create(
            this.provideDiskAuthenticationDataSourceProvider,
            this.provideCloudAuthenticationDataSourceProvider);
    // The sign-in use case receives this cached repository. Repeated injections reuse it and do
    // not create a second one.
    this.provideAuthenticationRepositoryProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideAuthenticationRepositoryFactory.create(authenticationModuleParam, this.authenticationRepositoryImplProvider));
  }

  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Each call builds a new presenter with new use cases, while the view and repositories stay the
   * ones cached by this component. Injecting the same activity twice replaces its presenter.
   */
  @Override
  public void inject(LoginScreenActivity loginScreenActivityParam) {
    injectLoginScreenActivity(loginScreenActivityParam);
  }

  /**
   * The executor and post-execution thread are fetched on every call. A null from either throws
   * NullPointerException before the use case is constructed.
   */
  private PostGoogleUserLogin getPostGoogleUserLogin() {
    return new PostGoogleUserLogin(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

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
   * The string, integer and boolean writers and the remover are separate objects, but all of them
   * wrap the same cached shared-preference repository.
   */
  private WriteStringSharedPref getWriteStringSharedPref() {
    return new WriteStringSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteIntegerSharedPref getWriteIntegerSharedPref() {
    return new WriteIntegerSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteBooleanSharedPref getWriteBooleanSharedPref() {
    return new WriteBooleanSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private RemoveSharedPrefValue getRemoveSharedPrefValue() {
    return new RemoveSharedPrefValue(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * The argument order must match the presenter's constructor: sign-in, user information, the
   * three typed writers, removal, then the view.
   */
  private LoginScreenPresenter getLoginScreenPresenter() {
    return LoginScreenPresenter_Factory.newInstance(
        getPostGoogleUserLogin(),
        getGetUserInformationUseCase(),
        getWriteStringSharedPref(),
        getWriteIntegerSharedPref(),
        getWriteBooleanSharedPref(),
        getRemoveSharedPrefValue(),
        providesLoginScreenViewProvider.get());
  }

  private LoginScreenActivity injectLoginScreenActivity(LoginScreenActivity instance) {
    // Only the presenter field is set. This presenter gets no member injection after construction.
    LoginScreenActivity_MembersInjector.injectMPresenter(instance, getLoginScreenPresenter());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, so a module cannot be cleared once it
   * has been set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LoginScreenViewModule loginScreenViewModule;

    private UserInformationModule userInformationModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private AuthenticationModule authenticationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginScreenViewModule(LoginScreenViewModule loginScreenViewModule) {
      this.loginScreenViewModule = Preconditions.checkNotNull(loginScreenViewModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The activity module, view module and application component are required, and a missing one
     * throws IllegalStateException. The user-information, shared-preference and authentication
     * modules fall back to new defaults. Those defaults are stored in the builder, so a second
     * build() reuses them while creating a separate component with its own cached objects.
     */
    public LoginScreenActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(loginScreenViewModule, LoginScreenViewModule.class);
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLoginScreenActivityComponent(activityModule, loginScreenViewModule, userInformationModule, sharedPreferenceModule, authenticationModule, applicationComponent);
    }
  }

  /**
   * Adapts one application-component method into a Provider so the factories above can take it. It
   * keeps no value of its own.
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
      // Turns a null from the application component into a NullPointerException here, at the point
      // of use, instead of deeper inside a data source.
      return Preconditions.checkNotNull(
          applicationComponent.exposeThreadExecutor(),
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
