/*
 * Wires the object graph behind the film comment dialog. A builder collects the modules and an
 * application-level component, and the constructor builds a chain of providers once. Each call to
 * inject then gives the dialog fragment a newly assembled presenter. Data sources and repositories
 * are wrapped so that each is created at most once per component instance, while the use cases and
 * the presenter are rebuilt on every injection. Application-wide objects such as the thread
 * executor, Gson and Retrofit are pulled from ApplicationComponent through small adapter providers
 * that reject null. Callers go through builder(), set the required parts, call build(), then call
 * inject.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.comment.FilmCommentDataSource;
import com.solvatro.data.source.film.comment.FilmCommentRepositoryImpl;
import com.solvatro.data.source.film.comment.FilmCommentRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoComments;
import com.solvatro.domain.interactor.film.comment.PostNewVideoComment;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.FilmCommentRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.FilmCommentModule;
import com.solvatro.internal.di.modules.FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory;
import com.solvatro.internal.di.modules.FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory;
import com.solvatro.internal.di.modules.FilmCommentModule_ProvideFilmCommentRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.film.comment.FilmCommentContract;
import com.solvatro.presentation.film.comment.FilmCommentDFViewModule;
import com.solvatro.presentation.film.comment.FilmCommentDFViewModule_ProvideFilmCommentViewFactory;
import com.solvatro.presentation.film.comment.FilmCommentDialogFrag;
import com.solvatro.presentation.film.comment.FilmCommentDialogFrag_MembersInjector;
import com.solvatro.presentation.film.comment.FilmCommentPresenter;
import com.solvatro.presentation.film.comment.FilmCommentPresenter_Factory;
import com.solvatro.presentation.film.comment.FilmCommentPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements FilmCommentDFComponent by holding one provider per binding. Every provider field is
 * assigned inside initialize, which the constructor runs, so none is read before construction
 * finishes.
 */
public final class DaggerFilmCommentDFComponent implements FilmCommentDFComponent {
  /**
   * Kept alongside the adapter providers because the use-case getters call its expose methods
   * directly, once per use case, instead of going through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The activity and view providers are cached. exposeActivity and every presenter built by this
   * component therefore see the same instances the two modules returned on first request.
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<FilmCommentContract.View> provideFilmCommentViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  /**
   * This factory provider is not cached itself. It is only read through
   * provideSharedPreferenceRepositoryProvider, whose caching means the implementation is built
   * once per component.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  /**
   * The disk and cloud comment sources share the FilmCommentDataSource type, so only the module
   * factory feeding each field tells them apart. Swapping them in the repository factory call
   * would reverse the two constructor arguments with no compile error.
   */
  private Provider<FilmCommentDataSource> provideDiskFilmCommentDataSourceProvider;

  private Provider<FilmCommentDataSource> provideCloudFilmCommentDataSourceProvider;

  private Provider<FilmCommentRepositoryImpl> filmCommentRepositoryImplProvider;

  private Provider<FilmCommentRepository> provideFilmCommentRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build. By then the optional modules have been
   * defaulted and missing required parts rejected. The component is stored before initialize runs.
   */
  private DaggerFilmCommentDFComponent(
      ActivityModule activityModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      FilmCommentModule filmCommentModuleParam,
      FilmCommentDFViewModule filmCommentDFViewModuleParam,
      UserInformationModule userInformationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(
        activityModuleParam,
        sharedPreferenceModuleParam,
        filmCommentModuleParam,
        filmCommentDFViewModuleParam,
        userInformationModuleParam,
        applicationComponentParam);
  }

  /**
   * Returns an empty builder; nothing is validated until build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be created after the providers it receives, since every create call stores
   * whatever reference it gets at that moment. Moving the Retrofit adapter below the cloud data
   * source factories, for example, would hand them a null provider and fail only when a value is
   * first requested.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final FilmCommentModule filmCommentModuleParam,
      final FilmCommentDFViewModule filmCommentDFViewModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider wraps a factory so the first get() computes the value and later calls
    // return that same object. The same wrapping is used for the module-provided bindings below.
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideFilmCommentViewProvider = DoubleCheck.provider(FilmCommentDFViewModule_ProvideFilmCommentViewFactory.create(filmCommentDFViewModuleParam));
    // These adapters forward to ApplicationComponent on every get() and do not cache. Any caching
    // comes only from the DoubleCheck wrappers that consume them.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    // The disk shared-preference source takes both the executor and the helper, so both adapters
    // must already exist at this point.
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // The Gson adapter is created just before this because the disk user-information source takes
    // it together with the executor and the helper.
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    // The Retrofit adapter created just above is shared by this cloud source and by the cloud
    // film-comment source.
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    // The sources are passed in disk, cloud order. Both are cached, so any repository
    // implementation this factory builds receives the same two source objects.
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(
            provideDiskUserInformationDataSourceProvider,
            provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
    // The disk film-comment source takes only the module and has no application-level dependency.
    this.provideDiskFilmCommentDataSourceProvider = DoubleCheck.provider(FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory.create(filmCommentModuleParam));
    this.provideCloudFilmCommentDataSourceProvider = DoubleCheck.provider(FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory.create(filmCommentModuleParam, exposeSolvatroServerRetrofitProvider));
    this.filmCommentRepositoryImplProvider = FilmCommentRepositoryImpl_Factory.create(
            provideDiskFilmCommentDataSourceProvider,
            provideCloudFilmCommentDataSourceProvider);
    // Final repository binding read by each comment use-case getter. Because it is cached, all six
    // comment use cases in one presenter share one repository.
    this.provideFilmCommentRepositoryProvider = DoubleCheck.provider(FilmCommentModule_ProvideFilmCommentRepositoryFactory.create(filmCommentModuleParam, filmCommentRepositoryImplProvider));
  }

  @Override
  public Activity exposeActivity() {
    // Returns the same Activity on every call, since the provider is cached.
    return providesActivityProvider.get();
  }

  @Override
  public void inject(FilmCommentDialogFrag filmCommentDialogFrag) {
    // Each call builds a new presenter and new use cases. Injecting two dialog fragments yields
    // two presenters that still share the cached repositories, data sources and view.
    injectFilmCommentDialogFrag(filmCommentDialogFrag);
  }

  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    // If the application component returns null for the executor or the post-execution thread,
    // checkNotNull throws NullPointerException with this message. The shared-preference repository
    // comes from the cached provider.
    return new IsContainSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Same pattern as above, but backed by the cached user-information repository, which combines
   * the disk and cloud user sources.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserInformationRepositoryProvider.get());
  }

  /**
   * The six comment use-case getters differ only in the class they construct. Each calls the
   * application component twice and the cached film-comment repository once, and returns a new
   * object.
   */
  private GetVideoComments getGetVideoComments() {
    return new GetVideoComments(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private DeleteVideoComment getDeleteVideoComment() {
    return new DeleteVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private FlagVideoComment getFlagVideoComment() {
    return new FlagVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private DownVoteVideoComment getDownVoteVideoComment() {
    return new DownVoteVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private UpVoteVideoComment getUpVoteVideoComment() {
    return new UpVoteVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private PostNewVideoComment getPostNewVideoComment() {
    return new PostNewVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private FilmCommentPresenter getFilmCommentPresenter() {
    // Arguments follow the presenter factory's order: view, shared-preference check, user
    // information, then get, delete, flag, down-vote, up-vote and post. One call therefore builds
    // eight use cases and makes sixteen calls to the application component: eight for the executor
    // and eight for the post-execution thread.
    return injectFilmCommentPresenter(FilmCommentPresenter_Factory.newInstance(provideFilmCommentViewProvider.get(), getIsContainSharedPrefValue(), getGetUserInformationUseCase(), getGetVideoComments(), getDeleteVideoComment(), getFlagVideoComment(), getDownVoteVideoComment(), getUpVoteVideoComment(), getPostNewVideoComment()));
  }

  private FilmCommentPresenter injectFilmCommentPresenter(FilmCommentPresenter instance) {
    // Runs after construction, so the presenter's setup step sees every constructor argument
    // already assigned. Without this call that step would never run.
    FilmCommentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private FilmCommentDialogFrag injectFilmCommentDialogFrag(FilmCommentDialogFrag instance) {
    // Builds a presenter and sets it on the fragment's field. The same fragment object is
    // returned.
    FilmCommentDialogFrag_MembersInjector.injectMPresenter(instance, getFilmCommentPresenter());
    return instance;
  }

  /**
   * Holds the parts the caller sets. The setters reject null immediately, and build decides which
   * unset parts are an error and which get defaults.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private FilmCommentModule filmCommentModule;

    private FilmCommentDFViewModule filmCommentDFViewModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at the call that passes null, so the mistake
      // surfaces here rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder filmCommentModule(FilmCommentModule filmCommentModule) {
      this.filmCommentModule = Preconditions.checkNotNull(filmCommentModule);
      return this;
    }

    public Builder filmCommentDFViewModule(FilmCommentDFViewModule filmCommentDFViewModule) {
      this.filmCommentDFViewModule = Preconditions.checkNotNull(filmCommentDFViewModule);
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
     * Three parts are mandatory: ActivityModule, FilmCommentDFViewModule and ApplicationComponent.
     * The other three modules fall back to no-argument instances. For example, a builder with only
     * the activity module and application component set fails at the view module check, with a
     * message naming that class.
     */
    public FilmCommentDFComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (sharedPreferenceModule == null) {
        // A default module is used when the caller supplied none.
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (filmCommentModule == null) {
        this.filmCommentModule = new FilmCommentModule();
      }
      if (filmCommentDFViewModule == null) {
        throw new IllegalStateException(FilmCommentDFViewModule.class.getCanonicalName() + " must be set");
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (applicationComponent == null) {
        // Checked last, so when several required parts are missing, the activity module's message
        // is the one reported.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The modules are passed in the constructor's parameter order.
      return new DaggerFilmCommentDFComponent(activityModule, sharedPreferenceModule, filmCommentModule, filmCommentDFViewModule, userInformationModule, applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.exposeGson to a Provider so module factories can accept it. Each
   * get() asks the component again.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      // A null from the component becomes a NullPointerException with this message at the first
      // get(), not at build time.
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the shared-preferences helper, used by both disk data sources.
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
   * Executor adapter used by the disk data source factories. The use-case getters call the
   * component directly instead of using it.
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
   * Retrofit adapter feeding both cloud data sources; it is read only when one of them is first
   * created.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Null is rejected here, so a cloud source is never built with a missing Retrofit instance.
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
