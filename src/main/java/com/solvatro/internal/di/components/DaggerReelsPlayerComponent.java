/*
 * Builds the object graph for the reels player screen and puts a wired presenter into
 * ReelsPlayerActivity. Builder collects the modules and the parent ApplicationComponent, and the
 * constructor then runs initialize, which chains providers in dependency order. App-wide objects
 * (thread executor, database, preferences helper, Gson, Retrofit) feed disk and cloud data
 * sources, those feed repository implementations, and the modules expose the implementations as
 * repository interfaces. Most module bindings are wrapped in DoubleCheck, so each is created once
 * per component and shared by later requests. Each inject call builds a new presenter from the
 * view, an image loading helper and twelve newly constructed use cases.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.ads.AdsDataSource;
import com.solvatro.data.source.ads.AdsRepositoryImpl;
import com.solvatro.data.source.ads.AdsRepositoryImpl_Factory;
import com.solvatro.data.source.iap.IAPProductDataSource;
import com.solvatro.data.source.iap.IAPProductRepositoryImpl;
import com.solvatro.data.source.iap.IAPProductRepositoryImpl_Factory;
import com.solvatro.data.source.micro_series.MicroSeriesDataSource;
import com.solvatro.data.source.micro_series.MicroSeriesRepositroyImpl;
import com.solvatro.data.source.micro_series.MicroSeriesRepositroyImpl_Factory;
import com.solvatro.data.source.points.UserPointsDataSource;
import com.solvatro.data.source.points.UserPointsRepositoryImpl;
import com.solvatro.data.source.points.UserPointsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.transaction.UserTransactionDataSource;
import com.solvatro.data.source.transaction.UserTransactionRepositoryImpl;
import com.solvatro.data.source.transaction.UserTransactionRepositoryImpl_Factory;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.ads.GetAdsQuotaUseCase;
import com.solvatro.domain.interactor.iap.GetIAPProductUseCase;
import com.solvatro.domain.interactor.micro_series.GetMicroSeriesEpisodeMappingUseCase;
import com.solvatro.domain.interactor.micro_series.GetPaginatedVideoInfoV3MicroFilmUseCase;
import com.solvatro.domain.interactor.micro_series.GetVideoInfoMicroSeriesUseCase;
import com.solvatro.domain.interactor.micro_series.GetVideoMicroFilmSourceUseCase;
import com.solvatro.domain.interactor.micro_series.UnlockEpisodeUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateV3UserInformationUserCase;
import com.solvatro.domain.interactor.user.currencies.GetUserCurrenciesUseCase;
import com.solvatro.domain.interactor.user.transaction.PurchaseUseCase;
import com.solvatro.domain.interactor.video.details.PostUserWatchRecordUseCase;
import com.solvatro.domain.repository.AdsRepository;
import com.solvatro.domain.repository.IAPProductRepository;
import com.solvatro.domain.repository.MicroSeriesRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.domain.repository.UserPointsRepository;
import com.solvatro.domain.repository.UserTransactionRepository;
import com.solvatro.domain.repository.VideoDetailsRepository;
import com.solvatro.features.main.home.reels.ReelsPlayerActivity;
import com.solvatro.features.main.home.reels.ReelsPlayerActivity_MembersInjector;
import com.solvatro.features.main.home.reels.ReelsPlayerPageContract;
import com.solvatro.features.main.home.reels.ReelsPlayerPresenter;
import com.solvatro.features.main.home.reels.ReelsPlayerPresenter_Factory;
import com.solvatro.features.main.home.reels.ReelsPlayerPresenter_MembersInjector;
import com.solvatro.features.main.home.reels.ReelsPlayerViewModule;
import com.solvatro.features.main.home.reels.ReelsPlayerViewModule_ProvideReelsPlayerViewFactory;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.AdsModule;
import com.solvatro.internal.di.modules.AdsModule_ProvideAdsRepositoryFactory;
import com.solvatro.internal.di.modules.AdsModule_ProvideCloudAdsDataSourceFactory;
import com.solvatro.internal.di.modules.IAPProductModule;
import com.solvatro.internal.di.modules.IAPProductModule_ProvideCloudIAPProductDataSourceFactory;
import com.solvatro.internal.di.modules.IAPProductModule_ProvideDiskIAPProductDataSourceFactory;
import com.solvatro.internal.di.modules.IAPProductModule_ProvideIAPProductRepositoryFactory;
import com.solvatro.internal.di.modules.MicroSeriesModule;
import com.solvatro.internal.di.modules.MicroSeriesModule_ProvideCloudMicroSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.MicroSeriesModule_ProvideDiskMicroSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.MicroSeriesModule_ProvideMicroSeriesRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.internal.di.modules.UserPointsModule;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideCloudUserPointDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideDiskUserPointsDataSourceFactory;
import com.solvatro.internal.di.modules.UserPointsModule_ProvideUserPointRepositoryFactory;
import com.solvatro.internal.di.modules.UserTransactionModule;
import com.solvatro.internal.di.modules.UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory;
import com.solvatro.internal.di.modules.UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory;
import com.solvatro.internal.di.modules.UserTransactionModule_ProvideUserTransactionRepositoryFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder because the constructor is private; each instance owns its own
 * memoized providers, so two components built separately share only what the ApplicationComponent
 * hands out.
 */
@SuppressWarnings("ALL")
public final class DaggerReelsPlayerComponent implements ReelsPlayerComponent {
  /**
   * Memoized through DoubleCheck, so exposeActivity returns the same Activity for the life of this
   * component.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Memoized, so every presenter built by repeated inject calls on one component receives the same
   * view instance.
   */
  private Provider<ReelsPlayerPageContract.View> provideReelsPlayerViewProvider;

  /**
   * Like the other ApplicationComponent-backed providers here, it is not memoized: each get() asks
   * the parent component again, so the parent decides whether the instance is shared.
   */
  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  /**
   * The disk and cloud sources are memoized separately, and the repository implementation receives
   * both.
   */
  private Provider<MicroSeriesDataSource> provideDiskMicroSeriesDataSourceProvider;

  private Provider<MicroSeriesDataSource> provideCloudMicroSeriesDataSourceProvider;

  /**
   * Not memoized itself; the only reader in this class is the memoized repository provider below,
   * which limits how often the implementation is requested.
   */
  private Provider<MicroSeriesRepositroyImpl> microSeriesRepositroyImplProvider;

  private Provider<MicroSeriesRepository> provideMicroSeriesRepositoryProvider;

  private Provider<UserPointsDataSource> provideCloudUserPointDataSourceProvider;

  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  private Provider<Gson> exposeGsonProvider;

  /**
   * Reads the preferences helper and Gson rather than the database.
   */
  private Provider<UserPointsDataSource> provideDiskUserPointsDataSourceProvider;

  /**
   * Takes its two sources in cloud-then-disk order, the reverse of the other repositories here.
   */
  private Provider<UserPointsRepositoryImpl> userPointsRepositoryImplProvider;

  private Provider<UserPointsRepository> provideUserPointRepositoryProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  private Provider<UserTransactionDataSource> provideDiskUserTransactionDataSourceProvider;

  private Provider<UserTransactionDataSource> provideCloudUserTransactionDataSourceProvider;

  private Provider<UserTransactionRepositoryImpl> userTransactionRepositoryImplProvider;

  private Provider<UserTransactionRepository> provideUserTransactionRepositoryProvider;

  /**
   * Reads the database but not Gson or the preferences helper.
   */
  private Provider<IAPProductDataSource> provideDiskIAPProductDataSourceProvider;

  private Provider<IAPProductDataSource> provideCloudIAPProductDataSourceProvider;

  private Provider<IAPProductRepositoryImpl> iAPProductRepositoryImplProvider;

  private Provider<IAPProductRepository> provideIAPProductRepositoryProvider;

  /**
   * The only disk source here that takes all four app-wide objects: executor, database,
   * preferences helper and Gson.
   */
  private Provider<VideoDetailsSource> provideDiskVideoDetailsSourceProvider;

  private Provider<VideoDetailsSource> provideCloudVideoDetailsSourceProvider;

  private Provider<VideoDetailsRepositoryImpl> videoDetailsRepositoryImplProvider;

  private Provider<VideoDetailsRepository> providesVideoDetailsRepositoryImplProvider;

  /**
   * Ads have a cloud source only; no disk source is created for them.
   */
  private Provider<AdsDataSource> provideCloudAdsDataSourceProvider;

  /**
   * Built from the cloud ads source alone and, like the other implementation providers, read only
   * through the memoized repository provider.
   */
  private Provider<AdsRepositoryImpl> adsRepositoryImplProvider;

  private Provider<AdsRepository> provideAdsRepositoryProvider;

  /**
   * Kept so the use-case methods can call exposeThreadExecutor and exposePostExecutionThread
   * directly, and so initialize can build the pass-through providers from it.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Takes modules that Builder.build has already checked or filled with defaults, so none of them
   * is null here.
   */
  private DaggerReelsPlayerComponent(
      ActivityModule activityModuleParam,
      VideoDetailsModule videoDetailsModuleParam,
      MicroSeriesModule microSeriesModuleParam,
      UserPointsModule userPointsModuleParam,
      UserInformationModule userInformationModuleParam,
      ReelsPlayerViewModule reelsPlayerViewModuleParam,
      UserTransactionModule userTransactionModuleParam,
      IAPProductModule iAPProductModuleParam,
      AdsModule adsModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Must be set before initialize, which builds the pass-through providers from this field
    // rather than from the parameter; reversing the two steps would hand them a null component.
    this.applicationComponent = applicationComponentParam;
    initialize(
        activityModuleParam,
        videoDetailsModuleParam,
        microSeriesModuleParam,
        userPointsModuleParam,
        userInformationModuleParam,
        reelsPlayerViewModuleParam,
        userTransactionModuleParam,
        iAPProductModuleParam,
        adsModuleParam,
        applicationComponentParam);
  }

  /**
   * The only way to obtain a component; the builder's private constructor keeps Builder creation
   * here as well.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider only after the providers it is given, because each create call captures
   * the references at that moment; moving an assignment below its first use would pass null and
   * fail on the first get(). No data source or repository is built here, since factories create
   * objects only when get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final VideoDetailsModule videoDetailsModuleParam,
      final MicroSeriesModule microSeriesModuleParam,
      final UserPointsModule userPointsModuleParam,
      final UserInformationModule userInformationModuleParam,
      final ReelsPlayerViewModule reelsPlayerViewModuleParam,
      final UserTransactionModule userTransactionModuleParam,
      final IAPProductModule iAPProductModuleParam,
      final AdsModule adsModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Wrapped in DoubleCheck so the module method runs at most once per component.
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    this.provideReelsPlayerViewProvider =
        DoubleCheck.provider(
                ReelsPlayerViewModule_ProvideReelsPlayerViewFactory.create(
                    reelsPlayerViewModuleParam));
    // The executor and database providers must exist before the first disk data source, which
    // takes both.
    this.exposeThreadExecutorProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(
            applicationComponent);
    this.exposeAppDatabaseProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(
            applicationComponent);
    // Micro-series disk storage uses the executor and the database only.
    this.provideDiskMicroSeriesDataSourceProvider =
        DoubleCheck.provider(
                MicroSeriesModule_ProvideDiskMicroSeriesDataSourceFactory.create(
                    microSeriesModuleParam,
                    exposeThreadExecutorProvider,
                    exposeAppDatabaseProvider));
    // The Retrofit provider is created here, just before the first cloud data source that takes
    // it.
    this.exposeSolvatroServerRetrofitProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(
            applicationComponent);
    this.provideCloudMicroSeriesDataSourceProvider =
        DoubleCheck.provider(
                MicroSeriesModule_ProvideCloudMicroSeriesDataSourceFactory.create(
                    microSeriesModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk source first, cloud second, matching the implementation's constructor; both arguments
    // share one type, so a swap would still compile.
    this.microSeriesRepositroyImplProvider =
        MicroSeriesRepositroyImpl_Factory.create(
            provideDiskMicroSeriesDataSourceProvider, provideCloudMicroSeriesDataSourceProvider);
    // The module maps the implementation to the MicroSeriesRepository interface; five of the use
    // cases share this one memoized instance.
    this.provideMicroSeriesRepositoryProvider =
        DoubleCheck.provider(
                MicroSeriesModule_ProvideMicroSeriesRepositoryFactory.create(
                    microSeriesModuleParam, microSeriesRepositroyImplProvider));
    // The cloud user points source is set up before the preferences and Gson providers, which only
    // the disk sources need.
    this.provideCloudUserPointDataSourceProvider =
        DoubleCheck.provider(
                UserPointsModule_ProvideCloudUserPointDataSourceFactory.create(
                    userPointsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.exposeSharedPreferencesHelper2Provider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(
            applicationComponent);
    this.exposeGsonProvider =
        new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponent);
    // The disk user points source needs the executor, preferences helper and Gson, so all three
    // providers must already be assigned.
    this.provideDiskUserPointsDataSourceProvider =
        DoubleCheck.provider(
                UserPointsModule_ProvideDiskUserPointsDataSourceFactory.create(
                    userPointsModuleParam,
                    exposeThreadExecutorProvider,
                    exposeSharedPreferencesHelper2Provider,
                    exposeGsonProvider));
    // This factory takes cloud first and disk second; both arguments are UserPointsDataSource, so
    // a swap would compile silently and mix up local and remote reads.
    this.userPointsRepositoryImplProvider =
        UserPointsRepositoryImpl_Factory.create(
            provideCloudUserPointDataSourceProvider, provideDiskUserPointsDataSourceProvider);
    // The currencies use case reads from this repository.
    this.provideUserPointRepositoryProvider =
        DoubleCheck.provider(
                UserPointsModule_ProvideUserPointRepositoryFactory.create(
                    userPointsModuleParam, userPointsRepositoryImplProvider));
    // The disk user information source stores through the preferences helper and Gson, like the
    // points source.
    this.provideDiskUserInformationDataSourceProvider =
        DoubleCheck.provider(
                UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(
                    userInformationModuleParam,
                    exposeThreadExecutorProvider,
                    exposeSharedPreferencesHelper2Provider,
                    exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider =
        DoubleCheck.provider(
                UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(
                    userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    // Back to disk-then-cloud order for this repository.
    this.userInformationRepositoryImplProvider =
        UserInformationRepositoryImpl_Factory.create(
            provideDiskUserInformationDataSourceProvider,
            provideCloudUserInformationDataSourceProvider);
    // Shared by the get and update user information use cases, so both act on one repository
    // instance.
    this.provideUserInformationRepositoryProvider =
        DoubleCheck.provider(
                UserInformationModule_ProvideUserInformationRepositoryFactory.create(
                    userInformationModuleParam, userInformationRepositoryImplProvider));
    // The transaction disk source combines the database with Gson.
    this.provideDiskUserTransactionDataSourceProvider =
        DoubleCheck.provider(
                UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory.create(
                    userTransactionModuleParam,
                    exposeThreadExecutorProvider,
                    exposeAppDatabaseProvider,
                    exposeGsonProvider));
    this.provideCloudUserTransactionDataSourceProvider =
        DoubleCheck.provider(
                UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory.create(
                    userTransactionModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk source first, then cloud, as with most repositories here.
    this.userTransactionRepositoryImplProvider =
        UserTransactionRepositoryImpl_Factory.create(
            provideDiskUserTransactionDataSourceProvider,
            provideCloudUserTransactionDataSourceProvider);
    // Only the purchase use case reads this repository.
    this.provideUserTransactionRepositoryProvider =
        DoubleCheck.provider(
                UserTransactionModule_ProvideUserTransactionRepositoryFactory.create(
                    userTransactionModuleParam, userTransactionRepositoryImplProvider));
    // The IAP disk source uses the executor and the database.
    this.provideDiskIAPProductDataSourceProvider =
        DoubleCheck.provider(
                IAPProductModule_ProvideDiskIAPProductDataSourceFactory.create(
                    iAPProductModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudIAPProductDataSourceProvider =
        DoubleCheck.provider(
                IAPProductModule_ProvideCloudIAPProductDataSourceFactory.create(
                    iAPProductModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk-then-cloud order, matching the other paired repositories except user points.
    this.iAPProductRepositoryImplProvider =
        IAPProductRepositoryImpl_Factory.create(
            provideDiskIAPProductDataSourceProvider, provideCloudIAPProductDataSourceProvider);
    this.provideIAPProductRepositoryProvider =
        DoubleCheck.provider(
                IAPProductModule_ProvideIAPProductRepositoryFactory.create(
                    iAPProductModuleParam, iAPProductRepositoryImplProvider));
    // Needs every app-wide provider, so it cannot move above the preferences helper or Gson
    // assignments.
    this.provideDiskVideoDetailsSourceProvider =
        DoubleCheck.provider(
                VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory.create(
                    videoDetailsModuleParam,
                    exposeThreadExecutorProvider,
                    exposeAppDatabaseProvider,
                    exposeSharedPreferencesHelper2Provider,
                    exposeGsonProvider));
    this.provideCloudVideoDetailsSourceProvider =
        DoubleCheck.provider(
                VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory.create(
                    videoDetailsModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk-then-cloud order again.
    this.videoDetailsRepositoryImplProvider =
        VideoDetailsRepositoryImpl_Factory.create(
            provideDiskVideoDetailsSourceProvider, provideCloudVideoDetailsSourceProvider);
    // Feeds only the watch-record use case.
    this.providesVideoDetailsRepositoryImplProvider =
        DoubleCheck.provider(
                VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory.create(
                    videoDetailsModuleParam, videoDetailsRepositoryImplProvider));
    // Assigned last; nothing else in initialize depends on the ads providers.
    this.provideCloudAdsDataSourceProvider =
        DoubleCheck.provider(
                AdsModule_ProvideCloudAdsDataSourceFactory.create(
                    adsModuleParam, exposeSolvatroServerRetrofitProvider));
    // Takes a single argument because there is no disk ads source.
    this.adsRepositoryImplProvider =
        AdsRepositoryImpl_Factory.create(provideCloudAdsDataSourceProvider);
    this.provideAdsRepositoryProvider =
        DoubleCheck.provider(
                AdsModule_ProvideAdsRepositoryFactory.create(
                    adsModuleParam, adsRepositoryImplProvider));
  }

  /**
   * Repeated calls return the same memoized Activity.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Sets only the presenter; each call builds a new presenter and new use cases, while the view,
   * activity and repositories are shared with earlier calls through the memoized providers.
   */
  @Override
  public void inject(ReelsPlayerActivity activity) {
    injectReelsPlayerActivity(activity);
  }

  /**
   * Builds a new use case on every call: the executor and post-execution thread are fetched from
   * the parent at call time, and a null from either throws NullPointerException with the given
   * message; the repository comes from the memoized provider.
   */
  private GetPaginatedVideoInfoV3MicroFilmUseCase getGetPaginatedVideoInfoV3MicroFilmUseCase() {
    return new GetPaginatedVideoInfoV3MicroFilmUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideMicroSeriesRepositoryProvider.get());
  }

  /**
   * Uses the same micro-series repository instance as the paginated loader, so both read through
   * the same repository instance.
   */
  private GetVideoMicroFilmSourceUseCase getGetVideoMicroFilmSourceUseCase() {
    return new GetVideoMicroFilmSourceUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideMicroSeriesRepositoryProvider.get());
  }

  /**
   * Another reader of the shared micro-series repository.
   */
  private GetMicroSeriesEpisodeMappingUseCase getGetMicroSeriesEpisodeMappingUseCase() {
    return new GetMicroSeriesEpisodeMappingUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideMicroSeriesRepositoryProvider.get());
  }

  /**
   * Backed by the user points repository, so currencies come from that repository.
   */
  private GetUserCurrenciesUseCase getGetUserCurrenciesUseCase() {
    return new GetUserCurrenciesUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserPointRepositoryProvider.get());
  }

  /**
   * Unlocking goes through the micro-series repository, the same instance the episode loaders read
   * from.
   */
  private UnlockEpisodeUseCase getUnlockEpisodeUseCase() {
    return new UnlockEpisodeUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideMicroSeriesRepositoryProvider.get());
  }

  /**
   * The fifth use case on the shared micro-series repository.
   */
  private GetVideoInfoMicroSeriesUseCase getGetVideoInfoMicroSeriesUseCase() {
    return new GetVideoInfoMicroSeriesUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideMicroSeriesRepositoryProvider.get());
  }

  /**
   * Reads the user information repository that the update use case also writes through.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserInformationRepositoryProvider.get());
  }

  /**
   * The only consumer of the user transaction repository.
   */
  private PurchaseUseCase getPurchaseUseCase() {
    return new PurchaseUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserTransactionRepositoryProvider.get());
  }

  /**
   * Reads products through the IAP repository, built from its own disk and cloud sources.
   */
  private GetIAPProductUseCase getGetIAPProductUseCase() {
    return new GetIAPProductUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideIAPProductRepositoryProvider.get());
  }

  /**
   * Shares the user information repository with the getter use case.
   */
  private UpdateV3UserInformationUserCase getUpdateV3UserInformationUserCase() {
    return new UpdateV3UserInformationUserCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserInformationRepositoryProvider.get());
  }

  /**
   * The only consumer of the video details repository.
   */
  private PostUserWatchRecordUseCase getPostUserWatchRecordUseCase() {
    return new PostUserWatchRecordUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        providesVideoDetailsRepositoryImplProvider.get());
  }

  /**
   * Reads ads data through the ads repository, which has only a cloud source.
   */
  private GetAdsQuotaUseCase getGetAdsQuotaUseCase() {
    return new GetAdsQuotaUseCase(
        Preconditions.checkNotNull(
            applicationComponent.exposeThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.exposePostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        provideAdsRepositoryProvider.get());
  }

  /**
   * Arguments are evaluated left to right in the presenter's constructor order: the memoized view,
   * the image loading helper (null-checked at call time), then twelve newly built use cases; after
   * construction the listener setup is run before the presenter is returned.
   */
  private ReelsPlayerPresenter getReelsPlayerPresenter() {
    return injectReelsPlayerPresenter(
        ReelsPlayerPresenter_Factory.newInstance(
            provideReelsPlayerViewProvider.get(),
            Preconditions.checkNotNull(
                applicationComponent.exposeImageLoadingHelper(),
                "Cannot return null from a non-@Nullable component method"),
            getGetPaginatedVideoInfoV3MicroFilmUseCase(),
            getGetVideoMicroFilmSourceUseCase(),
            getGetMicroSeriesEpisodeMappingUseCase(),
            getGetUserCurrenciesUseCase(),
            getUnlockEpisodeUseCase(),
            getGetVideoInfoMicroSeriesUseCase(),
            getGetUserInformationUseCase(),
            getPurchaseUseCase(),
            getGetIAPProductUseCase(),
            getUpdateV3UserInformationUserCase(),
            getPostUserWatchRecordUseCase(),
            getGetAdsQuotaUseCase()));
  }

  /**
   * Calls the presenter's injected setup method after the constructor, so that method runs with
   * every constructor dependency already in place; the same instance is returned for chaining.
   */
  private ReelsPlayerPresenter injectReelsPlayerPresenter(ReelsPlayerPresenter instance) {
    ReelsPlayerPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  /**
   * The presenter is fully built and set up before it is assigned to the activity's field.
   */
  private ReelsPlayerActivity injectReelsPlayerActivity(ReelsPlayerActivity instance) {
    ReelsPlayerActivity_MembersInjector.injectMPresenter(instance, getReelsPlayerPresenter());
    return instance;
  }

  /**
   * Activity module, view module and parent component are required; the other six modules fall
   * back to new no-argument instances in build.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private VideoDetailsModule videoDetailsModule;

    private MicroSeriesModule microSeriesModule;

    private UserPointsModule userPointsModule;

    private UserInformationModule userInformationModule;

    private ReelsPlayerViewModule reelsPlayerViewModule;

    private UserTransactionModule userTransactionModule;

    private IAPProductModule iAPProductModule;

    private AdsModule adsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Required; a null argument throws immediately, and never calling this makes build throw.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; build supplies a default instance when this is not called.
     */
    public Builder videoDetailsModule(VideoDetailsModule videoDetailsModule) {
      this.videoDetailsModule = Preconditions.checkNotNull(videoDetailsModule);
      return this;
    }

    public Builder microSeriesModule(MicroSeriesModule microSeriesModule) {
      this.microSeriesModule = Preconditions.checkNotNull(microSeriesModule);
      return this;
    }

    public Builder userPointsModule(UserPointsModule userPointsModule) {
      this.userPointsModule = Preconditions.checkNotNull(userPointsModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    /**
     * Required, because the view comes from this module.
     */
    public Builder reelsPlayerViewModule(ReelsPlayerViewModule reelsPlayerViewModule) {
      this.reelsPlayerViewModule = Preconditions.checkNotNull(reelsPlayerViewModule);
      return this;
    }

    public Builder userTransactionModule(UserTransactionModule userTransactionModule) {
      this.userTransactionModule = Preconditions.checkNotNull(userTransactionModule);
      return this;
    }

    public Builder iAPProductModule(IAPProductModule iAPProductModule) {
      this.iAPProductModule = Preconditions.checkNotNull(iAPProductModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    /**
     * Required: every app-wide object the providers and use cases use comes from this parent
     * component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Calling build twice reuses the same module objects, including defaults made on the first
     * call, because they are stored back into the builder fields; only the component and its
     * memoized providers are new.
     */
    public ReelsPlayerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // field is null.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Defaults are written into the builder fields rather than locals, which is why later builds
      // reuse them.
      if (videoDetailsModule == null) {
        this.videoDetailsModule = new VideoDetailsModule();
      }
      if (microSeriesModule == null) {
        this.microSeriesModule = new MicroSeriesModule();
      }
      if (userPointsModule == null) {
        this.userPointsModule = new UserPointsModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      Preconditions.checkBuilderRequirement(reelsPlayerViewModule, ReelsPlayerViewModule.class);
      if (userTransactionModule == null) {
        this.userTransactionModule = new UserTransactionModule();
      }
      if (iAPProductModule == null) {
        this.iAPProductModule = new IAPProductModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      // Checked last, after all defaults are filled in, just before the component is created.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerReelsPlayerComponent(
          activityModule,
          videoDetailsModule,
          microSeriesModule,
          userPointsModule,
          userInformationModule,
          reelsPlayerViewModule,
          userTransactionModule,
          iAPProductModule,
          adsModule,
          applicationComponent);
    }
  }

  /**
   * Adapts exposeThreadExecutor to Provider without caching, so the parent component controls the
   * executor's lifetime.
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
      // A null from the parent throws NullPointerException with this message instead of reaching a
      // data source.
      return Preconditions.checkNotNull(
          applicationComponent.exposeThreadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for the database, null-checked on every get() and never cached.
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
   * Pass-through for the Retrofit instance used by every cloud data source.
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
   * Pass-through for the preferences helper used by the points, user information and video details
   * disk sources.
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
   * Pass-through for Gson, read by four of the six disk sources.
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
}
