package com.solvatro.internal.di.components;

import android.app.Activity;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl_Factory;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.TagsRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.super_short.CountSuperShortFilms;
import com.solvatro.domain.interactor.film.super_short.GetRandomSuperShortFilm;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.suggested.tags.GetSuggestedTagsUseCase;
import com.solvatro.domain.repository.SuperShortFilmsRepository;
import com.solvatro.domain.repository.TagsRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.SuggestedTagsModule;
import com.solvatro.internal.di.modules.SuggestedTagsModule_ProvideCloudSuggestedTagsDataSourceFactory;
import com.solvatro.internal.di.modules.SuggestedTagsModule_ProvideDiskSuggestedTagsDataSourceFactory;
import com.solvatro.internal.di.modules.SuggestedTagsModule_ProvideSuggestedTagsRepositoryFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllContract;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllFragment;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllFragment_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllPresenter;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllPresenter_Factory;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllPresenter_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllViewModule;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllViewModule_ProvideBrowseAllContractViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for BrowseAllFragment, built on the application component.
 */
public final class DaggerBrowseAllFragmentComponent implements BrowseAllFragmentComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<BrowseAllContract.View> provideBrowseAllContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SuperShortDataSource> provideDiskFilterByDurationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SuperShortDataSource> provideCloudFilterByDurationDataSourceProvider;

  private Provider<SuperShortRepositoryImpl> superShortRepositoryImplProvider;

  private Provider<SuperShortFilmsRepository> provideFilmFilterByDurationRepositoryProvider;

  private Provider<TagsDataSource> provideDiskSuggestedTagsDataSourceProvider;

  private Provider<TagsDataSource> provideCloudSuggestedTagsDataSourceProvider;

  private Provider<TagsRepositoryImpl> tagsRepositoryImplProvider;

  private Provider<TagsRepository> provideSuggestedTagsRepositoryProvider;

  /**
   * Kept for the use case and presenter getters, which call the application component directly
   * rather than through a provider.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerBrowseAllFragmentComponent(
      ActivityModule activityModuleParam,
      BrowseAllViewModule browseAllViewModuleParam,
      SuperShortFilmsModule superShortFilmsModuleParam,
      SuggestedTagsModule suggestedTagsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // The field is set before initialize, but initialize reads only its parameters; the getters
    // below read the field later.
    initialize(activityModuleParam, browseAllViewModuleParam, superShortFilmsModuleParam, suggestedTagsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final BrowseAllViewModule browseAllViewModuleParam,
      final SuperShortFilmsModule superShortFilmsModuleParam,
      final SuggestedTagsModule suggestedTagsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideBrowseAllContractViewProvider =
        DoubleCheck.provider(
            BrowseAllViewModule_ProvideBrowseAllContractViewFactory.create(browseAllViewModuleParam));
    // The bridging providers are not wrapped in DoubleCheck: every get asks the application
    // component again, and any single instance comes from that component.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // This reads the executor and database providers, so both must be assigned before it.
    // DoubleCheck makes one disk source per component instance.
    this.provideDiskFilterByDurationDataSourceProvider =
        DoubleCheck.provider(
            SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory.create(
                superShortFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudFilterByDurationDataSourceProvider =
        DoubleCheck.provider(
            SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory.create(
                superShortFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // The impl factory is not memoized and builds a new repository on each get. The DoubleCheck on
    // the next binding calls it once, so there is one repository per component.
    this.superShortRepositoryImplProvider =
        SuperShortRepositoryImpl_Factory.create(
            this.provideDiskFilterByDurationDataSourceProvider,
            this.provideCloudFilterByDurationDataSourceProvider);
    this.provideFilmFilterByDurationRepositoryProvider =
        DoubleCheck.provider(
            SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory.create(superShortFilmsModuleParam, this.superShortRepositoryImplProvider));
    // This shares the executor and database bridging providers with the super short disk source.
    this.provideDiskSuggestedTagsDataSourceProvider =
        DoubleCheck.provider(
            SuggestedTagsModule_ProvideDiskSuggestedTagsDataSourceFactory.create(
                suggestedTagsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.provideCloudSuggestedTagsDataSourceProvider =
        DoubleCheck.provider(
            SuggestedTagsModule_ProvideCloudSuggestedTagsDataSourceFactory.create(
                suggestedTagsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    this.tagsRepositoryImplProvider =
        TagsRepositoryImpl_Factory.create(
            this.provideDiskSuggestedTagsDataSourceProvider,
            this.provideCloudSuggestedTagsDataSourceProvider);
    // This is the one memoized tags repository; every GetSuggestedTagsUseCase from this component
    // uses it.
    this.provideSuggestedTagsRepositoryProvider =
        DoubleCheck.provider(
            SuggestedTagsModule_ProvideSuggestedTagsRepositoryFactory.create(suggestedTagsModuleParam, this.tagsRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter, so injecting the same fragment twice replaces its presenter.
   */
  @Override
  public void inject(BrowseAllFragment browseAllFragmentParam) {
    injectBrowseAllFragment(browseAllFragmentParam);
  }

  /**
   * Each call creates a new use case, but all share the one memoized super short repository. A
   * null executor or post-execution thread from the application component throws
   * NullPointerException with the message below.
   */
  private CountSuperShortFilms getCountSuperShortFilms() {
    return new CountSuperShortFilms(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmFilterByDurationRepositoryProvider.get());
  }

  /**
   * Same pattern as getCountSuperShortFilms: a new use case on every call, over the shared
   * repository.
   */
  private GetRandomSuperShortFilm getGetRandomSuperShortFilm() {
    return new GetRandomSuperShortFilm(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmFilterByDurationRepositoryProvider.get());
  }

  /**
   * Same pattern: a new use case on every call, over the shared repository.
   */
  private GetSuperShortFilms getGetSuperShortFilms() {
    return new GetSuperShortFilms(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFilmFilterByDurationRepositoryProvider.get());
  }

  /**
   * This is built on the tags repository, not on the super short one used by the three getters
   * above.
   */
  private GetSuggestedTagsUseCase getGetSuggestedTagsUseCase() {
    return new GetSuggestedTagsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideSuggestedTagsRepositoryProvider.get());
  }

  /**
   * The view is memoized per component, so every presenter from one component gets the same view
   * instance.
   */
  private BrowseAllPresenter getBrowseAllPresenter() {
    BrowseAllPresenter instance =
        BrowseAllPresenter_Factory.newInstance(
            provideBrowseAllContractViewProvider.get(),
            getCountSuperShortFilms(),
            getGetRandomSuperShortFilm(),
            getGetSuperShortFilms(),
            getGetSuggestedTagsUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    // The setup method runs only after the constructor, so it sees all the constructor arguments
    // already set.
    BrowseAllPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private BrowseAllFragment injectBrowseAllFragment(BrowseAllFragment instance) {
    // A new presenter is built on each inject and assigned to the fragment's field.
    BrowseAllFragment_MembersInjector.injectMBrowseAllPresenter(instance, getBrowseAllPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BrowseAllViewModule browseAllViewModule;

    private SuperShortFilmsModule superShortFilmsModule;

    private SuggestedTagsModule suggestedTagsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder browseAllViewModule(BrowseAllViewModule browseAllViewModule) {
      this.browseAllViewModule = Preconditions.checkNotNull(browseAllViewModule);
      return this;
    }

    public Builder superShortFilmsModule(SuperShortFilmsModule superShortFilmsModule) {
      this.superShortFilmsModule = Preconditions.checkNotNull(superShortFilmsModule);
      return this;
    }

    public Builder suggestedTagsModule(SuggestedTagsModule suggestedTagsModule) {
      this.suggestedTagsModule = Preconditions.checkNotNull(suggestedTagsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BrowseAllFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(browseAllViewModule, BrowseAllViewModule.class);
      // The super short and tags modules default to no-argument instances. The activity module,
      // the view module and the application component must be supplied, or build throws
      // IllegalStateException.
      if (superShortFilmsModule == null) {
        this.superShortFilmsModule = new SuperShortFilmsModule();
      }
      if (suggestedTagsModule == null) {
        this.suggestedTagsModule = new SuggestedTagsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBrowseAllFragmentComponent(activityModule, browseAllViewModule, superShortFilmsModule, suggestedTagsModule, applicationComponent);
    }
  }

  /**
   * This bridges one application component method to a Provider. Each get delegates with no
   * caching and throws NullPointerException on a null result.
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
   * Same bridging as the executor provider, for the database.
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

  /**
   * Same bridging, for the server Retrofit, which both cloud data sources use.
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
}
