package com.solvatro.internal.di.components;

import android.app.Activity;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.user.UserFilmsDataSource;
import com.solvatro.data.source.film.user.UserFilmsRepositoryImpl;
import com.solvatro.data.source.film.user.UserFilmsRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.user.GetUserFilms;
import com.solvatro.domain.repository.UserFilmsRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.UserFilmsModule;
import com.solvatro.internal.di.modules.UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.UserFilmsModule_ProvideUserFilmsRepositoryFactory;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosContract;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosFragment;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosFragment_MembersInjector;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosModule;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosModule_ProvideUPUserVideosContractViewFactory;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosPresenter;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosPresenter_Factory;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosPresenter_MembersInjector;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for UPUserVideosFragment, built on the application component.
 */
public final class DaggerUserFilmsComponent implements UserFilmsComponent {
  /**
   * Each provider field is assigned once in initialize and only read after that. Factories created
   * there capture the field values they are given, so a field must be set before any factory that
   * takes it.
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<UPUserVideosContract.View> provideUPUserVideosContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<UserFilmsDataSource> provideDiskUserFilmsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserFilmsDataSource> provideCloudUserFilmsDataSourceProvider;

  private Provider<UserFilmsRepositoryImpl> userFilmsRepositoryImplProvider;

  private Provider<UserFilmsRepository> provideUserFilmsRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerUserFilmsComponent(
      ActivityModule activityModuleParam,
      UserFilmsModule userFilmsModuleParam,
      UPUserVideosModule uPUserVideosModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize runs inside the constructor, so every provider exists before inject can be
    // called.
    initialize(activityModuleParam, userFilmsModuleParam, uPUserVideosModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final UserFilmsModule userFilmsModuleParam,
      final UPUserVideosModule uPUserVideosModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck keeps one instance per component. It is created on the first get and shared by
    // every later call, from any thread.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideUPUserVideosContractViewProvider =
        DoubleCheck.provider(
            UPUserVideosModule_ProvideUPUserVideosContractViewFactory.create(uPUserVideosModuleParam));
    // These wrappers are not memoized. Each get asks the application component again, and that
    // component's own scoping decides whether the same object comes back.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // This must follow the executor and database providers above. create captures their current
    // values and would hold null if they were assigned later.
    this.provideDiskUserFilmsDataSourceProvider =
        DoubleCheck.provider(
            UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory.create(
                userFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudUserFilmsDataSourceProvider =
        DoubleCheck.provider(
            UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory.create(
                userFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // Not memoized, but it is read only by the repository provider below, which is, so one
    // implementation exists per component. Disk comes first and cloud second. Both have type
    // UserFilmsDataSource, so swapping them would still compile.
    this.userFilmsRepositoryImplProvider =
        UserFilmsRepositoryImpl_Factory.create(
            this.provideDiskUserFilmsDataSourceProvider,
            this.provideCloudUserFilmsDataSourceProvider);
    this.provideUserFilmsRepositoryProvider =
        DoubleCheck.provider(
            UserFilmsModule_ProvideUserFilmsRepositoryFactory.create(userFilmsModuleParam, this.userFilmsRepositoryImplProvider));
  }

  @Override
  public void inject(UPUserVideosFragment uPUserVideosFragmentParam) {
    injectUPUserVideosFragment(uPUserVideosFragmentParam);
  }

  /**
   * Builds a new use case on each call around the component's shared repository. The executor and
   * post-execution thread come straight from the application component, and a null from either
   * throws NullPointerException.
   */
  private GetUserFilms getGetUserFilms() {
    return new GetUserFilms(
        provideUserFilmsRepositoryProvider.get(),
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter is made for every injection. injectSetupListeners runs only after the
   * constructor has received the use case, view and image helper.
   */
  private UPUserVideosPresenter getUPUserVideosPresenter() {
    UPUserVideosPresenter instance =
        UPUserVideosPresenter_Factory.newInstance(
            getGetUserFilms(),
            provideUPUserVideosContractViewProvider.get(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    UPUserVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private UPUserVideosFragment injectUPUserVideosFragment(UPUserVideosFragment instance) {
    // Each inject call sets mPresenter to a fresh presenter. The view and repository inside it
    // stay the same for the life of this component.
    UPUserVideosFragment_MembersInjector.injectMPresenter(instance, getUPUserVideosPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserFilmsModule userFilmsModule;

    private UPUserVideosModule uPUserVideosModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null module is rejected here with NullPointerException, not later at build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userFilmsModule(UserFilmsModule userFilmsModule) {
      this.userFilmsModule = Preconditions.checkNotNull(userFilmsModule);
      return this;
    }

    public Builder uPUserVideosModule(UPUserVideosModule uPUserVideosModule) {
      this.uPUserVideosModule = Preconditions.checkNotNull(uPUserVideosModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule, UPUserVideosModule and the application component are required, and build
     * throws IllegalStateException if one is missing. UserFilmsModule falls back to a new instance
     * from its no-argument constructor.
     */
    public UserFilmsComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (userFilmsModule == null) {
        this.userFilmsModule = new UserFilmsModule();
      }
      Preconditions.checkBuilderRequirement(uPUserVideosModule, UPUserVideosModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUserFilmsComponent(activityModule, userFilmsModule, uPUserVideosModule, applicationComponent);
    }
  }

  /**
   * Adapts one application component method to a Provider so factories can take it. The null check
   * makes a null from that method fail at the point of use.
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
