/*
 * Assembles the objects behind the liked-videos tab of a user profile, from data sources up to the
 * presenter its fragment uses. A Builder collects four modules and an ApplicationComponent and
 * then creates the component, whose initialize method wires a chain of Provider fields. Calling
 * inject(fragment) pulls from that chain to build a presenter with three use cases and assigns it
 * to the fragment. App-wide objects such as the executor, database, Retrofit, preferences helper
 * and Gson are read from the ApplicationComponent through small adapter providers that reject
 * null. Tab-level objects are wrapped in DoubleCheck, so each is created at most once per
 * component instance and is shared by every later inject call.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.liked.GetUserLikedFilms;
import com.solvatro.domain.interactor.film.liked.RemoveLocallyLikedFilm;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosContract;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosFragment;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosFragment_MembersInjector;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosModule;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosModule_ProvideUPLikedVideosContractViewFactory;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosPresenter;
import com.solvatro.features.user.profile.tabs.liked.UPLikedVideosPresenter_Factory;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosPresenter_MembersInjector;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideLikedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUPLikedFilmsComponent implements UPLikedFilmsComponent {
  /**
   * Passed to both disk data source factories. It is not cached here, so each get() asks the
   * application component again.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  /**
   * Kept for the use-case and presenter getters, which call the application component directly
   * rather than going through the adapter providers.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<Activity> providesActivityProvider;

  private Provider<UPLikedVideosContract.View> provideUPLikedVideosContractViewProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

  private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<SyncUserActivityDataSource> provideDiskSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityDataSource> provideCloudSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityRepositoryImpl> syncUserActivityRepositoryImplProvider;

  private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked or defaulted every
   * argument. The application component is stored before initialize runs, although initialize
   * receives its own copy as a parameter.
   */
  private DaggerUPLikedFilmsComponent(ActivityModule activityModuleParam, UPLikedVideosModule uPLikedVideosModuleParam, SyncUserActivityModule syncUserActivityModuleParam, LikedFilmsModule likedFilmsModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, uPLikedVideosModuleParam, syncUserActivityModuleParam, likedFilmsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the Provider references it is given at create() time, so a provider
   * field must be assigned before any later line passes it on. For example, the executor and
   * database providers are set before the disk liked-films source that needs them. Moving a line
   * above its inputs would hand that factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final UPLikedVideosModule uPLikedVideosModuleParam, final SyncUserActivityModule syncUserActivityModuleParam, final LikedFilmsModule likedFilmsModuleParam, final ApplicationComponent applicationComponentParam){

    // DoubleCheck calls the module factory on the first get() and returns that same Activity on
    // every later call from this component.
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));

    this.provideUPLikedVideosContractViewProvider = DoubleCheck.provider(UPLikedVideosModule_ProvideUPLikedVideosContractViewFactory.create(uPLikedVideosModuleParam));

    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);

    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);

    // The disk source takes the executor and database, while the cloud source below takes only
    // Retrofit. Both are cached, so one instance of each serves this component.
    this.provideDiskLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));

    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);

    this.provideCloudLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));

    // Not wrapped in DoubleCheck, so each get() builds a new repository impl. Its only consumer in
    // this class is the cached repository provider on the next line.
    this.likedFilmsRepositoryImplProvider = LikedFilmsRepositoryImpl_Factory.create(provideDiskLikedFilmsDataSourceProvider, provideCloudLikedFilmsDataSourceProvider);

    // Caching here means every use case built by this component shares one LikedFilmsRepository,
    // even though the use cases themselves are created fresh.
    this.provideLikedFilmsRepositoryProvider = DoubleCheck.provider(LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(likedFilmsModuleParam, likedFilmsRepositoryImplProvider));

    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);

    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);

    // The disk sync source needs four app-level inputs: executor, database, preferences helper and
    // Gson. All four providers above must therefore be set before this line.
    this.provideDiskSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));

    this.provideCloudSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeSolvatroServerRetrofitProvider));

    // As with the liked-films impl, this provider is uncached, and only the cached repository
    // provider below consumes it.
    this.syncUserActivityRepositoryImplProvider = SyncUserActivityRepositoryImpl_Factory.create(provideDiskSyncUserActionDataSourceProvider, provideCloudSyncUserActionDataSourceProvider);

    this.provideSyncUserActionRepositoryProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(syncUserActivityModuleParam, syncUserActivityRepositoryImplProvider));
  }

  /**
   * Returns the cached Activity, so repeated calls give the same object.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Only field injection of the presenter happens here. Each call builds a new presenter through
   * injectUPLikedVideosPresenter.
   */
  @Override
  public void inject(UPLikedVideosFragment fragment) {
    injectUPLikedVideosFragment(fragment);
  }

  /**
   * Creates a new use case on every call while reusing the cached repository. If the application
   * component returns null for the executor or post-execution thread, checkNotNull throws a
   * NullPointerException carrying the given message, so construction never receives null.
   */
  private GetUserLikedFilms getGetUserLikedFilms() {
    return new GetUserLikedFilms(
            Preconditions.checkNotNull(
                applicationComponent.exposeThreadExecutor(),
                "Cannot return null from a non-@Nullable component method"), 
            Preconditions.checkNotNull(
                applicationComponent.exposePostExecutionThread(),
                "Cannot return null from a non-@Nullable component method"), 
            provideLikedFilmsRepositoryProvider.get());
  }

  /**
   * Built the same way as GetUserLikedFilms, with a fresh instance and a shared liked-films
   * repository, so removals and reads go through the same repository object.
   */
  private RemoveLocallyLikedFilm getRemoveLocallyLikedFilm() {
    return new RemoveLocallyLikedFilm(
            Preconditions.checkNotNull(
                applicationComponent.exposeThreadExecutor(),
                "Cannot return null from a non-@Nullable component method"), 
            Preconditions.checkNotNull(
                applicationComponent.exposePostExecutionThread(),
                "Cannot return null from a non-@Nullable component method"), 
            provideLikedFilmsRepositoryProvider.get());
  }

  /**
   * Uses the cached sync repository rather than the liked-films one, and is otherwise built the
   * same way as the other two use cases.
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
   * Argument order matters to the factory: the cached view, the three new use cases, then the
   * image loading helper, which must be non-null. The presenter then goes through
   * injectUPLikedVideosPresenter before being returned. A second inject call yields a different
   * presenter, but it shares the same view, repositories and Activity.
   */
  private UPLikedVideosPresenter getUPLikedVideosPresenter() {
    return injectUPLikedVideosPresenter(UPLikedVideosPresenter_Factory.newInstance(provideUPLikedVideosContractViewProvider.get(), getGetUserLikedFilms(), getRemoveLocallyLikedFilm(), getSendUserActivityUseCase(), Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Sets the presenter on the fragment through the members injector and returns the same fragment
   * instance.
   */
  private UPLikedVideosFragment injectUPLikedVideosFragment(UPLikedVideosFragment instance) {
    UPLikedVideosFragment_MembersInjector.injectMPresenter(instance, getUPLikedVideosPresenter());
    return instance;
  }

  /**
   * Runs the injectSetupListeners step after construction, so it sees a presenter whose
   * constructor arguments are all in place. Returning the instance lets getUPLikedVideosPresenter
   * chain the call.
   */
  private UPLikedVideosPresenter injectUPLikedVideosPresenter(UPLikedVideosPresenter instance) {
    UPLikedVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Each of these adapters forwards get() to one application component method and rejects a null
   * result. They hold no cache, so any reuse of the returned object depends on the application
   * component.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
              applicationComponent.exposeGson(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the preferences helper only to the disk sync data source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(
              applicationComponent.exposeSharedPreferencesHelper2(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both cloud data sources. Each of their cached providers calls it at most once.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
              applicationComponent.exposeSolvatroServerRetrofit(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both disk data sources, so they receive whatever database object the application
   * component returns.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
              applicationComponent.exposeAppDatabase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The use-case getters bypass this adapter and call exposeThreadExecutor directly. Only the data
   * source factories go through it.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
              applicationComponent.exposeThreadExecutor(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null immediately with a NullPointerException and returns the builder for
   * chaining. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private UPLikedVideosModule uPLikedVideosModule;

    private SyncUserActivityModule syncUserActivityModule;

    private LikedFilmsModule likedFilmsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder uPLikedVideosModule(UPLikedVideosModule uPLikedVideosModule) {
      this.uPLikedVideosModule = Preconditions.checkNotNull(uPLikedVideosModule);
      return this;
    }

    public Builder syncUserActivityModule(SyncUserActivityModule syncUserActivityModule) {
      this.syncUserActivityModule = Preconditions.checkNotNull(syncUserActivityModule);
      return this;
    }

    public Builder likedFilmsModule(LikedFilmsModule likedFilmsModule) {
      this.likedFilmsModule = Preconditions.checkNotNull(likedFilmsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule, UPLikedVideosModule and ApplicationComponent are required, and a missing one
     * throws IllegalStateException naming its class. The sync and liked-films modules fall back to
     * instances made with their no-argument constructors. These defaults are written back into the
     * builder's fields, so a second build() reuses the same module objects.
     */
    public UPLikedFilmsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (uPLikedVideosModule == null) {
        throw new IllegalStateException(UPLikedVideosModule.class.getCanonicalName() + " must be set");
      }
      if (syncUserActivityModule == null) {
        this.syncUserActivityModule = new SyncUserActivityModule();
      }
      if (likedFilmsModule == null) {
        this.likedFilmsModule = new LikedFilmsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUPLikedFilmsComponent(activityModule, uPLikedVideosModule, syncUserActivityModule, likedFilmsModule, applicationComponent);
    }
  }
}
