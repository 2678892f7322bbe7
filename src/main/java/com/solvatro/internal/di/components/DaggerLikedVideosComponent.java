package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.liked.GetMyLikedFilms;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideLikedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.main.like.LikedVideosContract;
import com.solvatro.presentation.main.like.LikedVideosFragment;
import com.solvatro.presentation.main.like.LikedVideosFragment_MembersInjector;
import com.solvatro.presentation.main.like.LikedVideosPresenter;
import com.solvatro.presentation.main.like.LikedVideosPresenter_Factory;
import com.solvatro.presentation.main.like.LikedVideosPresenter_MembersInjector;
import com.solvatro.presentation.main.like.LikedVideosViewModule;
import com.solvatro.presentation.main.like.LikedVideosViewModule_ProvideLikedVideosContractViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for LikedVideosFragment, built on the application component.
 */
public final class DaggerLikedVideosComponent implements LikedVideosComponent {
  /**
   * Providers wrapped in DoubleCheck hold one instance per component. The application-component
   * adapters and the Impl factories fetch or build a new value on each get.
   */
  private Provider<LikedVideosContract.View> provideLikedVideosContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

  private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

  /**
   * Kept for the use case getters, which ask it for the executors directly on every call.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerLikedVideosComponent(
      SharedPreferenceModule sharedPreferenceModuleParam,
      LikedFilmsModule likedFilmsModuleParam,
      LikedVideosViewModule likedVideosViewModuleParam,
      UserInformationModule userInformationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(sharedPreferenceModuleParam, likedFilmsModuleParam, likedVideosViewModuleParam, userInformationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. A factory keeps the provider references it is created
   * with, so a provider used by a later factory must be assigned first. The thread executor,
   * SharedPreferencesHelper2 and Retrofit adapters are each created once here and shared by
   * several data sources.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final LikedFilmsModule likedFilmsModuleParam,
      final LikedVideosViewModule likedVideosViewModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoized, so every presenter built by this component receives the same view.
    this.provideLikedVideosContractViewProvider =
        DoubleCheck.provider(
            LikedVideosViewModule_ProvideLikedVideosContractViewFactory.create(likedVideosViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    // Memoized, so the shared-preference repository below is always backed by this single source.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // Not memoized itself. It is only read by the memoized repository provider on the next line,
    // so one impl is built per component.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // Uses the same SharedPreferencesHelper2 adapter as the shared-preference source above, plus
    // Gson.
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
    // The cloud sources for user information and for liked films share one Retrofit provider.
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    // One user-information repository per component. Each GetUserInformationUseCase created below
    // reuses it.
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    // AppDatabase is only requested from the application component when the disk liked-films
    // source is first built.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.provideDiskLikedFilmsDataSourceProvider =
        DoubleCheck.provider(
            LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(
                likedFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.provideCloudLikedFilmsDataSourceProvider =
        DoubleCheck.provider(
            LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(
                likedFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.likedFilmsRepositoryImplProvider =
        LikedFilmsRepositoryImpl_Factory.create(
            this.provideDiskLikedFilmsDataSourceProvider,
            this.provideCloudLikedFilmsDataSourceProvider);
    // One liked-films repository per component, backed by the memoized disk and cloud sources
    // above.
    this.provideLikedFilmsRepositoryProvider =
        DoubleCheck.provider(
            LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(likedFilmsModuleParam, this.likedFilmsRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and new use cases. The view, data sources and repositories
   * are reused from this component.
   */
  @Override
  public void inject(LikedVideosFragment likedVideosFragmentParam) {
    injectLikedVideosFragment(likedVideosFragmentParam);
  }

  /**
   * The executor and post-execution thread come straight from the application component. A null
   * from either throws NullPointerException with the message below rather than failing later
   * inside the use case.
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

  private GetMyLikedFilms getGetMyLikedFilms() {
    return new GetMyLikedFilms(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideLikedFilmsRepositoryProvider.get());
  }

  /**
   * A null image loading helper fails here, before the presenter exists.
   */
  private LikedVideosPresenter getLikedVideosPresenter() {
    LikedVideosPresenter instance =
        LikedVideosPresenter_Factory.newInstance(
            provideLikedVideosContractViewProvider.get(),
            getIsContainSharedPrefValue(),
            getGetUserInformationUseCase(),
            getGetMyLikedFilms(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // This step runs only after the constructor, so it can rely on every dependency passed above.
    LikedVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private LikedVideosFragment injectLikedVideosFragment(LikedVideosFragment instance) {
    // The fragment's presenter field is assigned only after the presenter is fully set up.
    LikedVideosFragment_MembersInjector.injectMPresenter(instance, getLikedVideosPresenter());
    return instance;
  }

  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private LikedFilmsModule likedFilmsModule;

    private LikedVideosViewModule likedVideosViewModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Like every setter here, this rejects null at once with NullPointerException.
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder likedFilmsModule(LikedFilmsModule likedFilmsModule) {
      this.likedFilmsModule = Preconditions.checkNotNull(likedFilmsModule);
      return this;
    }

    public Builder likedVideosViewModule(LikedVideosViewModule likedVideosViewModule) {
      this.likedVideosViewModule = Preconditions.checkNotNull(likedVideosViewModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The shared-preference, liked-films and user-information modules fall back to no-argument
     * instances, so callers may omit them. The view module and application component have no
     * default, and build throws IllegalStateException if either is missing.
     */
    public LikedVideosComponent build() {
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (likedFilmsModule == null) {
        this.likedFilmsModule = new LikedFilmsModule();
      }
      Preconditions.checkBuilderRequirement(likedVideosViewModule, LikedVideosViewModule.class);
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLikedVideosComponent(sharedPreferenceModule, likedFilmsModule, likedVideosViewModule, userInformationModule, applicationComponent);
    }
  }

  /**
   * Each adapter delegates to the application component on every get, keeping any scoping it
   * applies. A null result throws NullPointerException.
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
