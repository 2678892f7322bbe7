package com.solvatro.internal.di.components;

import android.app.Activity;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.auth.DeleteAccountUseCase;
import com.solvatro.domain.interactor.auth.GetDeletableStatusUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.repository.AuthenticationRepository;
import com.solvatro.features.auth.DeleteAccountActivity;
import com.solvatro.features.auth.DeleteAccountActivity_MembersInjector;
import com.solvatro.features.auth.DeleteAccountContract;
import com.solvatro.features.auth.DeleteAccountPresenter;
import com.solvatro.features.auth.DeleteAccountPresenter_Factory;
import com.solvatro.features.auth.DeleteAccountPresenter_MembersInjector;
import com.solvatro.features.auth.DeleteAccountViewModule;
import com.solvatro.features.auth.DeleteAccountViewModule_ProvideDeleteAccountViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component of the delete-account screen: the activity, its view and the authentication repository, on top of the application component.
 */
public final class DaggerDeleteAccountActivityComponent implements DeleteAccountActivityComponent {
  /**
   * Every provider field is assigned once in initialize and only read afterwards. The
   * DoubleCheck-wrapped ones hand out a single instance for the life of this component.
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<DeleteAccountContract.View> provideDeleteAccountViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<AuthenticationDataSource> provideDiskAuthenticationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<AuthenticationDataSource> provideCloudAuthenticationDataSourceProvider;

  /**
   * This factory builds a new AuthenticationRepositoryImpl on each get(). Its only reader is the
   * DoubleCheck-wrapped repository provider, so one impl exists per component.
   */
  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  /**
   * Kept for the use-case getters, which ask the parent directly instead of going through the
   * adapter providers.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerDeleteAccountActivityComponent(
      ActivityModule activityModuleParam,
      DeleteAccountViewModule deleteAccountViewModuleParam,
      AuthenticationModule authenticationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, deleteAccountViewModuleParam, authenticationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create() captures the provider fields as they are at that
   * moment, so a dependency assigned after its consumer would be captured as null. The disk source
   * needs the executor, database, preferences and Gson adapters first, the cloud source needs
   * Retrofit, and the repository needs both sources.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final DeleteAccountViewModule deleteAccountViewModuleParam,
      final AuthenticationModule authenticationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideDeleteAccountViewProvider =
        DoubleCheck.provider(
            DeleteAccountViewModule_ProvideDeleteAccountViewFactory.create(deleteAccountViewModuleParam));
    // These adapters cache nothing. Every get() asks the application component again, and a null
    // result throws NullPointerException. Only the DoubleCheck wrappers that consume them keep a
    // value.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // Parameter order is executor, database, preferences helper, Gson. It must match the module
    // method, because the factory passes them positionally.
    this.provideDiskAuthenticationDataSourceProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory.create(
                authenticationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudAuthenticationDataSourceProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory.create(
                authenticationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.authenticationRepositoryImplProvider =
        AuthenticationRepositoryImpl_Factory.create(
            this.provideDiskAuthenticationDataSourceProvider,
            this.provideCloudAuthenticationDataSourceProvider);
    this.provideAuthenticationRepositoryProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideAuthenticationRepositoryFactory.create(authenticationModuleParam, this.authenticationRepositoryImplProvider));
  }

  /**
   * The same Activity on every call, because its provider is DoubleCheck-wrapped.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Each call builds a new presenter and new use cases. The view and repository come from cached
   * providers, so repeated injection into another activity instance still reuses them.
   */
  @Override
  public void inject(DeleteAccountActivity deleteAccountActivityParam) {
    injectDeleteAccountActivity(deleteAccountActivityParam);
  }

  /**
   * A new use case on each call. A null executor or post-execution thread from the parent throws
   * NullPointerException before the constructor runs.
   */
  private GetDeletableStatusUseCase getGetDeletableStatusUseCase() {
    return new GetDeletableStatusUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

  private DeleteAccountUseCase getDeleteAccountUseCase() {
    return new DeleteAccountUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

  private UserLogoutUseCase getUserLogoutUseCase() {
    return new UserLogoutUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

  /**
   * Arguments follow the presenter constructor: view, deletable-status, delete-account, logout.
   * All three use cases share this component's single repository.
   */
  private DeleteAccountPresenter getDeleteAccountPresenter() {
    return injectDeleteAccountPresenter(DeleteAccountPresenter_Factory.newInstance(
        provideDeleteAccountViewProvider.get(),
        getGetDeletableStatusUseCase(),
        getDeleteAccountUseCase(),
        getUserLogoutUseCase()));
  }

  /**
   * injectSetupListeners runs only after the constructor has returned, so it sees every
   * constructor field set.
   */
  private DeleteAccountPresenter injectDeleteAccountPresenter(DeleteAccountPresenter instance) {
    DeleteAccountPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * The presenter is created here and stored only on the activity passed in.
   */
  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    DeleteAccountActivity_MembersInjector.injectMPresenter(instance, getDeleteAccountPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException. build() throws
   * IllegalStateException if the activity module, view module or application component was never
   * set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private DeleteAccountViewModule deleteAccountViewModule;

    private AuthenticationModule authenticationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder deleteAccountViewModule(DeleteAccountViewModule deleteAccountViewModule) {
      this.deleteAccountViewModule = Preconditions.checkNotNull(deleteAccountViewModule);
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

    public DeleteAccountActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(deleteAccountViewModule, DeleteAccountViewModule.class);
      // Only the authentication module has a fallback, a fresh no-argument AuthenticationModule.
      // The others must always be supplied.
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDeleteAccountActivityComponent(activityModule, deleteAccountViewModule, authenticationModule, applicationComponent);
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
