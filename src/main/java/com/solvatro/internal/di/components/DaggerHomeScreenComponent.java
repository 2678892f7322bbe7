/*
 * Builds the home screen's object graph and hands MainActivity a fully assembled
 * HomeScreenPresenter. It takes a set of per-feature modules plus an outer ApplicationComponent
 * and wires them into Dagger providers. Application-wide objects such as the thread executor,
 * post-execution thread, database, preference helper, Gson, context, two Retrofit instances and
 * the image loading helper are read from the ApplicationComponent. Each feature gets a disk data
 * source, a cloud data source where one exists, and a repository, each cached once per component
 * instance by DoubleCheck. The Builder must be given the activity module, home screen module and
 * application component before build(), which runs initialize() once to wire the providers in
 * dependency order. After that, inject() builds a fresh presenter whose use cases all share the
 * cached repositories.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl_Factory;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl_Factory;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl_Factory;
import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl;
import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.film.download.AddDownloadVideoLocally;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.liked.GetMostLikedFilm;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.HasAnyDiskTrackerEvent;
import com.solvatro.domain.interactor.tracker.ReadTrackerEventFromDisk;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.GetLocalSyncUserActivity;
import com.solvatro.domain.interactor.user.activity.HasAnySyncUserActivity;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.user.feed.CountLocallyNotOpenUserFeed;
import com.solvatro.domain.interactor.user.feed.CountRemoteUnreadUserFeed;
import com.solvatro.domain.interactor.user.feed.GetUserActivityFeedUseCase;
import com.solvatro.domain.interactor.user.feed.IsLocalUserFeedListEmpty;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.domain.repository.FeaturedFilmRepository;
import com.solvatro.domain.repository.FilmDetailsRepository;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.domain.repository.QueuedFilmsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.domain.repository.TrackerEventRepository;
import com.solvatro.domain.repository.UserActivityFeedRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideFeaturedRepositoryFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory;
import com.solvatro.internal.di.modules.FilmDetailsModule_ProvideFilmDetailsRepositoryFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideLikedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory;
import com.solvatro.internal.di.modules.SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory;
import com.solvatro.internal.di.modules.TrackerEventModule;
import com.solvatro.internal.di.modules.TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory;
import com.solvatro.internal.di.modules.TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory;
import com.solvatro.internal.di.modules.TrackerEventModule_ProvideTrackerEventRepositoryFactory;
import com.solvatro.internal.di.modules.UserFeedModule;
import com.solvatro.internal.di.modules.UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory;
import com.solvatro.internal.di.modules.UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory;
import com.solvatro.internal.di.modules.UserFeedModule_ProvideUserActivityFeedRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.main.HomeScreenContract;
import com.solvatro.presentation.main.HomeScreenModule;
import com.solvatro.presentation.main.HomeScreenModule_ProvideHomeScreenContractViewFactory;
import com.solvatro.presentation.main.HomeScreenPresenter;
import com.solvatro.presentation.main.HomeScreenPresenter_Factory;
import com.solvatro.presentation.main.HomeScreenPresenter_MembersInjector;
import com.solvatro.presentation.main.MainActivity;
import com.solvatro.presentation.main.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every DoubleCheck cache below belongs to one instance of this class, so two components built
 * from the same ApplicationComponent keep separate caches. Objects fetched from the outer
 * component are fetched again each time a new consumer is built here.
 */
@SuppressWarnings("unchecked")
public final class DaggerHomeScreenComponent implements HomeScreenComponent {
  /**
   * Held so that the use-case getters and getHomeScreenPresenter can call the outer component
   * directly on every presenter build. Those calls bypass the adapter providers below;
   * initialize() uses the constructor parameter, not this field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Wrapped in DoubleCheck, so the first exposeActivity call stores whatever ActivityModule
   * produces, and every later call returns that same object.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Plain adapter with no cache of its own. It is passed to all ten disk data source factories, so
   * each disk source receives the executor once, when that source is first built.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  /**
   * Consumed by exactly four disk sources: shared preferences, synced user activity, featured
   * films and user information.
   */
  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  /**
   * Consumed by the disk sources for synced user activity, featured films, downloads and user
   * information. None of the cloud sources take it.
   */
  private Provider<Gson> exposeGsonProvider;

  /**
   * The only source behind SharedPreferenceRepositoryImpl. Unlike every other feature here,
   * preferences have no cloud counterpart.
   */
  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  /**
   * Passed to eight disk sources: synced activity, tracker events, user feed, liked, featured,
   * film details, queued and downloaded films. The shared-preference and user-information disk
   * sources do not take it.
   */
  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<SyncUserActivityDataSource> provideDiskSyncUserActionDataSourceProvider;

  /**
   * Feeds every cloud data source except the tracker-event one, which uses the separate tracker
   * Retrofit instance.
   */
  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<SyncUserActivityDataSource> provideCloudSyncUserActionDataSourceProvider;

  /**
   * Not cached: each get() builds a new SyncUserActivityRepositoryImpl from the two cached
   * sources. Its only reader is the cached module provider below, which calls it once, so in
   * practice one impl exists per component. The other RepositoryImpl provider fields follow the
   * same pattern.
   */
  private Provider<SyncUserActivityRepositoryImpl> syncUserActivityRepositoryImplProvider;

  /**
   * The repository that the three sync-activity use cases receive. Through DoubleCheck it is the
   * same object for every presenter this component builds.
   */
  private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

  /**
   * Used by exactly one consumer, the cloud tracker-event data source, keeping tracker traffic on
   * its own Retrofit instance.
   */
  private Provider<Retrofit> exposeSolvatroTrackerRetrofitProvider;

  private Provider<TrackerEventDataSource> provideDiskTrackerEventDataSourceProvider;

  private Provider<TrackerEventDataSource> provideCloudTrackerEventDataSourceProvider;

  private Provider<TrackerEventRepositoryImpl> trackerEventRepositoryImplProvider;

  private Provider<TrackerEventRepository> provideTrackerEventRepositoryProvider;

  private Provider<UserActivityFeedDataSource> provideDiskUserActivityFeedDataSourceProvider;

  private Provider<UserActivityFeedDataSource> provideCloudUserActivityFeedDataSourceProvider;

  private Provider<UserActivityFeedRepositoryImpl> userActivityFeedRepositoryImplProvider;

  private Provider<UserActivityFeedRepository> provideUserActivityFeedRepositoryProvider;

  /**
   * Cached, so every presenter this component builds receives the same View object that
   * HomeScreenModule produced first.
   */
  private Provider<HomeScreenContract.View> provideHomeScreenContractViewProvider;

  private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

  private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

  private Provider<FeaturedFilmDataSource> provideDiskFeaturedFilmDataSourceProvider;

  private Provider<FeaturedFilmDataSource> provideCloudFeaturedFilmDataSourceProvider;

  private Provider<FeaturedFilmRepositoryImpl> featuredFilmRepositoryImplProvider;

  private Provider<FeaturedFilmRepository> provideFeaturedRepositoryProvider;

  private Provider<FilmDetailsDataSource> provideDiskFilmDetailsDataSourceProvider;

  private Provider<FilmDetailsDataSource> provideCloudFilmDetailsDataSourceProvider;

  private Provider<FilmDetailsRepositoryImpl> filmDetailsRepositoryImplProvider;

  private Provider<FilmDetailsRepository> provideFilmDetailsRepositoryProvider;

  private Provider<QueuedFilmsDataSource> provideDiskQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsDataSource> provideCloudQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsRepositoryImpl> queuedFilmsRepositoryImplProvider;

  private Provider<QueuedFilmsRepository> provideQueuedFilmsRepositoryProvider;

  /**
   * Only the download disk data source takes the context; no other provider in initialize() reads
   * it.
   */
  private Provider<Context> exposeContextProvider;

  private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

  private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

  /**
   * Built from the preference disk source alone, since SharedPreferenceRepositoryImpl_Factory
   * takes a single provider.
   */
  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  /**
   * Private, so only Builder.build() reaches it, and only after the three required inputs have
   * been checked and the optional modules defaulted. Every argument is therefore non-null here.
   */
  private DaggerHomeScreenComponent(ActivityModule activityModuleParam,
      UserInformationModule userInformationModuleParam, LikedFilmsModule likedFilmsModuleParam,
      HomeScreenModule homeScreenModuleParam, FeaturedFilmModule featuredFilmModuleParam,
      SyncUserActivityModule syncUserActivityModuleParam,
      SharedPreferenceModule sharedPreferenceModuleParam,
      DownloadFilmsModule downloadFilmsModuleParam, TrackerEventModule trackerEventModuleParam,
      UserFeedModule userFeedModuleParam, QueuedFilmsModule queuedFilmsModuleParam,
      FilmDetailsModule filmDetailsModuleParam, ApplicationComponent applicationComponentParam) {
    // Must be stored here because the use-case getters read this field later, long after
    // initialize() has returned.
    this.applicationComponent = applicationComponentParam;
    // Creates providers only. No data source, repository or presenter is constructed until
    // something calls get() on a provider.
    initialize(activityModuleParam, userInformationModuleParam, likedFilmsModuleParam, homeScreenModuleParam, featuredFilmModuleParam, syncUserActivityModuleParam, sharedPreferenceModuleParam, downloadFilmsModuleParam, trackerEventModuleParam, userFeedModuleParam, queuedFilmsModuleParam, filmDetailsModuleParam, applicationComponentParam);
  }

  /**
   * Entry point for callers. The returned Builder starts with every module unset, and build()
   * enforces which ones are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it is given at the moment it is
   * created. Assigning a repository provider before its data-source providers would hand the
   * factory null references, and it would fail on its first get(). Any new provider must be
   * assigned after everything it depends on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final UserInformationModule userInformationModuleParam,
      final LikedFilmsModule likedFilmsModuleParam, final HomeScreenModule homeScreenModuleParam,
      final FeaturedFilmModule featuredFilmModuleParam,
      final SyncUserActivityModule syncUserActivityModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final DownloadFilmsModule downloadFilmsModuleParam,
      final TrackerEventModule trackerEventModuleParam,
      final UserFeedModule userFeedModuleParam,
      final QueuedFilmsModule queuedFilmsModuleParam,
      final FilmDetailsModule filmDetailsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the Activity a per-component singleton; the module method runs at most
    // once.
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
    // These three adapters forward to the outer component and are shared as inputs by many
    // factories below. They are created first so that those factories can capture them.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
    // Requires both the executor and the preference helper providers, so it must come after both
    // adapter lines above.
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    // Created only after the preference source because no earlier line needs it; every
    // database-backed disk source below depends on it.
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
    // Trace of the first repository request: provideSyncUserActionRepositoryProvider.get() calls
    // the module with the impl provider. That provider builds the impl from this disk source
    // (executor, database, preference helper, Gson) and the cloud source below (server Retrofit).
    // Later get() calls return the cached repository without touching either source.
    this.provideDiskSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    // Assigned before the first cloud source, because every cloud factory except the tracker one
    // captures this provider.
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
    // Cloud sources take only a Retrofit provider; none of them receive the executor or database.
    this.provideCloudSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeSolvatroServerRetrofitProvider));
    // The impl factory itself is left uncached; caching happens one step later, at the
    // module-level binding, which is what the use cases ask for.
    this.syncUserActivityRepositoryImplProvider = SyncUserActivityRepositoryImpl_Factory.create(provideDiskSyncUserActionDataSourceProvider, provideCloudSyncUserActionDataSourceProvider);
    // The module method receives the impl provider and returns the value bound to
    // SyncUserActivityRepository. DoubleCheck keeps that value for the component's lifetime.
    this.provideSyncUserActionRepositoryProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(syncUserActivityModuleParam, syncUserActivityRepositoryImplProvider));
    // Created here, just before its only consumer, the cloud tracker-event source.
    this.exposeSolvatroTrackerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(applicationComponentParam);
    // Tracker events on disk need only the executor and database, not the preference helper or
    // Gson.
    this.provideDiskTrackerEventDataSourceProvider = DoubleCheck.provider(TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory.create(trackerEventModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    // The only cloud factory that captures the tracker Retrofit instead of the server Retrofit.
    this.provideCloudTrackerEventDataSourceProvider = DoubleCheck.provider(TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory.create(trackerEventModuleParam, exposeSolvatroTrackerRetrofitProvider));
    // Combines the cached disk and cloud tracker sources; three use cases later share the
    // resulting repository.
    this.trackerEventRepositoryImplProvider = TrackerEventRepositoryImpl_Factory.create(provideDiskTrackerEventDataSourceProvider, provideCloudTrackerEventDataSourceProvider);
    this.provideTrackerEventRepositoryProvider = DoubleCheck.provider(TrackerEventModule_ProvideTrackerEventRepositoryFactory.create(trackerEventModuleParam, trackerEventRepositoryImplProvider));
    // The feed disk source uses the executor and database, like most database-backed sources.
    this.provideDiskUserActivityFeedDataSourceProvider = DoubleCheck.provider(UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory.create(userFeedModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudUserActivityFeedDataSourceProvider = DoubleCheck.provider(UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory.create(userFeedModuleParam, exposeSolvatroServerRetrofitProvider));
    // Four feed use cases share the repository built from this impl.
    this.userActivityFeedRepositoryImplProvider = UserActivityFeedRepositoryImpl_Factory.create(provideDiskUserActivityFeedDataSourceProvider, provideCloudUserActivityFeedDataSourceProvider);
    this.provideUserActivityFeedRepositoryProvider = DoubleCheck.provider(UserFeedModule_ProvideUserActivityFeedRepositoryFactory.create(userFeedModuleParam, userActivityFeedRepositoryImplProvider));
    // Needs only the home screen module, so its position in the sequence is free as long as it
    // precedes presenter creation.
    this.provideHomeScreenContractViewProvider = DoubleCheck.provider(HomeScreenModule_ProvideHomeScreenContractViewFactory.create(homeScreenModuleParam));
    // Liked-film chain: disk source from executor and database, cloud source from server Retrofit,
    // then impl and cached repository.
    this.provideDiskLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.likedFilmsRepositoryImplProvider = LikedFilmsRepositoryImpl_Factory.create(provideDiskLikedFilmsDataSourceProvider, provideCloudLikedFilmsDataSourceProvider);
    this.provideLikedFilmsRepositoryProvider = DoubleCheck.provider(LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(likedFilmsModuleParam, likedFilmsRepositoryImplProvider));
    // The featured-film disk source is the only one that takes all four of executor, preference
    // helper, Gson and database.
    this.provideDiskFeaturedFilmDataSourceProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory.create(featuredFilmModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider, exposeAppDatabaseProvider));
    this.provideCloudFeaturedFilmDataSourceProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory.create(featuredFilmModuleParam, exposeSolvatroServerRetrofitProvider));
    this.featuredFilmRepositoryImplProvider = FeaturedFilmRepositoryImpl_Factory.create(provideDiskFeaturedFilmDataSourceProvider, provideCloudFeaturedFilmDataSourceProvider);
    // Only GetFeaturedFilmUseCase receives this repository.
    this.provideFeaturedRepositoryProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideFeaturedRepositoryFactory.create(featuredFilmModuleParam, featuredFilmRepositoryImplProvider));
    // Film-details chain; its cached repository is shared by the video-details and video-source
    // use cases.
    this.provideDiskFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.filmDetailsRepositoryImplProvider = FilmDetailsRepositoryImpl_Factory.create(provideDiskFilmDetailsDataSourceProvider, provideCloudFilmDetailsDataSourceProvider);
    this.provideFilmDetailsRepositoryProvider = DoubleCheck.provider(FilmDetailsModule_ProvideFilmDetailsRepositoryFactory.create(filmDetailsModuleParam, filmDetailsRepositoryImplProvider));
    // Queued-film chain follows the same disk, cloud, impl and repository order as the others.
    this.provideDiskQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory.create(queuedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory.create(queuedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.queuedFilmsRepositoryImplProvider = QueuedFilmsRepositoryImpl_Factory.create(provideDiskQueuedFilmsDataSourceProvider, provideCloudQueuedFilmsDataSourceProvider);
    this.provideQueuedFilmsRepositoryProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory.create(queuedFilmsModuleParam, queuedFilmsRepositoryImplProvider));
    // Assigned just before the download disk source, its only consumer.
    this.exposeContextProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(applicationComponentParam);
    // The download disk source is the only one that takes the context, along with executor,
    // database and Gson.
    this.provideDiskDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(downloadFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeContextProvider, exposeGsonProvider));
    this.provideCloudDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(downloadFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.downloadFilmsRepositoryImplProvider = DownloadFilmsRepositoryImpl_Factory.create(provideDiskDownloadFilmsDataSourceProvider, provideCloudDownloadFilmsDataSourceProvider);
    // Three download use cases share this cached repository.
    this.provideDownloadFilmsRepositoryProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(downloadFilmsModuleParam, downloadFilmsRepositoryImplProvider));
    // Must follow the preference disk source, which was assigned near the top of initialize().
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    // All nine preference read and write use cases receive the object cached here.
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    // The user-information disk source uses executor, preference helper and Gson, but no database.
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
    // Last binding created; only GetUserInformationUseCase consumes it.
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
  }

  /**
   * Returns the cached Activity, so repeated calls give the same object without re-running
   * ActivityModule.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * The injection entry point for MainActivity; all work is delegated to the private helper below.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Runs after the constructor has received all dependencies, so the setup step sees a fully built
   * presenter. It takes no dependency besides the instance itself and returns that same instance
   * for chaining.
   */
  private HomeScreenPresenter injectHomeScreenPresenter(HomeScreenPresenter instance) {
    HomeScreenPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Each call constructs a brand-new presenter, with new use cases, and hands it to the activity.
   * Injecting twice therefore gives the activity a second presenter, backed by the same cached
   * repositories as the first.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, getHomeScreenPresenter());
    return instance;
  }

  /**
   * Pattern shared by every use-case getter: a new use case per call, built from the executor and
   * post-execution thread read straight from the outer component, plus a cached repository. If
   * either outer method returns null, checkNotNull throws a NullPointerException with the quoted
   * message.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    return new GetUserInformationUseCase( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserInformationRepositoryProvider.get());
  }

  /**
   * The liked-film repository is cached, so this use case and any later one would share it.
   */
  private GetMostLikedFilm getGetMostLikedFilm() {
    return new GetMostLikedFilm( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideLikedFilmsRepositoryProvider.get());
  }

  /**
   * Builds a new use case each call but reuses the single featured-film repository.
   */
  private GetFeaturedFilmUseCase getGetFeaturedFilmUseCase() {
    return new GetFeaturedFilmUseCase( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFeaturedRepositoryProvider.get());
  }

  /**
   * First of nine preference use cases; all nine take the same cached SharedPreferenceRepository.
   * For example, a write here and a later read through ReadBooleanSharedPref go through one
   * repository object.
   */
  private WriteBooleanSharedPref getWriteBooleanSharedPref() {
    return new WriteBooleanSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteIntegerSharedPref getWriteIntegerSharedPref() {
    return new WriteIntegerSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * Shares the preference repository with the read and write use cases, so it sees the same
   * underlying store.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private ReadStringSharedPref getReadStringSharedPref() {
    return new ReadStringSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private ReadBooleanSharedPref getReadBooleanSharedPref() {
    return new ReadBooleanSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private ReadIntegerSharedPref getReadIntegerSharedPref() {
    return new ReadIntegerSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private ReadLongSharedPref getReadLongSharedPref() {
    return new ReadLongSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteLongSharedPref getWriteLongSharedPref() {
    return new WriteLongSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  /**
   * First of three use cases on the sync-activity repository; the send and local-read use cases
   * further down use the same object.
   */
  private HasAnySyncUserActivity getHasAnySyncUserActivity() {
    return new HasAnySyncUserActivity( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSyncUserActionRepositoryProvider.get());
  }

  /**
   * First of three tracker-event use cases sharing one repository, which combines the disk tracker
   * source and the tracker-Retrofit cloud source.
   */
  private HasAnyDiskTrackerEvent getHasAnyDiskTrackerEvent() {
    return new HasAnyDiskTrackerEvent( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTrackerEventRepositoryProvider.get());
  }

  private ReadTrackerEventFromDisk getReadTrackerEventFromDisk() {
    return new ReadTrackerEventFromDisk( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTrackerEventRepositoryProvider.get());
  }

  /**
   * Shares the tracker repository with the two disk-reading use cases above; whatever that
   * repository does with the cloud source is reached through the tracker Retrofit.
   */
  private SendTrackerEventUseCase getSendTrackerEventUseCase() {
    return new SendTrackerEventUseCase( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTrackerEventRepositoryProvider.get());
  }

  /**
   * First of four feed use cases, all backed by one cached repository that joins the disk and
   * server-Retrofit sources.
   */
  private IsLocalUserFeedListEmpty getIsLocalUserFeedListEmpty() {
    return new IsLocalUserFeedListEmpty( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserActivityFeedRepositoryProvider.get());
  }

  /**
   * Uses the same repository as the local feed checks, so local and remote counts come through one
   * object.
   */
  private CountRemoteUnreadUserFeed getCountRemoteUnreadUserFeed() {
    return new CountRemoteUnreadUserFeed( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserActivityFeedRepositoryProvider.get());
  }

  private GetUserActivityFeedUseCase getGetUserActivityFeedUseCase() {
    return new GetUserActivityFeedUseCase( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserActivityFeedRepositoryProvider.get());
  }

  private CountLocallyNotOpenUserFeed getCountLocallyNotOpenUserFeed() {
    return new CountLocallyNotOpenUserFeed( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideUserActivityFeedRepositoryProvider.get());
  }

  /**
   * One of two film-details use cases; GetVideoAndSubtitleSource below receives the same
   * repository.
   */
  private GetVideoDetailsUseCase getGetVideoDetailsUseCase() {
    return new GetVideoDetailsUseCase( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmDetailsRepositoryProvider.get());
  }

  /**
   * The only queued-film use case; its repository is still cached, so later presenters reuse it.
   */
  private AddQueuedFilmLocally getAddQueuedFilmLocally() {
    return new AddQueuedFilmLocally( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideQueuedFilmsRepositoryProvider.get());
  }

  /**
   * First of three download use cases sharing one repository, whose disk side was built with the
   * context and Gson.
   */
  private AddDownloadVideoLocally getAddDownloadVideoLocally() {
    return new AddDownloadVideoLocally( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  /**
   * Shares the sync repository with the has-any and local-read use cases.
   */
  private SendUserActivityUseCase getSendUserActivityUseCase() {
    return new SendUserActivityUseCase( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSyncUserActionRepositoryProvider.get());
  }

  private GetLocalSyncUserActivity getGetLocalSyncUserActivity() {
    return new GetLocalSyncUserActivity( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSyncUserActionRepositoryProvider.get());
  }

  /**
   * The ninth preference use case, placed here to match its position in the presenter's
   * constructor argument list.
   */
  private WriteStringSharedPref getWriteStringSharedPref() {
    return new WriteStringSharedPref( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private GetVideoAndSubtitleSource getGetVideoAndSubtitleSource() {
    return new GetVideoAndSubtitleSource( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmDetailsRepositoryProvider.get());
  }

  /**
   * Shares the download repository with the add-video and update-source use cases.
   */
  private SaveDownloadTrackerInfo getSaveDownloadTrackerInfo() {
    return new SaveDownloadTrackerInfo( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  /**
   * Last use case in the presenter's argument list, after the other two download use cases.
   */
  private UpdateDownloadVideoSource getUpdateDownloadVideoSource() {
    return new UpdateDownloadVideoSource( Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so the 28 use cases are constructed in listed order,
   * then the cached View is fetched, then the image loading helper is null-checked. The order must
   * match HomeScreenPresenter's constructor. A null helper throws before the presenter is created,
   * and member injection runs only after construction succeeds.
   */
  private HomeScreenPresenter getHomeScreenPresenter() {
    return injectHomeScreenPresenter(HomeScreenPresenter_Factory.newInstance(getGetUserInformationUseCase(), getGetMostLikedFilm(), getGetFeaturedFilmUseCase(), getWriteBooleanSharedPref(), getWriteIntegerSharedPref(), getIsContainSharedPrefValue(), getReadStringSharedPref(), getReadBooleanSharedPref(), getReadIntegerSharedPref(), getReadLongSharedPref(), getWriteLongSharedPref(), getHasAnySyncUserActivity(), getHasAnyDiskTrackerEvent(), getReadTrackerEventFromDisk(), getSendTrackerEventUseCase(), getIsLocalUserFeedListEmpty(), getCountRemoteUnreadUserFeed(), getGetUserActivityFeedUseCase(), getCountLocallyNotOpenUserFeed(), getGetVideoDetailsUseCase(), getAddQueuedFilmLocally(), getAddDownloadVideoLocally(), getSendUserActivityUseCase(), getGetLocalSyncUserActivity(), getWriteStringSharedPref(), getGetVideoAndSubtitleSource(), getSaveDownloadTrackerInfo(), getUpdateDownloadVideoSource(), provideHomeScreenContractViewProvider.get(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Collects the modules and outer component, then validates them in build(). It is not
   * thread-safe and keeps no state beyond these fields.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null.
     */
    private ActivityModule activityModule;

    private UserInformationModule userInformationModule;

    private LikedFilmsModule likedFilmsModule;

    /**
     * Required alongside activityModule and applicationComponent; it is the only source of the
     * home screen View.
     */
    private HomeScreenModule homeScreenModule;

    private FeaturedFilmModule featuredFilmModule;

    /**
     * Optional, like the other feature modules; when unset, build() substitutes a no-argument
     * instance.
     */
    private SyncUserActivityModule syncUserActivityModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private DownloadFilmsModule downloadFilmsModule;

    private TrackerEventModule trackerEventModule;

    private UserFeedModule userFeedModule;

    private QueuedFilmsModule queuedFilmsModule;

    private FilmDetailsModule filmDetailsModule;

    /**
     * Required: every application-wide object is read from it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that instances come only from the static builder() method.
     */
    private Builder() {
    }

    /**
     * Each setter rejects null immediately with a NullPointerException, so a module cannot be
     * cleared once set. Calling a setter again simply overwrites the previous value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional module; if it is never set, a default instance is created in build().
     */
    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder likedFilmsModule(LikedFilmsModule likedFilmsModule) {
      this.likedFilmsModule = Preconditions.checkNotNull(likedFilmsModule);
      return this;
    }

    /**
     * Null is rejected here, so the required check in build() can fail only when this setter was
     * never called.
     */
    public Builder homeScreenModule(HomeScreenModule homeScreenModule) {
      this.homeScreenModule = Preconditions.checkNotNull(homeScreenModule);
      return this;
    }

    public Builder featuredFilmModule(FeaturedFilmModule featuredFilmModule) {
      this.featuredFilmModule = Preconditions.checkNotNull(featuredFilmModule);
      return this;
    }

    public Builder syncUserActivityModule(SyncUserActivityModule syncUserActivityModule) {
      this.syncUserActivityModule = Preconditions.checkNotNull(syncUserActivityModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder downloadFilmsModule(DownloadFilmsModule downloadFilmsModule) {
      this.downloadFilmsModule = Preconditions.checkNotNull(downloadFilmsModule);
      return this;
    }

    public Builder trackerEventModule(TrackerEventModule trackerEventModule) {
      this.trackerEventModule = Preconditions.checkNotNull(trackerEventModule);
      return this;
    }

    public Builder userFeedModule(UserFeedModule userFeedModule) {
      this.userFeedModule = Preconditions.checkNotNull(userFeedModule);
      return this;
    }

    public Builder queuedFilmsModule(QueuedFilmsModule queuedFilmsModule) {
      this.queuedFilmsModule = Preconditions.checkNotNull(queuedFilmsModule);
      return this;
    }

    public Builder filmDetailsModule(FilmDetailsModule filmDetailsModule) {
      this.filmDetailsModule = Preconditions.checkNotNull(filmDetailsModule);
      return this;
    }

    /**
     * Same null rule as the module setters; build() also refuses to proceed while this is unset.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Three inputs are mandatory and checked in field order, so the first missing one is reported.
     * The other ten are filled with default instances, which is why the constructor can assume all
     * thirteen arguments are non-null.
     */
    public HomeScreenComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when the
      // value is null.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default instance replaces a missing module, so callers only need to set modules whose
      // behaviour should differ from a no-argument one.
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (likedFilmsModule == null) {
        this.likedFilmsModule = new LikedFilmsModule();
      }
      // Checked in the middle of the defaulting sequence; if it fails, the modules defaulted so
      // far stay assigned on this Builder.
      Preconditions.checkBuilderRequirement(homeScreenModule, HomeScreenModule.class);
      if (featuredFilmModule == null) {
        this.featuredFilmModule = new FeaturedFilmModule();
      }
      if (syncUserActivityModule == null) {
        this.syncUserActivityModule = new SyncUserActivityModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (downloadFilmsModule == null) {
        this.downloadFilmsModule = new DownloadFilmsModule();
      }
      if (trackerEventModule == null) {
        this.trackerEventModule = new TrackerEventModule();
      }
      if (userFeedModule == null) {
        this.userFeedModule = new UserFeedModule();
      }
      if (queuedFilmsModule == null) {
        this.queuedFilmsModule = new QueuedFilmsModule();
      }
      if (filmDetailsModule == null) {
        this.filmDetailsModule = new FilmDetailsModule();
      }
      // Checked last, after all optional modules have been defaulted.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() call creates a separate component with its own provider caches, even from the
      // same Builder.
      return new DaggerHomeScreenComponent(activityModule, userInformationModule, likedFilmsModule, homeScreenModule, featuredFilmModule, syncUserActivityModule, sharedPreferenceModule, downloadFilmsModule, trackerEventModule, userFeedModule, queuedFilmsModule, filmDetailsModule, applicationComponent);
    }
  }

  /**
   * Adapter that forwards every get() to the outer component with no caching of its own. A null
   * result throws a NullPointerException with the quoted message instead of passing null on to a
   * factory. The other adapter classes below follow the same shape.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the outer component only; nothing is fetched until get() is called.
     */
    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      // Called once for each of the eight database-backed disk sources, when that source is first
      // built.
      return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter whose only consumer is the download disk data source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeContext implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeContext(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Fails fast with a NullPointerException if the outer component returns null.
      return Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter feeding Gson to four disk data sources; none of the cloud sources take it.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      // The null check runs on every call, since this adapter never stores the returned Gson.
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the preference helper, read by four disk sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      // Each call asks the outer component again; any reuse of the helper depends on that
      // component.
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter used by the ten disk data source factories. The use-case getters bypass it and call
   * the outer component directly.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Same null rule as the other adapters, applied on every call.
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter feeding the server Retrofit to every cloud data source except the tracker one.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Returns whatever the outer component exposes; there is no caching here, only a null check.
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter with a single consumer, the cloud tracker-event data source, which is kept apart from
   * the server Retrofit.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the outer component throws here, when the tracker cloud source is first built.
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroTrackerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
