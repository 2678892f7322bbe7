package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.SolvatroAppPresenter;
import com.solvatro.SolvatroAppPresenter_Factory;
import com.solvatro.SolvatroApplication;
import com.solvatro.SolvatroApplication_MembersInjector;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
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
 * Dagger component that injects SolvatroApplication with its presenter. The repositories are held
 * once per component; the use cases are built anew for the presenter.
 */
public final class DaggerSolvatroAppComponent implements SolvatroAppComponent {
  /**
   * Each provider field is set once in initialize() during construction and is not reassigned
   * afterwards.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  /**
   * This is kept for the use-case getters, which call the application component directly,
   * including exposePostExecutionThread, which has no provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Instances come only from Builder.build(), after applicationComponent has been checked and the
   * default modules created.
   */
  private DaggerSolvatroAppComponent(
      UserInformationModule userInformationModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(userInformationModuleParam, sharedPreferenceModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any later line passes it to a factory, because create
   * captures the object passed at that moment. Moving a line above its inputs would hand that
   * factory null. The DoubleCheck-wrapped bindings are created once, on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final UserInformationModule userInformationModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // These adapters call the parent on every get() and throw NullPointerException if it returns
    // null.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    // The shared-preference data source needs only the executor and SharedPreferencesHelper2.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // This Impl factory is unscoped, but it is read only through the cached provider on the next
    // statement, so one repository is made.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // Disk first, cloud second: both are UserInformationDataSource, so the order tells them apart.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(
                userInformationModuleParam, this.userInformationRepositoryImplProvider));
  }

  /**
   * Every call builds a new presenter with new use cases over the two cached repositories.
   */
  @Override
  public void inject(SolvatroApplication solvatroApplicationParam) {
    injectSolvatroApplication(solvatroApplicationParam);
  }

  /**
   * Each getter like this one builds a new use case per call. A null executor or post-execution
   * thread from the parent throws NullPointerException. All shared-preference use cases share one
   * cached SharedPreferenceRepository.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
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

  private ReadStringSharedPref getReadStringSharedPref() {
    return new ReadStringSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * The integer read and write use cases work on the same cached repository as the boolean and
   * string ones.
   */
  private ReadIntegerSharedPref getReadIntegerSharedPref() {
    return new ReadIntegerSharedPref(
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

  /**
   * The argument order follows the SolvatroAppPresenter constructor.
   */
  private SolvatroAppPresenter getSolvatroAppPresenter() {
    return SolvatroAppPresenter_Factory.newInstance(
        getIsContainSharedPrefValue(),
        getGetUserInformationUseCase(),
        getReadBooleanSharedPref(),
        getReadStringSharedPref(),
        getReadIntegerSharedPref(),
        getWriteIntegerSharedPref(),
        getWriteBooleanSharedPref(),
        getWriteStringSharedPref());
  }

  /**
   * The new presenter is assigned to the application's field; a repeated inject call replaces it
   * with another new one.
   */
  private SolvatroApplication injectSolvatroApplication(SolvatroApplication instance) {
    SolvatroApplication_MembersInjector.injectMPresenter(instance, getSolvatroAppPresenter());
    return instance;
  }

  /**
   * applicationComponent is required; the two modules have no-argument defaults.
   */
  public static final class Builder {
    private UserInformationModule userInformationModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null argument fails here with NullPointerException rather than being replaced by the
     * default in build().
     */
    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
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
     * Modules left unset get no-argument defaults. A missing applicationComponent makes
     * checkBuilderRequirement throw IllegalStateException. A second build() reuses the same module
     * instances.
     */
    public SolvatroAppComponent build() {
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSolvatroAppComponent(
          userInformationModule, sharedPreferenceModule, applicationComponent);
    }
  }

  /**
   * These nested adapters are separate classes from the same-named ones in
   * DaggerSettingsActivityComponent. Each holds the component and caches nothing.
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
