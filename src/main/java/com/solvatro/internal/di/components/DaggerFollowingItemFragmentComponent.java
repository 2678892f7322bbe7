/*
 * Builds the objects a FollowingItemsFragment needs and hands it a ready presenter. The Builder
 * collects modules plus an ApplicationComponent, the private constructor runs initialize() once to
 * chain providers together, and inject() then assembles a new presenter from them. App-wide
 * objects (thread executor, shared-preferences helper, database, Retrofit, image helper,
 * post-execution thread) are read from the ApplicationComponent, while the activity, view, data
 * sources and repositories are cached per component instance through DoubleCheck. Every injection
 * creates fresh use cases and a fresh presenter, but they reuse the repositories held by this
 * component.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.follow.FollowItemsDataSource;
import com.solvatro.data.source.follow.FollowItemsRepositoryImpl;
import com.solvatro.data.source.follow.FollowItemsRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.follow.CountLocalFollowingItems;
import com.solvatro.domain.interactor.follow.FollowUnFollowClick;
import com.solvatro.domain.interactor.follow.GetFollowingItems;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.repository.FollowItemRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.FollowItemsModule;
import com.solvatro.internal.di.modules.FollowItemsModule_ProvideCloudFollowItemsDataSourceFactory;
import com.solvatro.internal.di.modules.FollowItemsModule_ProvideDiskFollowItemsDataSourceFactory;
import com.solvatro.internal.di.modules.FollowItemsModule_ProvideFollowItemsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.presentation.main.follow.FollowingItemsContract;
import com.solvatro.presentation.main.follow.FollowingItemsFragment;
import com.solvatro.presentation.main.follow.FollowingItemsFragment_MembersInjector;
import com.solvatro.presentation.main.follow.FollowingItemsPresenter;
import com.solvatro.presentation.main.follow.FollowingItemsPresenter_Factory;
import com.solvatro.presentation.main.follow.FollowingItemsPresenter_MembersInjector;
import com.solvatro.presentation.main.follow.FollowingItemsViewModule;
import com.solvatro.presentation.main.follow.FollowingItemsViewModule_ProvideFollowingItemsViewFactory;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances come only from builder(), because the constructor is private; one instance serves one
 * fragment graph.
 */
public final class DaggerFollowingItemFragmentComponent implements FollowingItemFragmentComponent {
  /**
   * Kept so the use-case and presenter builders can call the expose methods directly at injection
   * time, instead of through stored providers.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Every provider field is assigned in initialize(); those wrapped in DoubleCheck return the same
   * object from every get() on this component.
   */
  private Provider<Activity> providesActivityProvider;

  private Provider<FollowingItemsContract.View> provideFollowingItemsViewProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  /**
   * Not cached by itself; it is only read by the cached provideSharedPreferenceRepositoryProvider,
   * so it builds at most one implementation through that path.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<FollowItemsDataSource> provideDiskFollowItemsDataSourceProvider;

  private Provider<FollowItemsDataSource> provideCloudFollowItemsDataSourceProvider;

  private Provider<FollowItemRepository> provideFollowItemsRepositoryProvider;

  /**
   * Same arrangement as the shared-preference implementation: uncached, but consumed only by the
   * cached provideFollowItemsRepositoryProvider.
   */
  private Provider<FollowItemsRepositoryImpl> followItemsRepositoryImplProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private DaggerFollowingItemFragmentComponent(
      ActivityModule activityModuleParam,
      FollowingItemsViewModule followingItemsViewModuleParam,
      FollowItemsModule followItemsModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored separately from initialize() because the get...() helpers below need the component
    // itself, not a provider made from it.
    this.applicationComponent = applicationComponentParam;
    initialize(
        activityModuleParam,
        followingItemsViewModuleParam,
        followItemsModuleParam,
        sharedPreferenceModuleParam,
        applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to it, so every
   * dependency provider must already be assigned, or the factory would hold null and fail on its
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final FollowingItemsViewModule followingItemsViewModuleParam,
      final FollowItemsModule followItemsModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck calls the module once, on the first get(), and returns that cached Activity
    // afterwards.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    // Cached, so the presenter built on each injection receives the same view object from this
    // component.
    this.provideFollowingItemsViewProvider =
        DoubleCheck.provider(
            FollowingItemsViewModule_ProvideFollowingItemsViewFactory.create(
                followingItemsViewModuleParam));
    // The four ApplicationComponent adapters do no caching; each get() asks the
    // ApplicationComponent again. This executor provider is shared by the preference and
    // follow-item disk data sources.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    // Needs the executor and helper providers assigned just above; reordering these statements
    // would pass null providers into the factory.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                exposeThreadExecutorProvider,
                exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    // The repository interface is cached here, so every use case built for this component shares
    // one SharedPreferenceRepository.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // The disk data source combines the shared executor with the app database provider.
    this.provideDiskFollowItemsDataSourceProvider =
        DoubleCheck.provider(
            FollowItemsModule_ProvideDiskFollowItemsDataSourceFactory.create(
                followItemsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    // The cloud data source depends only on the server Retrofit from the ApplicationComponent.
    this.provideCloudFollowItemsDataSourceProvider =
        DoubleCheck.provider(
            FollowItemsModule_ProvideCloudFollowItemsDataSourceFactory.create(
                followItemsModuleParam, exposeSolvatroServerRetrofitProvider));
    // Both data sources are already cached, so any implementation built here wraps the same disk
    // and cloud instances.
    this.followItemsRepositoryImplProvider =
        FollowItemsRepositoryImpl_Factory.create(
            provideDiskFollowItemsDataSourceProvider,
            provideCloudFollowItemsDataSourceProvider);
    // The single FollowItemRepository that the count, fetch and follow/unfollow use cases all
    // receive.
    this.provideFollowItemsRepositoryProvider =
        DoubleCheck.provider(
            FollowItemsModule_ProvideFollowItemsRepositoryFactory.create(
                followItemsModuleParam, followItemsRepositoryImplProvider));
  }

  /**
   * Returns the same Activity on every call, since its provider is cached.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  @Override
  public void inject(FollowingItemsFragment fragment) {
    injectFollowingItemsFragment(fragment);
  }

  /**
   * Method injection runs only after the constructor has set every field, so setupListeners can
   * rely on the view and use cases being present.
   */
  private FollowingItemsPresenter injectFollowingItemsPresenter(
      FollowingItemsPresenter instance) {
    FollowingItemsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * The presenter is fully built, including its listener setup, before it is handed to the
   * fragment.
   */
  private FollowingItemsFragment injectFollowingItemsFragment(FollowingItemsFragment instance) {
    FollowingItemsFragment_MembersInjector.injectMPresenter(
        instance, getFollowingItemsPresenter());
    return instance;
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the
   * ApplicationComponent returns null, so a missing executor fails at injection time rather than
   * later inside the use case.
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
   * Same pattern as the other use cases: a new object each call, sharing the cached follow-item
   * repository.
   */
  private CountLocalFollowingItems getCountLocalFollowingItems() {
    return new CountLocalFollowingItems(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFollowItemsRepositoryProvider.get());
  }

  /**
   * A new fetch use case for each presenter, backed by the same repository as the count and
   * follow/unfollow use cases.
   */
  private GetFollowingItems getGetFollowingItems() {
    return new GetFollowingItems(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFollowItemsRepositoryProvider.get());
  }

  /**
   * Shares the repository with the other follow use cases, so its changes go through the same
   * repository object the fetch use case reads from.
   */
  private FollowUnFollowClick getFollowUnFollowClick() {
    return new FollowUnFollowClick(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideFollowItemsRepositoryProvider.get());
  }

  /**
   * Argument order must match the presenter constructor: view, preference check, local count,
   * fetch, follow/unfollow, image helper. The image helper is requested from the
   * ApplicationComponent again on each call.
   */
  private FollowingItemsPresenter getFollowingItemsPresenter() {
    return injectFollowingItemsPresenter(
        FollowingItemsPresenter_Factory.newInstance(
            provideFollowingItemsViewProvider.get(),
            getIsContainSharedPrefValue(),
            getCountLocalFollowingItems(),
            getGetFollowingItems(),
            getFollowUnFollowClick(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Setters reject null immediately; build() then checks which required parts are still missing.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private FollowingItemsViewModule followingItemsViewModule;

    private FollowItemsModule followItemsModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Passing null throws a NullPointerException here instead of surfacing later as a confusing
      // "must be set" error.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder followingItemsViewModule(
        FollowingItemsViewModule followingItemsViewModuleParam) {
      this.followingItemsViewModule = Preconditions.checkNotNull(followingItemsViewModuleParam);
      return this;
    }

    public Builder followItemsModule(FollowItemsModule followItemsModuleParam) {
      this.followItemsModule = Preconditions.checkNotNull(followItemsModuleParam);
      return this;
    }

    public Builder sharedPreferenceModule(
        SharedPreferenceModule sharedPreferenceModuleParam) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * ActivityModule, FollowingItemsViewModule and ApplicationComponent are required; the two
     * other modules fall back to no-argument instances. Checks run in order, so if both
     * activityModule and applicationComponent are missing, the exception names ActivityModule.
     */
    public FollowingItemFragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (followingItemsViewModule == null) {
        throw new IllegalStateException(
            FollowingItemsViewModule.class.getCanonicalName() + " must be set");
      }
      // Example: leaving followItemsModule unset yields a new FollowItemsModule, and the build
      // still succeeds.
      if (followItemsModule == null) {
        this.followItemsModule = new FollowItemsModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowingItemFragmentComponent(
          activityModule,
          followingItemsViewModule,
          followItemsModule,
          sharedPreferenceModule,
          applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.exposeThreadExecutor() to a Provider so factories can accept it;
   * null results become a NullPointerException on get().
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
   * Provider adapter for the shared-preferences helper; it applies the same null check on every
   * get() and caches nothing.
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
   * Provider adapter for the app database, used only by the disk follow-item data source.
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
   * Provider adapter for the server Retrofit, used only by the cloud follow-item data source; any
   * lifetime it has is set by the ApplicationComponent, not by this class.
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
