package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.repository.QueuedFilmsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory;
import com.solvatro.presentation.main.queue.WatchLaterContract;
import com.solvatro.presentation.main.queue.WatchLaterFragment;
import com.solvatro.presentation.main.queue.WatchLaterFragment_MembersInjector;
import com.solvatro.presentation.main.queue.WatchLaterPresenter;
import com.solvatro.presentation.main.queue.WatchLaterPresenter_Factory;
import com.solvatro.presentation.main.queue.WatchLaterPresenter_MembersInjector;
import com.solvatro.presentation.main.queue.WatchLaterViewModule;
import com.solvatro.presentation.main.queue.WatchLaterViewModule_ProvideWatchLaterContractViewFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires a WatchLaterFragment to its presenter. Bindings wrapped in DoubleCheck are built at most
 * once per instance of this component. Bindings pulled from ApplicationComponent are fetched again
 * on every get(), so their lifetime is whatever ApplicationComponent gives.
 */
public final class DaggerWatchLaterComponent implements WatchLaterComponent {
  private Provider<WatchLaterContract.View> provideWatchLaterContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<QueuedFilmsDataSource> provideDiskQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsDataSource> provideCloudQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsRepositoryImpl> queuedFilmsRepositoryImplProvider;

  private Provider<QueuedFilmsRepository> provideQueuedFilmsRepositoryProvider;

  private Provider<SyncUserActivityDataSource> provideDiskSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityDataSource> provideCloudSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityRepositoryImpl> syncUserActivityRepositoryImplProvider;

  private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

  /**
   * Kept alongside the adapter providers because the use-case getters call ApplicationComponent
   * directly rather than through a Provider.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerWatchLaterComponent(
      QueuedFilmsModule queuedFilmsModuleParam,
      WatchLaterViewModule watchLaterViewModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      SyncUserActivityModule syncUserActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(
        queuedFilmsModuleParam,
        watchLaterViewModuleParam,
        sharedPreferenceModuleParam,
        syncUserActivityModuleParam,
        applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields passed to it at create() time.
   * Assigning a field after the factory that reads it would hand that factory a null provider,
   * failing only on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final QueuedFilmsModule queuedFilmsModuleParam,
      final WatchLaterViewModule watchLaterViewModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final SyncUserActivityModule syncUserActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Cached, so every presenter built by this component receives the same View instance from
    // WatchLaterViewModule.
    this.provideWatchLaterContractViewProvider =
        DoubleCheck.provider(
            WatchLaterViewModule_ProvideWatchLaterContractViewFactory.create(watchLaterViewModuleParam));
    // These five adapters are not cached; each get() asks ApplicationComponent again and throws
    // NullPointerException if it returns null.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // This factory builds a new SharedPreferenceRepositoryImpl on every get(). Only the cached
    // module provider below keeps it to one per component.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    this.provideDiskQueuedFilmsDataSourceProvider =
        DoubleCheck.provider(
            QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory.create(
                queuedFilmsModuleParam, this.exposeThreadExecutorProvider, this.exposeAppDatabaseProvider));
    this.provideCloudQueuedFilmsDataSourceProvider =
        DoubleCheck.provider(
            QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory.create(
                queuedFilmsModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // Disk source goes first and cloud source second, matching the QueuedFilmsRepositoryImpl
    // constructor. Both are cached, so the repository sees one instance of each.
    this.queuedFilmsRepositoryImplProvider =
        QueuedFilmsRepositoryImpl_Factory.create(
            this.provideDiskQueuedFilmsDataSourceProvider,
            this.provideCloudQueuedFilmsDataSourceProvider);
    // GetQueuedFilm and RemoveLocallyQueuedFilm both read this provider, so they share one
    // QueuedFilmsRepository per component.
    this.provideQueuedFilmsRepositoryProvider =
        DoubleCheck.provider(
            QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory.create(
                queuedFilmsModuleParam, this.queuedFilmsRepositoryImplProvider));
    // Needs all four application bindings. A null from any of them fails when this source is first
    // built, not while the component is constructed.
    this.provideDiskSyncUserActionDataSourceProvider =
        DoubleCheck.provider(
            SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(
                syncUserActivityModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.provideCloudSyncUserActionDataSourceProvider =
        DoubleCheck.provider(
            SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(
                syncUserActivityModuleParam, this.exposeSolvatroServerRetrofitProvider));
    this.syncUserActivityRepositoryImplProvider =
        SyncUserActivityRepositoryImpl_Factory.create(
            this.provideDiskSyncUserActionDataSourceProvider,
            this.provideCloudSyncUserActionDataSourceProvider);
    this.provideSyncUserActionRepositoryProvider =
        DoubleCheck.provider(
            SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(
                syncUserActivityModuleParam, this.syncUserActivityRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter with new use cases but the same cached View and repositories.
   * Injecting the same fragment twice replaces its presenter.
   */
  @Override
  public void inject(WatchLaterFragment watchLaterFragmentParam) {
    injectWatchLaterFragment(watchLaterFragmentParam);
  }

  /**
   * Use cases are not cached. Every call returns a new object wrapping the shared cached
   * repository. The thread executor and post-execution thread are fetched from
   * ApplicationComponent on each call.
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

  private GetQueuedFilm getGetQueuedFilm() {
    return new GetQueuedFilm(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideQueuedFilmsRepositoryProvider.get());
  }

  private RemoveLocallyQueuedFilm getRemoveLocallyQueuedFilm() {
    return new RemoveLocallyQueuedFilm(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideQueuedFilmsRepositoryProvider.get());
  }

  /**
   * The sync repository behind this use case is per component, so every presenter from this
   * component shares it.
   */
  private SendUserActivityUseCase getSendUserActivityUseCase() {
    return new SendUserActivityUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSyncUserActionRepositoryProvider.get());
  }

  /**
   * Dependencies are resolved in argument order. A null image loading helper still fails only
   * after the four use cases have been built.
   */
  private WatchLaterPresenter getWatchLaterPresenter() {
    return injectWatchLaterPresenter(
        WatchLaterPresenter_Factory.newInstance(
            provideWatchLaterContractViewProvider.get(),
            getIsContainSharedPrefValue(),
            getGetQueuedFilm(),
            getRemoveLocallyQueuedFilm(),
            getSendUserActivityUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * setupListeners runs after the constructor has finished. The presenter is only handed to the
   * fragment once its listeners are set up.
   */
  private WatchLaterPresenter injectWatchLaterPresenter(WatchLaterPresenter instance) {
    WatchLaterPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * The presenter is assigned to the mPresenter field through the members injector, not through a
   * constructor.
   */
  private WatchLaterFragment injectWatchLaterFragment(WatchLaterFragment instance) {
    WatchLaterFragment_MembersInjector.injectMPresenter(instance, getWatchLaterPresenter());
    return instance;
  }

  /**
   * Only watchLaterViewModule and applicationComponent must be set. The other three modules fall
   * back to their no-argument constructors when left unset.
   */
  public static final class Builder {
    private QueuedFilmsModule queuedFilmsModule;

    private WatchLaterViewModule watchLaterViewModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private SyncUserActivityModule syncUserActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Every setter rejects null at once with NullPointerException, so a null cannot reach build()
     * and be mistaken for "use the default".
     */
    public Builder queuedFilmsModule(QueuedFilmsModule queuedFilmsModule) {
      this.queuedFilmsModule = Preconditions.checkNotNull(queuedFilmsModule);
      return this;
    }

    public Builder watchLaterViewModule(WatchLaterViewModule watchLaterViewModule) {
      this.watchLaterViewModule = Preconditions.checkNotNull(watchLaterViewModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder syncUserActivityModule(SyncUserActivityModule syncUserActivityModule) {
      this.syncUserActivityModule = Preconditions.checkNotNull(syncUserActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing required parts raise IllegalStateException naming the missing class. A builder may
     * call build() more than once, and each call creates a separate component with its own cached
     * instances.
     */
    public WatchLaterComponent build() {
      if (queuedFilmsModule == null) {
        this.queuedFilmsModule = new QueuedFilmsModule();
      }
      // WatchLaterViewModule has no default here, because it supplies the View this presenter
      // drives.
      Preconditions.checkBuilderRequirement(watchLaterViewModule, WatchLaterViewModule.class);
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (syncUserActivityModule == null) {
        this.syncUserActivityModule = new SyncUserActivityModule();
      }
      // All application-level bindings come from this component, so it must be supplied by the
      // caller.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWatchLaterComponent(
          queuedFilmsModule,
          watchLaterViewModule,
          sharedPreferenceModule,
          syncUserActivityModule,
          applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider so the module factories can take it. Each
   * get() asks the component again; nothing is cached here.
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
}
