package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.CommunityRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityCommentReplies;
import com.solvatro.domain.interactor.community.comment.PostCommunityCommentReply;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.features.community.comment_reply.CommentReplyDialogFragment;
import com.solvatro.features.community.comment_reply.CommentReplyDialogFragment_MembersInjector;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCloudCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCommunityRepositoryFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideDiskCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.community.comment_reply.CommentReplyContract;
import com.solvatro.presentation.community.comment_reply.CommentReplyPresenter;
import com.solvatro.presentation.community.comment_reply.CommentReplyPresenter_Factory;
import com.solvatro.presentation.community.comment_reply.CommentReplyPresenter_MembersInjector;
import com.solvatro.presentation.community.comment_reply.CommunityCommentReplyViewModule;
import com.solvatro.presentation.community.comment_reply.CommunityCommentReplyViewModule_ProvidesCommunityCommentReplyViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for CommentReplyDialogFragment, built on the application component.
 */
public final class DaggerCommentReplyDialogFragmentComponent implements CommentReplyDialogFragmentComponent {
  /**
   * The module-backed providers below are assigned once in initialize(). The expose* fields are
   * bridges that ask the parent component again on every get().
   */
  private Provider<CommentReplyContract.View> providesCommunityCommentReplyViewProvider;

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

  private Provider<CommunityDataSource> provideDiskCommunityDataSourceProvider;

  private Provider<CommunityDataSource> provideCloudCommunityDataSourceProvider;

  private Provider<CommunityRepositoryImpl> communityRepositoryImplProvider;

  private Provider<CommunityRepository> provideCommunityRepositoryProvider;

  /**
   * The use-case getters read this field to call exposeThreadExecutor and
   * exposePostExecutionThread on the parent directly. exposePostExecutionThread has no provider
   * field in this component.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerCommentReplyDialogFragmentComponent(
      CommunityCommentReplyViewModule communityCommentReplyViewModuleParam,
      CommunityModule communityModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      UserInformationModule userInformationModuleParam,
      ApplicationComponent applicationComponentParam) {
    // initialize() works only from its parameters. This field is for the use-case getters that run
    // at injection time.
    this.applicationComponent = applicationComponentParam;
    initialize(communityCommentReplyViewModuleParam, communityModuleParam, sharedPreferenceModuleParam, userInformationModuleParam, applicationComponentParam);
  }

  /**
   * This is the only way to create this component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies. Each create() receives the current value of a
   * provider field, so a field must be assigned before any factory that takes it, or that factory
   * holds null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CommunityCommentReplyViewModule communityCommentReplyViewModuleParam,
      final CommunityModule communityModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the factory, so CommunityCommentReplyViewModule yields one view per
    // component. Every presenter this component builds gets that same view.
    this.providesCommunityCommentReplyViewProvider =
        DoubleCheck.provider(
            CommunityCommentReplyViewModule_ProvidesCommunityCommentReplyViewFactory.create(communityCommentReplyViewModuleParam));
    // This bridge is not memoized here. Whether the parent returns the same executor each time
    // depends on the parent's own scope.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    // The executor and preference-helper bridges must already be assigned. This factory and the
    // user-information and community disk sources below all take them.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // This provider is not wrapped in DoubleCheck. It is read only through the memoized repository
    // provider on the next line, so in practice one SharedPreferenceRepositoryImpl is built per
    // component.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    // This is assigned before the user-information disk source, which is the first factory that
    // takes Gson.
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    // This is assigned before the first cloud source. Both cloud sources read Retrofit through
    // this one bridge.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // The disk source comes first and the cloud source second. Both parameters are
    // UserInformationDataSource, so swapping them still compiles but routes calls to the wrong
    // source.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    // Only the community disk source takes the database.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // The argument order is module, executor, database, preference helper, Gson, and it must match
    // the factory's create().
    this.provideDiskCommunityDataSourceProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideDiskCommunityDataSourceFactory.create(
                communityModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.provideCloudCommunityDataSourceProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCloudCommunityDataSourceFactory.create(
                communityModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This uses the same disk-then-cloud order as the user-information repository. Both arguments
    // are CommunityDataSource, so only their position tells them apart.
    this.communityRepositoryImplProvider =
        CommunityRepositoryImpl_Factory.create(
            this.provideDiskCommunityDataSourceProvider,
            this.provideCloudCommunityDataSourceProvider);
    // This is memoized per component, so the six comment use cases (replies, up vote, down vote,
    // flag, delete, post reply) all work on one repository instance.
    this.provideCommunityRepositoryProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCommunityRepositoryFactory.create(communityModuleParam, this.communityRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and assigns it to mPresenter. Injecting the same fragment
   * twice replaces the presenter, while the memoized view stays the same object.
   */
  @Override
  public void inject(CommentReplyDialogFragment commentReplyDialogFragmentParam) {
    injectCommentReplyDialogFragment(commentReplyDialogFragmentParam);
  }

  /**
   * A new use case is built on every call. The executor and post-execution thread are read from
   * the parent each time, and a null from either throws NullPointerException before the
   * constructor runs.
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
   * This follows the same pattern, backed by the memoized user-information repository.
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
   * This getter and the five below differ only in the class they build. Each call gives a new
   * object over the shared community repository.
   */
  private GetCommunityCommentReplies getGetCommunityCommentReplies() {
    return new GetCommunityCommentReplies(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  private UpVoteCommunityComment getUpVoteCommunityComment() {
    return new UpVoteCommunityComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  private DownVoteCommunityComment getDownVoteCommunityComment() {
    return new DownVoteCommunityComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  private FlagCommunityComment getFlagCommunityComment() {
    return new FlagCommunityComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  private DeleteCommunityComment getDeleteCommunityComment() {
    return new DeleteCommunityComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  private PostCommunityCommentReply getPostCommunityCommentReply() {
    return new PostCommunityCommentReply(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  /**
   * Every call builds a new presenter with eight new use-case objects. Only the view and the
   * repositories behind the use cases are shared. The nine arguments must stay in the order
   * CommentReplyPresenter_Factory.newInstance declares.
   */
  private CommentReplyPresenter getCommentReplyPresenter() {
    CommentReplyPresenter instance =
        CommentReplyPresenter_Factory.newInstance(
            providesCommunityCommentReplyViewProvider.get(),
            getIsContainSharedPrefValue(),
            getGetUserInformationUseCase(),
            getGetCommunityCommentReplies(),
            getUpVoteCommunityComment(),
            getDownVoteCommunityComment(),
            getFlagCommunityComment(),
            getDeleteCommunityComment(),
            getPostCommunityCommentReply());
    // Member injection runs after construction, so setupListeners sees every field the constructor
    // set. It takes no arguments.
    CommentReplyPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private CommentReplyDialogFragment injectCommentReplyDialogFragment(CommentReplyDialogFragment instance) {
    // Building the presenter is where the memoized providers are first read. The view, data
    // sources and repositories are therefore created lazily here, on the thread that calls
    // inject().
    CommentReplyDialogFragment_MembersInjector.injectMPresenter(instance, getCommentReplyPresenter());
    return instance;
  }

  /**
   * If build() is called twice, the defaulted modules written back into these fields are reused.
   * Each component still gets its own memoized providers, and so its own repositories and view.
   */
  public static final class Builder {
    private CommunityCommentReplyViewModule communityCommentReplyViewModule;

    private CommunityModule communityModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException at once, here and in the other setters. A
     * repeated call keeps the last value.
     */
    public Builder communityCommentReplyViewModule(CommunityCommentReplyViewModule communityCommentReplyViewModule) {
      this.communityCommentReplyViewModule = Preconditions.checkNotNull(communityCommentReplyViewModule);
      return this;
    }

    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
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
     * The three data modules default to no-arg instances. The view module and the parent component
     * have no default and throw IllegalStateException when missing. The view module is checked
     * first, so with both missing the message names it.
     */
    public CommentReplyDialogFragmentComponent build() {
      Preconditions.checkBuilderRequirement(communityCommentReplyViewModule, CommunityCommentReplyViewModule.class);
      if (communityModule == null) {
        this.communityModule = new CommunityModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCommentReplyDialogFragmentComponent(communityCommentReplyViewModule, communityModule, sharedPreferenceModule, userInformationModule, applicationComponent);
    }
  }

  /**
   * This class bridges a parent-component method to a Provider. get() calls exposeThreadExecutor
   * each time and throws NullPointerException on null. The four classes below follow the same
   * pattern for their types.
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

  /**
   * This is read by all three disk data sources.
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
      return Preconditions.checkNotNull(
          applicationComponent.exposeSharedPreferencesHelper2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is read by the user-information and community disk sources.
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
