package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.missions.UserMissionDataSource;
import com.solvatro.data.source.missions.UserMissionRepositoryImpl;
import com.solvatro.data.source.missions.UserMissionRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.user.mission.GetUserMissionUseCase;
import com.solvatro.domain.repository.UserMissionRepositoy;
import com.solvatro.features.user.mission.ClaimMissionUseCase;
import com.solvatro.features.user.mission.UserMissionActivity;
import com.solvatro.features.user.mission.UserMissionActivity_MembersInjector;
import com.solvatro.features.user.mission.UserMissionContract;
import com.solvatro.features.user.mission.UserMissionPresenter;
import com.solvatro.features.user.mission.UserMissionPresenter_Factory;
import com.solvatro.features.user.mission.UserMissionPresenter_MembersInjector;
import com.solvatro.features.user.mission.UserMissionViewModule;
import com.solvatro.features.user.mission.UserMissionViewModule_ProvideUserMissionViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.UserMissionModule;
import com.solvatro.internal.di.modules.UserMissionModule_ProvideCloudUserMissionDataSourceFactory;
import com.solvatro.internal.di.modules.UserMissionModule_ProvideDiskUserMissionDataSourceFactory;
import com.solvatro.internal.di.modules.UserMissionModule_ProvideUserMissionRepositoryFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for UserMissionActivity, built on the application component.
 */
public final class DaggerUserMissionComponent implements UserMissionComponent {
  /**
   * Each provider field is assigned once in initialize. Factories capture the providers passed to
   * create, so assignment order must keep every dependency ahead of its users.
   */
  private Provider<UserMissionContract.View> provideUserMissionViewProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserMissionDataSource> provideCloudUserMissionDataSourceProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserMissionDataSource> provideDiskUserMissionDataSourceProvider;

  private Provider<UserMissionRepositoryImpl> userMissionRepositoryImplProvider;

  private Provider<UserMissionRepositoy> provideUserMissionRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerUserMissionComponent(UserMissionViewModule userMissionViewModuleParam,
      UserMissionModule userMissionModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize runs in the constructor, so inject never sees an unset provider.
    initialize(userMissionViewModuleParam, userMissionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserMissionViewModule userMissionViewModuleParam,
      final UserMissionModule userMissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoized, so the presenter always gets the same view object from this component.
    this.provideUserMissionViewProvider = DoubleCheck.provider(UserMissionViewModule_ProvideUserMissionViewFactory.create(userMissionViewModuleParam));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    // Must come after the Retrofit provider on the line above, or the factory would capture null.
    this.provideCloudUserMissionDataSourceProvider = DoubleCheck.provider(UserMissionModule_ProvideCloudUserMissionDataSourceFactory.create(userMissionModuleParam, exposeSolvatroServerRetrofitProvider));
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // Reads the executor, database and Gson providers, so it must stay after the three lines that
    // assign them.
    this.provideDiskUserMissionDataSourceProvider = DoubleCheck.provider(UserMissionModule_ProvideDiskUserMissionDataSourceFactory.create(userMissionModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeGsonProvider));
    // Cloud comes first and disk second here. Both have type UserMissionDataSource, so a swap
    // would still compile.
    this.userMissionRepositoryImplProvider = UserMissionRepositoryImpl_Factory.create(provideCloudUserMissionDataSourceProvider, provideDiskUserMissionDataSourceProvider);
    // The implementation provider is not memoized. This wrapper calls it once, so one repository
    // exists per component.
    this.provideUserMissionRepositoryProvider = DoubleCheck.provider(UserMissionModule_ProvideUserMissionRepositoryFactory.create(userMissionModuleParam, userMissionRepositoryImplProvider));
  }

  @Override
  public void inject(UserMissionActivity userMissionActivity) {
    injectUserMissionActivity(userMissionActivity);
  }

  private GetUserMissionUseCase getGetUserMissionUseCase() {
    // Builds a new use case per call. Executor and post-execution thread come directly from the
    // application component, and a null from either throws NullPointerException.
    return new GetUserMissionUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserMissionRepositoryProvider.get());
  }

  private ClaimMissionUseCase getClaimMissionUseCase() {
    // ClaimMissionUseCase takes Retrofit rather than the repository. The Retrofit provider is not
    // memoized, so each call asks the application component again.
    return new ClaimMissionUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), exposeSolvatroServerRetrofitProvider.get());
  }

  private UserMissionPresenter getUserMissionPresenter() {
    // Argument order is view, fetch use case, claim use case. Each injection gets new use cases
    // but the same view and repository.
    UserMissionPresenter instance = UserMissionPresenter_Factory.newInstance(provideUserMissionViewProvider.get(), getGetUserMissionUseCase(), getClaimMissionUseCase());
    // Listener setup runs only once the constructor has stored all three dependencies.
    UserMissionPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private UserMissionActivity injectUserMissionActivity(UserMissionActivity instance) {
    // Every inject call replaces mPresenter with a new presenter.
    UserMissionActivity_MembersInjector.injectMPresenter(instance, getUserMissionPresenter());
    return instance;
  }

  public static final class Builder {
    private UserMissionViewModule userMissionViewModule;

    private UserMissionModule userMissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Null is still rejected, even though the module itself is discarded.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userMissionViewModule(UserMissionViewModule userMissionViewModule) {
      this.userMissionViewModule = Preconditions.checkNotNull(userMissionViewModule);
      return this;
    }

    public Builder userMissionModule(UserMissionModule userMissionModule) {
      this.userMissionModule = Preconditions.checkNotNull(userMissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * UserMissionViewModule and the application component are required, and build throws
     * IllegalStateException without them. UserMissionModule defaults to a new instance.
     * ActivityModule is never checked.
     */
    public UserMissionComponent build() {
      Preconditions.checkBuilderRequirement(userMissionViewModule, UserMissionViewModule.class);
      if (userMissionModule == null) {
        this.userMissionModule = new UserMissionModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUserMissionComponent(userMissionViewModule, userMissionModule, applicationComponent);
    }
  }

  /**
   * Adapts one application component method to a Provider. Each get calls that method again, and a
   * null result throws NullPointerException.
   */
  private static final class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
