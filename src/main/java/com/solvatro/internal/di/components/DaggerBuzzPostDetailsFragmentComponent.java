package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl_Factory;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionRepositoryImpl;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.buzz.GetBuzzPostLocalisations;
import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostComments;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostReactions;
import com.solvatro.domain.interactor.buzz_interaction.PostBuzzPostReaction;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;
import com.solvatro.domain.repository.BuzzInteractionRepository;
import com.solvatro.domain.repository.BuzzPostRepository;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.internal.di.modules.BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory;
import com.solvatro.internal.di.modules.BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory;
import com.solvatro.presentation.buzz.BuzzPostDetailsContract;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;
import com.solvatro.presentation.buzz.BuzzPostDetailsFragment_MembersInjector;
import com.solvatro.presentation.buzz.BuzzPostDetailsPresenter;
import com.solvatro.presentation.buzz.BuzzPostDetailsPresenter_Factory;
import com.solvatro.presentation.buzz.BuzzPostDetailsPresenter_MembersInjector;
import com.solvatro.presentation.buzz.BuzzPostDetailsViewModule;
import com.solvatro.presentation.buzz.BuzzPostDetailsViewModule_ProvidesBuzzDetailsViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for BuzzPostDetailsFragment, built on the application component.
 */
public final class DaggerBuzzPostDetailsFragmentComponent implements BuzzPostDetailsFragmentComponent {
  /**
   * Fields are filled once in initialize. The class itself never reassigns them afterwards.
   */
  private Provider<BuzzPostDetailsContract.View> providesBuzzDetailsViewProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<BuzzPostDataSource> providesDiskBuzzArticleDataSourceProvider;

  private Provider<Retrofit> exposeBuzzRetrofitProvider;

  private Provider<BuzzPostDataSource> providesCloudBuzzArticleDataSourceProvider;

  private Provider<BuzzPostRepositoryImpl> buzzPostRepositoryImplProvider;

  private Provider<BuzzPostRepository> providesBuzzArticleRepositoryImplProvider;

  private Provider<BuzzInteractionDataSource> provideDiskBuzzInteractionDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<BuzzInteractionDataSource> provideCloudBuzzInteractionDataSourceProvider;

  private Provider<BuzzInteractionRepositoryImpl> buzzInteractionRepositoryImplProvider;

  private Provider<BuzzInteractionRepository> provideBuzzInteractionRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Only Builder.build() calls this, after the view module and parent component have been checked
   * and the two data modules defaulted.
   */
  private DaggerBuzzPostDetailsFragmentComponent(
      BuzzPostDetailsViewModule buzzPostDetailsViewModuleParam,
      BuzzInteractionModule buzzInteractionModuleParam,
      BuzzArticleModule buzzArticleModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(buzzPostDetailsViewModuleParam, buzzInteractionModuleParam, buzzArticleModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each factory captures the provider fields it receives
   * at that moment, so moving a line above the one that assigns its input would pass null and fail
   * on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BuzzPostDetailsViewModule buzzPostDetailsViewModuleParam,
      final BuzzInteractionModule buzzInteractionModuleParam,
      final BuzzArticleModule buzzArticleModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes this one view instance for the whole component, and every presenter built
    // here receives it.
    this.providesBuzzDetailsViewProvider =
        DoubleCheck.provider(
            BuzzPostDetailsViewModule_ProvidesBuzzDetailsViewFactory.create(buzzPostDetailsViewModuleParam));
    // The app database adapter feeds both the buzz article disk source and the buzz interaction
    // disk source.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // Argument order is database, executor, shared-prefs helper, Gson. Each provider is a
    // different type, so a mistaken order fails to compile.
    this.providesDiskBuzzArticleDataSourceProvider =
        DoubleCheck.provider(
            BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory.create(
                buzzArticleModuleParam,
                this.exposeAppDatabaseProvider,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    // The buzz Retrofit goes to the article cloud source. The interaction cloud source uses the
    // server Retrofit assigned further down. Both are Retrofit, so a swap would compile.
    this.exposeBuzzRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(
            applicationComponentParam);
    this.providesCloudBuzzArticleDataSourceProvider =
        DoubleCheck.provider(
            BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory.create(
                buzzArticleModuleParam,
                this.exposeBuzzRetrofitProvider));
    // The disk source comes first and the cloud source second. Both are BuzzPostDataSource, so
    // swapping them would still compile.
    this.buzzPostRepositoryImplProvider =
        BuzzPostRepositoryImpl_Factory.create(
            this.providesDiskBuzzArticleDataSourceProvider,
            this.providesCloudBuzzArticleDataSourceProvider);
    // Only this module-level wrapper is cached. The impl factory above builds a new
    // BuzzPostRepositoryImpl on each of its own get() calls.
    this.providesBuzzArticleRepositoryImplProvider =
        DoubleCheck.provider(
            BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory.create(buzzArticleModuleParam, this.buzzPostRepositoryImplProvider));
    // This factory takes the executor before the database, the reverse of the article disk source
    // above.
    this.provideDiskBuzzInteractionDataSourceProvider =
        DoubleCheck.provider(
            BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory.create(
                buzzInteractionModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    // This is the second Retrofit of this component, used only by the interaction cloud source.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudBuzzInteractionDataSourceProvider =
        DoubleCheck.provider(
            BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory.create(
                buzzInteractionModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // Same rule as the article repository: disk first, cloud second, both
    // BuzzInteractionDataSource.
    this.buzzInteractionRepositoryImplProvider =
        BuzzInteractionRepositoryImpl_Factory.create(
            this.provideDiskBuzzInteractionDataSourceProvider,
            this.provideCloudBuzzInteractionDataSourceProvider);
    // DoubleCheck makes the interaction repository one instance, shared by all seven interaction
    // use cases.
    this.provideBuzzInteractionRepositoryProvider =
        DoubleCheck.provider(
            BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory.create(buzzInteractionModuleParam, this.buzzInteractionRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and assigns it to the fragment. Repeated calls keep the same
   * view and repositories.
   */
  @Override
  public void inject(BuzzPostDetailsFragment buzzPostDetailsFragmentParam) {
    injectBuzzPostDetailsFragment(buzzPostDetailsFragmentParam);
  }

  /**
   * This is the only use case here backed by the buzz article repository. The seven below all use
   * the interaction repository.
   */
  private GetBuzzPostLocalisations getGetBuzzPostLocalisations() {
    return new GetBuzzPostLocalisations(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesBuzzArticleRepositoryImplProvider.get());
  }

  /**
   * A new use case on every call. The executor and post-execution thread are read from the parent
   * each time, and the repository is the cached interaction one.
   */
  private GetBuzzPostReactions getGetBuzzPostReactions() {
    return new GetBuzzPostReactions(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  /**
   * Like the reactions getter: a fresh use case over the shared interaction repository.
   */
  private PostBuzzPostReaction getPostBuzzPostReaction() {
    return new PostBuzzPostReaction(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  /**
   * A fresh comments use case over the shared interaction repository.
   */
  private GetBuzzPostComments getGetBuzzPostComments() {
    return new GetBuzzPostComments(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBuzzInteractionRepositoryProvider.get());
  }

  /**
   * A fresh up-vote use case over the shared interaction repository.
   */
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

  /**
   * A fresh down-vote use case over the shared interaction repository.
   */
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

  /**
   * A fresh delete use case over the shared interaction repository.
   */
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

  /**
   * A fresh flag use case over the shared interaction repository.
   */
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
   * Arguments follow the presenter constructor: the view, then eight use cases. Each presenter
   * gets its own use case objects but the same cached view.
   */
  private BuzzPostDetailsPresenter getBuzzPostDetailsPresenter() {
    BuzzPostDetailsPresenter instance =
        BuzzPostDetailsPresenter_Factory.newInstance(
            providesBuzzDetailsViewProvider.get(),
            getGetBuzzPostLocalisations(),
            getGetBuzzPostReactions(),
            getPostBuzzPostReaction(),
            getGetBuzzPostComments(),
            getUpVoteBuzzPostComment(),
            getDownVoteBuzzPostComment(),
            getDeleteBuzzPostComment(),
            getFlagBuzzPostComment());
    // The setup-listeners step runs only after the constructor has returned with every use case in
    // place.
    BuzzPostDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private BuzzPostDetailsFragment injectBuzzPostDetailsFragment(BuzzPostDetailsFragment instance) {
    // The presenter is assigned here, so the fragment must call inject before it touches its
    // presenter field.
    BuzzPostDetailsFragment_MembersInjector.injectMPresenter(instance, getBuzzPostDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private BuzzPostDetailsViewModule buzzPostDetailsViewModule;

    private BuzzInteractionModule buzzInteractionModule;

    private BuzzArticleModule buzzArticleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder buzzPostDetailsViewModule(BuzzPostDetailsViewModule buzzPostDetailsViewModule) {
      this.buzzPostDetailsViewModule = Preconditions.checkNotNull(buzzPostDetailsViewModule);
      return this;
    }

    public Builder buzzInteractionModule(BuzzInteractionModule buzzInteractionModule) {
      this.buzzInteractionModule = Preconditions.checkNotNull(buzzInteractionModule);
      return this;
    }

    public Builder buzzArticleModule(BuzzArticleModule buzzArticleModule) {
      this.buzzArticleModule = Preconditions.checkNotNull(buzzArticleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The view module is checked first, so when both required values are missing, the exception
     * names BuzzPostDetailsViewModule.
     */
    public BuzzPostDetailsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(buzzPostDetailsViewModule, BuzzPostDetailsViewModule.class);
      // BuzzInteractionModule and BuzzArticleModule have no-argument constructors, so they are
      // created here when not set.
      if (buzzInteractionModule == null) {
        this.buzzInteractionModule = new BuzzInteractionModule();
      }
      if (buzzArticleModule == null) {
        this.buzzArticleModule = new BuzzArticleModule();
      }
      // The parent component cannot be defaulted. Without it, this throws IllegalStateException
      // naming ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBuzzPostDetailsFragmentComponent(buzzPostDetailsViewModule, buzzInteractionModule, buzzArticleModule, applicationComponent);
    }
  }

  /**
   * Adapts one parent-component method into a Provider. get() calls the parent every time, caches
   * nothing, and throws if the parent returns null.
   */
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

  /**
   * Same adapter pattern for the buzz Retrofit. Keep it distinct from the server Retrofit adapter,
   * since both return Retrofit.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit
      implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeBuzzRetrofit(),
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
}
