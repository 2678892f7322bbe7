/*
 * Builds and wires the film details screen's object graph with Dagger's provider classes. A
 * Builder collects the modules and the parent ApplicationComponent, then the constructor runs
 * initialize, which chains providers so each data source feeds its repository and each repository
 * is cached once per component instance. Shared objects (executors, AppDatabase, Retrofit, Gson,
 * SharedPreferencesHelper2) come from the parent through small adapter providers that null-check
 * every read. When inject is called, a presenter is built from the view, six use cases and the
 * image helper, gets its listeners set up, and is stored into the activity.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.details.CheckVideoQueuedAndDownloaded;
import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.repository.FilmDetailsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideFilmDetailsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.film.details.FilmDetailsActivity;
import com.solvatro.presentation.film.details.FilmDetailsActivity_MembersInjector;
import com.solvatro.presentation.film.details.FilmDetailsContract;
import com.solvatro.presentation.film.details.FilmDetailsPresenter;
import com.solvatro.presentation.film.details.FilmDetailsPresenter_Factory;
import com.solvatro.presentation.film.details.FilmDetailsPresenter_MembersInjector;
import com.solvatro.presentation.film.details.FilmDetailsViewModule;
import com.solvatro.presentation.film.details.FilmDetailsViewModule_ProvideFilmDetailsViewFactory;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each instance holds its own set of providers, so anything wrapped in DoubleCheck is shared
 * within one component but not between components made by separate build calls.
 */
public final class DaggerFilmDetailsActivityComponent implements FilmDetailsActivityComponent {
  /**
   * Cached by DoubleCheck, so exposeActivity hands back the same Activity object on every call for
   * this component.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Cached, so every presenter this component builds receives the same view instance.
   */
  private Provider<FilmDetailsContract.View> provideFilmDetailsViewProvider;

  /**
   * Not cached here: each get() asks the parent again, and only the cached data sources that take
   * it keep what they were given.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  /**
   * Uncached: each get() builds a new impl, but it is only read through the DoubleCheck-wrapped
   * repository provider, so use cases all get one repository object per component.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<FilmDetailsDataSource> provideDiskFilmDetailsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<FilmDetailsDataSource> provideCloudFilmDetailsDataSourceProvider;

  private Provider<FilmDetailsRepositoryImpl> filmDetailsRepositoryImplProvider;

  private Provider<FilmDetailsRepository> provideFilmDetailsRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  /**
   * Kept beyond initialize because the use case getters and getFilmDetailsPresenter read the
   * executors and image helper straight from the parent on each call.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so instances come only from Builder.build, which has already checked the required
   * arguments and defaulted the optional modules.
   */
  private DaggerFilmDetailsActivityComponent(
      ActivityModule activityModuleParam,
      FilmDetailsModule filmDetailsModuleParam,
      FilmDetailsViewModule filmDetailsViewModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      UserInformationModule userInformationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(
        activityModuleParam,
        filmDetailsModuleParam,
        filmDetailsViewModuleParam,
        sharedPreferenceModuleParam,
        userInformationModuleParam,
        applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on each call; only the repository is shared, taken from its cached
   * provider. The two executors are fetched from the parent, and a null from either makes
   * checkNotNull throw NullPointerException with the given message before construction.
   */
  @SuppressWarnings("unchecked")
  private ReadStringSharedPref getReadStringSharedPref() {
    ThreadExecutor exposeThreadExecutorEvaluated = (ThreadExecutor) Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    PostExecutionThread exposePostExecutionThreadEvaluated = (PostExecutionThread) Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    SharedPreferenceRepository provideSharedPreferenceRepositoryEvaluated = provideSharedPreferenceRepositoryProvider.get();
    return new ReadStringSharedPref(exposeThreadExecutorEvaluated, exposePostExecutionThreadEvaluated, provideSharedPreferenceRepositoryEvaluated);
  }

  /**
   * Same wiring as getReadStringSharedPref, so both use cases read through one
   * SharedPreferenceRepository object.
   */
  @SuppressWarnings("unchecked")
  private ReadBooleanSharedPref getReadBooleanSharedPref() {
    ThreadExecutor exposeThreadExecutorEvaluated = (ThreadExecutor) Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    PostExecutionThread exposePostExecutionThreadEvaluated = (PostExecutionThread) Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    SharedPreferenceRepository provideSharedPreferenceRepositoryEvaluated = provideSharedPreferenceRepositoryProvider.get();
    return new ReadBooleanSharedPref(exposeThreadExecutorEvaluated, exposePostExecutionThreadEvaluated, provideSharedPreferenceRepositoryEvaluated);
  }

  /**
   * Also backed by the shared SharedPreferenceRepository, so all three shared-preference use cases
   * of one presenter see the same repository.
   */
  @SuppressWarnings("unchecked")
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    ThreadExecutor exposeThreadExecutorEvaluated = (ThreadExecutor) Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    PostExecutionThread exposePostExecutionThreadEvaluated = (PostExecutionThread) Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    SharedPreferenceRepository provideSharedPreferenceRepositoryEvaluated = provideSharedPreferenceRepositoryProvider.get();
    return new IsContainSharedPrefValue(exposeThreadExecutorEvaluated, exposePostExecutionThreadEvaluated, provideSharedPreferenceRepositoryEvaluated);
  }

  /**
   * Uses the cached FilmDetailsRepository, the same object given to
   * getCheckVideoQueuedAndDownloaded, so both film use cases share one pair of disk and cloud
   * sources.
   */
  @SuppressWarnings("unchecked")
  private GetVideoDetailsUseCase getGetVideoDetailsUseCase() {
    ThreadExecutor exposeThreadExecutorEvaluated = (ThreadExecutor) Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    PostExecutionThread exposePostExecutionThreadEvaluated = (PostExecutionThread) Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    FilmDetailsRepository provideFilmDetailsRepositoryEvaluated = provideFilmDetailsRepositoryProvider.get();
    return new GetVideoDetailsUseCase(exposeThreadExecutorEvaluated, exposePostExecutionThreadEvaluated, provideFilmDetailsRepositoryEvaluated);
  }

  @SuppressWarnings("unchecked")
  private CheckVideoQueuedAndDownloaded getCheckVideoQueuedAndDownloaded() {
    ThreadExecutor exposeThreadExecutorEvaluated = (ThreadExecutor) Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    PostExecutionThread exposePostExecutionThreadEvaluated = (PostExecutionThread) Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    FilmDetailsRepository provideFilmDetailsRepositoryEvaluated = provideFilmDetailsRepositoryProvider.get();
    return new CheckVideoQueuedAndDownloaded(exposeThreadExecutorEvaluated, exposePostExecutionThreadEvaluated, provideFilmDetailsRepositoryEvaluated);
  }

  /**
   * Gets the cached UserInformationRepository, whose disk source was built in initialize from the
   * executor, SharedPreferencesHelper2 and Gson, and whose cloud source from Retrofit.
   */
  @SuppressWarnings("unchecked")
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    ThreadExecutor exposeThreadExecutorEvaluated = (ThreadExecutor) Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    PostExecutionThread exposePostExecutionThreadEvaluated = (PostExecutionThread) Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    UserInformationRepository provideUserInformationRepositoryEvaluated = provideUserInformationRepositoryProvider.get();
    return new GetUserInformationUseCase(exposeThreadExecutorEvaluated, exposePostExecutionThreadEvaluated, provideUserInformationRepositoryEvaluated);
  }

  /**
   * Each call creates six new use cases and one new presenter, while the view and the three
   * repositories are reused. Arguments are passed to the factory in a fixed order: view, three
   * shared-preference use cases, two film use cases, user use case, image helper.
   */
  @SuppressWarnings("unchecked")
  private FilmDetailsPresenter getFilmDetailsPresenter() {
    FilmDetailsContract.View provideFilmDetailsViewEvaluated = provideFilmDetailsViewProvider.get();
    ReadStringSharedPref readStringSharedPrefEvaluated = getReadStringSharedPref();
    ReadBooleanSharedPref readBooleanSharedPrefEvaluated = getReadBooleanSharedPref();
    IsContainSharedPrefValue isContainSharedPrefValueEvaluated = getIsContainSharedPrefValue();
    GetVideoDetailsUseCase getVideoDetailsUseCaseEvaluated = getGetVideoDetailsUseCase();
    CheckVideoQueuedAndDownloaded checkVideoQueuedAndDownloadedEvaluated = getCheckVideoQueuedAndDownloaded();
    GetUserInformationUseCase getUserInformationUseCaseEvaluated = getGetUserInformationUseCase();
    // Read from the parent on every call with no caching in this class; a null result throws
    // before the presenter is created.
    ImageLoadingHelper exposeImageLoadingHelperEvaluated = (ImageLoadingHelper) Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method");
    // Construction comes first and member injection second, so injectSetupListeners runs on a
    // presenter whose constructor dependencies are all set.
    return injectFilmDetailsPresenter(FilmDetailsPresenter_Factory.newInstance(provideFilmDetailsViewEvaluated, readStringSharedPrefEvaluated, readBooleanSharedPrefEvaluated, isContainSharedPrefValueEvaluated, getVideoDetailsUseCaseEvaluated, checkVideoQueuedAndDownloadedEvaluated, getUserInformationUseCaseEvaluated, exposeImageLoadingHelperEvaluated));
  }

  /**
   * Order matters: each provider is created from fields assigned above it, so moving a line above
   * one it depends on would pass a null provider to a create call. For example, the disk
   * shared-preference source needs exposeThreadExecutorProvider and
   * exposeSharedPreferencesHelper2Provider, which are assigned just before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final FilmDetailsModule filmDetailsModuleParam,
      final FilmDetailsViewModule filmDetailsViewModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the module's activity be fetched once, on first get(), and then served
    // from the cache.
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideFilmDetailsViewProvider = DoubleCheck.provider(FilmDetailsViewModule_ProvideFilmDetailsViewFactory.create(filmDetailsViewModuleParam));
    // Plain adapters around the parent are enough here, since each cached consumer reads them only
    // when it is first built.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    // The executor and helper providers are passed unevaluated; DoubleCheck then makes the module
    // build the disk source only once, on its first get().
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    // The impl factory stays uncached because the next line wraps the module's binding in
    // DoubleCheck, which caches what is handed out as SharedPreferenceRepository.
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    // The film details disk source combines the thread executor with the AppDatabase taken from
    // the parent.
    this.provideDiskFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    // Shares the Retrofit adapter with the cloud user source; being cached, this source takes
    // Retrofit from the parent only once.
    this.provideCloudFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeSolvatroServerRetrofitProvider));
    // Takes both film sources; because those are cached, any impl built here shares the same disk
    // and cloud source objects.
    this.filmDetailsRepositoryImplProvider = FilmDetailsRepositoryImpl_Factory.create(provideDiskFilmDetailsDataSourceProvider, provideCloudFilmDetailsDataSourceProvider);
    this.provideFilmDetailsRepositoryProvider = DoubleCheck.provider(FilmDetailsModule_ProvideFilmDetailsRepositoryFactory.create(filmDetailsModuleParam, filmDetailsRepositoryImplProvider));
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // Reuses the same executor and SharedPreferencesHelper2 adapters as the shared-preference
    // source, plus Gson from the parent.
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
    // Cached last, after both user sources and the impl provider it depends on have been assigned.
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
  }

  /**
   * The module is asked once; later calls return the cached Activity.
   */
  @Override
  public Activity exposeActivity() {
    return this.providesActivityProvider.get();
  }

  /**
   * Each call injects a freshly built presenter, so calling it twice on one activity assigns a
   * second presenter that still shares the view and repositories.
   */
  @Override
  public void inject(FilmDetailsActivity filmDetailsActivity) {
    injectFilmDetailsActivity(filmDetailsActivity);
  }

  /**
   * Returns the same instance it received, which lets it wrap the factory call directly.
   */
  private FilmDetailsPresenter injectFilmDetailsPresenter(FilmDetailsPresenter instance) {
    FilmDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private FilmDetailsActivity injectFilmDetailsActivity(FilmDetailsActivity instance) {
    // The presenter is fully built and set up before being handed over, so the activity never
    // receives a partly wired one.
    FilmDetailsActivity_MembersInjector.injectMPresenter(instance, getFilmDetailsPresenter());
    return instance;
  }

  /**
   * Collects modules and the parent before construction. Each setter rejects null at once with
   * NullPointerException, and setting the same module twice keeps the later value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private FilmDetailsModule filmDetailsModule;

    private FilmDetailsViewModule filmDetailsViewModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder filmDetailsModule(FilmDetailsModule filmDetailsModule) {
      this.filmDetailsModule = Preconditions.checkNotNull(filmDetailsModule);
      return this;
    }

    public Builder filmDetailsViewModule(FilmDetailsViewModule filmDetailsViewModule) {
      this.filmDetailsViewModule = Preconditions.checkNotNull(filmDetailsViewModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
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
     * ActivityModule, FilmDetailsViewModule and the parent component are required;
     * checkBuilderRequirement throws IllegalStateException naming the class when one is missing.
     * The other three modules fall back to new no-argument instances. Checks run in the order
     * written, so with nothing set the error names ActivityModule first.
     */
    public FilmDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (filmDetailsModule == null) {
        this.filmDetailsModule = new FilmDetailsModule();
      }
      Preconditions.checkBuilderRequirement(filmDetailsViewModule, FilmDetailsViewModule.class);
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build call yields a separate component with its own cached providers, even when the
      // same modules are reused.
      return new DaggerFilmDetailsActivityComponent(activityModule, filmDetailsModule, filmDetailsViewModule, sharedPreferenceModule, userInformationModule, applicationComponent);
    }
  }

  /**
   * Adapts the parent's exposeAppDatabase to a Provider so it can be passed to module factories;
   * it keeps no cache, and a null from the parent throws NullPointerException on get().
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter pattern for Gson, used only by the disk user information source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for SharedPreferencesHelper2, shared by the disk shared-preference and
   * disk user information sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the ThreadExecutor; the use case getters bypass it and call the
   * parent directly.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Retrofit, consumed by both cloud data sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
