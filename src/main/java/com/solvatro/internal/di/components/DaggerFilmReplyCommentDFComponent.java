/*
 * Builds the object graph for the reply-comment dialog and injects a fully wired
 * ReplyCommentPresenter into a ReplyCommentDialogFragment. A Builder collects the modules and the
 * ApplicationComponent; the constructor stores the application component and runs initialize once
 * to chain the providers. Each inject call then assembles the presenter from the view and nine use
 * cases. Module-provided data sources and repositories are wrapped in DoubleCheck, so each is
 * created at most once per component and shared by every use case built from it. Application-wide
 * objects are read through the application component, and a null result there fails fast with a
 * NullPointerException.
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
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentDetails;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentReplies;
import com.solvatro.domain.interactor.film.comment.PostVideoCommentReply;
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
import com.solvatro.presentation.film.comment_reply.ReplyCommentContract;
import com.solvatro.presentation.film.comment_reply.ReplyCommentDialogFragment;
import com.solvatro.presentation.film.comment_reply.ReplyCommentDialogFragment_MembersInjector;
import com.solvatro.presentation.film.comment_reply.ReplyCommentPresenter;
import com.solvatro.presentation.film.comment_reply.ReplyCommentPresenter_Factory;
import com.solvatro.presentation.film.comment_reply.ReplyCommentPresenter_MembersInjector;
import com.solvatro.presentation.film.comment_reply.ReplyCommentViewModule;
import com.solvatro.presentation.film.comment_reply.ReplyCommentViewModule_ProvideReplyCommentDFViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for one dialog: one instance holds its cached providers, so every inject call on the
 * same instance reuses the same repositories and data sources.
 */
public final class DaggerFilmReplyCommentDFComponent implements FilmReplyCommentDFComponent {
  /**
   * Uncached adapter: each get asks the application component again for the executor.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  /**
   * Unscoped factory that would build a new SharedPreferenceRepositoryImpl on every get; it is
   * only read through the DoubleCheck wrapper below, so in practice one impl is made.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  /**
   * One Retrofit source feeds both the cloud user-information and cloud film-comment data sources.
   */
  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<FilmCommentDataSource> provideDiskFilmCommentDataSourceProvider;

  private Provider<FilmCommentDataSource> provideCloudFilmCommentDataSourceProvider;

  /**
   * Like the shared-preference impl factory, this is unscoped and reached only through the cached
   * provideFilmCommentRepositoryProvider.
   */
  private Provider<FilmCommentRepositoryImpl> filmCommentRepositoryImplProvider;

  private Provider<FilmCommentRepository> provideFilmCommentRepositoryProvider;

  /**
   * Read only by exposeActivity; cached, so every call returns the same Activity.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Cached view, passed as the first constructor argument of each presenter this component builds.
   */
  private Provider<ReplyCommentContract.View> provideReplyCommentDFViewProvider;

  /**
   * Used directly by the use-case getters for the executor and post-execution thread, instead of
   * through the provider fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private: reached only from Builder.build, which has already checked that the required modules
   * and the application component are present.
   */
  private DaggerFilmReplyCommentDFComponent(
      Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory's create receives the field's current value, so a
   * provider used as an argument must already be assigned; for example,
   * exposeThreadExecutorProvider is set before the disk shared-preference data source factory
   * takes it, and a later assignment would pass null instead.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's activity method run at most once per component.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(builder.activityModule));

    this.provideReplyCommentDFViewProvider =
        DoubleCheck.provider(
            ReplyCommentViewModule_ProvideReplyCommentDFViewFactory.create(
                builder.replyCommentViewModule));

    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            builder.applicationComponent);

    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            builder.applicationComponent);

    // The disk shared-preference source needs both the executor and the preferences helper, so
    // both adapters must already be assigned.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                builder.sharedPreferenceModule,
                exposeThreadExecutorProvider,
                exposeSharedPreferencesHelper2Provider));

    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);

    // This cached wrapper is the only reader of sharedPreferenceRepositoryImplProvider, so every
    // IsContainSharedPrefValue built here gets the same repository.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                builder.sharedPreferenceModule, sharedPreferenceRepositoryImplProvider));

    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            builder.applicationComponent);

    // The disk user-information source takes the executor, the preferences helper and Gson, all
    // three fetched from the application component when the source is first built.
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                builder.userInformationModule,
                exposeThreadExecutorProvider,
                exposeSharedPreferencesHelper2Provider,
                exposeGsonProvider));

    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            builder.applicationComponent);

    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                builder.userInformationModule, exposeSolvatroServerRetrofitProvider));

    // The repository impl combines the disk source and the cloud source; both are cached, so
    // repeated impl creation would still reuse them.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            provideDiskUserInformationDataSourceProvider,
            provideCloudUserInformationDataSourceProvider);

    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(
                builder.userInformationModule, userInformationRepositoryImplProvider));

    // The disk film-comment source needs nothing beyond its module.
    this.provideDiskFilmCommentDataSourceProvider =
        DoubleCheck.provider(
            FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory.create(
                builder.filmCommentModule));

    this.provideCloudFilmCommentDataSourceProvider =
        DoubleCheck.provider(
            FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory.create(
                builder.filmCommentModule, exposeSolvatroServerRetrofitProvider));

    this.filmCommentRepositoryImplProvider =
        FilmCommentRepositoryImpl_Factory.create(
            provideDiskFilmCommentDataSourceProvider, provideCloudFilmCommentDataSourceProvider);

    // One cached FilmCommentRepository is shared by all six film-comment use cases built by this
    // component.
    this.provideFilmCommentRepositoryProvider =
        DoubleCheck.provider(
            FilmCommentModule_ProvideFilmCommentRepositoryFactory.create(
                builder.filmCommentModule, filmCommentRepositoryImplProvider));
  }

  /**
   * Returns the cached Activity; repeated calls return the same instance.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Each call builds a new presenter with new use cases, but those use cases share the component's
   * cached repositories.
   */
  @Override
  public void inject(ReplyCommentDialogFragment fragment) {
    injectReplyCommentDialogFragment(fragment);
  }

  /**
   * Shared pattern for every use-case getter: the executor and post-execution thread are fetched
   * from the application component on each call, and a null from either throws a
   * NullPointerException carrying the message. A new use case is returned each time, backed by the
   * cached repository.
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

  /**
   * Same pattern, backed by the cached user-information repository.
   */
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

  /**
   * This and the five getters after it all receive the same cached film-comment repository, so
   * state held by that repository is visible to all of them.
   */
  private GetVideoCommentDetails getGetVideoCommentDetails() {
    return new GetVideoCommentDetails(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  private GetVideoCommentReplies getGetVideoCommentReplies() {
    return new GetVideoCommentReplies(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  private DeleteVideoComment getDeleteVideoComment() {
    return new DeleteVideoComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  private FlagVideoComment getFlagVideoComment() {
    return new FlagVideoComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  private DownVoteVideoComment getDownVoteVideoComment() {
    return new DownVoteVideoComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  private UpVoteVideoComment getUpVoteVideoComment() {
    return new UpVoteVideoComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  private PostVideoCommentReply getPostVideoCommentReply() {
    return new PostVideoCommentReply(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmCommentRepositoryProvider.get());
  }

  /**
   * Arguments are positional and must match the presenter constructor's order: view,
   * shared-preference check, user info, comment details, replies, delete, flag, down-vote,
   * up-vote, post reply. Two parameters of the same type swapped here would compile silently. The
   * new instance then passes through the member-injection step before it is returned.
   */
  private ReplyCommentPresenter getReplyCommentPresenter() {
    return injectReplyCommentPresenter(
        ReplyCommentPresenter_Factory.newInstance(
            provideReplyCommentDFViewProvider.get(),
            getIsContainSharedPrefValue(),
            getGetUserInformationUseCase(),
            getGetVideoCommentDetails(),
            getGetVideoCommentReplies(),
            getDeleteVideoComment(),
            getFlagVideoComment(),
            getDownVoteVideoComment(),
            getUpVoteVideoComment(),
            getPostVideoCommentReply()));
  }

  /**
   * The setupListeners injection step takes only the instance, and it runs after construction, so
   * every constructor argument is already set when it executes.
   */
  private ReplyCommentPresenter injectReplyCommentPresenter(ReplyCommentPresenter instance) {
    ReplyCommentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Builds a fresh presenter and stores it in the fragment's mPresenter member; the fragment
   * should not use mPresenter before this call.
   */
  private ReplyCommentDialogFragment injectReplyCommentDialogFragment(
      ReplyCommentDialogFragment instance) {
    ReplyCommentDialogFragment_MembersInjector.injectMPresenter(instance, getReplyCommentPresenter());
    return instance;
  }

  /**
   * Collects configuration for one component; setters return this for chaining, and setting the
   * same module twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private FilmCommentModule filmCommentModule;

    private ReplyCommentViewModule replyCommentViewModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Three inputs are required and three are optional. With only activityModule,
     * replyCommentViewModule and applicationComponent set, build succeeds and creates default
     * shared-preference, film-comment and user-information modules. Omitting
     * replyCommentViewModule throws an IllegalStateException naming that class.
     */
    public FilmReplyCommentDFComponent build() {
      // The Activity and the dialog view come only from caller-supplied modules, so there is no
      // default for them.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules fall back to their no-argument constructors.
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (filmCommentModule == null) {
        this.filmCommentModule = new FilmCommentModule();
      }
      if (replyCommentViewModule == null) {
        throw new IllegalStateException(
            ReplyCommentViewModule.class.getCanonicalName() + " must be set");
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      // The application component supplies the executor, preferences helper, Gson, Retrofit and
      // post-execution thread, so build cannot proceed without it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passing the builder itself lets the constructor and initialize read every module field
      // directly.
      return new DaggerFilmReplyCommentDFComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with a NullPointerException, not later in
     * build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Replaces the default module build would otherwise create; null is rejected immediately.
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    /**
     * A caller-supplied module overrides the default, and all cached film-comment providers are
     * built from it.
     */
    public Builder filmCommentModule(FilmCommentModule filmCommentModule) {
      this.filmCommentModule = Preconditions.checkNotNull(filmCommentModule);
      return this;
    }

    /**
     * Required by build; a null argument throws here instead.
     */
    public Builder replyCommentViewModule(ReplyCommentViewModule replyCommentViewModule) {
      this.replyCommentViewModule = Preconditions.checkNotNull(replyCommentViewModule);
      return this;
    }

    /**
     * Overrides the default module that build would otherwise create.
     */
    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    /**
     * The same instance is kept both in the component field and by each adapter provider created
     * in initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one application-component method to a Provider. It does not cache, so each get calls
   * exposeThreadExecutor again, and a null result throws a NullPointerException with the message.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor
      implements Provider<ThreadExecutor> {
    /**
     * Held, not copied, so calls always reach the live application component.
     */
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

  /**
   * Same uncached adapter for the preferences helper used by both disk data sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2
      implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      // A null helper fails here, when a disk data source is first built, not when the component
      // is built.
      return Preconditions.checkNotNull(
          applicationComponent.exposeSharedPreferencesHelper2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter for the Gson instance consumed by the disk user-information source.
   */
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

  /**
   * Same uncached adapter for the Retrofit instance consumed by both cloud data sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit
      implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit fails here, when a cloud data source is first built, with the same
      // non-null message.
      return Preconditions.checkNotNull(
          applicationComponent.exposeSolvatroServerRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
