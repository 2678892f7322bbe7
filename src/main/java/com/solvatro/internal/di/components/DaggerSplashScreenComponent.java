package com.solvatro.internal.di.components;

import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.splash.SplashScreenActivity;
import com.solvatro.presentation.splash.SplashScreenActivity_MembersInjector;
import com.solvatro.presentation.splash.SplashScreenContract;
import com.solvatro.presentation.splash.SplashScreenPresenter;
import com.solvatro.presentation.splash.SplashScreenPresenter_Factory;
import com.solvatro.presentation.splash.SplashScreenViewModule;
import com.solvatro.presentation.splash.SplashScreenViewModule_ProvidesSplashScreenViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the launcher: its view, and the shared-preference repository on top of the
 * application component.
 */
public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  private Provider<SplashScreenContract.View> providesSplashScreenViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Private; reached only through Builder.build() after its checks and defaulting.
   */
  private DaggerSplashScreenComponent(
      SplashScreenViewModule splashScreenViewModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(splashScreenViewModuleParam, sharedPreferenceModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it is given at creation, so every provider must be
   * assigned before the line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SplashScreenViewModule splashScreenViewModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoized per component: every presenter this component builds receives the same view
    // instance.
    this.providesSplashScreenViewProvider =
        DoubleCheck.provider(
            SplashScreenViewModule_ProvidesSplashScreenViewFactory.create(splashScreenViewModuleParam));
    // Plain adapters that re-ask the application component on each get() and cache nothing.
    // Caching comes from the DoubleCheck around the disk data source.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // Not memoized, so each get() creates a SharedPreferenceRepositoryImpl. In this class only the
    // memoized repository provider below reads it.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and a new ReadBooleanSharedPref. The view and repository stay
   * shared across calls on this component.
   */
  @Override
  public void inject(SplashScreenActivity splashScreenActivityParam) {
    injectSplashScreenActivity(splashScreenActivityParam);
  }

  /**
   * A null from exposeThreadExecutor or exposePostExecutionThread throws NullPointerException with
   * this message instead of reaching the use case.
   */
  private ReadBooleanSharedPref getReadBooleanSharedPref() {
    return new ReadBooleanSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Nothing runs on the presenter after newInstance. The view and use case are its only inputs
   * here.
   */
  private SplashScreenPresenter getSplashScreenPresenter() {
    return SplashScreenPresenter_Factory.newInstance(
        providesSplashScreenViewProvider.get(), getReadBooleanSharedPref());
  }

  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectMPresenter(instance, getSplashScreenPresenter());
    return instance;
  }

  /**
   * splashScreenViewModule and applicationComponent are required; sharedPreferenceModule has a
   * no-argument default.
   */
  public static final class Builder {
    private SplashScreenViewModule splashScreenViewModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null is rejected here with NullPointerException. A module that is never set is reported
     * later by build() as IllegalStateException.
     */
    public Builder splashScreenViewModule(SplashScreenViewModule splashScreenViewModule) {
      this.splashScreenViewModule = Preconditions.checkNotNull(splashScreenViewModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The view module is checked before the default is filled in, and the application component
     * last. With both missing, the view module is named.
     */
    public SplashScreenComponent build() {
      Preconditions.checkBuilderRequirement(splashScreenViewModule, SplashScreenViewModule.class);
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSplashScreenComponent(
          splashScreenViewModule, sharedPreferenceModule, applicationComponent);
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
}
