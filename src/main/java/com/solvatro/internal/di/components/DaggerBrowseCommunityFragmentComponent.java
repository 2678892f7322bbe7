package com.solvatro.internal.di.components;

import android.app.Activity;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.CommunityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.community.GetCommunityTopics;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCloudCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCommunityRepositoryFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideDiskCommunityDataSourceFactory;
import com.solvatro.presentation.main.community.BrowseCommunityContract;
import com.solvatro.presentation.main.community.BrowseCommunityFragment;
import com.solvatro.presentation.main.community.BrowseCommunityFragment_MembersInjector;
import com.solvatro.presentation.main.community.BrowseCommunityPresenter;
import com.solvatro.presentation.main.community.BrowseCommunityPresenter_Factory;
import com.solvatro.presentation.main.community.BrowseCommunityPresenter_MembersInjector;
import com.solvatro.presentation.main.community.BrowseCommunityViewModule;
import com.solvatro.presentation.main.community.BrowseCommunityViewModule_ProvideBrowseCommunityContractViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for BrowseCommunityFragment, built on the application component.
 */
public final class DaggerBrowseCommunityFragmentComponent implements BrowseCommunityFragmentComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<BrowseCommunityContract.View> provideBrowseCommunityContractViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<CommunityDataSource> provideDiskCommunityDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<CommunityDataSource> provideCloudCommunityDataSourceProvider;

  private Provider<CommunityRepositoryImpl> communityRepositoryImplProvider;

  private Provider<CommunityRepository> provideCommunityRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Only the Builder calls this, after checking the required modules and the application
   * component.
   */
  private DaggerBrowseCommunityFragmentComponent(
      ActivityModule activityModuleParam,
      CommunityModule communityModuleParam,
      BrowseCommunityViewModule browseCommunityViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The getters read this field; initialize uses only its parameter.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, communityModuleParam, browseCommunityViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CommunityModule communityModuleParam,
      final BrowseCommunityViewModule browseCommunityViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideBrowseCommunityContractViewProvider =
        DoubleCheck.provider(
            BrowseCommunityViewModule_ProvideBrowseCommunityContractViewFactory.create(browseCommunityViewModuleParam));
    // The four bridging providers from here down must be assigned before the disk data source
    // below, which reads all of them.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(
            applicationComponentParam);
    // The disk community source takes the executor, database, preferences helper and Gson.
    // DoubleCheck builds it once per component.
    this.provideDiskCommunityDataSourceProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideDiskCommunityDataSourceFactory.create(
                communityModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    // The cloud source depends only on the server Retrofit.
    this.provideCloudCommunityDataSourceProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCloudCommunityDataSourceFactory.create(
                communityModuleParam,
                this.exposeSolvatroServerRetrofitProvider));
    // The impl factory gives a new repository on each get. Wrapping it in the DoubleCheck below
    // makes one per component.
    this.communityRepositoryImplProvider =
        CommunityRepositoryImpl_Factory.create(
            this.provideDiskCommunityDataSourceProvider,
            this.provideCloudCommunityDataSourceProvider);
    this.provideCommunityRepositoryProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCommunityRepositoryFactory.create(communityModuleParam, this.communityRepositoryImplProvider));
  }

  @Override
  public void inject(BrowseCommunityFragment browseCommunityFragmentParam) {
    injectBrowseCommunityFragment(browseCommunityFragmentParam);
  }

  /**
   * Each call creates a new use case over the shared, memoized community repository. A null from
   * the application component throws NullPointerException.
   */
  private GetCommunityTopics getGetCommunityTopics() {
    return new GetCommunityTopics(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  /**
   * The view is memoized, so all presenters built by this component share one view instance.
   */
  private BrowseCommunityPresenter getBrowseCommunityPresenter() {
    BrowseCommunityPresenter instance =
        BrowseCommunityPresenter_Factory.newInstance(
            provideBrowseCommunityContractViewProvider.get(),
            getGetCommunityTopics());
    // Listener setup runs after construction, when the view and use case are already set.
    BrowseCommunityPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private BrowseCommunityFragment injectBrowseCommunityFragment(BrowseCommunityFragment instance) {
    // A new presenter is built on each inject; a second inject replaces the first.
    BrowseCommunityFragment_MembersInjector.injectMPresenter(instance, getBrowseCommunityPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CommunityModule communityModule;

    private BrowseCommunityViewModule browseCommunityViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder browseCommunityViewModule(BrowseCommunityViewModule browseCommunityViewModule) {
      this.browseCommunityViewModule = Preconditions.checkNotNull(browseCommunityViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BrowseCommunityFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only the community module has a default. The activity module, the view module and the
      // application component are required, or build throws IllegalStateException.
      if (communityModule == null) {
        this.communityModule = new CommunityModule();
      }
      Preconditions.checkBuilderRequirement(browseCommunityViewModule, BrowseCommunityViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBrowseCommunityFragmentComponent(activityModule, communityModule, browseCommunityViewModule, applicationComponent);
    }
  }

  /**
   * This bridges the application component's executor to a Provider. It is not cached, and a null
   * result throws NullPointerException.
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

  /**
   * The same bridging, for the preferences helper the disk community source needs.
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
   * The same bridging, for the Gson instance the disk community source needs.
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
}
