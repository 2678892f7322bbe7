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
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailVerification;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.repository.AuthenticationRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity_MembersInjector;
import com.solvatro.presentation.user.profile.edit.EditUserProfileContract;
import com.solvatro.presentation.user.profile.edit.EditUserProfilePresenter;
import com.solvatro.presentation.user.profile.edit.EditUserProfilePresenter_Factory;
import com.solvatro.presentation.user.profile.edit.EditUserProfilePresenter_MembersInjector;
import com.solvatro.presentation.user.profile.edit.EditUserProfileViewModule;
import com.solvatro.presentation.user.profile.edit.EditUserProfileViewModule_ProvideEditUserProfileViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for EditUserProfileActivity, built on the application component.
 */
public final class DaggerEditUserProfileComponent implements EditUserProfileComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<EditUserProfileContract.View> provideEditUserProfileViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<AuthenticationDataSource> provideDiskAuthenticationDataSourceProvider;

  private Provider<AuthenticationDataSource> provideCloudAuthenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  /**
   * Kept so the use cases and the presenter can ask the application component for the executor,
   * the post-execution thread and the image helper each time they are built.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerEditUserProfileComponent(
      ActivityModule activityModuleParam,
      EditUserProfileViewModule editUserProfileViewModuleParam,
      UserInformationModule userInformationModuleParam,
      AuthenticationModule authenticationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, editUserProfileViewModuleParam, userInformationModuleParam, authenticationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final EditUserProfileViewModule editUserProfileViewModuleParam,
      final UserInformationModule userInformationModuleParam,
      final AuthenticationModule authenticationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first result for the life of this component. The activity, the view,
    // both data sources and both repositories are therefore built once, however often inject runs.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideEditUserProfileViewProvider =
        DoubleCheck.provider(
            EditUserProfileViewModule_ProvideEditUserProfileViewFactory.create(editUserProfileViewModuleParam));
    // Dependencies from the application component are not cached here. Every get() asks the
    // application component again, and that component decides whether the instance is shared.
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
    // This provider is unscoped and builds a new impl on every get(). It is only read through the
    // cached provider below, so one repository exists per component.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // Uses the same executor, preferences and Gson providers as the user-information disk source,
    // and adds the database.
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
    this.provideAuthenticationRepositoryProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvideAuthenticationRepositoryFactory.create(authenticationModuleParam, this.authenticationRepositoryImplProvider));
  }

  @Override
  public void inject(EditUserProfileActivity editUserProfileActivityParam) {
    injectEditUserProfileActivity(editUserProfileActivityParam);
  }

  /**
   * Builds a new use case on every call; only the repository inside it is shared. A null executor
   * or post-execution thread from the application component throws NullPointerException with the
   * message below.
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

  private UpdateUserInformationUseCase getUpdateUserInformationUseCase() {
    return new UpdateUserInformationUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserInformationRepositoryProvider.get());
  }

  private FacebookConnectUseCase getFacebookConnectUseCase() {
    return new FacebookConnectUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

  private FacebookDisconnect getFacebookDisconnect() {
    return new FacebookDisconnect(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

  private SendEmailVerification getSendEmailVerification() {
    return new SendEmailVerification(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAuthenticationRepositoryProvider.get());
  }

  /**
   * Each call builds a new presenter with five new use cases. The view, the user-information
   * repository and the authentication repository are the cached ones. The image helper is
   * null-checked like the other application dependencies.
   */
  private EditUserProfilePresenter getEditUserProfilePresenter() {
    EditUserProfilePresenter instance =
        EditUserProfilePresenter_Factory.newInstance(
            provideEditUserProfileViewProvider.get(),
            getGetUserInformationUseCase(),
            getUpdateUserInformationUseCase(),
            getFacebookConnectUseCase(),
            getFacebookDisconnect(),
            getSendEmailVerification(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // Listener setup runs only after the constructor returns, so it sees every constructor
    // dependency already in place.
    EditUserProfilePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private EditUserProfileActivity injectEditUserProfileActivity(EditUserProfileActivity instance) {
    // Each inject call gives the activity a newly built presenter, replacing any earlier one.
    EditUserProfileActivity_MembersInjector.injectMPresenter(instance, getEditUserProfilePresenter());
    return instance;
  }

  /**
   * The activity module, the view module and the application component must be set. The
   * user-information and authentication modules fall back to default instances.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private EditUserProfileViewModule editUserProfileViewModule;

    private UserInformationModule userInformationModule;

    private AuthenticationModule authenticationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters reject null at once with NullPointerException, rather than failing later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder editUserProfileViewModule(EditUserProfileViewModule editUserProfileViewModule) {
      this.editUserProfileViewModule = Preconditions.checkNotNull(editUserProfileViewModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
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

    public EditUserProfileComponent build() {
      // Throws IllegalStateException naming the module class if its setter was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(editUserProfileViewModule, EditUserProfileViewModule.class);
      // A module left unset is replaced by a new no-argument instance before the component is
      // built.
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEditUserProfileComponent(activityModule, editUserProfileViewModule, userInformationModule, authenticationModule, applicationComponent);
    }
  }

  /**
   * Holds only the component reference and defers the lookup to get(). A null result there throws
   * NullPointerException instead of being passed into a factory.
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
