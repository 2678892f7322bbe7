/*
 * Builds the object graph behind the buzz feed fragment and injects it into that fragment. The
 * Builder gathers modules and an ApplicationComponent, and build() adds default modules where they
 * are missing and checks that the required ones were set. The constructor then wires providers in
 * initialize. Data sources, repositories and the view are wrapped in DoubleCheck, so each
 * component instance creates them at most once. Each inject call still builds a new presenter and
 * six new interactors around those shared objects. Values taken from the ApplicationComponent are
 * fetched on every request and rejected if null.
 */
package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.buzz.GetBuzzPostLocalisations;
import com.solvatro.domain.interactor.buzz.GetPaginatedBuzzPosts;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.repository.BuzzPostRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsContract;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsFragment;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsFragment_MembersInjector;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsPresenter;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsPresenter_Factory;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsPresenter_MembersInjector;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsViewModule;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsViewModule_ProvidesBuzzFeedViewFactory;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerBuzzFeedFragmentComponent implements BuzzFeedFragmentComponent {
  /**
   * Source of the thread executor, post-execution thread, preferences helper, database, Gson,
   * Retrofit and image loading helper, asked afresh on each getter call below.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Memoized, so every presenter this component builds receives the same view instance from
   * BuzzFeedsViewModule.
   */
  private Provider<BuzzFeedsContract.View> providesBuzzFeedViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  /**
   * Not memoized, so it would create a new SharedPreferenceRepositoryImpl on each get. Here it is
   * only read through the memoized provider below, which calls it once.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Gson> exposeGsonProvider;

  /**
   * The disk and cloud data sources share the type BuzzPostDataSource, so only the field and the
   * argument order in BuzzPostRepositoryImpl_Factory.create tell them apart.
   */
  private Provider<BuzzPostDataSource> providesDiskBuzzArticleDataSourceProvider;

  private Provider<Retrofit> exposeBuzzRetrofitProvider;

  private Provider<BuzzPostDataSource> providesCloudBuzzArticleDataSourceProvider;

  private Provider<BuzzPostRepositoryImpl> buzzPostRepositoryImplProvider;

  /**
   * Memoized repository shared by GetBuzzPostLocalisations and GetPaginatedBuzzPosts, so both read
   * through the same disk and cloud data sources.
   */
  private Provider<BuzzPostRepository> providesBuzzArticleRepositoryImplProvider;

  /**
   * Stores the ApplicationComponent for the getter methods, while initialize reads it from the
   * builder again to build its adapter providers.
   */
  private DaggerBuzzFeedFragmentComponent(Builder builder) {  
    this.applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter like this one returns a new interactor on every call. It pairs fresh executor
   * lookups with the memoized preferences repository, and a null from the ApplicationComponent
   * throws NullPointerException with the given message.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private ReadBooleanSharedPref getReadBooleanSharedPref() {
    return new ReadBooleanSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Builds a new interactor over the memoized buzz post repository rather than the preferences
   * repository.
   */
  private GetBuzzPostLocalisations getGetBuzzPostLocalisations() {
    return new GetBuzzPostLocalisations(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesBuzzArticleRepositoryImplProvider.get());
  }

  /**
   * Same construction as the localisations getter, sharing the same repository instance within
   * this component.
   */
  private GetPaginatedBuzzPosts getGetPaginatedBuzzPosts() {
    return new GetPaginatedBuzzPosts(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesBuzzArticleRepositoryImplProvider.get());
  }

  private ReadLongSharedPref getReadLongSharedPref() {
    return new ReadLongSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteBooleanSharedPref getWriteBooleanSharedPref() {
    return new WriteBooleanSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * The arguments follow the presenter constructor's order: view, four preference interactors and
   * two buzz post interactors in the listed sequence, then the image loading helper. Several of
   * these share a type signature shape, so reordering them could swap behaviours without a compile
   * error. The new presenter then passes through member injection before it is returned.
   */
  private BuzzFeedsPresenter getBuzzFeedsPresenter() {
    return injectBuzzFeedsPresenter(
        BuzzFeedsPresenter_Factory.newInstance(
            providesBuzzFeedViewProvider.get(), 
            getIsContainSharedPrefValue(), 
            getReadBooleanSharedPref(), 
            getGetBuzzPostLocalisations(), 
            getGetPaginatedBuzzPosts(), 
            getReadLongSharedPref(), 
            getWriteBooleanSharedPref(), 
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Order matters here: each create call receives the current value of earlier provider fields.
   * Assigning a dependent provider before its inputs would pass null into its factory. The
   * sequence is view, then preferences source and repository, then disk source, cloud source, and
   * finally the buzz post repository.
   */
  private void initialize(final Builder builder) {    this.providesBuzzFeedViewProvider = DoubleCheck.provider(BuzzFeedsViewModule_ProvidesBuzzFeedViewFactory.create(builder.buzzFeedsViewModule));

    // Adapter providers call the ApplicationComponent on each get with no caching. The disk
    // preferences source and the disk buzz source both depend on the executor and helper adapters.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(builder.applicationComponent);  
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(builder.applicationComponent);  
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(builder.sharedPreferenceModule, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));

    // The concrete repository is wrapped by the module's provide method, so injected code sees the
    // SharedPreferenceRepository interface.
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);  
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(builder.sharedPreferenceModule, sharedPreferenceRepositoryImplProvider));

    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(builder.applicationComponent);
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(builder.applicationComponent);  
    // The disk source draws on the database, executor, preferences helper and Gson. DoubleCheck
    // ensures it is constructed once, on first use rather than here.
    this.providesDiskBuzzArticleDataSourceProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory.create(builder.buzzArticleModule, exposeAppDatabaseProvider, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));

    this.exposeBuzzRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(builder.applicationComponent);  
    // The cloud source depends only on the buzz Retrofit instance from the ApplicationComponent.
    this.providesCloudBuzzArticleDataSourceProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory.create(builder.buzzArticleModule, exposeBuzzRetrofitProvider));

    // Disk first, cloud second, matching the factory's parameter order.
    this.buzzPostRepositoryImplProvider = BuzzPostRepositoryImpl_Factory.create(providesDiskBuzzArticleDataSourceProvider, providesCloudBuzzArticleDataSourceProvider);  
    this.providesBuzzArticleRepositoryImplProvider = DoubleCheck.provider(BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory.create(builder.buzzArticleModule, buzzPostRepositoryImplProvider));
  }

  /**
   * Each call injects a newly built presenter, so injecting the same fragment twice replaces its
   * presenter with a second instance.
   */
  @Override
  public void inject(BuzzFeedsFragment buzzFeedsFragment) {
    injectBuzzFeedsFragment(buzzFeedsFragment);
  }

  /**
   * Runs the presenter's setupListeners method-injection step after construction, when all
   * constructor arguments are already in place.
   */
  private BuzzFeedsPresenter injectBuzzFeedsPresenter(BuzzFeedsPresenter instance) {
    BuzzFeedsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Assigns the fragment's mPresenter member, building the whole presenter chain at this point
   * rather than at component creation.
   */
  private BuzzFeedsFragment injectBuzzFeedsFragment(BuzzFeedsFragment instance) {
    BuzzFeedsFragment_MembersInjector.injectMPresenter(instance, getBuzzFeedsPresenter());
    return instance;
  }

  /**
   * Mutable builder. Each setter rejects null at once with NullPointerException, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private BuzzFeedsViewModule buzzFeedsViewModule;

    private BuzzArticleModule buzzArticleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder buzzFeedsViewModule(BuzzFeedsViewModule buzzFeedsViewModule) {
      this.buzzFeedsViewModule = Preconditions.checkNotNull(buzzFeedsViewModule);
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
     * SharedPreferenceModule and BuzzArticleModule fall back to new instances when unset.
     * BuzzFeedsViewModule and ApplicationComponent are required. For example,
     * builder().buzzFeedsViewModule(m).applicationComponent(c).build() succeeds using the default
     * modules, but omitting buzzFeedsViewModule makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public BuzzFeedFragmentComponent build() {
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      Preconditions.checkBuilderRequirement(buzzFeedsViewModule, BuzzFeedsViewModule.class);
      if (buzzArticleModule == null) {
        this.buzzArticleModule = new BuzzArticleModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The builder is read only during construction, so later setter calls do not affect the
      // built component.
      return new DaggerBuzzFeedFragmentComponent(this);
    }
  }

  /**
   * Exposes one ApplicationComponent method as a Provider so it can be handed to factories. It
   * holds no cache and rejects a null result on every get.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the preferences helper, used by both the disk preferences source and the disk
   * buzz source.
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
   * Same adapter for the database, read only by the disk buzz source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for Gson, read only by the disk buzz source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the buzz Retrofit instance, read only by the cloud buzz source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeBuzzRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          applicationComponent.exposeBuzzRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
