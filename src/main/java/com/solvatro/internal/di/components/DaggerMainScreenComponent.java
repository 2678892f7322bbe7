/*
 * Assembles the object graph for the main screen by turning module objects and an
 * ApplicationComponent into providers, then building a MainScreenPresenter and handing it to a
 * MainActivity. Builder gathers the modules, and the constructor runs initialize, which wires each
 * feature as a disk data source plus a cloud data source feeding one repository. The use-case
 * getters then pair a cached repository with the executor and post-execution thread fetched from
 * the ApplicationComponent. The Activity, view, data sources and repositories are created once per
 * component and shared, while use cases and the presenter are new on every inject call.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl_Factory;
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
import com.solvatro.data.source.missions.UserMissionDataSource;
import com.solvatro.data.source.missions.UserMissionRepositoryImpl;
import com.solvatro.data.source.missions.UserMissionRepositoryImpl_Factory;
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
import com.solvatro.domain.interactor.auth.RecordDailyLogin;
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
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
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
import com.solvatro.domain.interactor.user.mission.GetUnClaimedMissionCount;
import com.solvatro.domain.interactor.user.mission.GetUserMissionUseCase;
import com.solvatro.domain.repository.AuthenticationRepository;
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
import com.solvatro.domain.repository.UserMissionRepositoy;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.main.MainActivity_MembersInjector;
import com.solvatro.features.main.MainScreenContract;
import com.solvatro.features.main.MainScreenModule;
import com.solvatro.features.main.MainScreenModule_ProvideHomeScreenContractViewFactory;
import com.solvatro.features.main.MainScreenPresenter;
import com.solvatro.features.main.MainScreenPresenter_Factory;
import com.solvatro.features.main.MainScreenPresenter_MembersInjector;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideAuthenticationRepositoryFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory;
import com.solvatro.internal.di.modules.AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory;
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
import com.solvatro.internal.di.modules.UserMissionModule;
import com.solvatro.internal.di.modules.UserMissionModule_ProvideCloudUserMissionDataSourceFactory;
import com.solvatro.internal.di.modules.UserMissionModule_ProvideDiskUserMissionDataSourceFactory;
import com.solvatro.internal.di.modules.UserMissionModule_ProvideUserMissionRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build, because the constructor is private. Every provider field
 * is assigned exactly once, inside initialize, which the constructor calls. So all of them are
 * populated before exposeActivity or inject can run, and none is reassigned afterwards.
 */
public final class DaggerMainScreenComponent implements MainScreenComponent {
    /**
     * Wrapped in DoubleCheck, so the ActivityModule factory runs on the first get() only and
     * exposeActivity returns that same Activity object on every later call for this component.
     */
    private Provider<Activity> providesActivityProvider;

    /**
     * Plain adapter that asks the ApplicationComponent for the executor on each get(). It is not
     * wrapped in DoubleCheck, so whether callers share one executor depends only on what the
     * ApplicationComponent returns.
     */
    private Provider<ThreadExecutor> exposeThreadExecutorProvider;

    /**
     * Unscoped adapter like the executor one; passed to the disk sources for user information,
     * authentication, featured films, shared preferences and synced user activity.
     */
    private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

    /**
     * Unscoped Gson adapter; consumed by the disk sources for user information, authentication,
     * featured films, synced activity, downloads and missions.
     */
    private Provider<Gson> exposeGsonProvider;

    /**
     * Disk-side user information source built from the executor, SharedPreferencesHelper2 and
     * Gson, cached so the repository reuses one instance.
     */
    private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

    /**
     * Retrofit for the main server. Every cloud data source in this component reads it except the
     * tracker one, which has its own Retrofit below.
     */
    private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

    /**
     * Cloud-side user information source built from the server Retrofit alone, cached per
     * component.
     */
    private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

    /**
     * Unscoped: each get() would build a new UserInformationRepositoryImpl from the disk and cloud
     * providers. Its only reader is the DoubleCheck-wrapped repository provider below, which calls
     * it once, so one impl exists per component.
     */
    private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

    /**
     * Interface-typed repository handed to GetUserInformationUseCase; cached, so repeated
     * presenter builds share it.
     */
    private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

    /**
     * Unscoped AppDatabase adapter; every disk source except user information and shared
     * preferences receives it.
     */
    private Provider<AppDatabase> exposeAppDatabaseProvider;

    /**
     * Disk liked-films source built from the executor and the database.
     */
    private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

    private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

    /**
     * Same unscoped impl pattern as the user information one: read only by the cached repository
     * provider that follows.
     */
    private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

    /**
     * Cached liked-films repository, the one GetMostLikedFilm receives.
     */
    private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

    /**
     * Disk authentication source; it takes the widest set of inputs in this component: executor,
     * database, SharedPreferencesHelper2 and Gson.
     */
    private Provider<AuthenticationDataSource> provideDiskAuthenticationDataSourceProvider;

    private Provider<AuthenticationDataSource> provideCloudAuthenticationDataSourceProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    /**
     * Cached authentication repository used by RecordDailyLogin.
     */
    private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

    /**
     * Disk featured-film source built from the executor, SharedPreferencesHelper2, Gson and the
     * database.
     */
    private Provider<FeaturedFilmDataSource> provideDiskFeaturedFilmDataSourceProvider;

    private Provider<FeaturedFilmDataSource> provideCloudFeaturedFilmDataSourceProvider;

    private Provider<FeaturedFilmRepositoryImpl> featuredFilmRepositoryImplProvider;

    /**
     * Cached featured-film repository passed to GetFeaturedFilmUseCase.
     */
    private Provider<FeaturedFilmRepository> provideFeaturedRepositoryProvider;

    /**
     * The shared-preference feature has only a disk source, built from the executor and
     * SharedPreferencesHelper2; there is no cloud counterpart.
     */
    private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

    /**
     * Built from the single disk source, unlike the other repository impls which take a disk and a
     * cloud source.
     */
    private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

    /**
     * One cached repository behind every shared-preference read, write, contains and remove use
     * case, so they all act on the same repository object.
     */
    private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

    /**
     * Disk source for synced user activity, built from the executor, database,
     * SharedPreferencesHelper2 and Gson.
     */
    private Provider<SyncUserActivityDataSource> provideDiskSyncUserActionDataSourceProvider;

    private Provider<SyncUserActivityDataSource> provideCloudSyncUserActionDataSourceProvider;

    private Provider<SyncUserActivityRepositoryImpl> syncUserActivityRepositoryImplProvider;

    /**
     * Cached repository shared by HasAnySyncUserActivity, SendUserActivityUseCase and
     * GetLocalSyncUserActivity.
     */
    private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

    /**
     * Disk tracker-event source built from the executor and the database.
     */
    private Provider<TrackerEventDataSource> provideDiskTrackerEventDataSourceProvider;

    /**
     * Second Retrofit, used solely by the cloud tracker-event source; the rest of the cloud
     * sources use the server Retrofit.
     */
    private Provider<Retrofit> exposeSolvatroTrackerRetrofitProvider;

    private Provider<TrackerEventDataSource> provideCloudTrackerEventDataSourceProvider;

    private Provider<TrackerEventRepositoryImpl> trackerEventRepositoryImplProvider;

    /**
     * Cached repository shared by HasAnyDiskTrackerEvent, ReadTrackerEventFromDisk and
     * SendTrackerEventUseCase.
     */
    private Provider<TrackerEventRepository> provideTrackerEventRepositoryProvider;

    /**
     * Disk activity-feed source built from the executor and the database.
     */
    private Provider<UserActivityFeedDataSource> provideDiskUserActivityFeedDataSourceProvider;

    private Provider<UserActivityFeedDataSource> provideCloudUserActivityFeedDataSourceProvider;

    private Provider<UserActivityFeedRepositoryImpl> userActivityFeedRepositoryImplProvider;

    /**
     * Cached repository shared by the four feed use cases: emptiness check, remote unread count,
     * feed fetch and local not-opened count.
     */
    private Provider<UserActivityFeedRepository> provideUserActivityFeedRepositoryProvider;

    /**
     * Disk film-details source built from the executor and the database.
     */
    private Provider<FilmDetailsDataSource> provideDiskFilmDetailsDataSourceProvider;

    private Provider<FilmDetailsDataSource> provideCloudFilmDetailsDataSourceProvider;

    private Provider<FilmDetailsRepositoryImpl> filmDetailsRepositoryImplProvider;

    /**
     * Cached repository shared by GetVideoDetailsUseCase and GetVideoAndSubtitleSource.
     */
    private Provider<FilmDetailsRepository> provideFilmDetailsRepositoryProvider;

    /**
     * Disk queued-films source built from the executor and the database.
     */
    private Provider<QueuedFilmsDataSource> provideDiskQueuedFilmsDataSourceProvider;

    private Provider<QueuedFilmsDataSource> provideCloudQueuedFilmsDataSourceProvider;

    private Provider<QueuedFilmsRepositoryImpl> queuedFilmsRepositoryImplProvider;

    /**
     * Cached repository used by AddQueuedFilmLocally.
     */
    private Provider<QueuedFilmsRepository> provideQueuedFilmsRepositoryProvider;

    /**
     * Unscoped Context adapter; the download disk source is its only consumer in this component.
     */
    private Provider<Context> exposeContextProvider;

    /**
     * Disk download source built from the executor, database, Context and Gson.
     */
    private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

    private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

    private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

    /**
     * Cached repository shared by AddDownloadVideoLocally, SaveDownloadTrackerInfo and
     * UpdateDownloadVideoSource.
     */
    private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

    /**
     * Mission sources are declared and created cloud first, then disk, the reverse of every other
     * feature here.
     */
    private Provider<UserMissionDataSource> provideCloudUserMissionDataSourceProvider;

    private Provider<UserMissionDataSource> provideDiskUserMissionDataSourceProvider;

    private Provider<UserMissionRepositoryImpl> userMissionRepositoryImplProvider;

    /**
     * Cached mission repository shared by GetUserMissionUseCase and GetUnClaimedMissionCount.
     */
    private Provider<UserMissionRepositoy> provideUserMissionRepositoryProvider;

    /**
     * Cached view built from MainScreenModule alone; every presenter built by this component
     * receives this same view object.
     */
    private Provider<MainScreenContract.View> provideHomeScreenContractViewProvider;

    /**
     * Held for the use-case getters and getMainScreenPresenter, which call it directly for the
     * executor, the post-execution thread and the image loading helper instead of going through
     * the adapter providers.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Takes the modules in a fixed positional order that build() must follow exactly.
     */
    private DaggerMainScreenComponent(ActivityModule activityModuleParam, UserInformationModule userInformationModuleParam, LikedFilmsModule likedFilmsModuleParam, MainScreenModule mainScreenModuleParam, FeaturedFilmModule featuredFilmModuleParam, SyncUserActivityModule syncUserActivityModuleParam, SharedPreferenceModule sharedPreferenceModuleParam, DownloadFilmsModule downloadFilmsModuleParam, TrackerEventModule trackerEventModuleParam, UserFeedModule userFeedModuleParam, QueuedFilmsModule queuedFilmsModuleParam, FilmDetailsModule filmDetailsModuleParam, AuthenticationModule authenticationModuleParam, UserMissionModule userMissionModuleParam, ApplicationComponent applicationComponentParam) {
        // Stored before initialize runs; initialize works from the parameter, but the getters read
        // this field later.
        this.applicationComponent = applicationComponentParam;
        initialize(activityModuleParam, userInformationModuleParam, likedFilmsModuleParam, mainScreenModuleParam, featuredFilmModuleParam, syncUserActivityModuleParam, sharedPreferenceModuleParam, downloadFilmsModuleParam, trackerEventModuleParam, userFeedModuleParam, queuedFilmsModuleParam, filmDetailsModuleParam, authenticationModuleParam, userMissionModuleParam, applicationComponentParam);
    }

    /**
     * Entry point for creating a component; the Builder constructor is private, so this is the
     * only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each use-case getter has this shape: a new use case from the executor, the post-execution
     * thread and one cached repository. Each checkNotNull throws NullPointerException with the
     * given message if the ApplicationComponent returns null, so a broken application graph fails
     * while the presenter is being built.
     */
    private GetUserInformationUseCase getGetUserInformationUseCase
    () {
        // Arguments are evaluated left to right: the executor is fetched and checked first, then
        // the post-execution thread, then the cached repository, whose first get() builds the disk
        // source, the cloud source and the impl.
        return new GetUserInformationUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserInformationRepositoryProvider.get());
    }

    /**
     * Backed by the liked-films repository; the first call builds that repository and its two
     * sources, later calls reuse them.
     */
    private GetMostLikedFilm getGetMostLikedFilm(){
        return new GetMostLikedFilm(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideLikedFilmsRepositoryProvider.get());
    }

    /**
     * Backed by the authentication repository.
     */
    private RecordDailyLogin getRecordDailyLogin(){
        return new RecordDailyLogin(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideAuthenticationRepositoryProvider.get());
    }

    /**
     * Backed by the featured-film repository.
     */
    private GetFeaturedFilmUseCase getGetFeaturedFilmUseCase(){
        return new GetFeaturedFilmUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideFeaturedRepositoryProvider.get());
    }

    /**
     * First of the shared-preference getters. All of them pass
     * provideSharedPreferenceRepositoryProvider, so reads and writes of any type go through one
     * repository object.
     */
    private WriteBooleanSharedPref getWriteBooleanSharedPref(){
        return new WriteBooleanSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Same pattern as the boolean writer; only the use-case class differs.
     */
    private WriteIntegerSharedPref getWriteIntegerSharedPref(){
        return new WriteIntegerSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Presence check built against the same shared-preference repository as the readers and
     * writers.
     */
    private IsContainSharedPrefValue getIsContainSharedPrefValue(){
        return new IsContainSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * String reader. The boolean, integer and long readers that follow are built the same way
     * against the same repository.
     */
    private ReadStringSharedPref getReadStringSharedPref(){
        return new ReadStringSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    private ReadBooleanSharedPref getReadBooleanSharedPref(){
        return new ReadBooleanSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    private ReadIntegerSharedPref getReadIntegerSharedPref(){
        return new ReadIntegerSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    private ReadLongSharedPref getReadLongSharedPref(){
        return new ReadLongSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Long writer; placed after the readers in the presenter's argument order as well.
     */
    private WriteLongSharedPref getWriteLongSharedPref(){
        return new WriteLongSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Backed by the synced-activity repository, the same instance used by SendUserActivityUseCase
     * and GetLocalSyncUserActivity.
     */
    private HasAnySyncUserActivity getHasAnySyncUserActivity(){
        return new HasAnySyncUserActivity(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSyncUserActionRepositoryProvider.get());
    }

    /**
     * First of three tracker-event use cases; all three share the repository whose cloud side
     * talks through the tracker Retrofit.
     */
    private HasAnyDiskTrackerEvent getHasAnyDiskTrackerEvent(){
        return new HasAnyDiskTrackerEvent(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideTrackerEventRepositoryProvider.get());
    }

    /**
     * Reads stored tracker events through the same repository as the disk check above.
     */
    private ReadTrackerEventFromDisk getReadTrackerEventFromDisk(){
        return new ReadTrackerEventFromDisk(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideTrackerEventRepositoryProvider.get());
    }

    /**
     * Sending goes through the same repository, so the disk and cloud tracker sources seen by
     * these three use cases are the same objects.
     */
    private SendTrackerEventUseCase getSendTrackerEventUseCase(){
        return new SendTrackerEventUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideTrackerEventRepositoryProvider.get());
    }

    /**
     * First of four feed use cases, all built on provideUserActivityFeedRepositoryProvider.
     */
    private IsLocalUserFeedListEmpty getIsLocalUserFeedListEmpty(){
        return new IsLocalUserFeedListEmpty(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserActivityFeedRepositoryProvider.get());
    }

    /**
     * Remote unread count; same feed repository as the local emptiness check.
     */
    private CountRemoteUnreadUserFeed getCountRemoteUnreadUserFeed(){
        return new CountRemoteUnreadUserFeed(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserActivityFeedRepositoryProvider.get());
    }

    /**
     * Feed fetch; same feed repository.
     */
    private GetUserActivityFeedUseCase getGetUserActivityFeedUseCase(){
        return new GetUserActivityFeedUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserActivityFeedRepositoryProvider.get());
    }

    /**
     * Local not-opened count; same feed repository.
     */
    private CountLocallyNotOpenUserFeed getCountLocallyNotOpenUserFeed(){
        return new CountLocallyNotOpenUserFeed(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserActivityFeedRepositoryProvider.get());
    }

    /**
     * Backed by the film-details repository, shared with GetVideoAndSubtitleSource further down.
     */
    private GetVideoDetailsUseCase getGetVideoDetailsUseCase(){
        return new GetVideoDetailsUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideFilmDetailsRepositoryProvider.get());
    }

    /**
     * Backed by the queued-films repository, its only use case in this component.
     */
    private AddQueuedFilmLocally getAddQueuedFilmLocally(){
        return new AddQueuedFilmLocally(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideQueuedFilmsRepositoryProvider.get());
    }

    /**
     * First of three download use cases; SaveDownloadTrackerInfo and UpdateDownloadVideoSource use
     * the same repository.
     */
    private AddDownloadVideoLocally getAddDownloadVideoLocally(){
        return new AddDownloadVideoLocally(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideDownloadFilmsRepositoryProvider.get());
    }

    /**
     * Backed by the synced-activity repository shared with HasAnySyncUserActivity.
     */
    private SendUserActivityUseCase getSendUserActivityUseCase(){
        return new SendUserActivityUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSyncUserActionRepositoryProvider.get());
    }

    /**
     * Also on the synced-activity repository, so locally stored activity and sending share one
     * repository object.
     */
    private GetLocalSyncUserActivity getGetLocalSyncUserActivity(){
        return new GetLocalSyncUserActivity(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSyncUserActionRepositoryProvider.get());
    }

    /**
     * Declared apart from the other shared-preference getters but built the same way against the
     * same cached repository.
     */
    private WriteStringSharedPref getWriteStringSharedPref(){
        return new WriteStringSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Shares the film-details repository with GetVideoDetailsUseCase.
     */
    private GetVideoAndSubtitleSource getGetVideoAndSubtitleSource(){
        return new GetVideoAndSubtitleSource(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideFilmDetailsRepositoryProvider.get());
    }

    /**
     * Shares the download repository with AddDownloadVideoLocally.
     */
    private SaveDownloadTrackerInfo getSaveDownloadTrackerInfo(){
        return new SaveDownloadTrackerInfo(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideDownloadFilmsRepositoryProvider.get());
    }

    /**
     * Shares the download repository with the other two download use cases.
     */
    private UpdateDownloadVideoSource getUpdateDownloadVideoSource(){
        return new UpdateDownloadVideoSource(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideDownloadFilmsRepositoryProvider.get());
    }

    /**
     * Removal goes through the same shared-preference repository as every read and write.
     */
    private RemoveSharedPrefValue getRemoveSharedPrefValue(){
        return new RemoveSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Backed by the mission repository, whose impl receives the cloud source before the disk
     * source.
     */
    private GetUserMissionUseCase getGetUserMissionUseCase(){
        return new GetUserMissionUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserMissionRepositoryProvider.get());
    }

    /**
     * Shares the mission repository with GetUserMissionUseCase.
     */
    private GetUnClaimedMissionCount getGetUnClaimedMissionCount(){
        return new GetUnClaimedMissionCount(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),provideUserMissionRepositoryProvider.get());
    }

    /**
     * Builds a presenter from a fresh instance of each of the 32 use cases, the cached view and
     * the image loading helper, then runs member injection on it. Two calls yield two presenters
     * with distinct use cases but the same repositories, data sources and view.
     */
    private MainScreenPresenter getMainScreenPresenter(){
        // Arguments are positional and follow the presenter constructor through
        // MainScreenPresenter_Factory.newInstance. Since they are evaluated left to right, all use
        // cases and the view exist before exposeImageLoadingHelper is read; a null there throws
        // after they were created.
        return injectMainScreenPresenter(MainScreenPresenter_Factory.newInstance(getGetUserInformationUseCase(),getGetMostLikedFilm(),getRecordDailyLogin(),getGetFeaturedFilmUseCase(),getWriteBooleanSharedPref(),getWriteIntegerSharedPref(),getIsContainSharedPrefValue(),getReadStringSharedPref(),getReadBooleanSharedPref(),getReadIntegerSharedPref(),getReadLongSharedPref(),getWriteLongSharedPref(),getHasAnySyncUserActivity(),getHasAnyDiskTrackerEvent(),getReadTrackerEventFromDisk(),getSendTrackerEventUseCase(),getIsLocalUserFeedListEmpty(),getCountRemoteUnreadUserFeed(),getGetUserActivityFeedUseCase(),getCountLocallyNotOpenUserFeed(),getGetVideoDetailsUseCase(),getAddQueuedFilmLocally(),getAddDownloadVideoLocally(),getSendUserActivityUseCase(),getGetLocalSyncUserActivity(),getWriteStringSharedPref(),getGetVideoAndSubtitleSource(),getSaveDownloadTrackerInfo(),getUpdateDownloadVideoSource(),getRemoveSharedPrefValue(),getGetUserMissionUseCase(),getGetUnClaimedMissionCount(),provideHomeScreenContractViewProvider.get(), Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Assigns every provider field in dependency order. Each create call receives the current
     * value of the fields it names, so a field must be assigned before any line that passes it; a
     * later assignment would hand that factory a null. No data source, repository or view is built
     * here, because DoubleCheck defers construction to the first get().
     */
    private void initialize(final ActivityModule activityModuleParam, final UserInformationModule userInformationModuleParam, final LikedFilmsModule likedFilmsModuleParam, final MainScreenModule mainScreenModuleParam, final FeaturedFilmModule featuredFilmModuleParam, final SyncUserActivityModule syncUserActivityModuleParam, final SharedPreferenceModule sharedPreferenceModuleParam, final DownloadFilmsModule downloadFilmsModuleParam, final TrackerEventModule trackerEventModuleParam, final UserFeedModule userFeedModuleParam, final QueuedFilmsModule queuedFilmsModuleParam, final FilmDetailsModule filmDetailsModuleParam, final AuthenticationModule authenticationModuleParam, final UserMissionModule userMissionModuleParam, final ApplicationComponent applicationComponentParam) {
        // Cached Activity provider from the ActivityModule the builder required.
        this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(activityModuleParam));
        // These adapter providers are small objects that forward to applicationComponentParam on
        // every get(); they hold no value of their own.
        this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponentParam);
        this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponentParam);
        this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponentParam);
        // Depends on the three adapters assigned just above, which is why they come first.
        this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(userInformationModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        // Assigned immediately before its first reader on the next line.
        this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponentParam);
        this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(userInformationModuleParam, exposeSolvatroServerRetrofitProvider));
        // Unscoped impl provider; only the cached repository provider on the next line reads it.
        this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
        this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(userInformationModuleParam, userInformationRepositoryImplProvider));
        // Database adapter assigned here because the liked-films disk source below is its first
        // reader.
        this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponentParam);
        this.provideDiskLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
        this.provideCloudLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
        // Disk source first, cloud source second, the argument order used by every two-source impl
        // except the mission one.
        this.likedFilmsRepositoryImplProvider = LikedFilmsRepositoryImpl_Factory.create(provideDiskLikedFilmsDataSourceProvider, provideCloudLikedFilmsDataSourceProvider);
        this.provideLikedFilmsRepositoryProvider = DoubleCheck.provider(LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(likedFilmsModuleParam, likedFilmsRepositoryImplProvider));
        // Authentication disk source takes four inputs: executor, database,
        // SharedPreferencesHelper2 and Gson.
        this.provideDiskAuthenticationDataSourceProvider = DoubleCheck.provider(AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory.create(authenticationModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        this.provideCloudAuthenticationDataSourceProvider = DoubleCheck.provider(AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory.create(authenticationModuleParam, exposeSolvatroServerRetrofitProvider));
        this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(provideDiskAuthenticationDataSourceProvider, provideCloudAuthenticationDataSourceProvider);
        this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationRepositoryFactory.create(authenticationModuleParam, authenticationRepositoryImplProvider));
        // Featured-film disk source takes executor, SharedPreferencesHelper2, Gson and database,
        // in that order.
        this.provideDiskFeaturedFilmDataSourceProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory.create(featuredFilmModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider, exposeAppDatabaseProvider));
        this.provideCloudFeaturedFilmDataSourceProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory.create(featuredFilmModuleParam, exposeSolvatroServerRetrofitProvider));
        this.featuredFilmRepositoryImplProvider = FeaturedFilmRepositoryImpl_Factory.create(provideDiskFeaturedFilmDataSourceProvider, provideCloudFeaturedFilmDataSourceProvider);
        this.provideFeaturedRepositoryProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideFeaturedRepositoryFactory.create(featuredFilmModuleParam, featuredFilmRepositoryImplProvider));
        // Only a disk source exists for shared preferences, so no cloud provider is created for
        // this feature.
        this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
        // Single-argument impl factory, fed the disk source alone.
        this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
        this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
        // Synced-activity disk source uses the same four inputs as the authentication one, in the
        // same order.
        this.provideDiskSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
        this.provideCloudSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeSolvatroServerRetrofitProvider));
        this.syncUserActivityRepositoryImplProvider = SyncUserActivityRepositoryImpl_Factory.create(provideDiskSyncUserActionDataSourceProvider, provideCloudSyncUserActionDataSourceProvider);
        this.provideSyncUserActionRepositoryProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(syncUserActivityModuleParam, syncUserActivityRepositoryImplProvider));
        // Tracker disk source takes only the executor and the database.
        this.provideDiskTrackerEventDataSourceProvider = DoubleCheck.provider(TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory.create(trackerEventModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
        // Tracker Retrofit adapter, assigned just before the tracker cloud source that reads it.
        this.exposeSolvatroTrackerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(applicationComponentParam);
        // Uses the tracker Retrofit rather than the server one.
        this.provideCloudTrackerEventDataSourceProvider = DoubleCheck.provider(TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory.create(trackerEventModuleParam, exposeSolvatroTrackerRetrofitProvider));
        this.trackerEventRepositoryImplProvider = TrackerEventRepositoryImpl_Factory.create(provideDiskTrackerEventDataSourceProvider, provideCloudTrackerEventDataSourceProvider);
        this.provideTrackerEventRepositoryProvider = DoubleCheck.provider(TrackerEventModule_ProvideTrackerEventRepositoryFactory.create(trackerEventModuleParam, trackerEventRepositoryImplProvider));
        // Feed sources follow the common disk-then-cloud pattern.
        this.provideDiskUserActivityFeedDataSourceProvider = DoubleCheck.provider(UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory.create(userFeedModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
        this.provideCloudUserActivityFeedDataSourceProvider = DoubleCheck.provider(UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory.create(userFeedModuleParam, exposeSolvatroServerRetrofitProvider));
        this.userActivityFeedRepositoryImplProvider = UserActivityFeedRepositoryImpl_Factory.create(provideDiskUserActivityFeedDataSourceProvider, provideCloudUserActivityFeedDataSourceProvider);
        this.provideUserActivityFeedRepositoryProvider = DoubleCheck.provider(UserFeedModule_ProvideUserActivityFeedRepositoryFactory.create(userFeedModuleParam, userActivityFeedRepositoryImplProvider));
        // Film-details sources follow the common disk-then-cloud pattern.
        this.provideDiskFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
        this.provideCloudFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeSolvatroServerRetrofitProvider));
        this.filmDetailsRepositoryImplProvider = FilmDetailsRepositoryImpl_Factory.create(provideDiskFilmDetailsDataSourceProvider, provideCloudFilmDetailsDataSourceProvider);
        this.provideFilmDetailsRepositoryProvider = DoubleCheck.provider(FilmDetailsModule_ProvideFilmDetailsRepositoryFactory.create(filmDetailsModuleParam, filmDetailsRepositoryImplProvider));
        // Queued-films sources follow the common disk-then-cloud pattern.
        this.provideDiskQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory.create(queuedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
        this.provideCloudQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory.create(queuedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
        this.queuedFilmsRepositoryImplProvider = QueuedFilmsRepositoryImpl_Factory.create(provideDiskQueuedFilmsDataSourceProvider, provideCloudQueuedFilmsDataSourceProvider);
        this.provideQueuedFilmsRepositoryProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory.create(queuedFilmsModuleParam, queuedFilmsRepositoryImplProvider));
        // Context adapter assigned just before its single reader, the download disk source.
        this.exposeContextProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(applicationComponentParam);
        // Download disk source takes executor, database, Context and Gson.
        this.provideDiskDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(downloadFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeContextProvider, exposeGsonProvider));
        this.provideCloudDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(downloadFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
        this.downloadFilmsRepositoryImplProvider = DownloadFilmsRepositoryImpl_Factory.create(provideDiskDownloadFilmsDataSourceProvider, provideCloudDownloadFilmsDataSourceProvider);
        this.provideDownloadFilmsRepositoryProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(downloadFilmsModuleParam, downloadFilmsRepositoryImplProvider));
        // Mission cloud source is created before the disk one; both must exist before the impl
        // line below reads them.
        this.provideCloudUserMissionDataSourceProvider = DoubleCheck.provider(UserMissionModule_ProvideCloudUserMissionDataSourceFactory.create(userMissionModuleParam, exposeSolvatroServerRetrofitProvider));
        // Mission disk source takes executor, database and Gson.
        this.provideDiskUserMissionDataSourceProvider = DoubleCheck.provider(UserMissionModule_ProvideDiskUserMissionDataSourceFactory.create(userMissionModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeGsonProvider));
        // Cloud provider first, disk provider second, reversed compared with the other impl
        // factories; this order has to stay aligned with the parameters of
        // UserMissionRepositoryImpl_Factory.create.
        this.userMissionRepositoryImplProvider = UserMissionRepositoryImpl_Factory.create(provideCloudUserMissionDataSourceProvider, provideDiskUserMissionDataSourceProvider);
        this.provideUserMissionRepositoryProvider = DoubleCheck.provider(UserMissionModule_ProvideUserMissionRepositoryFactory.create(userMissionModuleParam, userMissionRepositoryImplProvider));
        // View provider comes only from MainScreenModule; it is cached so every presenter from
        // this component gets the same view.
        this.provideHomeScreenContractViewProvider = DoubleCheck.provider(MainScreenModule_ProvideHomeScreenContractViewFactory.create(mainScreenModuleParam));
    }

    /**
     * Returns the cached Activity; the first call triggers the ActivityModule factory, later calls
     * return that same object.
     */
    @Override
    public Activity exposeActivity() {
        return this.providesActivityProvider.get();
    }

    /**
     * Each call builds a whole new presenter and assigns it to the activity, so injecting the same
     * activity twice replaces the first presenter while the repositories behind both stay shared.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }


    /**
     * Runs after the constructor, so the setupListeners step sees a presenter whose constructor
     * arguments are all set; returning the same object lets getMainScreenPresenter chain the call.
     */
    private MainScreenPresenter injectMainScreenPresenter(MainScreenPresenter mainScreenPresenter) {
        MainScreenPresenter_MembersInjector.injectSetupListeners(mainScreenPresenter);
        return mainScreenPresenter;
    }

    /**
     * Builds the presenter first, then stores it in the activity's mPresenter member through
     * MainActivity_MembersInjector.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
        MainActivity_MembersInjector.injectMPresenter(mainActivity, getMainScreenPresenter());
        return mainActivity;
    }

    /**
     * Collects the modules and the ApplicationComponent; build() decides which may be defaulted
     * and which must be supplied.
     */
    public static final class Builder {
        /**
         * Required: build() throws if this is still null.
         */
        private ActivityModule activityModule;

        private UserInformationModule userInformationModule;

        private LikedFilmsModule likedFilmsModule;

        /**
         * Required, like ActivityModule; it supplies the view.
         */
        private MainScreenModule mainScreenModule;

        private FeaturedFilmModule featuredFilmModule;

        private SyncUserActivityModule syncUserActivityModule;

        private SharedPreferenceModule sharedPreferenceModule;

        private DownloadFilmsModule downloadFilmsModule;

        private TrackerEventModule trackerEventModule;

        private UserFeedModule userFeedModule;

        private QueuedFilmsModule queuedFilmsModule;

        private FilmDetailsModule filmDetailsModule;

        private AuthenticationModule authenticationModule;

        private UserMissionModule userMissionModule;

        /**
         * Required: source of the executor, post-execution thread, Retrofits, database, Context,
         * Gson, preferences and image loading helper.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to get an instance.
         */
        private Builder() {
        }

        /**
         * Each setter rejects null with a NullPointerException from checkNotNull and returns this
         * for chaining; calling a setter again overwrites the earlier value.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Optional; build() substitutes a no-argument UserInformationModule when this is never
         * set.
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
         * Required; no default exists for MainScreenModule.
         */
        public Builder mainScreenModule(MainScreenModule mainScreenModule) {
            this.mainScreenModule = Preconditions.checkNotNull(mainScreenModule);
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

        /**
         * Optional; defaults to a no-argument SharedPreferenceModule.
         */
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

        public Builder authenticationModule(AuthenticationModule authenticationModule) {
            this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
            return this;
        }

        /**
         * Optional; defaults to a no-argument UserMissionModule.
         */
        public Builder userMissionModule(UserMissionModule userMissionModule) {
            this.userMissionModule = Preconditions.checkNotNull(userMissionModule);
            return this;
        }

        /**
         * Required; rejected on null like every other setter.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * ActivityModule, MainScreenModule and ApplicationComponent have no default and raise
         * IllegalStateException when unset; each other module gets a no-argument instance.
         * Defaults are stored on the builder, so a second build() reuses those module objects but
         * returns a separate component with its own caches.
         */
        public MainScreenComponent build() {
            // Checked first, so when several required parts are missing the message names
            // ActivityModule.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (userInformationModule == null) {
                // The default is written back to the builder field, not just used locally.
                this.userInformationModule = new UserInformationModule();
            }
            if (likedFilmsModule == null) {
                this.likedFilmsModule = new LikedFilmsModule();
            }
            // Checked after the first two optional modules have already been defaulted, so a
            // failure here leaves those defaults on the builder.
            if (mainScreenModule == null) {
                throw new IllegalStateException(MainScreenModule.class.getCanonicalName() + " must be set");
            }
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
            if (authenticationModule == null) {
                this.authenticationModule = new AuthenticationModule();
            }
            if (userMissionModule == null) {
                this.userMissionModule = new UserMissionModule();
            }
            // Last check; every optional module has been filled in by this point, even if this
            // throws.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Arguments follow the constructor's parameter list, which differs from the order of
            // the setters and the checks above.
            return new DaggerMainScreenComponent(activityModule, userInformationModule, likedFilmsModule, mainScreenModule, featuredFilmModule, syncUserActivityModule, sharedPreferenceModule, downloadFilmsModule, trackerEventModule, userFeedModule, queuedFilmsModule, filmDetailsModule, authenticationModule, userMissionModule, applicationComponent);
        }
    }

    /**
     * Adapts the ApplicationComponent's database method to a Provider so factories can take it
     * like any other dependency.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppDatabase get() {
            // Queries the ApplicationComponent on every call, caching nothing; a null return
            // throws NullPointerException with the message.
            return Preconditions.checkNotNull(applicationComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Context adapter, read only by the download disk source.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeContext implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeContext(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Fetched afresh on each get(); null is rejected the same way.
            return Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter shared by several disk-source factories.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Gson get() {
            // No caching here; reuse of one Gson depends on the ApplicationComponent.
            return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * SharedPreferencesHelper2 adapter, shared by several disk-source factories.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SharedPreferencesHelper2 get() {
            // Forwards on each get() and rejects null.
            return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Executor adapter for the disk-source factories; the use-case getters call the
     * ApplicationComponent directly instead.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ThreadExecutor get() {
            // Performs the same non-null check as the use-case getters.
            return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Server Retrofit adapter, shared by all cloud sources except the tracker one.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            // Forwards on each get() and rejects null.
            return Preconditions.checkNotNull(applicationComponent.exposeSolvatroServerRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Separate adapter for the tracker Retrofit; both adapters return Retrofit, and the distinct
     * ApplicationComponent methods are what keep the two apart.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Retrofit get() {
            // Forwards to the tracker-specific method; a null return throws NullPointerException
            // with the message.
            return Preconditions.checkNotNull(applicationComponent.exposeSolvatroTrackerRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
