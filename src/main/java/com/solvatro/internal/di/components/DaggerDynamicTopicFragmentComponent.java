package com.solvatro.internal.di.components;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.CommunityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.community.GetDynamicTopicQuestions;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicContract;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicFragment;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicFragment_MembersInjector;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicPresenter;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicPresenter_Factory;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicPresenter_MembersInjector;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicViewModule;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicViewModule_ProvidesDynamicTopicViewFactory;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCloudCommunityDataSourceFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideCommunityRepositoryFactory;
import com.solvatro.internal.di.modules.CommunityModule_ProvideDiskCommunityDataSourceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the object graph for one DynamicTopicFragment. Providers wrapped in DoubleCheck hand
 * out a single instance per component, so the view, the data sources and the repository are shared
 * by every injection made through this component. The bridge providers and the use case are made
 * fresh on each call.
 */
public final class DaggerDynamicTopicFragmentComponent implements DynamicTopicFragmentComponent {
  /**
   * This is scoped, so every presenter built by this component receives the same view object from
   * the one view module.
   */
  private Provider<DynamicTopicContract.View> providesDynamicTopicViewProvider;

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
   * The builder is the only way in, and build() has already rejected a missing view module or
   * application component, so none of the arguments here is null.
   */
  private DaggerDynamicTopicFragmentComponent(
      CommunityModule communityModuleParam,
      DynamicTopicViewModule dynamicTopicViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // The constructor has to keep applicationComponent as well as passing it on, because
    // getGetDynamicTopicQuestions and getDynamicTopicPresenter read it directly rather than
    // through a provider.
    initialize(communityModuleParam, dynamicTopicViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CommunityModule communityModuleParam,
      final DynamicTopicViewModule dynamicTopicViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each provider must be assigned before any factory that takes it as an argument. The
    // factories keep a reference to the Provider object, so passing a provider that is still null
    // would fail later, on the first get().
    this.providesDynamicTopicViewProvider =
        DoubleCheck.provider(
            DynamicTopicViewModule_ProvidesDynamicTopicViewFactory.create(
                dynamicTopicViewModuleParam));
    // These four bridges are unscoped. Their only reader is the scoped disk source below, so in
    // practice each is asked once per component.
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
    // This is DoubleCheck-scoped, so the ThreadExecutor, AppDatabase, SharedPreferencesHelper2 and
    // Gson providers are read only the first time the disk source is requested. After that the
    // cached source is reused.
    this.provideDiskCommunityDataSourceProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideDiskCommunityDataSourceFactory.create(
                communityModuleParam,
                exposeThreadExecutorProvider,
                exposeAppDatabaseProvider,
                exposeSharedPreferencesHelper2Provider,
                exposeGsonProvider));
    // The cloud community source is the only reader of this Retrofit bridge.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    // The repository implementation below receives this same cached cloud instance and the cached
    // disk instance on every build.
    this.provideCloudCommunityDataSourceProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCloudCommunityDataSourceFactory.create(
                communityModuleParam, exposeSolvatroServerRetrofitProvider));
    // This factory is left unscoped, but the only thing that reads it is the scoped repository
    // provider below. In practice, then, CommunityRepositoryImpl is built at most once per
    // component.
    this.communityRepositoryImplProvider =
        CommunityRepositoryImpl_Factory.create(
            provideDiskCommunityDataSourceProvider, provideCloudCommunityDataSourceProvider);
    // Every GetDynamicTopicQuestions built by this component wraps this one repository, even
    // though each use case is itself new.
    this.provideCommunityRepositoryProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCommunityRepositoryFactory.create(
                communityModuleParam, communityRepositoryImplProvider));
  }

  /**
   * Calling inject twice on the same component gives each fragment its own presenter and use case,
   * but both share the one scoped view, repository and data sources.
   */
  @Override
  public void inject(DynamicTopicFragment dynamicTopicFragment) {
    injectDynamicTopicFragment(dynamicTopicFragment);
  }

  /**
   * Builds a new use case on every call. The executor and post-execution thread come straight from
   * the application component, and a null from either throws NullPointerException here.
   */
  private GetDynamicTopicQuestions getGetDynamicTopicQuestions() {
    return new GetDynamicTopicQuestions(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommunityRepositoryProvider.get());
  }

  /**
   * The constructor runs before injectDynamicTopicPresenter, so setupListeners is called on a
   * presenter whose view, use case and image helper are already set.
   */
  private DynamicTopicPresenter getDynamicTopicPresenter() {
    // The image loading helper has no provider here. It is read from the application component on
    // every presenter build, and a null throws NullPointerException.
    return injectDynamicTopicPresenter(
        DynamicTopicPresenter_Factory.newInstance(
            providesDynamicTopicViewProvider.get(),
            getGetDynamicTopicQuestions(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  private DynamicTopicPresenter injectDynamicTopicPresenter(
      DynamicTopicPresenter instance) {
    // This is the only member step on the presenter. The instance is returned so
    // getDynamicTopicPresenter can hand it straight to the fragment.
    DynamicTopicPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only the presenter field is set. Any other injectable members of the fragment are not touched
   * by this component.
   */
  private DynamicTopicFragment injectDynamicTopicFragment(
      DynamicTopicFragment instance) {
    DynamicTopicFragment_MembersInjector.injectMPresenter(instance, getDynamicTopicPresenter());
    return instance;
  }

  /**
   * communityModule is optional and is defaulted in build(), while the view module and the
   * application component are required. Each setter throws NullPointerException on null instead of
   * storing it.
   */
  public static final class Builder {
    private CommunityModule communityModule;

    private DynamicTopicViewModule dynamicTopicViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Calling a setter again replaces the earlier value, and build() uses only the last one.
     */
    public Builder communityModule(CommunityModule communityModate) {
      this.communityModule = Preconditions.checkNotNull(communityModate);
      return this;
    }

    public Builder dynamicTopicViewModule(
        DynamicTopicViewModule dynamicTopicViewModuleParam) {
      this.dynamicTopicViewModule = Preconditions.checkNotNull(dynamicTopicViewModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public DynamicTopicFragmentComponent build() {
      // CommunityModule gets a no-argument default here. DynamicTopicViewModule has no such
      // fallback and must be supplied, since it is the source of the view the presenter receives.
      if (communityModule == null) {
        this.communityModule = new CommunityModule();
      }
      // The view module is checked first, so when both it and the application component are
      // missing, the exception names only the view module.
      if (dynamicTopicViewModule == null) {
        throw new IllegalStateException(
            DynamicTopicViewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicTopicFragmentComponent(
          communityModule, dynamicTopicViewModule, applicationComponent);
    }
  }

  /**
   * Adapts one application-component method to a Provider. get() asks the application component
   * again on every call and does not cache the result, so any reuse comes from a scoped wrapper
   * around it.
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
   * A null from exposeAppDatabase surfaces on the first request for the disk community source, not
   * when the component is built.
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
   * Only the disk community source reads this bridge.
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
   * Only the cloud community source reads this bridge, through its scoped provider.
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
