package com.solvatro.internal.di.components;

import android.app.Activity;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.latest.GetBrowseNewFilms;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewContract;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewFragment;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewFragment_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewPresenter;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewPresenter_Factory;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewPresenter_MembersInjector;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewViewModule;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewViewModule_ProvideBrowseNewContractViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for BrowseNewFragment, built on the application component.
 */
public final class DaggerBrowseNewFilmsComponent implements BrowseNewFilmsComponent {
  /**
   * Bindings wrapped in DoubleCheck are created on the first get() and then reused for as long as
   * this component instance lives. A new component built for another fragment gets its own
   * instances.
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<BrowseNewContract.View> provideBrowseNewContractViewProvider;

  /**
   * Application-level bindings are read through the nested adapters below. These ask the
   * application component on every get() and cache nothing here, so any sharing depends on how the
   * application component provides them.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<BrowseNewFilmsDataSource> provideDiskBrowseNewFilmsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<BrowseNewFilmsDataSource> provideCloudBrowseNewFilmsDataSourceProvider;

  private Provider<BrowseNewRepositoryImpl> browseNewRepositoryImplProvider;

  private Provider<BrowseNewFilmsRepository> provideBrowseNewRepositoryProvider;

  /**
   * Kept because the use-case and presenter getters read the executors and the image helper
   * straight from the application component, not through the adapter providers.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerBrowseNewFilmsComponent(
      ActivityModule activityModuleParam,
      BrowseNewFilmsModule browseNewFilmsModuleParam,
      BrowseNewViewModule browseNewViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, browseNewFilmsModuleParam, browseNewViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory copies the provider fields it is given at the moment it is
   * created. A provider must therefore be assigned before any factory that takes it. For example,
   * moving the disk data source above the executor adapter would hand that factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final BrowseNewFilmsModule browseNewFilmsModuleParam,
      final BrowseNewViewModule browseNewViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideBrowseNewContractViewProvider =
        DoubleCheck.provider(
            BrowseNewViewModule_ProvideBrowseNewContractViewFactory.create(browseNewViewModuleParam));
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.provideDiskBrowseNewFilmsDataSourceProvider =
        DoubleCheck.provider(
            BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory.create(
                browseNewFilmsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudBrowseNewFilmsDataSourceProvider =
        DoubleCheck.provider(
            BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory.create(
                browseNewFilmsModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // This implementation provider is unscoped. It is only read by the repository provider below,
    // which is wrapped in DoubleCheck, so every use case built by this component gets the same
    // repository.
    this.browseNewRepositoryImplProvider =
        BrowseNewRepositoryImpl_Factory.create(
            this.provideDiskBrowseNewFilmsDataSourceProvider,
            this.provideCloudBrowseNewFilmsDataSourceProvider);
    this.provideBrowseNewRepositoryProvider =
        DoubleCheck.provider(
            BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory.create(browseNewFilmsModuleParam, this.browseNewRepositoryImplProvider));
  }

  /**
   * Each call builds a new presenter and a new use case. The view and the repository come from
   * scoped providers, so repeated calls on one component share them.
   */
  @Override
  public void inject(BrowseNewFragment browseNewFragmentParam) {
    injectBrowseNewFragment(browseNewFragmentParam);
  }

  /**
   * A new use case is built on every call. If the application component returns null for either
   * executor, checkNotNull throws NullPointerException with the message shown, before the use case
   * is constructed.
   */
  private GetBrowseNewFilms getGetBrowseNewFilms() {
    return new GetBrowseNewFilms(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideBrowseNewRepositoryProvider.get());
  }

  /**
   * The presenter is constructed first and injectSetupListeners runs afterwards. By then every
   * constructor dependency is already set.
   */
  private BrowseNewPresenter getBrowseNewPresenter() {
    BrowseNewPresenter instance =
        BrowseNewPresenter_Factory.newInstance(
            provideBrowseNewContractViewProvider.get(),
            getGetBrowseNewFilms(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    BrowseNewPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private BrowseNewFragment injectBrowseNewFragment(BrowseNewFragment instance) {
    BrowseNewFragment_MembersInjector.injectMBrowseNewPresenter(instance, getBrowseNewPresenter());
    return instance;
  }

  /**
   * The activity module, view module and application component must be supplied.
   * BrowseNewFilmsModule may be left out.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BrowseNewFilmsModule browseNewFilmsModule;

    private BrowseNewViewModule browseNewViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null argument is rejected at once with NullPointerException instead of surfacing later at
     * build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder browseNewFilmsModule(BrowseNewFilmsModule browseNewFilmsModule) {
      this.browseNewFilmsModule = Preconditions.checkNotNull(browseNewFilmsModule);
      return this;
    }

    public Builder browseNewViewModule(BrowseNewViewModule browseNewViewModule) {
      this.browseNewViewModule = Preconditions.checkNotNull(browseNewViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each required part that is unset throws IllegalStateException. Checks run in
     * constructor-argument order, so the first missing part is the one reported.
     */
    public BrowseNewFilmsComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If no BrowseNewFilmsModule was supplied, a default-constructed one is used.
      if (browseNewFilmsModule == null) {
        this.browseNewFilmsModule = new BrowseNewFilmsModule();
      }
      Preconditions.checkBuilderRequirement(browseNewViewModule, BrowseNewViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBrowseNewFilmsComponent(activityModule, browseNewFilmsModule, browseNewViewModule, applicationComponent);
    }
  }

  /**
   * This adapter is nested in this component, so it does not clash with the same-named adapters in
   * the other components. It forwards every get() and rejects a null result with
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
