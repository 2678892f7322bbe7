/*
 * Wires the community comment dialog by building a presenter from the view, eight use cases and
 * three repositories, then setting that presenter on the dialog fragment. The Builder gathers the
 * modules and the parent ApplicationComponent, and the private constructor runs initialize, which
 * builds the provider graph. The view, the data sources and the three repositories sit behind
 * DoubleCheck, so each is created once per component and shared. Each inject call builds a new
 * presenter and new use-case objects around those shared pieces. Application-wide objects come
 * from the parent component through small Provider adapters that reject null.
 */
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
import com.solvatro.domain.interactor.community.comment.GetCommunityPostComments;
import com.solvatro.domain.interactor.community.comment.PostNewCommunityComment;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.presentation.community.comment.CommunityCommentContract;
import com.solvatro.features.community.comment.CommunityCommentDialogFrag;
import com.solvatro.presentation.community.comment.CommunityCommentDialogFrag_MembersInjector;
import com.solvatro.presentation.community.comment.CommunityCommentPresenter;
import com.solvatro.presentation.community.comment.CommunityCommentPresenter_Factory;
import com.solvatro.presentation.community.comment.CommunityCommentPresenter_MembersInjector;
import com.solvatro.presentation.community.comment.CommunityCommentViewModule;
import com.solvatro.presentation.community.comment.CommunityCommentViewModule_ProvidesCommunityCommentViewFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One instance serves one dialog's dependency graph; scoped objects live as long as this instance,
 * so building a new component per dialog also gives new repositories and view.
 */
public final class DaggerCommunityCommentDialogFragComponent implements CommunityCommentDialogFragComponent {
  /**
   * Cached with DoubleCheck, so every presenter this component builds receives the same view
   * object.
   */
  private Provider<CommunityCommentContract.View> providesCommunityCommentViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  /**
   * Not cached by itself; each get makes a new impl, but it is only read through the cached
   * provider below, so in practice one impl is built.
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

  private Provider<CommunityDataSource> provideDiskCommunityDataSourceProvider;

  private Provider<CommunityDataSource> provideCloudCommunityDataSourceProvider;

  private Provider<CommunityRepositoryImpl> communityRepositoryImplProvider;

  private Provider<CommunityRepository> provideCommunityRepositoryProvider;

  /**
   * Kept as a field because the use-case getters call the parent's thread executor and
   * post-execution thread methods directly on each call; there is no provider field for the
   * post-execution thread.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Only Builder.build calls this, after it has filled defaults and checked the required
   * arguments, so no parameter is null here.
   */
  private DaggerCommunityCommentDialogFragComponent(SharedPreferenceModule sharedPreferenceModuleParam, UserInformationModule userInformationModuleParam, CommunityModule communityModuleParam, CommunityCommentViewModule communityCommentViewModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(sharedPreferenceModuleParam, userInformationModuleParam, communityModuleParam, communityCommentViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new use case. The executor and post-execution thread are fetched from the
   * parent on every call, and a null from either throws NullPointerException with the given
   * message. The repository comes from the cached provider, so it is the same object across calls.
   */
  @SuppressWarnings("unchecked")
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Same construction as the use case above, but backed by the cached user information repository.
   */
  @SuppressWarnings("unchecked")
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserInformationRepositoryProvider.get());
  }

  /**
   * This and the next five getters share one pattern: fresh use case, executor and post-execution
   * thread from the parent, and the one cached community repository. All six use cases therefore
   * read and write through the same repository object.
   */
  @SuppressWarnings("unchecked")
  private GetCommunityPostComments getGetCommunityPostComments() {
    return new GetCommunityPostComments(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
  }

  /**
   * Up-vote use case on the shared community repository.
   */
  @SuppressWarnings("unchecked")
  private UpVoteCommunityComment getUpVoteCommunityComment() {
    return new UpVoteCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
  }

  /**
   * Flag use case on the shared community repository.
   */
  @SuppressWarnings("unchecked")
  private FlagCommunityComment getFlagCommunityComment() {
    return new FlagCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
  }

  /**
   * Down-vote use case on the shared community repository.
   */
  @SuppressWarnings("unchecked")
  private DownVoteCommunityComment getDownVoteCommunityComment() {
    return new DownVoteCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
  }

  /**
   * Delete use case on the shared community repository.
   */
  @SuppressWarnings("unchecked")
  private DeleteCommunityComment getDeleteCommunityComment() {
    return new DeleteCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
  }

  /**
   * Use case for posting a new comment, on the shared community repository.
   */
  @SuppressWarnings("unchecked")
  private PostNewCommunityComment getPostNewCommunityComment() {
    return new PostNewCommunityComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideCommunityRepositoryProvider.get());
  }

  /**
   * Arguments go to the presenter constructor by position, so their order must match its parameter
   * list. They are evaluated left to right, which builds eight use cases per call. The result is
   * then passed through method injection before it is returned.
   */
  @SuppressWarnings("unchecked")
  private CommunityCommentPresenter getCommunityCommentPresenter() {
    return injectCommunityCommentPresenter(CommunityCommentPresenter_Factory.newInstance(providesCommunityCommentViewProvider.get(), getIsContainSharedPrefValue(), getGetUserInformationUseCase(), getGetCommunityPostComments(), getUpVoteCommunityComment(), getFlagCommunityComment(), getDownVoteCommunityComment(), getDeleteCommunityComment(), getPostNewCommunityComment()));
  }

  /**
   * Order matters: each create call captures the provider fields as they stand at that moment, so
   * a field read before it is assigned would be captured as null and fail only when first used.
   * For example, the disk shared-preference source needs the executor and helper adapters assigned
   * just above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SharedPreferenceModule sharedPreferenceModuleParam, final UserInformationModule userInformationModuleParam, final CommunityModule communityModuleParam, final CommunityCommentViewModule communityCommentViewModuleParam, final ApplicationComponent applicationComponentParam) {
    // The view module supplies the view; caching it keeps one view for all presenters from this
    // component.
    this.providesCommunityCommentViewProvider = DoubleCheck.provider(CommunityCommentViewModule_ProvidesCommunityCommentViewFactory.create(communityCommentViewModuleParam));
    // Adapters over the parent component are assigned before any factory that consumes them.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    // The concrete impl is built from the cached disk source; the module's provide method then
    // exposes it as the interface type and is itself cached.
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // The disk user information source depends on the executor, the preferences helper and Gson.
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    // The cloud user information source depends only on the server Retrofit instance.
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk source first, cloud source second, matching the impl constructor's parameter order.
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    // The disk community source depends on the executor, the app database, the preferences helper
    // and Gson, all taken from the parent component.
    this.provideDiskCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideDiskCommunityDataSourceFactory.create(communityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.provideCloudCommunityDataSourceProvider = DoubleCheck.provider(CommunityModule_ProvideCloudCommunityDataSourceFactory.create(communityModuleParam, exposeSolvatroServerRetrofitProvider));
    // As with user information, the disk source precedes the cloud source.
    this.communityRepositoryImplProvider = CommunityRepositoryImpl_Factory.create(provideDiskCommunityDataSourceProvider, provideCloudCommunityDataSourceProvider);
    // The last assignment; all six community use cases read this provider, so it must be set
    // before any inject call.
    this.provideCommunityRepositoryProvider = DoubleCheck.provider(CommunityModule_ProvideCommunityRepositoryFactory.create(communityModuleParam, communityRepositoryImplProvider));
  }

  @Override
  public void inject(CommunityCommentDialogFrag communityCommentDialogFrag) {
    injectCommunityCommentDialogFrag(communityCommentDialogFrag);
  }

  /**
   * Runs after construction, so setupListeners sees a presenter whose constructor dependencies are
   * all present.
   */
  private CommunityCommentPresenter injectCommunityCommentPresenter(CommunityCommentPresenter instance) {
    CommunityCommentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Builds a new presenter and sets it on the fragment through its mPresenter member.
   */
  private CommunityCommentDialogFrag injectCommunityCommentDialogFrag(CommunityCommentDialogFrag instance) {
    CommunityCommentDialogFrag_MembersInjector.injectMPresenter(instance, getCommunityCommentPresenter());
    return instance;
  }

  /**
   * Module setters are optional; the view module and parent component are required.
   */
  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private UserInformationModule userInformationModule;

    private CommunityModule communityModule;

    private CommunityCommentViewModule communityCommentViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting until build; a second call
     * overwrites the first.
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    /**
     * Same null rejection; when never called, build supplies a default module.
     */
    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    /**
     * Same null rejection; when never called, build supplies a default module.
     */
    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    /**
     * Required: build fails if this was never set, because the view has no default.
     */
    public Builder communityCommentViewModule(CommunityCommentViewModule communityCommentViewModule) {
      this.communityCommentViewModule = Preconditions.checkNotNull(communityCommentViewModule);
      return this;
    }

    /**
     * Required: every adapter and use-case getter reads from this parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The three optional modules fall back to their no-arg constructors. If the view module or
     * parent component is still null, checkBuilderRequirement throws IllegalStateException naming
     * the missing class, and no component is built.
     */
    public CommunityCommentDialogFragComponent build() {
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (communityModule == null) {
        this.communityModule = new CommunityModule();
      }
      Preconditions.checkBuilderRequirement(communityCommentViewModule, CommunityCommentViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCommunityCommentDialogFragComponent(sharedPreferenceModule, userInformationModule, communityModule, communityCommentViewModule, applicationComponent);
    }
  }

  /**
   * Adapts one parent method to Provider. Each get calls the parent again with no caching here, so
   * any single-instance guarantee depends on the parent, and a null result throws
   * NullPointerException.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Called whenever a factory that captured this adapter needs an executor, for example when a
      // disk data source is first created.
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the preferences helper, consumed by the shared-preference, user information and
   * community disk sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      // The null check turns a null from the parent into an immediate NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for Gson, consumed by the user information and community disk sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      // Same null check; the parent is asked again on each get.
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the server Retrofit instance, consumed by both cloud data sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Same null check; each cloud source is cached, so this runs about once per source for each
      // component.
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the app database, consumed only by the community disk source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      // Same null check; the parent decides whether the database object is shared across
      // components.
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
