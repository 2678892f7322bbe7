package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl_Factory;
import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl;
import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.user.feed.GetUserActivityFeedUseCase;
import com.solvatro.domain.repository.FilmDetailsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.domain.repository.UserActivityFeedRepository;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.user.feed.UserFeedActivity_MembersInjector;
import com.solvatro.features.user.feed.UserFeedContract;
import com.solvatro.features.user.feed.UserFeedPresenter;
import com.solvatro.features.user.feed.UserFeedPresenter_Factory;
import com.solvatro.features.user.feed.UserFeedPresenter_MembersInjector;
import com.solvatro.features.user.feed.UserFeedViewModule;
import com.solvatro.features.user.feed.UserFeedViewModule_ProvideUserFeedViewFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideFilmDetailsRepositoryFactory;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory;
import com.solvatro.internal.di.modules.UserFeedModule;
import com.solvatro.internal.di.modules.UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory;
import com.solvatro.internal.di.modules.UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory;
import com.solvatro.internal.di.modules.UserFeedModule_ProvideUserActivityFeedRepositoryFactory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for UserFeedActivity, built on the application component.
 */
public final class DaggerUserFeedActivityComponent implements UserFeedActivityComponent {
  private Provider<UserFeedContract.View> provideUserFeedViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<UserActivityFeedDataSource> provideDiskUserActivityFeedDataSourceProvider;

  private Provider<UserActivityFeedDataSource> provideCloudUserActivityFeedDataSourceProvider;

  private Provider<UserActivityFeedRepositoryImpl> userActivityFeedRepositoryImplProvider;

  private Provider<UserActivityFeedRepository> provideUserActivityFeedRepositoryProvider;

  private Provider<FilmDetailsDataSource> provideDiskFilmDetailsDataSourceProvider;

  private Provider<FilmDetailsDataSource> provideCloudFilmDetailsDataSourceProvider;

  private Provider<FilmDetailsRepositoryImpl> filmDetailsRepositoryImplProvider;

  private Provider<FilmDetailsRepository> provideFilmDetailsRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<SyncUserActivityDataSource> provideDiskSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityDataSource> provideCloudSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityRepositoryImpl> syncUserActivityRepositoryImplProvider;

  private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerUserFeedActivityComponent(SharedPreferenceModule sharedPreferenceModuleParam,
      UserFeedModule userFeedModuleParam, UserFeedViewModule userFeedViewModuleParam,
      FilmDetailsModule filmDetailsModuleParam, SyncUserActivityModule syncUserActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(sharedPreferenceModuleParam, userFeedModuleParam, userFeedViewModuleParam, filmDetailsModuleParam, syncUserActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SharedPreferenceModule sharedPreferenceModuleParam,
      final UserFeedModule userFeedModuleParam, final UserFeedViewModule userFeedViewModuleParam,
      final FilmDetailsModule filmDetailsModuleParam,
      final SyncUserActivityModule syncUserActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters here: each factory keeps the providers it is handed at create time, so every
    // field must be assigned before a later line passes it on. Otherwise that consumer would hold
    // a null provider. The view is double-checked, so there is one view instance per component.
    this.provideUserFeedViewProvider = DoubleCheck.provider(UserFeedViewModule_ProvideUserFeedViewFactory.create(userFeedViewModuleParam));
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    // The disk shared-preference source is one instance per component, built from the thread
    // executor and SharedPreferencesHelper2.
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    this.provideDiskUserActivityFeedDataSourceProvider = DoubleCheck.provider(UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory.create(userFeedModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudUserActivityFeedDataSourceProvider = DoubleCheck.provider(UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory.create(userFeedModuleParam, exposeSolvatroServerRetrofitProvider));
    // This impl provider is not scoped. The DoubleCheck in the next statement calls it once,
    // giving one feed repository per component. The film-details and sync repositories below
    // follow the same pattern.
    this.userActivityFeedRepositoryImplProvider = UserActivityFeedRepositoryImpl_Factory.create(provideDiskUserActivityFeedDataSourceProvider, provideCloudUserActivityFeedDataSourceProvider);
    this.provideUserActivityFeedRepositoryProvider = DoubleCheck.provider(UserFeedModule_ProvideUserActivityFeedRepositoryFactory.create(userFeedModuleParam, userActivityFeedRepositoryImplProvider));
    this.provideDiskFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.filmDetailsRepositoryImplProvider = FilmDetailsRepositoryImpl_Factory.create(provideDiskFilmDetailsDataSourceProvider, provideCloudFilmDetailsDataSourceProvider);
    this.provideFilmDetailsRepositoryProvider = DoubleCheck.provider(FilmDetailsModule_ProvideFilmDetailsRepositoryFactory.create(filmDetailsModuleParam, filmDetailsRepositoryImplProvider));
    // Must stay above the disk sync source. Its factory captures exposeGsonProvider as it is at
    // that moment, so swapping these two lines would give it null.
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // The disk sync source needs four application-level objects. Since the source itself is
    // double-checked, they are fetched from the application component only on its first get().
    this.provideDiskSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.provideCloudSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeSolvatroServerRetrofitProvider));
    this.syncUserActivityRepositoryImplProvider = SyncUserActivityRepositoryImpl_Factory.create(provideDiskSyncUserActionDataSourceProvider, provideCloudSyncUserActionDataSourceProvider);
    this.provideSyncUserActionRepositoryProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(syncUserActivityModuleParam, syncUserActivityRepositoryImplProvider));
  }

  /**
   * Only the presenter field is injected. Every call builds a fresh presenter graph over this
   * component's scoped view and repositories.
   */
  @Override
  public void inject(UserFeedActivity userFeedActivity) {
    injectUserFeedActivity(userFeedActivity);
  }

  /**
   * Each of these getters builds a new use case per call. Only the repository passed in is shared,
   * and the executor and post-execution thread must be non-null.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private GetUserActivityFeedUseCase getGetUserActivityFeedUseCase() {
    return new GetUserActivityFeedUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserActivityFeedRepositoryProvider.get());
  }

  private GetVideoDetailsUseCase getGetVideoDetailsUseCase() {
    return new GetVideoDetailsUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmDetailsRepositoryProvider.get());
  }

  private SendUserActivityUseCase getSendUserActivityUseCase() {
    return new SendUserActivityUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSyncUserActionRepositoryProvider.get());
  }

  /**
   * Constructor arguments must stay in this order: view, shared-pref check, feed, video details,
   * image helper, send activity. The image loading helper comes straight from the application
   * component rather than through a provider, and a null from it throws NullPointerException.
   * setupListeners runs only after construction, when every dependency is set.
   */
  private UserFeedPresenter getUserFeedPresenter() {
    UserFeedPresenter instance = UserFeedPresenter_Factory.newInstance(provideUserFeedViewProvider.get(), getIsContainSharedPrefValue(), getGetUserActivityFeedUseCase(), getGetVideoDetailsUseCase(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method"), getSendUserActivityUseCase());
    UserFeedPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Each call builds a new presenter with four new use cases. The view and the four repositories
   * are shared, so injecting twice gives two presenters and eight use cases over the same
   * repositories.
   */
  private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
    UserFeedActivity_MembersInjector.injectMPresenter(instance, getUserFeedPresenter());
    return instance;
  }

  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private UserFeedModule userFeedModule;

    private UserFeedViewModule userFeedViewModule;

    private FilmDetailsModule filmDetailsModule;

    private SyncUserActivityModule syncUserActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException immediately, not in build().
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder userFeedModule(UserFeedModule userFeedModule) {
      this.userFeedModule = Preconditions.checkNotNull(userFeedModule);
      return this;
    }

    public Builder userFeedViewModule(UserFeedViewModule userFeedViewModule) {
      this.userFeedViewModule = Preconditions.checkNotNull(userFeedViewModule);
      return this;
    }

    public Builder filmDetailsModule(FilmDetailsModule filmDetailsModule) {
      this.filmDetailsModule = Preconditions.checkNotNull(filmDetailsModule);
      return this;
    }

    public Builder syncUserActivityModule(SyncUserActivityModule syncUserActivityModule) {
      this.syncUserActivityModule = Preconditions.checkNotNull(syncUserActivityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder searchModule(SearchModule searchModule) {
      // The module is otherwise ignored, but null is still rejected with NullPointerException.
      Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The view module and application component are required, and every other module defaults to a
     * no-arg instance. The requirement checks run in this order, so with both unset the
     * IllegalStateException names UserFeedViewModule.
     */
    public UserFeedActivityComponent build() {
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (userFeedModule == null) {
        this.userFeedModule = new UserFeedModule();
      }
      Preconditions.checkBuilderRequirement(userFeedViewModule, UserFeedViewModule.class);
      if (filmDetailsModule == null) {
        this.filmDetailsModule = new FilmDetailsModule();
      }
      if (syncUserActivityModule == null) {
        this.syncUserActivityModule = new SyncUserActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUserFeedActivityComponent(sharedPreferenceModule, userFeedModule, userFeedViewModule, filmDetailsModule, syncUserActivityModule, applicationComponent);
    }
  }

  /**
   * A private adapter from one application-component method to Provider. It caches nothing, so
   * each get() re-reads the application component and rejects a null result.
   */
  private static final class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
