/*
 * Wires the tag list screen by building a TagListPresenter and injecting it into TagListActivity.
 * The Builder collects the modules and the parent ApplicationComponent, and build() checks them
 * and calls the constructor, which runs initialize() once to set up a graph of Providers.
 * Providers wrapped in DoubleCheck give one instance per component, so the view, activity,
 * repositories and data sources are shared across inject calls. The presenter and its two use
 * cases are created anew on each injection. App-wide objects (executor, database, Retrofit,
 * preferences helper) are fetched from ApplicationComponent through the adapter classes at the
 * end, each rejecting a null result.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.TagsRepositoryImpl_Factory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.tags.TagSubscriptionRequest;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.TagsRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.TagsModule;
import com.solvatro.internal.di.modules.TagsModule_ProvideCloudTagsDataSourceFactory;
import com.solvatro.internal.di.modules.TagsModule_ProvideDiskTagsDataSourceFactory;
import com.solvatro.internal.di.modules.TagsModule_ProvideTagsRepositoryFactory;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.filter.tag.TagListActivity_MembersInjector;
import com.solvatro.presentation.filter.tag.TagListContract;
import com.solvatro.presentation.filter.tag.TagListPresenter;
import com.solvatro.presentation.filter.tag.TagListPresenter_Factory;
import com.solvatro.presentation.filter.tag.TagListPresenter_MembersInjector;
import com.solvatro.presentation.filter.tag.TagListViewModule;
import com.solvatro.presentation.filter.tag.TagListViewModule_ProvideTagListContractViewFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTagListActivityComponent implements TagListActivityComponent {
  /**
   * Scoped through DoubleCheck, so every presenter built by this component receives the same view
   * instance.
   */
  private Provider<TagListContract.View> provideTagListContractViewProvider;

  private Provider<TagsDataSource> provideDiskTagsDataSourceProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<TagsDataSource> provideCloudTagsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  /**
   * Not wrapped in DoubleCheck, but it is read only by the scoped provideTagsRepositoryProvider,
   * so in practice one TagsRepositoryImpl is created per component.
   */
  private Provider<TagsRepositoryImpl> tagsRepositoryImplProvider;

  private Provider<TagsRepository> provideTagsRepositoryProvider;

  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  /**
   * Kept as a field because the use-case getters ask the parent directly for the executor and
   * post-execution thread instead of going through provider fields.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<Activity> providesActivityProvider;

  private DaggerTagListActivityComponent(
      ActivityModule activityModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      TagListViewModule tagListViewModuleParam,
      TagsModule tagsModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored before initialize() runs; initialize() itself uses only its parameter, and the field
    // is read later by the getters.
    this.applicationComponent = applicationComponentParam;
    initialize(
        activityModuleParam,
        sharedPreferenceModuleParam,
        tagListViewModuleParam,
        tagsModuleParam,
        applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new TagSubscriptionRequest on each call, while the repository comes from a scoped
   * provider and is the same object every time. If the parent returns null for either thread
   * dependency, checkNotNull throws NullPointerException with the given message.
   */
  private TagSubscriptionRequest getTagSubscriptionRequest() {
    ThreadExecutor _threadExecutor =
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method");
    PostExecutionThread _postExecutionThread =
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
    TagsRepository _tagsRepository = provideTagsRepositoryProvider.get();
    return new TagSubscriptionRequest(_threadExecutor, _postExecutionThread, _tagsRepository);
  }

  /**
   * Same pattern as getTagSubscriptionRequest, with the shared-preference repository as the third
   * argument; each call yields a fresh IsContainSharedPrefValue.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    ThreadExecutor _threadExecutor =
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method");
    PostExecutionThread _postExecutionThread =
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
    SharedPreferenceRepository _sharedPreferenceRepository =
        provideSharedPreferenceRepositoryProvider.get();
    return new IsContainSharedPrefValue(
        _threadExecutor, _postExecutionThread, _sharedPreferenceRepository);
  }

  /**
   * Constructor injection comes first (view plus two fresh use cases), then injectTagListPresenter
   * runs method injection on the finished instance, so setupListeners sees a fully constructed
   * presenter.
   */
  private TagListPresenter getTagListPresenter() {
    return injectTagListPresenter(
        TagListPresenter_Factory.newInstance(
            provideTagListContractViewProvider.get(),
            getTagSubscriptionRequest(),
            getIsContainSharedPrefValue()));
  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a factory that
   * needs it. For example, exposeThreadExecutorProvider is set before both disk data sources.
   * Passing a still-null field would store null inside that factory and fail only at get() time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final TagListViewModule tagListViewModuleParam,
      final TagsModule tagsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Scoped, so exposeActivity returns the same Activity on every call for this component.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideTagListContractViewProvider =
        DoubleCheck.provider(
            TagListViewModule_ProvideTagListContractViewFactory.create(tagListViewModuleParam));
    // Not wrapped in DoubleCheck: each get() asks the parent again, so whatever scoping the parent
    // applies is what callers see.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponentParam);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponentParam);
    // The disk tags source depends on both the executor and the database, so both providers are
    // assigned above this line.
    this.provideDiskTagsDataSourceProvider =
        DoubleCheck.provider(
            TagsModule_ProvideDiskTagsDataSourceFactory.create(
                tagsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    // The cloud tags source needs only the Retrofit provider set just above.
    this.provideCloudTagsDataSourceProvider =
        DoubleCheck.provider(
            TagsModule_ProvideCloudTagsDataSourceFactory.create(
                tagsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.tagsRepositoryImplProvider =
        TagsRepositoryImpl_Factory.create(
            provideDiskTagsDataSourceProvider, provideCloudTagsDataSourceProvider);
    // The scoped repository wraps the unscoped impl provider, so get() builds the impl once and
    // caches the result.
    this.provideTagsRepositoryProvider =
        DoubleCheck.provider(
            TagsModule_ProvideTagsRepositoryFactory.create(
                tagsModuleParam, tagsRepositoryImplProvider));
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponentParam);
    // The disk preference source takes the executor provider created earlier for the tags chain,
    // so both chains share the same parent lookup.
    this.provideDiskSharedPreferenceDataSourceProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(
                sharedPreferenceModuleParam,
                exposeThreadExecutorProvider,
                exposeSharedPreferencesHelper2Provider));
    this.sharedPreferenceRepositoryImplProvider =
        SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    // Scoped like the tags repository, so every IsContainSharedPrefValue built here shares one
    // SharedPreferenceRepository.
    this.provideSharedPreferenceRepositoryProvider =
        DoubleCheck.provider(
            SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
  }

  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Each call assigns a newly built presenter to the activity's mPresenter. Injecting the same
   * activity twice replaces its presenter, while the repositories stay shared.
   */
  @Override
  public void inject(TagListActivity tagListActivity) {
    injectTagListActivity(tagListActivity);
  }

  /**
   * Calls setupListeners as a method injection after construction, then returns the same instance
   * for chaining.
   */
  private TagListPresenter injectTagListPresenter(TagListPresenter instance) {
    TagListPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Building the presenter here triggers the whole use-case and repository chain, and scoped parts
   * are created on first use.
   */
  private TagListActivity injectTagListActivity(TagListActivity instance) {
    TagListActivity_MembersInjector.injectMPresenter(instance, getTagListPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException, and calling a setter again
   * replaces the earlier value. Missing values are detected only in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private TagListViewModule tagListViewModule;

    private TagsModule tagsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModuleParam) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModuleParam);
      return this;
    }

    public Builder tagListViewModule(TagListViewModule tagListViewModuleParam) {
      this.tagListViewModule = Preconditions.checkNotNull(tagListViewModuleParam);
      return this;
    }

    public Builder tagsModule(TagsModule tagsModuleParam) {
      this.tagsModule = Preconditions.checkNotNull(tagsModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * ActivityModule, TagListViewModule and ApplicationComponent are required;
     * SharedPreferenceModule and TagsModule fall back to their no-arg constructors. For example,
     * builder().activityModule(a).tagListViewModule(v).applicationComponent(c).build() succeeds,
     * but leaving out tagListViewModule throws IllegalStateException naming that class.
     */
    public TagListActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is built with its no-arg constructor, so callers need not supply this module.
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (tagListViewModule == null) {
        throw new IllegalStateException(
            TagListViewModule.class.getCanonicalName() + " must be set");
      }
      // TagsModule also defaults to a no-arg instance when not set.
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      // Checked last, so when several required values are missing, the ActivityModule message is
      // the one reported.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagListActivityComponent(
          activityModule,
          sharedPreferenceModule,
          tagListViewModule,
          tagsModule,
          applicationComponent);
    }
  }

  /**
   * Adapts the parent's exposeThreadExecutor() to a Provider. Each get() asks the parent again
   * without caching and throws NullPointerException if the parent returns null.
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
   * Same adapter shape for the shared-preferences helper; it feeds the disk preference data
   * source.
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
   * Same adapter shape for Retrofit; it feeds the cloud tags data source.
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
   * Same adapter shape for AppDatabase; it feeds the disk tags data source.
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
