/*
 * Builds the object graph for the tags screen: it supplies the current Activity and gives
 * TagsFragment its presenter. The builder takes the activity, view and tags modules plus the
 * parent ApplicationComponent. initialize then wires memoized providers so the disk source gets
 * the thread executor and database, the cloud source gets the server Retrofit, and both back one
 * repository. Each inject builds a new presenter holding a new GetTagPaginatedFilms use case over
 * that shared repository, with the executors and image helper read from the parent on each call.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.TagsRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.tags.GetTagPaginatedFilms;
import com.solvatro.domain.repository.TagsRepository;
import com.solvatro.features.filter.tag.tabs.tags.TagsContract;
import com.solvatro.features.filter.tag.tabs.tags.TagsFragment;
import com.solvatro.features.filter.tag.tabs.tags.TagsFragment_MembersInjector;
import com.solvatro.features.filter.tag.tabs.tags.TagsPresenter;
import com.solvatro.features.filter.tag.tabs.tags.TagsPresenter_Factory;
import com.solvatro.features.filter.tag.tabs.tags.TagsPresenter_MembersInjector;
import com.solvatro.features.filter.tag.tabs.tags.TagsViewModule;
import com.solvatro.features.filter.tag.tabs.tags.TagsViewModule_ProvideTagsViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.TagsModule;
import com.solvatro.internal.di.modules.TagsModule_ProvideCloudTagsDataSourceFactory;
import com.solvatro.internal.di.modules.TagsModule_ProvideDiskTagsDataSourceFactory;
import com.solvatro.internal.di.modules.TagsModule_ProvideTagsRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTagsFragmentComponent implements TagsFragmentComponent {
  // Memoized, so exposeActivity returns the one Activity the module produced on first use.
  private Provider<Activity> providesActivityProvider;

  private Provider<TagsContract.View> provideTagsViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<TagsDataSource> provideDiskTagsDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<TagsDataSource> provideCloudTagsDataSourceProvider;

  // Not memoized, so each get makes a new TagsRepositoryImpl; the DoubleCheck around
  // provideTagsRepositoryProvider keeps the repository to one per component.
  private Provider<TagsRepositoryImpl> tagsRepositoryImplProvider;

  private Provider<TagsRepository> provideTagsRepositoryProvider;

  // Read directly by getGetTagPaginatedFilms and getTagsPresenter on every call, so those parent
  // values are not cached in this component.
  private final ApplicationComponent applicationComponent;

  private DaggerTagsFragmentComponent(
      ActivityModule activityModuleParam,
      TagsViewModule tagsViewModuleParam,
      TagsModule tagsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, tagsViewModuleParam, tagsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns the same Activity on every call because the provider is wrapped in DoubleCheck; the
  // module's provide method runs on the first call only.
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  // Builds a new use case each time over the single shared repository. A null executor or
  // post-execution thread from the parent throws a NullPointerException here.
  private GetTagPaginatedFilms getGetTagPaginatedFilms() {
    return new GetTagPaginatedFilms(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTagsRepositoryProvider.get());
  }

  // Runs once per inject. The view comes from the memoized provider, so presenters from one
  // component share it, and the setup-listeners method injection runs only after the constructor
  // returns.
  private TagsPresenter getTagsPresenter() {
    return injectTagsPresenter(TagsPresenter_Factory.newInstance(provideTagsViewProvider.get(), getGetTagPaginatedFilms(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method")));
  }

  // Assignments follow dependency order because each factory keeps the provider references it
  // receives. The disk source line needs the executor and database lines above it, and the
  // repository lines need both data sources.
  private void initialize(final ActivityModule activityModuleParam,
      final TagsViewModule tagsViewModuleParam, final TagsModule tagsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideTagsViewProvider = DoubleCheck.provider(TagsViewModule_ProvideTagsViewFactory.create(tagsViewModuleParam));
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    this.provideDiskTagsDataSourceProvider = DoubleCheck.provider(TagsModule_ProvideDiskTagsDataSourceFactory.create(tagsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    this.provideCloudTagsDataSourceProvider = DoubleCheck.provider(TagsModule_ProvideCloudTagsDataSourceFactory.create(tagsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.tagsRepositoryImplProvider =
        TagsRepositoryImpl_Factory.create(
            provideDiskTagsDataSourceProvider, provideCloudTagsDataSourceProvider);

    // The raw cast passes the implementation provider where the module factory's type argument
    // differs, and the class-level suppression hides the unchecked warning. DoubleCheck makes the
    // repository single per component.
    this.provideTagsRepositoryProvider =
        DoubleCheck.provider(
            TagsModule_ProvideTagsRepositoryFactory.create(
                tagsModuleParam, (Provider) tagsRepositoryImplProvider));
  }

  // Each call builds a new presenter and hands it to the fragment through the members injector;
  // nothing else on the fragment is set.
  @Override
  public void inject(TagsFragment tagsFragment) {
    injectTagsFragment(tagsFragment);
  }

  private TagsPresenter injectTagsPresenter(TagsPresenter instance) {
    TagsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private TagsFragment injectTagsFragment(TagsFragment instance) {
    TagsFragment_MembersInjector.injectMPresenter(instance, getTagsPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private TagsViewModule tagsViewModule;

    private TagsModule tagsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder tagsViewModule(TagsViewModule tagsViewModule) {
      this.tagsViewModule = Preconditions.checkNotNull(tagsViewModule);
      return this;
    }

    public Builder tagsModule(TagsModule tagsModule) {
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in this order, so when several values are unset the exception names the
     * activity module first. Only TagsModule has a default; ActivityModule, TagsViewModule and
     * ApplicationComponent must be set, or IllegalStateException is thrown.
     */
    public TagsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(tagsViewModule, TagsViewModule.class);
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTagsFragmentComponent(activityModule, tagsViewModule, tagsModule, applicationComponent);
    }
  }

  // Adapts the parent's thread executor method to a Provider without caching. Each get calls
  // ApplicationComponent and rejects null with a NullPointerException.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the app database, used only by the disk tags source factory.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for the server Retrofit, used only by the cloud tags source factory.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
