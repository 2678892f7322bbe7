/*
 * Assembles the video details screen: it builds the presenter and every use case, repository and
 * data source behind it, then gives that presenter to the activity. Builder collects the modules
 * and the parent ApplicationComponent, and build() fills in default modules. The constructor then
 * runs initialize(), which chains providers from the parent's shared objects through disk and
 * cloud data sources into repositories. The view, data sources and repositories are cached for the
 * life of one component instance, while each inject() call builds a new presenter and new use
 * cases around those cached objects. Every value taken from the parent is null-checked and throws
 * NullPointerException instead of passing null on.
 */
package com.solvatro.internal.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.pin.PinDataSource;
import com.solvatro.data.source.pin.PinRepositoryImpl;
import com.solvatro.data.source.pin.PinRepositoryImpl_Factory;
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
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.video.GetFilmReviewQuestionsUseCase;
import com.solvatro.domain.interactor.video.PostFilmReviewResponseUseCase;
import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedDrawerVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedRelatedVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3Comments;
import com.solvatro.domain.interactor.video.details.GetUserVideoInteractionsUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoDetailsByIdUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourceTokenUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourcesAndSubtitles;
import com.solvatro.domain.interactor.video.details.RequestCanWatchVideoAPI;
import com.solvatro.domain.interactor.video.details.RequestVideoHasQueuedUseCase;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.RequestVideoV3HasLikedUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoDownloadInfoUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.domain.repository.PinRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.domain.repository.TrackerEventRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.domain.repository.VideoDetailsRepository;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.video.VideoDetailsActivity_MembersInjector;
import com.solvatro.features.video.VideoDetailsContract;
import com.solvatro.features.video.VideoDetailsPresenter;
import com.solvatro.features.video.VideoDetailsPresenter_Factory;
import com.solvatro.features.video.VideoDetailsPresenter_MembersInjector;
import com.solvatro.features.video.VideoDetailsViewModule;
import com.solvatro.features.video.VideoDetailsViewModule_ProvidesVideoDetailsViewFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.internal.di.modules.PinModule_ProvideCloudDataSourceFactory;
import com.solvatro.internal.di.modules.PinModule_ProvidePinRepositoryFactory;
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
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory;
import com.solvatro.internal.di.modules.VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements VideoDetailsActivityComponent and can only be created through Builder.build(), since
 * the constructor is private. Each provider field is assigned once in initialize() and never
 * reassigned, so one instance holds one cached object graph. Keeping the component reuses that
 * graph; building a new component gives new repositories, data sources and a new view.
 */
@SuppressWarnings("unchecked")
public final class DaggerVideoDetailsActivityComponent implements VideoDetailsActivityComponent {
    /**
     * Parent component that supplies executors, both Retrofit instances, the database, Gson,
     * Context, the preferences helper and the image loading helper. The use case factories call it
     * directly for the two executors on every construction, while initialize() wraps its other
     * values in the provider adapters defined at the bottom of this class.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Wrapped in DoubleCheck, so the module is asked for the view only once and every presenter
     * this component builds receives that same view object, even across repeated inject() calls.
     */
    private Provider<VideoDetailsContract.View> providesVideoDetailsViewProvider;

    /**
     * Uncached adapter: each get() asks the parent component again. Only the data source factories
     * read it; the use case factories call applicationComponent.exposeThreadExecutor() directly
     * instead of going through this field.
     */
    private Provider<ThreadExecutor> exposeThreadExecutorProvider;

    /**
     * Adapter over the parent's preferences helper, passed to the disk sources for shared
     * preferences, user information, video details and user activity sync.
     */
    private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

    /**
     * The one cached disk source behind the shared preference repository; preferences have no
     * cloud source, unlike most other repositories here.
     */
    private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

    /**
     * Not cached, so each get() builds a new SharedPreferenceRepositoryImpl; it is read only by
     * the module factory behind provideSharedPreferenceRepositoryProvider, whose DoubleCheck keeps
     * it to one repository per component.
     */
    private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

    /**
     * Cached repository interface handed to the four shared preference use cases, so string and
     * boolean reads and writes from every presenter of this component go through one instance.
     */
    private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

    /**
     * Gson adapter, read by the disk sources for user information, video details, downloaded films
     * and user activity sync.
     */
    private Provider<Gson> exposeGsonProvider;

    /**
     * Disk half of the user information repository, built from the thread executor, the
     * preferences helper and Gson.
     */
    private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

    /**
     * Server Retrofit adapter, used by the cloud sources for user information, video details,
     * downloaded films, user activity sync and pin; tracker events use a separate Retrofit.
     */
    private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

    /**
     * Cloud half of the user information repository, built only from the server Retrofit.
     */
    private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

    /**
     * Uncached factory combining the disk and cloud user information sources; reached only through
     * the cached repository provider below.
     */
    private Provider<UserInformationRepositoryImpl>
            userInformationRepositoryImplProvider;

    /**
     * Cached repository shared by the get and update user information use cases, so both act on
     * one instance.
     */
    private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

    /**
     * Database adapter, read by the disk sources for video details, downloaded films, user
     * activity sync and tracker events.
     */
    private Provider<AppDatabase> exposeAppDatabaseProvider;

    /**
     * Disk video details source, built from the thread executor, database, preferences helper and
     * Gson.
     */
    private Provider<VideoDetailsSource> provideDiskVideoDetailsSourceProvider;

    /**
     * Cloud video details source over the server Retrofit.
     */
    private Provider<VideoDetailsSource> provideCloudVideoDetailsSourceProvider;

    /**
     * Uncached factory pairing the disk and cloud video details sources; read only through
     * providesVideoDetailsRepositoryImplProvider.
     */
    private Provider<VideoDetailsRepositoryImpl> videoDetailsRepositoryImplProvider;

    /**
     * Cached repository behind eighteen of the thirty use cases the presenter receives, so all
     * eighteen share one instance per component.
     */
    private Provider<VideoDetailsRepository> providesVideoDetailsRepositoryImplProvider;

    /**
     * Context adapter; in this class only the disk source for downloaded films needs it.
     */
    private Provider<Context> exposeContextProvider;

    /**
     * Disk source for downloaded films, built from the thread executor, database, Context and
     * Gson.
     */
    private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

    /**
     * Cloud source for downloaded films over the server Retrofit.
     */
    private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

    /**
     * Uncached factory pairing the two downloaded film sources; read only through the cached
     * repository provider below.
     */
    private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

    /**
     * Cached repository shared by the downloaded video source, save download tracker info and
     * update download video source use cases.
     */
    private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

    /**
     * Disk source for user activity sync, built from the thread executor, database, preferences
     * helper and Gson.
     */
    private Provider<SyncUserActivityDataSource>
            provideDiskSyncUserActionDataSourceProvider;

    /**
     * Cloud source for user activity sync over the server Retrofit.
     */
    private Provider<SyncUserActivityDataSource>
            provideCloudSyncUserActionDataSourceProvider;

    /**
     * Uncached factory pairing the two user activity sources; read only through the cached
     * repository provider below.
     */
    private Provider<SyncUserActivityRepositoryImpl>
            syncUserActivityRepositoryImplProvider;

    /**
     * Cached repository used only by the send user activity use case.
     */
    private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

    /**
     * Disk source for tracker events; unlike the other disk sources it takes only the thread
     * executor and the database.
     */
    private Provider<TrackerEventDataSource> provideDiskTrackerEventDataSourceProvider;

    /**
     * A second Retrofit, separate from exposeSolvatroServerRetrofitProvider. Only the tracker cloud
     * source uses it, so tracker calls and server calls can be configured independently.
     */
    private Provider<Retrofit> exposeSolvatroTrackerRetrofitProvider;

    /**
     * Cloud source for tracker events, the only consumer of the tracker Retrofit.
     */
    private Provider<TrackerEventDataSource> provideCloudTrackerEventDataSourceProvider;

    /**
     * Uncached factory pairing the two tracker event sources; read only through the cached
     * repository provider below.
     */
    private Provider<TrackerEventRepositoryImpl>
            trackerEventRepositoryImplProvider;

    /**
     * Cached repository used only by the send tracker event use case.
     */
    private Provider<TrackerEventRepository> provideTrackerEventRepositoryProvider;

    /**
     * Pin cloud source over the server Retrofit; it is the pin repository's only source, as no
     * disk source is wired for pins.
     */
    private Provider<PinDataSource> provideCloudDataSourceProvider;

    /**
     * Uncached factory wrapping the single pin cloud source.
     */
    private Provider<PinRepositoryImpl> pinRepositoryImplProvider;

    /**
     * Cached pin repository used only by the send reset pin use case.
     */
    private Provider<PinRepository> providePinRepositoryProvider;

    /**
     * The parent is stored before initialize() runs because the use case factories read this
     * field, not the builder. initialize() reads modules from the builder, which build() has
     * already filled in, so none of them is null there.
     */
    private DaggerVideoDetailsActivityComponent(Builder builder) {
        this.applicationComponent = builder.applicationComponent;

        initialize(builder);
    }

    /**
     * Entry point for creating a component; the returned builder must receive the view module and
     * the parent component before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new use case on each call from the parent's thread executor, its post-execution
     * thread and the cached shared preference repository. Both executors are fetched and checked
     * on every call, so a null from the parent throws NullPointerException with the message below
     * before the constructor runs.
     */
    private ReadStringSharedPref getReadStringSharedPref() {
        return new ReadStringSharedPref(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Uses the same cached preference repository as getReadStringSharedPref; only the use case
     * object is new on each call.
     */
    private ReadBooleanSharedPref getReadBooleanSharedPref() {
        return new ReadBooleanSharedPref(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Takes the cached user information repository; the first get() on it builds the disk source
     * (executor, preferences helper, Gson) and the cloud source (server Retrofit) as well.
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
     * Is the first video details use case built when the presenter's arguments are evaluated left
     * to right, so on the first inject() its get() creates both video details sources and the
     * repository. The next seventeen gets in that build return the same object.
     */
    private GetVideoDetailsByIdUseCase getGetVideoDetailsByIdUseCase() {
        return new GetVideoDetailsByIdUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Reuses the video details repository already created for getGetVideoDetailsByIdUseCase within
     * this component.
     */
    private GetUserVideoInteractionsUseCase getGetUserVideoInteractionsUseCase() {
        return new GetUserVideoInteractionsUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Gets its repository from the same cached video details provider; only the use case is new
     * per call.
     */
    private RequestCanWatchVideoAPI getRequestCanWatchVideoAPI() {
        return new RequestCanWatchVideoAPI(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Shares the user information repository with getGetUserInformationUseCase, so both use cases
     * of one presenter act on one instance.
     */
    private UpdateUserInformationUseCase getUpdateUserInformationUseCase() {
        return new UpdateUserInformationUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideUserInformationRepositoryProvider.get());
    }

    /**
     * Backed by the cached video details repository, like the other video detail use cases.
     */
    private GetVideoSourceTokenUseCase getGetVideoSourceTokenUseCase() {
        return new GetVideoSourceTokenUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached video details repository; a new use case is made for each presenter.
     */
    private GetVideoSourcesAndSubtitles getGetVideoSourcesAndSubtitles() {
        return new GetVideoSourcesAndSubtitles(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * The first get() on the download films provider here builds its disk source (executor,
     * database, Context, Gson) and cloud source (server Retrofit); the two later download use
     * cases reuse them.
     */
    private GetDownloadedVideoSource getGetDownloadedVideoSource() {
        return new GetDownloadedVideoSource(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideDownloadFilmsRepositoryProvider.get());
    }

    /**
     * Only consumer of the user activity sync repository, whose first get() builds both sync
     * sources.
     */
    private SendUserActivityUseCase getSendUserActivityUseCase() {
        return new SendUserActivityUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideSyncUserActionRepositoryProvider.get());
    }

    /**
     * Writes through the same preference repository instance that the two read use cases use.
     */
    private WriteBooleanSharedPref getWriteBooleanSharedPref() {
        return new WriteBooleanSharedPref(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Shares the cached preference repository with the other three preference use cases.
     */
    private WriteStringSharedPref getWriteStringSharedPref() {
        return new WriteStringSharedPref(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideSharedPreferenceRepositoryProvider.get());
    }

    /**
     * Only consumer of the tracker event repository, whose cloud side goes through the tracker
     * Retrofit rather than the server one.
     */
    private SendTrackerEventUseCase getSendTrackerEventUseCase() {
        return new SendTrackerEventUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideTrackerEventRepositoryProvider.get());
    }

    /**
     * Backed by the cached video details repository.
     */
    private GetPaginatedRelatedVideos getGetPaginatedRelatedVideos() {
        return new GetPaginatedRelatedVideos(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached video details repository.
     */
    private RequestVideoV3HasLikedUseCase getRequestVideoV3HasLikedUseCase() {
        return new RequestVideoV3HasLikedUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached video details repository.
     */
    private RequestVideoHasQueuedUseCase getRequestVideoHasQueuedUseCase() {
        return new RequestVideoHasQueuedUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Although it updates download information, it takes the video details repository, not the
     * download films repository.
     */
    private UpdateVideoDownloadInfoUseCase getUpdateVideoDownloadInfoUseCase() {
        return new UpdateVideoDownloadInfoUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Despite naming tracker information, it takes the download films repository, not the tracker
     * event repository.
     */
    private SaveDownloadTrackerInfo getSaveDownloadTrackerInfo() {
        return new SaveDownloadTrackerInfo(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideDownloadFilmsRepositoryProvider.get());
    }

    /**
     * Third consumer of the download films repository, receiving the instance created for
     * getGetDownloadedVideoSource.
     */
    private UpdateDownloadVideoSource getUpdateDownloadVideoSource() {
        return new UpdateDownloadVideoSource(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                provideDownloadFilmsRepositoryProvider.get());
    }

    /**
     * Backed by the cached video details repository, as are the other comment use cases that
     * follow.
     */
    private GetPaginatedVideoV3Comments getGetPaginatedVideoV3Comments() {
        return new GetPaginatedVideoV3Comments(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached video details repository.
     */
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

    /**
     * Backed by the cached video details repository.
     */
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

    /**
     * Backed by the cached video details repository.
     */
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

    /**
     * Backed by the cached video details repository.
     */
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

    /**
     * Backed by the cached video details repository.
     */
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
     * Backed by the cached video details repository.
     */
    private GetPaginatedDrawerVideos getGetPaginatedDrawerVideos() {
        return new GetPaginatedDrawerVideos(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached video details repository.
     */
    private GetFilmReviewQuestionsUseCase getGetFilmReviewQuestionsUseCase() {
        return new GetFilmReviewQuestionsUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached video details repository.
     */
    private PostFilmReviewResponseUseCase getPostFilmReviewResponseUseCase() {
        return new PostFilmReviewResponseUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providesVideoDetailsRepositoryImplProvider.get());
    }

    /**
     * Only consumer of the pin repository, whose sole source calls the server through Retrofit.
     */
    private SendResetPinUseCase getSendResetPinUseCase() {
        return new SendResetPinUseCase(
                Preconditions.checkNotNull(
                        applicationComponent.exposeThreadExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        applicationComponent.exposePostExecutionThread(),
                        "Cannot return null from a non-@Nullable component method"),
                providePinRepositoryProvider.get());
    }

    /**
     * Builds a new presenter on each call: the cached view, twenty-nine use cases, the parent's
     * image loading helper, and the reset pin use case last. Arguments are positional and must
     * match the presenter constructor's parameter order, so an inserted or reordered dependency
     * has to change both. After construction the presenter goes through
     * injectVideoDetailsPresenter for setup.
     */
    private VideoDetailsPresenter getVideoDetailsPresenter() {
        return injectVideoDetailsPresenter(
                VideoDetailsPresenter_Factory.newInstance(
                        providesVideoDetailsViewProvider.get(),
                        getReadStringSharedPref(),
                        getReadBooleanSharedPref(),
                        getGetUserInformationUseCase(),
                        getGetVideoDetailsByIdUseCase(),
                        getGetUserVideoInteractionsUseCase(),
                        getRequestCanWatchVideoAPI(),
                        getUpdateUserInformationUseCase(),
                        getGetVideoSourceTokenUseCase(),
                        getGetVideoSourcesAndSubtitles(),
                        getGetDownloadedVideoSource(),
                        getSendUserActivityUseCase(),
                        getWriteBooleanSharedPref(),
                        getWriteStringSharedPref(),
                        getSendTrackerEventUseCase(),
                        getGetPaginatedRelatedVideos(),
                        getRequestVideoV3HasLikedUseCase(),
                        getRequestVideoHasQueuedUseCase(),
                        getUpdateVideoDownloadInfoUseCase(),
                        getSaveDownloadTrackerInfo(),
                        getUpdateDownloadVideoSource(),
                        getGetPaginatedVideoV3Comments(),
                        getRequestVideoV3CommentHasLiked(),
                        getDeleteVideoV3CommentUseCase(),
                        getFlagVideoV3CommentUseCase(),
                        getAddVideoV3NewCommentUseCase(),
                        getUpdateVideoV3CommentUseCase(),
                        getGetPaginatedDrawerVideos(),
                        getGetFilmReviewQuestionsUseCase(),
                        getPostFilmReviewResponseUseCase(),
                        Preconditions.checkNotNull(
                                applicationComponent.exposeImageLoadingHelper(),
                                "Cannot return null from a non-@Nullable component method"),
                        getSendResetPinUseCase()));
    }

    /**
     * Provider order matters: each factory captures the provider objects that exist when it is
     * created. For example, videoDetailsRepositoryImplProvider must come after both video details
     * source providers. If it ran before them, it would capture null fields and fail on its first
     * get(). Nothing is constructed here: DoubleCheck and the factories defer work until the first
     * get().
     */
    private void initialize(final Builder builder) {
        // DoubleCheck memoises the module's view, so the first get() asks VideoDetailsViewModule
        // once and later gets return that object.
        this.providesVideoDetailsViewProvider =
                DoubleCheck.provider(
                        VideoDetailsViewModule_ProvidesVideoDetailsViewFactory.create(
                                builder.videoDetailsViewModule));
        // Adapters are created before the data source factories that take them as arguments.
        this.exposeThreadExecutorProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(builder.applicationComponent);
        this.exposeSharedPreferencesHelper2Provider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(builder.applicationComponent);
        // Cached so every repository created from it shares one disk preference source.
        this.provideDiskSharedPreferenceDataSourceProvider =
                DoubleCheck.provider(
                        SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory
                                .create(
                                        builder.sharedPreferenceModule,
                                        exposeThreadExecutorProvider,
                                        exposeSharedPreferencesHelper2Provider));
        // Left uncached here; caching happens one level up, on the module's repository binding.
        this.sharedPreferenceRepositoryImplProvider =
                SharedPreferenceRepositoryImpl_Factory.create(
                        provideDiskSharedPreferenceDataSourceProvider);
        // Binds the implementation to the SharedPreferenceRepository interface through the module,
        // and DoubleCheck keeps the result for the component's lifetime.
        this.provideSharedPreferenceRepositoryProvider =
                DoubleCheck.provider(
                        SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(
                                builder.sharedPreferenceModule, sharedPreferenceRepositoryImplProvider));
        // Gson is wrapped before the user information disk source below, which is its first
        // consumer.
        this.exposeGsonProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(builder.applicationComponent);
        this.provideDiskUserInformationDataSourceProvider =
                DoubleCheck.provider(
                        UserInformationModule_ProvideDiskUserInformationDataSourceFactory
                                .create(
                                        builder.userInformationModule,
                                        exposeThreadExecutorProvider,
                                        exposeSharedPreferencesHelper2Provider,
                                        exposeGsonProvider));
        // The server Retrofit is wrapped once and reused by every cloud source except the tracker
        // one.
        this.exposeSolvatroServerRetrofitProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(builder.applicationComponent);
        this.provideCloudUserInformationDataSourceProvider =
                DoubleCheck.provider(
                        UserInformationModule_ProvideCloudUserInformationDataSourceFactory
                                .create(builder.userInformationModule, exposeSolvatroServerRetrofitProvider));
        // Pairs the cached disk and cloud user information sources; both must already be assigned
        // above.
        this.userInformationRepositoryImplProvider =
                UserInformationRepositoryImpl_Factory.create(
                        provideDiskUserInformationDataSourceProvider,
                        provideCloudUserInformationDataSourceProvider);
        // Exposes the user information implementation through its interface and caches it for the
        // component.
        this.provideUserInformationRepositoryProvider =
                DoubleCheck.provider(
                        UserInformationModule_ProvideUserInformationRepositoryFactory.create(
                                builder.userInformationModule, userInformationRepositoryImplProvider));
        // Database adapter created before the first disk source that needs it.
        this.exposeAppDatabaseProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(builder.applicationComponent);
        // Cached so one disk video details source serves the repository for the component's
        // lifetime.
        this.provideDiskVideoDetailsSourceProvider =
                DoubleCheck.provider(
                        VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory.create(
                                builder.videoDetailsModule,
                                exposeThreadExecutorProvider,
                                exposeAppDatabaseProvider,
                                exposeSharedPreferencesHelper2Provider,
                                exposeGsonProvider));
        // Cloud video details source, cached like its disk counterpart.
        this.provideCloudVideoDetailsSourceProvider =
                DoubleCheck.provider(
                        VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory.create(
                                builder.videoDetailsModule, exposeSolvatroServerRetrofitProvider));
        // Combines the two video details sources just assigned.
        this.videoDetailsRepositoryImplProvider =
                VideoDetailsRepositoryImpl_Factory.create(
                        provideDiskVideoDetailsSourceProvider, provideCloudVideoDetailsSourceProvider);
        // Cached binding of VideoDetailsRepository, read by eighteen use case factories.
        this.providesVideoDetailsRepositoryImplProvider =
                DoubleCheck.provider(
                        VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory.create(
                                builder.videoDetailsModule, videoDetailsRepositoryImplProvider));
        // Context adapter, needed only by the next disk source.
        this.exposeContextProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(builder.applicationComponent);
        // Disk source for downloaded films; it is the only source in this class that takes
        // Context.
        this.provideDiskDownloadFilmsDataSourceProvider =
                DoubleCheck.provider(
                        DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(
                                builder.downloadFilmsModule,
                                exposeThreadExecutorProvider,
                                exposeAppDatabaseProvider,
                                exposeContextProvider,
                                exposeGsonProvider));
        // Cloud source for downloaded films over the server Retrofit.
        this.provideCloudDownloadFilmsDataSourceProvider =
                DoubleCheck.provider(
                        DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(
                                builder.downloadFilmsModule, exposeSolvatroServerRetrofitProvider));
        // Pairs the downloaded film sources assigned just above.
        this.downloadFilmsRepositoryImplProvider =
                DownloadFilmsRepositoryImpl_Factory.create(
                        provideDiskDownloadFilmsDataSourceProvider,
                        provideCloudDownloadFilmsDataSourceProvider);
        // Cached DownloadFilmsRepository binding shared by the three download-related use cases.
        this.provideDownloadFilmsRepositoryProvider =
                DoubleCheck.provider(
                        DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(
                                builder.downloadFilmsModule, downloadFilmsRepositoryImplProvider));
        // Disk source for user activity sync, cached for the component.
        this.provideDiskSyncUserActionDataSourceProvider =
                DoubleCheck.provider(
                        SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(
                                builder.syncUserActivityModule,
                                exposeThreadExecutorProvider,
                                exposeAppDatabaseProvider,
                                exposeSharedPreferencesHelper2Provider,
                                exposeGsonProvider));
        // Cloud source for user activity sync over the server Retrofit.
        this.provideCloudSyncUserActionDataSourceProvider =
                DoubleCheck.provider(
                        SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(
                                builder.syncUserActivityModule, exposeSolvatroServerRetrofitProvider));
        // Pairs the two user activity sources assigned just above.
        this.syncUserActivityRepositoryImplProvider =
                SyncUserActivityRepositoryImpl_Factory.create(
                        provideDiskSyncUserActionDataSourceProvider,
                        provideCloudSyncUserActionDataSourceProvider);
        // Cached SyncUserActivityRepository binding for the send user activity use case.
        this.provideSyncUserActionRepositoryProvider =
                DoubleCheck.provider(
                        SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(
                                builder.syncUserActivityModule, syncUserActivityRepositoryImplProvider));
        // Disk tracker source, built without Gson or the preferences helper.
        this.provideDiskTrackerEventDataSourceProvider =
                DoubleCheck.provider(
                        TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory.create(
                                builder.trackerEventModule,
                                exposeThreadExecutorProvider,
                                exposeAppDatabaseProvider));
        // Tracker Retrofit must be assigned before the cloud tracker source that captures it on
        // the next step.
        this.exposeSolvatroTrackerRetrofitProvider =
                new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(builder.applicationComponent);
        // Cloud tracker source over the tracker Retrofit, cached for the component.
        this.provideCloudTrackerEventDataSourceProvider =
                DoubleCheck.provider(
                        TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory.create(
                                builder.trackerEventModule, exposeSolvatroTrackerRetrofitProvider));
        // Pairs the two tracker sources assigned just above.
        this.trackerEventRepositoryImplProvider =
                TrackerEventRepositoryImpl_Factory.create(
                        provideDiskTrackerEventDataSourceProvider, provideCloudTrackerEventDataSourceProvider);
        // Cached TrackerEventRepository binding for the send tracker event use case.
        this.provideTrackerEventRepositoryProvider =
                DoubleCheck.provider(
                        TrackerEventModule_ProvideTrackerEventRepositoryFactory.create(
                                builder.trackerEventModule, trackerEventRepositoryImplProvider));
        // Pin cloud source, cached; it uses the server Retrofit, not the tracker one.
        this.provideCloudDataSourceProvider =
                DoubleCheck.provider(
                        PinModule_ProvideCloudDataSourceFactory.create(
                                builder.pinModule, exposeSolvatroServerRetrofitProvider));
        // Unlike the other repositories, the pin implementation is built from a cloud source
        // alone.
        this.pinRepositoryImplProvider = PinRepositoryImpl_Factory.create(provideCloudDataSourceProvider);
        // Cached PinRepository binding, assigned last because nothing else here depends on it.
        this.providePinRepositoryProvider =
                DoubleCheck.provider(
                        PinModule_ProvidePinRepositoryFactory.create(
                                builder.pinModule, pinRepositoryImplProvider));
    }

    /**
     * Sets the activity's presenter field. Calling this twice on one component gives the activity
     * two different presenters built on the same view and repositories.
     */
    @Override
    public void inject(VideoDetailsActivity videoDetailsActivity) {
        injectVideoDetailsActivity(videoDetailsActivity);
    }

    /**
     * Runs after the constructor has finished, so setUpListeners sees a presenter whose
     * dependencies are already assigned.
     */
    private VideoDetailsPresenter injectVideoDetailsPresenter(
            VideoDetailsPresenter instance) {
        VideoDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
        return instance;
    }

    /**
     * The presenter is built and set up before it is assigned to mPresenter, so the activity never
     * holds one that has not been through injectVideoDetailsPresenter.
     */
    private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
        VideoDetailsActivity_MembersInjector.injectMPresenter(instance, getVideoDetailsPresenter());
        return instance;
    }

    /**
     * Collects the modules and the parent component; each setter rejects null at once, and build()
     * supplies default instances for the seven data modules left unset.
     */
    public static final class Builder {
        private SharedPreferenceModule sharedPreferenceModule;

        private UserInformationModule userInformationModule;

        private VideoDetailsModule videoDetailsModule;

        private DownloadFilmsModule downloadFilmsModule;

        private TrackerEventModule trackerEventModule;

        private PinModule pinModule;

        private SyncUserActivityModule syncUserActivityModule;

        /**
         * Required: build() has no default for this module and throws if it is missing.
         */
        private VideoDetailsViewModule videoDetailsViewModule;

        /**
         * Required: build() throws if the parent component is missing.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private so builders can be obtained only through
         * DaggerVideoDetailsActivityComponent.builder().
         */
        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here instead of failing later in build();
         * calling the setter again replaces the earlier module.
         */
        public Builder videoDetailsViewModule(VideoDetailsViewModule videoDetailsViewModule) {
            this.videoDetailsViewModule = Preconditions.checkNotNull(videoDetailsViewModule);
            return this;
        }

        /**
         * Optional; if not called, build() creates a default SharedPreferenceModule.
         */
        public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
            this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
            return this;
        }

        /**
         * Optional; build() creates a default UserInformationModule when unset.
         */
        public Builder userInformationModule(UserInformationModule userInformationModule) {
            this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
            return this;
        }

        /**
         * Optional; build() creates a default VideoDetailsModule when unset.
         */
        public Builder videoDetailsModule(VideoDetailsModule videoDetailsModule) {
            this.videoDetailsModule = Preconditions.checkNotNull(videoDetailsModule);
            return this;
        }

        /**
         * Optional; build() creates a default DownloadFilmsModule when unset.
         */
        public Builder downloadFilmsModule(DownloadFilmsModule downloadFilmsModule) {
            this.downloadFilmsModule = Preconditions.checkNotNull(downloadFilmsModule);
            return this;
        }

        /**
         * Optional; build() creates a default TrackerEventModule when unset.
         */
        public Builder trackerEventModule(TrackerEventModule trackerEventModule) {
            this.trackerEventModule = Preconditions.checkNotNull(trackerEventModule);
            return this;
        }

        /**
         * Optional; build() creates a default PinModule when unset.
         */
        public Builder pinModule(PinModule pinModule) {
            this.pinModule = Preconditions.checkNotNull(pinModule);
            return this;
        }

        /**
         * Optional; build() creates a default SyncUserActivityModule when unset.
         */
        public Builder syncUserActivityModule(SyncUserActivityModule syncUserActivityModule) {
            this.syncUserActivityModule = Preconditions.checkNotNull(syncUserActivityModule);
            return this;
        }

        /**
         * Required; the component stores this parent and reads executors and shared objects from
         * it throughout.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks the required parts and fills defaults before construction. For example, if only
         * the parent component is set, it throws for the view module, because that check comes
         * first. If both required parts are set, any of the seven data modules left unset get new
         * default instances. Calling build() twice on one builder yields two components with
         * separate caches.
         */
        public VideoDetailsActivityComponent build() {
            // The view module is checked before any default is created, so a missing view module
            // fails without touching the other fields.
            if (videoDetailsViewModule == null) {
                throw new IllegalStateException(
                        VideoDetailsViewModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are written back into the builder, so later build() calls on the same
            // builder reuse these module instances.
            if (sharedPreferenceModule == null) {
                this.sharedPreferenceModule = new SharedPreferenceModule();
            }
            if (userInformationModule == null) {
                this.userInformationModule = new UserInformationModule();
            }
            if (videoDetailsModule == null) {
                this.videoDetailsModule = new VideoDetailsModule();
            }
            if (downloadFilmsModule == null) {
                this.downloadFilmsModule = new DownloadFilmsModule();
            }
            if (trackerEventModule == null) {
                this.trackerEventModule = new TrackerEventModule();
            }
            if (pinModule == null) {
                this.pinModule = new PinModule();
            }
            if (syncUserActivityModule == null) {
                this.syncUserActivityModule = new SyncUserActivityModule();
            }
            // Checked after the defaults are filled in, so a builder without a parent still ends
            // up holding default modules when this throws.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // All fields are now non-null, which the constructor and initialize() rely on.
            return new DaggerVideoDetailsActivityComponent(this);
        }
    }

    /**
     * Wraps the parent's thread executor as a Provider so factories can take it. Each get() calls
     * the parent again with no caching here, and a null result throws NullPointerException.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor
            implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Whether repeated gets return one executor depends solely on the parent component's
         * method.
         */
        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's preferences helper; each get() re-queries the parent and
     * rejects null.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2
            implements Provider<SharedPreferencesHelper2> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws NullPointerException if the parent returns null.
         */
        @Override
        public SharedPreferencesHelper2 get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeSharedPreferencesHelper2(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's Gson; each get() re-queries the parent and rejects null.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws NullPointerException if the parent returns null.
         */
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeGson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's server Retrofit; each get() re-queries the parent and rejects
     * null.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit
            implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws NullPointerException if the parent returns null.
         */
        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeSolvatroServerRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's AppDatabase; each get() re-queries the parent and rejects
     * null.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase
            implements Provider<AppDatabase> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws NullPointerException if the parent returns null.
         */
        @Override
        public AppDatabase get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeAppDatabase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's Context; each get() re-queries the parent and rejects null.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeContext
            implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeContext(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws NullPointerException if the parent returns null.
         */
        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the parent's tracker Retrofit; it calls a different parent method from the
     * server Retrofit adapter.
     */
    public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit
            implements Provider<Retrofit> {
        private final ApplicationComponent applicationComponent;

        public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws NullPointerException if the parent returns null.
         */
        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(
                    applicationComponent.exposeSolvatroTrackerRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
