package com.solvatro.internal.di.components;

import android.app.Activity;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.repository.SuperShortFilmsRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortContract;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortFragment;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortFragment_MembersInjector;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortPresenter;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortPresenter_Factory;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortPresenter_MembersInjector;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortViewModule;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortViewModule_ProvideSuperShortViewFactory;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger component for SuperShortFragment, built on the application component.
 */
public final class DaggerSuperShortFragmentComponent implements SuperShortFragmentComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<SuperShortContract.View> provideSuperShortViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SuperShortDataSource> provideDiskFilterByDurationDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SuperShortDataSource> provideCloudFilterByDurationDataSourceProvider;

  private Provider<SuperShortRepositoryImpl> superShortRepositoryImplProvider;

  private Provider<SuperShortFilmsRepository> provideFilmFilterByDurationRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build() once its checks and defaulting are done.
   */
  private DaggerSuperShortFragmentComponent(
      ActivityModule activityModuleParam,
      SuperShortFilmsModule superShortFilmsModuleParam,
      SuperShortViewModule superShortViewModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, superShortFilmsModuleParam, superShortViewModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Factories keep the provider references passed in at creation, so each field
   * must be assigned before a later line hands it on; a null kept there would fail only on first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SuperShortFilmsModule superShortFilmsModuleParam,
      final SuperShortViewModule superShortViewModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The activity from ActivityModule is memoized, so every get() on this component returns the
    // same Activity.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    // One view per component: every presenter built by inject receives this same instance.
    this.provideSuperShortViewProvider =
        DoubleCheck.provider(
            SuperShortViewModule_ProvideSuperShortViewFactory.create(superShortViewModuleParam));
    // These adapters hold no state and call the application component on every get(). Sharing
    // happens in the DoubleCheck wrappers around the disk and cloud data sources.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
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
    // Not memoized, so each get() builds a new SuperShortRepositoryImpl. Here it is read only
    // through the memoized repository provider below.
    this.superShortRepositoryImplProvider =
        SuperShortRepositoryImpl_Factory.create(
            this.provideDiskFilterByDurationDataSourceProvider,
            this.provideCloudFilterByDurationDataSourceProvider);
    this.provideFilmFilterByDurationRepositoryProvider =
        DoubleCheck.provider(
            SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory.create(superShortFilmsModuleParam, this.superShortRepositoryImplProvider));
  }

  /**
   * Each call creates a new presenter and a new GetSuperShortFilms, but they share this
   * component's view and repository.
   */
  @Override
  public void inject(SuperShortFragment superShortFragmentParam) {
    injectSuperShortFragment(superShortFragmentParam);
  }

  /**
   * A new use case on every call. A null executor or post-execution thread throws
   * NullPointerException with the message below rather than being passed in.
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
   * Constructor arguments first, then injectSetupListeners runs on the constructed instance, so
   * its view, use case and image helper are already set.
   */
  private SuperShortPresenter getSuperShortPresenter() {
    SuperShortPresenter instance =
        SuperShortPresenter_Factory.newInstance(
            provideSuperShortViewProvider.get(),
            getGetSuperShortFilms(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"));
    SuperShortPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private SuperShortFragment injectSuperShortFragment(SuperShortFragment instance) {
    SuperShortFragment_MembersInjector.injectMPresenter(instance, getSuperShortPresenter());
    return instance;
  }

  /**
   * activityModule, superShortViewModule and applicationComponent are required.
   * superShortFilmsModule may be left out and then defaults to a new SuperShortFilmsModule.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SuperShortFilmsModule superShortFilmsModule;

    private SuperShortViewModule superShortViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters reject null immediately with NullPointerException, so build() only ever sees a
     * module that was set or never set.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder superShortFilmsModule(SuperShortFilmsModule superShortFilmsModule) {
      this.superShortFilmsModule = Preconditions.checkNotNull(superShortFilmsModule);
      return this;
    }

    public Builder superShortViewModule(SuperShortViewModule superShortViewModule) {
      this.superShortViewModule = Preconditions.checkNotNull(superShortViewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SuperShortFragmentComponent build() {
      // Missing modules throw IllegalStateException naming the class. The checks run in this
      // order, so activityModule is reported before the view module and the application component.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (superShortFilmsModule == null) {
        this.superShortFilmsModule = new SuperShortFilmsModule();
      }
      Preconditions.checkBuilderRequirement(superShortViewModule, SuperShortViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSuperShortFragmentComponent(activityModule, superShortFilmsModule, superShortViewModule, applicationComponent);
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
