package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionRepositoryImpl;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostCommentReplies;
import com.solvatro.domain.interactor.buzz_interaction.PostBuzzPostCommentReply;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.BuzzInteractionRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.internal.di.modules.BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory;
import com.solvatro.internal.di.modules.BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyContract;
import com.solvatro.features.buzz.comment_reply.BuzzCommentReplyDialogFrag;
import com.solvatro.features.buzz.comment_reply.BuzzCommentReplyDialogFrag_MembersInjector;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyPresenter;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyPresenter_Factory;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyPresenter_MembersInjector;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyViewModule;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyViewModule_ProvidesBuzzCommentReplyViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for BuzzCommentReplyDialogFrag, built on the application component.
 */
public final class DaggerBuzzCommentReplyDialogFragComponent implements BuzzCommentReplyDialogFragComponent {
  /**
   * The reply view is scoped, so one view instance backs every presenter this component builds.
   */
  private Provider<BuzzCommentReplyContract.View> providesBuzzCommentReplyViewProvider;

  /**
   * The thread executor, SharedPreferencesHelper2, Gson, Retrofit and database adapters are each
   * created once here and shared by all three data chains. They do not cache, so every get() calls
   * the application component again.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  /**
   * These scoped providers hold one shared-preference source, one user-information source pair and
   * one buzz-interaction source pair per component.
   */
  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  /**
   * Unlike the other repositories, the shared-preference implementation is built from the disk
   * source alone, with no cloud source.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<BuzzInteractionDataSource> provideDiskBuzzInteractionDataSourceProvider;

  private Provider<BuzzInteractionDataSource> provideCloudBuzzInteractionDataSourceProvider;

  private Provider<BuzzInteractionRepositoryImpl> buzzInteractionRepositoryImplProvider;

  private Provider<BuzzInteractionRepository> provideBuzzInteractionRepositoryProvider;

  /**
   * Kept so the use-case getters can read both executors directly from the application component.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerBuzzCommentReplyDialogFragComponent(
      BuzzCommentReplyViewModule buzzCommentReplyViewModuleParam,
      BuzzInteractionModule buzzInteractionModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      UserInformationModule userInformationModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(buzzCommentReplyViewModuleParam, buzzInteractionModuleParam, sharedPreferenceModuleParam, userInformationModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Factories copy the provider fields they receive when created, so every
   * provider must be assigned before any factory that takes it. The executor and
   * SharedPreferencesHelper2 adapters come first because both the shared-preference and
   * user-information disk sources need them. The database adapter is assigned late because only
   * the buzz-interaction disk source uses it. Moving it below that source would pass a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BuzzCommentReplyViewModule buzzCommentReplyViewModuleParam,
      final BuzzInteractionModule buzzInteractionModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesBuzzCommentReplyViewProvider =
        DoubleCheck.provider(
            BuzzCommentReplyViewModule_ProvidesBuzzCommentReplyViewFactory.create(buzzCommentReplyViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // The user-information disk source needs the executor, SharedPreferencesHelper2 and Gson
    // adapters, all assigned above.
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    // The Retrofit adapter is created once and reused by both the user-information and
    // buzz-interaction cloud sources.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                userInformationModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This unscoped implementation provider is only read by the DoubleCheck-wrapped repository
    // provider below, so one user-information repository is shared per component.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            this.provideDiskUserInformationDataSourceProvider,
            this.provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
            UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, this.userInformationRepositoryImplProvider));
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.provideDiskBuzzInteractionDataSourceProvider =
        DoubleCheck.provider(
            BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory.create(
                buzzInteractionModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.provideCloudBuzzInteractionDataSourceProvider =
        DoubleCheck.provider(
            BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory.create(
                buzzInteractionModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // The same rule applies here. Because the buzz repository provider is scoped, all six buzz use
    // cases built by this component share one repository instance.
    this.buzzInteractionRepositoryImplProvider =
        BuzzInteractionRepositoryImpl_Factory.create(
            this.provideDiskBuzzInteractionDataSourceProvider,
            this.provideCloudBuzzInteractionDataSourceProvider);
    this.provideBuzzInteractionRepositoryProvider =
        DoubleCheck.provider(
            BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory.create(buzzInteractionModuleParam, this.buzzInteractionRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter with eight new use cases. The view and the three repositories
   * are scoped and shared across calls on one component.
   */
  @Override
  public void inject(BuzzCommentReplyDialogFrag buzzCommentReplyDialogFragParam) {
    injectBuzzCommentReplyDialogFrag(buzzCommentReplyDialogFragParam);
  }

  /**
   * A new use case is built per call. Any null executor from the application component throws
   * NullPointerException before construction.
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
   * This has the same executor checks as above and draws on the user-information repository.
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
   * The six buzz use-case getters below differ only in the class they construct. Each returns a
   * new object built around the same scoped buzz repository.
   */
  private PostBuzzPostCommentReply getPostBuzzPostCommentReply() {
    return new PostBuzzPostCommentReply(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  private GetBuzzPostCommentReplies getGetBuzzPostCommentReplies() {
    return new GetBuzzPostCommentReplies(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  private UpVoteBuzzPostComment getUpVoteBuzzPostComment() {
    return new UpVoteBuzzPostComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  private DownVoteBuzzPostComment getDownVoteBuzzPostComment() {
    return new DownVoteBuzzPostComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  private DeleteBuzzPostComment getDeleteBuzzPostComment() {
    return new DeleteBuzzPostComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  private FlagBuzzPostComment getFlagBuzzPostComment() {
    return new FlagBuzzPostComment(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  /**
   * Arguments are positional and must follow the constructor order: view, shared-pref check, user
   * info, post reply, get replies, up-vote, down-vote, delete, flag. injectSetupListeners runs
   * after the constructor, when all nine are set.
   */
  private BuzzCommentReplyPresenter getBuzzCommentReplyPresenter() {
    BuzzCommentReplyPresenter instance =
        BuzzCommentReplyPresenter_Factory.newInstance(
            providesBuzzCommentReplyViewProvider.get(),
            getIsContainSharedPrefValue(),
            getGetUserInformationUseCase(),
            getPostBuzzPostCommentReply(),
            getGetBuzzPostCommentReplies(),
            getUpVoteBuzzPostComment(),
            getDownVoteBuzzPostComment(),
            getDeleteBuzzPostComment(),
            getFlagBuzzPostComment());
    BuzzCommentReplyPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * The presenter is built in full, including its setup listeners, before it is stored in the
   * fragment.
   */
  private BuzzCommentReplyDialogFrag injectBuzzCommentReplyDialogFrag(BuzzCommentReplyDialogFrag instance) {
    BuzzCommentReplyDialogFrag_MembersInjector.injectMPresenter(instance, getBuzzCommentReplyPresenter());
    return instance;
  }

  /**
   * Only the view module and application component must be supplied. The buzz-interaction,
   * shared-preference and user-information modules are optional.
   */
  public static final class Builder {
    private BuzzCommentReplyViewModule buzzCommentReplyViewModule;

    private BuzzInteractionModule buzzInteractionModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private UserInformationModule userInformationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException immediately instead of at build().
     */
    public Builder buzzCommentReplyViewModule(BuzzCommentReplyViewModule buzzCommentReplyViewModule) {
      this.buzzCommentReplyViewModule = Preconditions.checkNotNull(buzzCommentReplyViewModule);
      return this;
    }

    public Builder buzzInteractionModule(BuzzInteractionModule buzzInteractionModule) {
      this.buzzInteractionModule = Preconditions.checkNotNull(buzzInteractionModule);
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
     * A missing required part throws IllegalStateException. The view module is checked first and
     * the application component last.
     */
    public BuzzCommentReplyDialogFragComponent build() {
      Preconditions.checkBuilderRequirement(buzzCommentReplyViewModule, BuzzCommentReplyViewModule.class);
      // Each optional module left unset is replaced with a default-constructed instance.
      if (buzzInteractionModule == null) {
        this.buzzInteractionModule = new BuzzInteractionModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBuzzCommentReplyDialogFragComponent(buzzCommentReplyViewModule, buzzInteractionModule, sharedPreferenceModule, userInformationModule, applicationComponent);
    }
  }

  /**
   * This adapter is nested per component, so it can share its name with adapters in other
   * components. Every get() forwards to the application component and turns a null result into
   * NullPointerException.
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
