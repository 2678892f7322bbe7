package com.solvatro.features.video.comment_reply;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3CommentReplies;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;
import com.solvatro.domain.repository.VideoDetailsRepository;
import com.solvatro.internal.di.components.ApplicationComponent;
import com.solvatro.internal.di.modules.VideoDetailsModule;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Object graph for one reply bottom sheet. Providers wrapped in DoubleCheck hand out a single
 * instance per component instance. Every other provider and getter builds or fetches a new value
 * on each call.
 */
@SuppressWarnings("unchecked")
public final class DaggerVideoV3CommentReplyComponent implements VideoV3CommentReplyComponent {
  private Provider<VideoV3CommentReplyContract.View> providesVideoV3CommentReplyViewProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  private Provider<VideoDetailsSource> provideDiskVideoDetailsSourceProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<VideoDetailsSource> provideCloudVideoDetailsSourceProvider;

  private Provider<VideoDetailsRepositoryImpl> videoDetailsRepositoryImplProvider;

  private Provider<VideoDetailsRepository> providesVideoDetailsRepositoryImplProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerVideoV3CommentReplyComponent(
      VideoV3CommentReplyViewModule videoV3CommentReplyViewModuleParam,
      VideoDetailsModule videoDetailsModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The application component is kept because the use-case getters call it directly, in addition
    // to the delegating providers built in initialize.
    this.applicationComponent = applicationComponentParam;
    initialize(videoV3CommentReplyViewModuleParam, videoDetailsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final VideoV3CommentReplyViewModule videoV3CommentReplyViewModuleParam,
      final VideoDetailsModule videoDetailsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoized, so the presenter and anything else in this component share the one view passed to
    // the module.
    this.providesVideoV3CommentReplyViewProvider =
        DoubleCheck.provider(
            VideoV3CommentReplyViewModule_ProvidesVideoV3CommentReplyViewFactory.create(
                videoV3CommentReplyViewModuleParam));
    // These delegates are not memoized: each get() calls the application component again and
    // throws if it returns null.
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
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // The disk source is created once per component, on first use, from the executor, database,
    // preferences and Gson supplied by the application component.
    this.provideDiskVideoDetailsSourceProvider =
        DoubleCheck.provider(
            VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory.create(
                videoDetailsModuleParam,
                this.exposeThreadExecutorProvider,
                this.exposeAppDatabaseProvider,
                this.exposeSharedPreferencesHelper2Provider,
                this.exposeGsonProvider));
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponentParam);
    this.provideCloudVideoDetailsSourceProvider =
        DoubleCheck.provider(
            VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory.create(
                videoDetailsModuleParam, this.exposeSolvatroServerRetrofitProvider));
    // The repository factory itself is unscoped. It is only read through the DoubleCheck below, so
    // the component still ends up with a single repository and single disk and cloud sources.
    this.videoDetailsRepositoryImplProvider =
        VideoDetailsRepositoryImpl_Factory.create(
            this.provideDiskVideoDetailsSourceProvider, this.provideCloudVideoDetailsSourceProvider);
    this.providesVideoDetailsRepositoryImplProvider =
        DoubleCheck.provider(
            VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory.create(
                videoDetailsModuleParam, this.videoDetailsRepositoryImplProvider));
  }

  @Override
  public void inject(VideoV3CommentReplyBSDFragment videoV3CommentReplyBSDFragment) {
    injectVideoV3CommentReplyBSDFragment(videoV3CommentReplyBSDFragment);
  }

  /**
   * Each use-case getter builds a new use case on every call. Only the repository is shared
   * between them. The executor and post-execution thread are fetched from the application
   * component each time and must not be null.
   */
  private GetPaginatedVideoV3CommentReplies getGetPaginatedVideoV3CommentReplies() {
    return new GetPaginatedVideoV3CommentReplies(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  private RequestVideoV3CommentHasLiked getRequestVideoV3CommentHasLiked() {
    return new RequestVideoV3CommentHasLiked(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  private DeleteVideoV3CommentUseCase getDeleteVideoV3CommentUseCase() {
    return new DeleteVideoV3CommentUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  private FlagVideoV3CommentUseCase getFlagVideoV3CommentUseCase() {
    return new FlagVideoV3CommentUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  private AddVideoV3NewCommentUseCase getAddVideoV3NewCommentUseCase() {
    return new AddVideoV3NewCommentUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  private UpdateVideoV3CommentUseCase getUpdateVideoV3CommentUseCase() {
    return new UpdateVideoV3CommentUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  /**
   * Builds a new presenter every time. The constructor takes the shared view followed by six newly
   * built use cases, in this order.
   */
  private VideoV3CommentReplyPresenter getVideoV3CommentReplyPresenter() {
    return injectVideoV3CommentReplyPresenter(
        VideoV3CommentReplyPresenter_Factory.newInstance(
            providesVideoV3CommentReplyViewProvider.get(),
            getGetPaginatedVideoV3CommentReplies(),
            getRequestVideoV3CommentHasLiked(),
            getDeleteVideoV3CommentUseCase(),
            getFlagVideoV3CommentUseCase(),
            getAddVideoV3NewCommentUseCase(),
            getUpdateVideoV3CommentUseCase()));
  }

  private VideoV3CommentReplyPresenter injectVideoV3CommentReplyPresenter(
      VideoV3CommentReplyPresenter instance) {
    // Method injection runs after construction, so setUpListeners sees a fully built presenter.
    VideoV3CommentReplyPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  private VideoV3CommentReplyBSDFragment injectVideoV3CommentReplyBSDFragment(
      VideoV3CommentReplyBSDFragment instance) {
    // Every inject call gives the fragment a brand-new presenter.
    VideoV3CommentReplyBSDFragment_MembersInjector.injectMPresenter(instance, getVideoV3CommentReplyPresenter());
    return instance;
  }

  public static final class Builder {
    private VideoV3CommentReplyViewModule videoV3CommentReplyViewModule;

    private VideoDetailsModule videoDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder videoV3CommentReplyViewModule(VideoV3CommentReplyViewModule videoV3CommentReplyViewModule) {
      // Setters reject null immediately, so a missing module is reported at the call site rather
      // than at build().
      this.videoV3CommentReplyViewModule = Preconditions.checkNotNull(videoV3CommentReplyViewModule);
      return this;
    }

    public Builder videoDetailsModule(VideoDetailsModule videoDetailsModule) {
      this.videoDetailsModule = Preconditions.checkNotNull(videoDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The view module and the application component are required, and build() throws if either was
     * never set. The details module is optional and defaults to a new VideoDetailsModule.
     */
    public VideoV3CommentReplyComponent build() {
      Preconditions.checkBuilderRequirement(videoV3CommentReplyViewModule, VideoV3CommentReplyViewModule.class);
      if (videoDetailsModule == null) {
        this.videoDetailsModule = new VideoDetailsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVideoV3CommentReplyComponent(videoV3CommentReplyViewModule, videoDetailsModule, applicationComponent);
    }
  }

  /**
   * Adapts an application-component method into a Provider so module factories can depend on it
   * lazily.
   */
  private static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
