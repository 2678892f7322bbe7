package com.solvatro.internal.di.components;

import android.app.Activity;
import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.pin.PinDataSource;
import com.solvatro.data.source.pin.PinRepositoryImpl;
import com.solvatro.data.source.pin.PinRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.pin.UpdatePinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.repository.PinRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.features.pin.create_and_update.UpdatePinActivity;
import com.solvatro.features.pin.create_and_update.UpdatePinActivity_MembersInjector;
import com.solvatro.features.pin.create_and_update.UpdatePinContract;
import com.solvatro.features.pin.create_and_update.UpdatePinPresenter;
import com.solvatro.features.pin.create_and_update.UpdatePinPresenter_Factory;
import com.solvatro.features.pin.create_and_update.UpdatePinPresenter_MembersInjector;
import com.solvatro.features.pin.create_and_update.UpdatePinViewModule;
import com.solvatro.features.pin.create_and_update.UpdatePinViewModule_ProvideUpdatePinContractViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.internal.di.modules.PinModule_ProvideCloudDataSourceFactory;
import com.solvatro.internal.di.modules.PinModule_ProvidePinRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component of the create-or-update PIN screen: the activity, its view, the own profile and the PIN repository, on top of the application component.
 */
public final class DaggerUpdatePinActivityComponent implements UpdatePinActivityComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<UpdatePinContract.View> provideUpdatePinContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<PinDataSource> provideCloudDataSourceProvider;

  private Provider<PinRepositoryImpl> pinRepositoryImplProvider;

  private Provider<PinRepository> providePinRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerUpdatePinActivityComponent(
      ActivityModule activityModuleParam,
      UpdatePinViewModule updatePinViewModuleParam,
      UserInformationModule userInformationModuleParam,
      PinModule pinModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, updatePinViewModuleParam, userInformationModuleParam, pinModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final UpdatePinViewModule updatePinViewModuleParam,
      final UserInformationModule userInformationModuleParam,
      final PinModule pinModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters here: each factory keeps the providers it is handed at create time, so a field
    // must be assigned before any line passes it on. Moving a consumer above its source would hand
    // it a null provider. The DoubleCheck wrapper makes the activity, and the view on the next
    // line, a single instance per component.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideUpdatePinContractViewProvider =
        DoubleCheck.provider(
            UpdatePinViewModule_ProvideUpdatePinContractViewFactory.create(updatePinViewModuleParam));
    // Application-level objects are not cached in this component. Every get() asks
    // applicationComponent again, and a null result throws NullPointerException.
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
    // This provider is not wrapped, so each get() would build a new UserInformationRepositoryImpl.
    // The DoubleCheck on the next statement calls it only once, which leaves one user-information
    // repository per component.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    this.provideCloudDataSourceProvider =
        DoubleCheck.provider(
            PinModule_ProvideCloudDataSourceFactory.create(
                pinModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // As with the user-information repository, the wrapping DoubleCheck below limits this to one
    // PinRepositoryImpl per component.
    this.pinRepositoryImplProvider =
        PinRepositoryImpl_Factory.create(this.provideCloudDataSourceProvider);
    this.providePinRepositoryProvider =
        DoubleCheck.provider(
            PinModule_ProvidePinRepositoryFactory.create(pinModuleParam, this.pinRepositoryImplProvider));
  }

  /**
   * Returns the same Activity on every call, because its provider is double-checked.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  @Override
  public void inject(UpdatePinActivity updatePinActivityParam) {
    injectUpdatePinActivity(updatePinActivityParam);
  }

  /**
   * A new use case on every call. The thread executor and post-execution thread are read straight
   * from the application component, and a null from either throws NullPointerException.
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
   * A new use case on every call. Only the PinRepository inside is shared, and it is the same
   * instance getSendResetPinUseCase receives.
   */
  private UpdatePinUseCase getUpdatePinUseCase() {
    return new UpdatePinUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePinRepositoryProvider.get());
  }

  private SendResetPinUseCase getSendResetPinUseCase() {
    return new SendResetPinUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePinRepositoryProvider.get());
  }

  /**
   * This runs once per inject() call. The view is the component's single instance, while all three
   * use cases are new. Injecting twice gives two presenters and six use cases, but still one PIN
   * repository and one user-information repository.
   */
  private UpdatePinPresenter getUpdatePinPresenter() {
    return injectUpdatePinPresenter(UpdatePinPresenter_Factory.newInstance(
        provideUpdatePinContractViewProvider.get(),
        getGetUserInformationUseCase(),
        getUpdatePinUseCase(),
        getSendResetPinUseCase()));
  }

  /**
   * Method injection runs after the constructor, so setupListeners sees the view and the use cases
   * already in place.
   */
  private UpdatePinPresenter injectUpdatePinPresenter(UpdatePinPresenter instance) {
    UpdatePinPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Each call assigns a newly built presenter. Calling it again on the same activity replaces the
   * earlier presenter rather than reusing it.
   */
  private UpdatePinActivity injectUpdatePinActivity(UpdatePinActivity instance) {
    UpdatePinActivity_MembersInjector.injectMPresenter(instance, getUpdatePinPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UpdatePinViewModule updatePinViewModule;

    private UserInformationModule userInformationModule;

    private PinModule pinModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Passing null fails here with NullPointerException, not later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder updatePinViewModule(UpdatePinViewModule updatePinViewModule) {
      this.updatePinViewModule = Preconditions.checkNotNull(updatePinViewModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder pinModule(PinModule pinModule) {
      this.pinModule = Preconditions.checkNotNull(pinModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The activity module, view module and application component must be set, or build() throws
     * IllegalStateException. The user-information and PIN modules fall back to no-arg instances
     * when not given.
     */
    public UpdatePinActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(updatePinViewModule, UpdatePinViewModule.class);
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (pinModule == null) {
        this.pinModule = new PinModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUpdatePinActivityComponent(activityModule, updatePinViewModule, userInformationModule, pinModule, applicationComponent);
    }
  }

  /**
   * Adapts one application-component method to a Provider so module factories can take it as a
   * dependency. Nothing is cached, and null results are rejected.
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
}
