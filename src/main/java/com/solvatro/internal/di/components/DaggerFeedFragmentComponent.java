/*
 * Builds and wires the objects behind the feed screen. It turns a few modules and an
 * application-level component into providers, then uses them to hand a fully built presenter to
 * the fragment. The Builder fills in default modules and checks the required ones, and the
 * constructor then calls initialize once to chain the providers. Executor, preference helper,
 * database and Retrofit come from the application component and feed disk and cloud data sources,
 * which in turn feed the carousel, recommended-films and shared-preference repositories. Each
 * inject call creates a new presenter from fresh use cases, while the DoubleCheck-cached data
 * sources and repositories are shared by every presenter this component makes.
 */
package com.solvatro.internal.di.components;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.carousel.CarouselDataSource;
import com.solvatro.data.source.carousel.CarouselRepositoryImpl;
import com.solvatro.data.source.carousel.CarouselRepositoryImpl_Factory;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.carousel.GetPaginatedCarouselUseCase;
import com.solvatro.domain.interactor.film.recommended.GetWeeklyCurationVideos;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.domain.repository.CarouselRepository;
import com.solvatro.domain.repository.RecommendedFilmsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.CarouselModule;
import com.solvatro.internal.di.modules.CarouselModule_ProvideCarouselRepositoryImplFactory;
import com.solvatro.internal.di.modules.CarouselModule_ProvideCloudCarouselDataSourceFactory;
import com.solvatro.internal.di.modules.CarouselModule_ProvideDiskCarouselDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.main.feed.FeedContract;
import com.solvatro.presentation.main.feed.FeedFragment;
import com.solvatro.presentation.main.feed.FeedFragment_MembersInjector;
import com.solvatro.presentation.main.feed.FeedPresenter;
import com.solvatro.presentation.main.feed.FeedPresenter_Factory;
import com.solvatro.presentation.main.feed.FeedPresenter_MembersInjector;
import com.solvatro.presentation.main.feed.FeedViewModule;
import com.solvatro.presentation.main.feed.FeedViewModule_ProvidesUserFeedViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements the component interface by holding one provider per binding. The provider fields are
 * assigned only inside initialize, so once the constructor returns they behave as fixed.
 */
public final class DaggerFeedFragmentComponent implements FeedFragmentComponent {
  /**
   * Cached per component, so every presenter built here receives the same view object that
   * FeedViewModule supplied on the first get.
   */
  private Provider<FeedContract.View> providesUserFeedViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<CarouselDataSource> provideDiskCarouselDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<CarouselDataSource> provideCloudCarouselDataSourceProvider;

  private Provider<CarouselRepositoryImpl> carouselRepositoryImplProvider;

  private Provider<CarouselRepository> provideCarouselRepositoryImplProvider;

  private Provider<RecommendedFilmsDataSource> provideDiskRecommendedFilmsDataSourceProvider;

  private Provider<RecommendedFilmsDataSource> provideCloudRecommendedFilmsDataSourceProvider;

  private Provider<RecommendedFilmsRepositoryImpl> recommendedFilmsRepositoryImplProvider;

  private Provider<RecommendedFilmsRepository> provideRecommendedFilmsRepositoryProvider;

  /**
   * Kept alongside the providers because the use-case getters and the presenter builder call its
   * expose methods directly instead of going through provider fields.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerFeedFragmentComponent(
      SharedPreferenceModule sharedPreferenceModuleParam,
      FeedViewModule feedViewModuleParam,
      CarouselModule carouselModuleParam,
      RecommendedFilmsModule recommendedFilmsModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Assigned before initialize runs. Initialize itself reads only its parameter, but the getters
    // used during injection depend on this field.
    this.applicationComponent = applicationComponentParam;
    initialize(
        sharedPreferenceModuleParam,
        feedViewModuleParam,
        carouselModuleParam,
        recommendedFilmsModuleParam,
        applicationComponentParam);
  }

  /**
   * The only way to obtain a component, because the constructor is private and is called only from
   * Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements are ordered so that each provider is assigned before it is passed to another
   * factory. Moving one below a consumer would hand that factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final FeedViewModule feedViewModuleParam,
      final CarouselModule carouselModuleParam,
      final RecommendedFilmsModule recommendedFilmsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps a factory so its first get result is stored and returned on every later
    // call. Its locking ensures that concurrent first calls still end up with one instance.
    this.providesUserFeedViewProvider =
        DoubleCheck.provider(
            FeedViewModule_ProvidesUserFeedViewFactory.create(feedViewModuleParam));
    // Shared by the disk shared-preference, disk carousel and disk recommended-films factories,
    // which is why it is set up before all three.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    // Cached, so the preference repository below reads through one disk data source per component.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider));
    // Left uncached, so a new SharedPreferenceRepositoryImpl is built on each get. The single
    // stored repository comes only from the DoubleCheck around the module provider that consumes
    // this one.
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(
            this.provideDiskSharedPreferenceDataSourceProvider);
    // This cached repository is the one all five preference use cases receive, so every presenter
    // from this component works against one instance.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                sharedPreferenceModuleParam, this.sharedPreferenceRepositoryImplProvider));
    // Database access is needed by both the disk carousel source and the disk recommended-films
    // source.
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // Cached, so the carousel repository is paired with one disk source per component.
    this.provideDiskCarouselDataSourceProvider =
        DoubleCheck.provider(
            CarouselModule_ProvideDiskCarouselDataSourceFactory.create(
                carouselModuleParam, this.exposeAppDatabaseProvider, this.exposeThreadExecutorProvider));
    // The same Retrofit supplier feeds both cloud sources, carousel and recommended films.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudCarouselDataSourceProvider =
        DoubleCheck.provider(
            CarouselModule_ProvideCloudCarouselDataSourceFactory.create(
                carouselModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // Both arguments are of type CarouselDataSource, so swapping them would still compile. Their
    // order must match the constructor's parameters: disk first, cloud second.
    this.carouselRepositoryImplProvider =
        CarouselRepositoryImpl_Factory.create(this.provideDiskCarouselDataSourceProvider,
            this.provideCloudCarouselDataSourceProvider);
    // Cached wrapper that exposes the implementation as the CarouselRepository interface the
    // carousel use case depends on.
    this.provideCarouselRepositoryImplProvider =
        DoubleCheck.provider(
            CarouselModule_ProvideCarouselRepositoryImplFactory.create(
                carouselModuleParam, this.carouselRepositoryImplProvider));
    // The only disk source here that needs the executor, the preference helper and the database
    // together.
    this.provideDiskRecommendedFilmsDataSourceProvider =
        DoubleCheck.provider(
            RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory.create(
                recommendedFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeAppDatabaseProvider));
    this.provideCloudRecommendedFilmsDataSourceProvider =
        DoubleCheck.provider(
            RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory.create(
                recommendedFilmsModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // As with the carousel, both arguments share one type, so only their order separates disk from
    // cloud.
    this.recommendedFilmsRepositoryImplProvider =
        RecommendedFilmsRepositoryImpl_Factory.create(
            this.provideDiskRecommendedFilmsDataSourceProvider,
            this.provideCloudRecommendedFilmsDataSourceProvider);
    this.provideRecommendedFilmsRepositoryProvider =
        DoubleCheck.provider(
            RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory.create(
                recommendedFilmsModuleParam, this.recommendedFilmsRepositoryImplProvider));
  }

  /**
   * The graph's single public entry. Each call builds a brand-new presenter for the fragment, so
   * injecting the same fragment twice creates two presenters.
   */
  @Override
  public void inject(FeedFragment feedFragmentParam) {
    injectFeedFragment(feedFragmentParam);
  }

  /**
   * Each use-case getter builds a new instance per call and takes the executor and post-execution
   * thread straight from the application component. Preconditions.checkNotNull throws
   * NullPointerException with the given message if either comes back null.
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

  private ReadLongSharedPref getReadLongSharedPref() {
    return new ReadLongSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteLongSharedPref getWriteLongSharedPref() {
    return new WriteLongSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Like the other preference getters, this differs only in the use-case class it constructs; the
   * repository argument is the same cached instance.
   */
  private ReadIntegerSharedPref getReadIntegerSharedPref() {
    return new ReadIntegerSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteIntegerSharedPref getWriteIntegerSharedPref() {
    return new WriteIntegerSharedPref(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Takes the cached carousel repository, so paginated requests from different presenters of this
   * component go through one repository instance.
   */
  private GetPaginatedCarouselUseCase getGetPaginatedCarouselUseCase() {
    return new GetPaginatedCarouselUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCarouselRepositoryImplProvider.get());
  }

  /**
   * Paired with the recommended-films repository rather than the carousel one. The executor
   * arguments are null-checked the same way as the getters above.
   */
  private GetWeeklyCurationVideos getGetWeeklyCurationVideos() {
    return new GetWeeklyCurationVideos(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
  }

  /**
   * Builds the presenter in two phases. The first is constructor injection with the cached view,
   * seven newly built use cases and the image-loading helper; the second is member injection.
   * Argument order must follow FeedPresenter_Factory.newInstance. The image helper is null-checked
   * here because no provider field is kept for it.
   */
  private FeedPresenter getFeedPresenter() {
    return injectFeedPresenter(
        FeedPresenter_Factory.newInstance(
            providesUserFeedViewProvider.get(),
            getIsContainSharedPrefValue(),
            getReadLongSharedPref(),
            getWriteLongSharedPref(),
            getReadIntegerSharedPref(),
            getWriteIntegerSharedPref(),
            getGetPaginatedCarouselUseCase(),
            getGetWeeklyCurationVideos(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Member injection runs only after construction finishes, so the injectSetUpListeners step sees
   * a presenter with all its constructor arguments already in place.
   */
  private FeedPresenter injectFeedPresenter(FeedPresenter instance) {
    FeedPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  /**
   * Builds the presenter first and then hands it to the fragment. The instance is returned for
   * chaining, although inject ignores the return value.
   */
  private FeedFragment injectFeedFragment(FeedFragment instance) {
    FeedFragment_MembersInjector.injectMPresenter(instance, getFeedPresenter());
    return instance;
  }

  /**
   * Collects the modules and the parent component. Setters may be called in any order and more
   * than once, and the last value given wins.
   */
  public static final class Builder {
    private SharedPreferenceModule sharedPreferenceModule;

    private FeedViewModule feedViewModule;

    private CarouselModule carouselModule;

    private RecommendedFilmsModule recommendedFilmsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Passing null throws immediately through checkNotNull rather than falling back to the default
     * module at build time.
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder feedViewModule(FeedViewModule feedViewModule) {
      this.feedViewModule = Preconditions.checkNotNull(feedViewModule);
      return this;
    }

    public Builder carouselModule(CarouselModule carouselModule) {
      this.carouselModule = Preconditions.checkNotNull(carouselModule);
      return this;
    }

    public Builder recommendedFilmsModule(RecommendedFilmsModule recommendedFilmsModule) {
      this.recommendedFilmsModule = Preconditions.checkNotNull(recommendedFilmsModule);
      return this;
    }

    /**
     * Required, because the executor, database, preference helper and Retrofit providers are all
     * backed by this component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Three modules are optional and default to new instances, while FeedViewModule and
     * ApplicationComponent must be set. checkBuilderRequirement throws IllegalStateException
     * naming the missing class. For example, calling build after setting only applicationComponent
     * fails on FeedViewModule, which is checked before the application component.
     */
    public FeedFragmentComponent build() {
      // The default is written into the builder's field, so calling build again on the same
      // builder reuses this module instance instead of creating another.
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      Preconditions.checkBuilderRequirement(feedViewModule, FeedViewModule.class);
      if (carouselModule == null) {
        this.carouselModule = new CarouselModule();
      }
      if (recommendedFilmsModule == null) {
        this.recommendedFilmsModule = new RecommendedFilmsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFeedFragmentComponent(
          sharedPreferenceModule,
          feedViewModule,
          carouselModule,
          recommendedFilmsModule,
          applicationComponent);
    }
  }

  /**
   * Adapts one expose method of the application component into a Provider that factories can take.
   * It does no caching: each get calls the component again and null-checks the result.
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
      // A null from the application component surfaces here as NullPointerException when a factory
      // asks for the value, not when the component is built.
      return Preconditions.checkNotNull(
          applicationComponent.exposeThreadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the preference helper. Its consumers are the disk shared-preference and
   * disk recommended-films factories.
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
   * Adapter for Retrofit, read by the two cloud data-source factories.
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
      return Preconditions.checkNotNull(
          applicationComponent.exposeSolvatroServerRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the database, read by the disk carousel and disk recommended-films factories. Like
   * its siblings, it holds only the component reference.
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
}
