package com.solvatro.internal.di.components;

import android.app.Activity;
import com.solvatro.data.source.pin.PinDataSource;
import com.solvatro.data.source.pin.PinRepositoryImpl;
import com.solvatro.data.source.pin.PinRepositoryImpl_Factory;
import com.solvatro.domain.interactor.pin.ResetPinUseCase;
import com.solvatro.domain.repository.PinRepository;
import com.solvatro.features.pin.forgot.ForgotPinActivity;
import com.solvatro.features.pin.forgot.ForgotPinActivity_MembersInjector;
import com.solvatro.features.pin.forgot.ForgotPinContract;
import com.solvatro.features.pin.forgot.ForgotPinPresenter;
import com.solvatro.features.pin.forgot.ForgotPinPresenter_Factory;
import com.solvatro.features.pin.forgot.ForgotPinPresenter_MembersInjector;
import com.solvatro.features.pin.forgot.ForgotPinViewModule;
import com.solvatro.features.pin.forgot.ForgotPinViewModule_ProvideForgotPinContractViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.internal.di.modules.PinModule_ProvideCloudDataSourceFactory;
import com.solvatro.internal.di.modules.PinModule_ProvidePinRepositoryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component of the forgot-PIN screen: the activity, its view and the PIN repository, on top of the application component.
 */
public final class DaggerForgotPinActivityComponent implements ForgotPinActivityComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<ForgotPinContract.View> provideForgotPinContractViewProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<PinDataSource> provideCloudDataSourceProvider;

  private Provider<PinRepositoryImpl> pinRepositoryImplProvider;

  private Provider<PinRepository> providePinRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerForgotPinActivityComponent(
      ActivityModule activityModuleParam,
      ForgotPinViewModule forgotPinViewModuleParam,
      PinModule pinModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, forgotPinViewModuleParam, pinModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final ForgotPinViewModule forgotPinViewModuleParam,
      final PinModule pinModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Cached for the life of this component, so exposeActivity() and every injection see the same
    // activity and view.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideForgotPinContractViewProvider =
        DoubleCheck.provider(
            ForgotPinViewModule_ProvideForgotPinContractViewFactory.create(forgotPinViewModuleParam));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudDataSourceProvider =
        DoubleCheck.provider(
            PinModule_ProvideCloudDataSourceFactory.create(
                pinModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This provider is unscoped, but it is only read through the cached provider below, so the PIN
    // repository is built once per component.
    this.pinRepositoryImplProvider =
        PinRepositoryImpl_Factory.create(this.provideCloudDataSourceProvider);
    this.providePinRepositoryProvider =
        DoubleCheck.provider(
            PinModule_ProvidePinRepositoryFactory.create(pinModuleParam, this.pinRepositoryImplProvider));
  }

  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  @Override
  public void inject(ForgotPinActivity forgotPinActivityParam) {
    injectForgotPinActivity(forgotPinActivityParam);
  }

  /**
   * Builds a new use case on each call around the shared repository. A null executor or
   * post-execution thread throws NullPointerException.
   */
  private ResetPinUseCase getResetPinUseCase() {
    return new ResetPinUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providePinRepositoryProvider.get());
  }

  /**
   * Each call builds a new presenter with a new use case, while the view stays the cached
   * instance. Calling inject twice gives two presenters sharing one view.
   */
  private ForgotPinPresenter getForgotPinPresenter() {
    return injectForgotPinPresenter(ForgotPinPresenter_Factory.newInstance(
        provideForgotPinContractViewProvider.get(),
        getResetPinUseCase()));
  }

  /**
   * Listener setup runs after construction, so the view and use case are already set.
   */
  private ForgotPinPresenter injectForgotPinPresenter(ForgotPinPresenter instance) {
    ForgotPinPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private ForgotPinActivity injectForgotPinActivity(ForgotPinActivity instance) {
    ForgotPinActivity_MembersInjector.injectMPresenter(instance, getForgotPinPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ForgotPinViewModule forgotPinViewModule;

    private PinModule pinModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder forgotPinViewModule(ForgotPinViewModule forgotPinViewModule) {
      this.forgotPinViewModule = Preconditions.checkNotNull(forgotPinViewModule);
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
     * Throws IllegalStateException if the activity module, view module or application component
     * was never set. Only the PIN module may be left out.
     */
    public ForgotPinActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(forgotPinViewModule, ForgotPinViewModule.class);
      if (pinModule == null) {
        this.pinModule = new PinModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerForgotPinActivityComponent(activityModule, forgotPinViewModule, pinModule, applicationComponent);
    }
  }

  /**
   * Defers the Retrofit lookup to get(). A null result from the application component throws
   * NullPointerException.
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
}
