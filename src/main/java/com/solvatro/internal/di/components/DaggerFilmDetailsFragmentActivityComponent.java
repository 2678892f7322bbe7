/*
 * Assembles the objects that the film details screen needs and injects its presenter. A Builder
 * collects the modules and a parent ApplicationComponent, and the constructor's initialize step
 * links lazy providers into chains of disk and cloud data source, then repository implementation,
 * then repository binding. Shared services such as the thread executor, preferences helper, Gson,
 * Retrofit, database and Context come from the parent component through small adapter providers at
 * the end of the class. Each call to inject builds a fresh FilmDetailsFAPresenter from the view,
 * seventeen use cases and an image loading helper, runs its setupListeners member injection, and
 * stores it in the activity. The activity, view, data sources and repositories are cached for the
 * life of one component object, while use cases and presenters are created anew on every
 * injection.
 */
package com.solvatro.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl_Factory;
import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl_Factory;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl;
import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl_Factory;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl_Factory;
import com.solvatro.data.source.film.user.UserFilmsDataSource;
import com.solvatro.data.source.film.user.UserFilmsRepositoryImpl;
import com.solvatro.data.source.film.user.UserFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl_Factory;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl_Factory;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.data.source.search.SearchRepositoryImpl;
import com.solvatro.data.source.search.SearchRepositoryImpl_Factory;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.SeriesRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.TagsRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.download.GetDownloadVideosUseCase;
import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.latest.GetBrowseNewFilms;
import com.solvatro.domain.interactor.film.liked.GetUserLikedFilms;
import com.solvatro.domain.interactor.film.popular.GetBrowsePopularFilms;
import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.film.recommended.GetLocalCurrentWeeklyCuration;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.film.user.GetUserFilms;
import com.solvatro.domain.interactor.playlist.GetPlaylistVideos;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.search.GetSearchResultResponse;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.tags.GetTagPaginatedFilms;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.domain.repository.FeaturedFilmRepository;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.domain.repository.QueuedFilmsRepository;
import com.solvatro.domain.repository.RecommendedFilmsRepository;
import com.solvatro.domain.repository.SearchRepository;
import com.solvatro.domain.repository.SeriesRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.SuperShortFilmsRepository;
import com.solvatro.domain.repository.TagsRepository;
import com.solvatro.domain.repository.UserFilmsRepository;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.ActivityModule_ProvidesActivityFactory;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory;
import com.solvatro.internal.di.modules.FeaturedFilmModule_ProvideFeaturedRepositoryFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.LikedFilmsModule_ProvideLikedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideCloudPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvideDiskPlaylistDataSourceFactory;
import com.solvatro.internal.di.modules.PlaylistModule_ProvidePlaylistRepositoryFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.internal.di.modules.SearchModule_ProvideCloudSearchDataSourceFactory;
import com.solvatro.internal.di.modules.SearchModule_ProvideDiskSearchDataSourceFactory;
import com.solvatro.internal.di.modules.SearchModule_ProvideSearchRepositoryFactory;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.internal.di.modules.SeriesModule_ProvideCloudSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideDiskSeriesDataSourceFactory;
import com.solvatro.internal.di.modules.SeriesModule_ProvideSeriesRepositoryFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory;
import com.solvatro.internal.di.modules.SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory;
import com.solvatro.internal.di.modules.SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory;
import com.solvatro.internal.di.modules.TagsModule;
import com.solvatro.internal.di.modules.TagsModule_ProvideCloudTagsDataSourceFactory;
import com.solvatro.internal.di.modules.TagsModule_ProvideDiskTagsDataSourceFactory;
import com.solvatro.internal.di.modules.TagsModule_ProvideTagsRepositoryFactory;
import com.solvatro.internal.di.modules.UserFilmsModule;
import com.solvatro.internal.di.modules.UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.UserFilmsModule_ProvideUserFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideCloudUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideDiskUserInformationDataSourceFactory;
import com.solvatro.internal.di.modules.UserInformationModule_ProvideUserInformationRepositoryFactory;
import com.solvatro.presentation.film.collection.FilmDetailsFAModuleView;
import com.solvatro.presentation.film.collection.FilmDetailsFAModuleView_ProvideFilmDetailsFAViewFactory;
import com.solvatro.presentation.film.collection.FilmDetailsFAPresenter;
import com.solvatro.presentation.film.collection.FilmDetailsFAPresenter_Factory;
import com.solvatro.presentation.film.collection.FilmDetailsFAPresenter_MembersInjector;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps one provider field per binding, and the wiring in initialize decides which of them cache.
 * A provider wrapped with DoubleCheck.provider returns the same object from every get() after the
 * first, and creates it lazily on that first call. So two inject calls on one component share the
 * same repositories and view but receive different presenters.
 */
public final class DaggerFilmDetailsFragmentActivityComponent implements FilmDetailsFragmentActivityComponent {
  /**
   * Cached Activity from ActivityModule. It backs exposeActivity, so every caller of this
   * component sees the same instance.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Declared without a type argument. It supplies the view that becomes the first presenter
   * constructor argument, and DoubleCheck makes that view a single shared instance per component.
   */
  private Provider provideFilmDetailsFAViewProvider;

  /**
   * Adapter over the parent component rather than a cached value: each get() asks
   * ApplicationComponent again and throws NullPointerException on null. Every disk data source
   * receives this provider.
   */
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  /**
   * Preferences helper from the parent. It is passed to the user information, shared preference,
   * recommended and featured disk data sources.
   */
  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  /**
   * Gson from the parent. It reaches only the user information, download and featured disk data
   * sources.
   */
  private Provider<Gson> exposeGsonProvider;

  /**
   * Cached disk data source for user information, built from the executor, preferences helper and
   * Gson providers on the first get().
   */
  private Provider<UserInformationDataSource> provideDiskUserInformationDataSourceProvider;

  /**
   * The single Retrofit adapter that every cloud data source in this component is created from.
   */
  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<UserInformationDataSource> provideCloudUserInformationDataSourceProvider;

  /**
   * Not cached: each get() would build a new implementation. It is only read through the
   * DoubleCheck-wrapped binding below, so within one component it is constructed once, on first
   * use.
   */
  private Provider<UserInformationRepositoryImpl> userInformationRepositoryImplProvider;

  /**
   * Interface binding that GetUserInformationUseCase receives. The DoubleCheck wrapper gives every
   * use case built here the same repository object.
   */
  private Provider<UserInformationRepository> provideUserInformationRepositoryProvider;

  /**
   * The only data source behind the shared preference repository; unlike every other feature here
   * it has no cloud counterpart.
   */
  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  /**
   * One cached repository shared by three use cases: IsContainSharedPrefValue,
   * ReadStringSharedPref and ReadBooleanSharedPref.
   */
  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  /**
   * Liked films follow the common pattern: a disk source built from the executor and AppDatabase,
   * a cloud source built from Retrofit, and an implementation combining both.
   */
  private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

  private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

  /**
   * Queued films use the same executor plus AppDatabase disk dependencies as liked films.
   */
  private Provider<QueuedFilmsDataSource> provideDiskQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsDataSource> provideCloudQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsRepositoryImpl> queuedFilmsRepositoryImplProvider;

  private Provider<QueuedFilmsRepository> provideQueuedFilmsRepositoryProvider;

  /**
   * Context from the parent. It is consumed only by the download disk data source.
   */
  private Provider<Context> exposeContextProvider;

  /**
   * Download disk source has the widest dependency set: executor, AppDatabase, Context and Gson.
   */
  private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

  private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

  /**
   * Recommended disk source depends on the executor, the preferences helper and AppDatabase,
   * mixing both storage kinds.
   */
  private Provider<RecommendedFilmsDataSource> provideDiskRecommendedFilmsDataSourceProvider;

  private Provider<RecommendedFilmsDataSource> provideCloudRecommendedFilmsDataSourceProvider;

  private Provider<RecommendedFilmsRepositoryImpl> recommendedFilmsRepositoryImplProvider;

  private Provider<RecommendedFilmsRepository> provideRecommendedFilmsRepositoryProvider;

  private Provider<TagsDataSource> provideDiskTagsDataSourceProvider;

  private Provider<TagsDataSource> provideCloudTagsDataSourceProvider;

  private Provider<TagsRepositoryImpl> tagsRepositoryImplProvider;

  private Provider<TagsRepository> provideTagsRepositoryProvider;

  /**
   * Named after filtering by duration but typed as SuperShortDataSource. These fields feed
   * SuperShortFilmsRepository and the GetSuperShortFilms use case.
   */
  private Provider<SuperShortDataSource> provideDiskFilterByDurationDataSourceProvider;

  private Provider<SuperShortDataSource> provideCloudFilterByDurationDataSourceProvider;

  private Provider<SuperShortRepositoryImpl> superShortRepositoryImplProvider;

  private Provider<SuperShortFilmsRepository> provideFilmFilterByDurationRepositoryProvider;

  private Provider<BrowseNewFilmsDataSource> provideDiskBrowseNewFilmsDataSourceProvider;

  private Provider<BrowseNewFilmsDataSource> provideCloudBrowseNewFilmsDataSourceProvider;

  private Provider<BrowseNewRepositoryImpl> browseNewRepositoryImplProvider;

  private Provider<BrowseNewFilmsRepository> provideBrowseNewRepositoryProvider;

  private Provider<BrowsePopularFilmDataSource> provideDiskBrowsePopularFilmDataSourceProvider;

  private Provider<BrowsePopularFilmDataSource> provideCloudBrowsePopularFilmDataSourceProvider;

  private Provider<BrowsePopularRepositoryImpl> browsePopularRepositoryImplProvider;

  private Provider<BrowsePopularFilmsRepository> provideBrowsePopularRepositoryProvider;

  /**
   * Featured disk source takes four dependencies: executor, preferences helper, Gson and
   * AppDatabase.
   */
  private Provider<FeaturedFilmDataSource> provideDiskFeaturedFilmDataSourceProvider;

  private Provider<FeaturedFilmDataSource> provideCloudFeaturedFilmDataSourceProvider;

  private Provider<FeaturedFilmRepositoryImpl> featuredFilmRepositoryImplProvider;

  private Provider<FeaturedFilmRepository> provideFeaturedRepositoryProvider;

  private Provider<UserFilmsDataSource> provideDiskUserFilmsDataSourceProvider;

  private Provider<UserFilmsDataSource> provideCloudUserFilmsDataSourceProvider;

  private Provider<UserFilmsRepositoryImpl> userFilmsRepositoryImplProvider;

  private Provider<UserFilmsRepository> provideUserFilmsRepositoryProvider;

  private Provider<SeriesDataSource> provideDiskSeriesDataSourceProvider;

  private Provider<SeriesDataSource> provideCloudSeriesDataSourceProvider;

  private Provider<SeriesRepositoryImpl> seriesRepositoryImplProvider;

  private Provider<SeriesRepository> provideSeriesRepositoryProvider;

  private Provider<SearchDataSource> provideDiskSearchDataSourceProvider;

  private Provider<SearchDataSource> provideCloudSearchDataSourceProvider;

  private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Playlist bindings are the last group wired in initialize and back GetPlaylistVideos.
   */
  private Provider<PlaylistDataSource> provideDiskPlaylistDataSourceProvider;

  private Provider<PlaylistDataSource> provideCloudPlaylistDataSourceProvider;

  private Provider<PlaylistRepositoryImpl> playlistRepositoryImplProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  /**
   * Parent component read directly by the use case getters, for the executor, the post-execution
   * thread and the image loading helper. Those values bypass the provider fields and are fetched
   * again on every getter call.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Reached only from Builder.build, which has already rejected a missing ActivityModule,
   * FilmDetailsFAModuleView or ApplicationComponent. The parent is stored before initialize so
   * that the getters can rely on it.
   */
  private DaggerFilmDetailsFragmentActivityComponent(Builder builder) {
    applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  /**
   * Starts configuration; nothing is wired until build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Use case getter pattern repeated below. The executor and post-execution thread are fetched
   * from the parent and checked, so a null from the parent throws NullPointerException with the
   * given message. The repository comes from its cached provider, so a fresh use case wraps a
   * shared repository on every call.
   */
  private GetUserInformationUseCase getGetUserInformationUseCase() {
    GetUserInformationUseCase retVal= new GetUserInformationUseCase(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideUserInformationRepositoryProvider.get());
    // A new object is returned on each call; callers never share a use case instance.
    return retVal;
  }

  /**
   * First of three getters backed by provideSharedPreferenceRepositoryProvider. Because that
   * provider caches, all three use cases in one presenter hold the identical repository object.
   */
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    IsContainSharedPrefValue retVal= new IsContainSharedPrefValue(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
    return retVal;
  }

  /**
   * Same construction as the sibling preference getters and differs only in the use case class.
   */
  private ReadStringSharedPref getReadStringSharedPref() {
    ReadStringSharedPref retVal= new ReadStringSharedPref(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
    return retVal;
  }

  /**
   * Last of the three shared preference use cases; the repository argument is the same cached
   * instance again.
   */
  private ReadBooleanSharedPref getReadBooleanSharedPref() {
    ReadBooleanSharedPref retVal= new ReadBooleanSharedPref(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideSharedPreferenceRepositoryProvider.get());
    return retVal;
  }

  /**
   * Liked films use case. Its first construction triggers creation of the liked disk and cloud
   * sources through the repository chain.
   */
  private GetUserLikedFilms getGetUserLikedFilms() {
    GetUserLikedFilms retVal= new GetUserLikedFilms(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideLikedFilmsRepositoryProvider.get());
    return retVal;
  }

  /**
   * Queued film use case over the cached queued films repository.
   */
  private GetQueuedFilm getGetQueuedFilm() {
    GetQueuedFilm retVal= new GetQueuedFilm(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideQueuedFilmsRepositoryProvider.get());
    return retVal;
  }

  /**
   * Download use case. Its first call forces creation of the download disk source, which also
   * pulls Context and Gson from the parent.
   */
  private GetDownloadVideosUseCase getGetDownloadVideosUseCase() {
    GetDownloadVideosUseCase retVal= new GetDownloadVideosUseCase(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideDownloadFilmsRepositoryProvider.get());
    return retVal;
  }

  /**
   * Weekly curation use case built on the recommended films repository binding.
   */
  private GetLocalCurrentWeeklyCuration getGetLocalCurrentWeeklyCuration() {
    GetLocalCurrentWeeklyCuration retVal= new GetLocalCurrentWeeklyCuration(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideRecommendedFilmsRepositoryProvider.get());
    return retVal;
  }

  /**
   * Tag pagination use case over the cached tags repository.
   */
  private GetTagPaginatedFilms getGetTagPaginatedFilms() {
    GetTagPaginatedFilms retVal= new GetTagPaginatedFilms(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideTagsRepositoryProvider.get());
    return retVal;
  }

  /**
   * Super-short films use case. Its repository comes from the provider named for filtering by
   * duration.
   */
  private GetSuperShortFilms getGetSuperShortFilms() {
    GetSuperShortFilms retVal= new GetSuperShortFilms(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideFilmFilterByDurationRepositoryProvider.get());
    return retVal;
  }

  /**
   * New films use case over the browse-new repository binding.
   */
  private GetBrowseNewFilms getGetBrowseNewFilms() {
    GetBrowseNewFilms retVal= new GetBrowseNewFilms(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideBrowseNewRepositoryProvider.get());
    return retVal;
  }

  /**
   * Popular films use case over the browse-popular repository binding.
   */
  private GetBrowsePopularFilms getGetBrowsePopularFilms() {
    GetBrowsePopularFilms retVal= new GetBrowsePopularFilms(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideBrowsePopularRepositoryProvider.get());
    return retVal;
  }

  /**
   * Featured film use case. The first call builds the featured disk source with its four
   * dependencies.
   */
  private GetFeaturedFilmUseCase getGetFeaturedFilmUseCase() {
    GetFeaturedFilmUseCase retVal= new GetFeaturedFilmUseCase(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideFeaturedRepositoryProvider.get());
    return retVal;
  }

  /**
   * Unlike its siblings, this constructor takes the repository first and the executor and
   * post-execution thread after it. The arguments here must keep that order.
   */
  private GetUserFilms getGetUserFilms() {
    GetUserFilms retVal= new GetUserFilms(
        provideUserFilmsRepositoryProvider.get(),
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    return retVal;
  }

  /**
   * Series details use case over the cached series repository.
   */
  private GetSeriesDetails getGetSeriesDetails() {
    GetSeriesDetails retVal= new GetSeriesDetails(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideSeriesRepositoryProvider.get());
    return retVal;
  }

  /**
   * Search use case over the cached search repository.
   */
  private GetSearchResultResponse getGetSearchResultResponse() {
    GetSearchResultResponse retVal= new GetSearchResultResponse(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        provideSearchRepositoryProvider.get());
    return retVal;
  }

  /**
   * Playlist use case. Like the others it is created fresh on each presenter build.
   */
  private GetPlaylistVideos getGetPlaylistVideos() {
    GetPlaylistVideos retVal= new GetPlaylistVideos(
        Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        providePlaylistRepositoryProvider.get());
    return retVal;
  }

  /**
   * Builds the presenter through its factory's newInstance, whose argument order must match the
   * presenter constructor. Java evaluates the arguments left to right: the cached view first, then
   * seventeen use cases in the order listed, then the image loading helper from the parent, 19
   * values in all. On the first call each use case getter also triggers lazy creation of its
   * repository and data sources in that same order.
   */
  private FilmDetailsFAPresenter getFilmDetailsFAPresenter() {
    FilmDetailsFAPresenter retVal= FilmDetailsFAPresenter_Factory.newInstance(provideFilmDetailsFAViewProvider.get(),
    getGetUserInformationUseCase(),
    getIsContainSharedPrefValue(),
    getReadStringSharedPref(),
    getReadBooleanSharedPref(),
    getGetUserLikedFilms(),
    getGetQueuedFilm(),
    getGetDownloadVideosUseCase(),
    getGetLocalCurrentWeeklyCuration(),
    getGetTagPaginatedFilms(),
    getGetSuperShortFilms(),
    getGetBrowseNewFilms(),
    getGetBrowsePopularFilms(),
    getGetFeaturedFilmUseCase(),
    getGetUserFilms(),
    getGetSeriesDetails(),
    getGetSearchResultResponse(),
    getGetPlaylistVideos(),
    Preconditions.checkNotNull(applicationComponent.exposeImageLoadingHelper(), "Cannot return null from a non-@Nullable component method"));
    // Member injection runs only after the constructor has received all 19 values. The presenter
    // that reaches the activity has therefore already had setupListeners invoked.
    return injectFilmDetailsFAPresenter(retVal);
  }

  /**
   * Wires providers without creating any object. Each factory.create captures the provider
   * references it is handed at that moment, so a provider field must be assigned before any line
   * that passes it on. Otherwise the factory would keep a null reference and fail on first get().
   * For example, exposeAppDatabaseProvider is set just before the liked films disk source, its
   * first consumer.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ActivityModule supplies the activity; DoubleCheck caches it so that exposeActivity always
    // returns one object.
    this.providesActivityProvider = DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(builder.activityModule));
    // The view from FilmDetailsFAModuleView is cached the same way, so every presenter this
    // component builds receives the same view.
    this.provideFilmDetailsFAViewProvider = DoubleCheck.provider(FilmDetailsFAModuleView_ProvideFilmDetailsFAViewFactory.create(builder.filmDetailsFAModuleView));
    // These parent adapters must exist before any disk source below is wired, since almost every
    // disk factory captures the executor, preferences helper or Gson provider.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(builder.applicationComponent);
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(builder.applicationComponent);
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(builder.applicationComponent);
    // Disk user information source: it captures the executor, preferences helper and Gson adapters
    // and creates its object on first get().
    this.provideDiskUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideDiskUserInformationDataSourceFactory.create(builder.userInformationModule, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    // Retrofit adapter assigned here because the first cloud source, directly below, captures it.
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(builder.applicationComponent);
    this.provideCloudUserInformationDataSourceProvider = DoubleCheck.provider(UserInformationModule_ProvideCloudUserInformationDataSourceFactory.create(builder.userInformationModule, exposeSolvatroServerRetrofitProvider));
    // The implementation factory combines the disk and cloud sources; it stays uncached because
    // the module binding on the next line caches it.
    this.userInformationRepositoryImplProvider = UserInformationRepositoryImpl_Factory.create(provideDiskUserInformationDataSourceProvider, provideCloudUserInformationDataSourceProvider);
    // The module method adapts the implementation to the UserInformationRepository interface;
    // DoubleCheck turns it into a per-component singleton.
    this.provideUserInformationRepositoryProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRepositoryFactory.create(builder.userInformationModule, userInformationRepositoryImplProvider));
    // The shared preference disk source needs only the executor and the preferences helper.
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(builder.sharedPreferenceModule, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    // The shared preference implementation receives only the disk source, matching the missing
    // cloud half.
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(builder.sharedPreferenceModule, sharedPreferenceRepositoryImplProvider));
    // The first use of AppDatabase follows immediately, so this is the latest point where it can
    // be assigned.
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(builder.applicationComponent);
    // Liked films disk source: it captures the executor and database adapters.
    this.provideDiskLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(builder.likedFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(builder.likedFilmsModule, exposeSolvatroServerRetrofitProvider));
    // Combines both liked film sources; like the other implementations it is cached only through
    // the binding on the next line.
    this.likedFilmsRepositoryImplProvider = LikedFilmsRepositoryImpl_Factory.create(provideDiskLikedFilmsDataSourceProvider, provideCloudLikedFilmsDataSourceProvider);
    this.provideLikedFilmsRepositoryProvider = DoubleCheck.provider(LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(builder.likedFilmsModule, likedFilmsRepositoryImplProvider));
    // Queued films repeat the liked films wiring, with their own module instance from the builder.
    this.provideDiskQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory.create(builder.queuedFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory.create(builder.queuedFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.queuedFilmsRepositoryImplProvider = QueuedFilmsRepositoryImpl_Factory.create(provideDiskQueuedFilmsDataSourceProvider, provideCloudQueuedFilmsDataSourceProvider);
    this.provideQueuedFilmsRepositoryProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory.create(builder.queuedFilmsModule, queuedFilmsRepositoryImplProvider));
    // Context is assigned just before the download disk source, which is its only consumer.
    this.exposeContextProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(builder.applicationComponent);
    // The download disk source captures four adapters: executor, database, Context and Gson.
    this.provideDiskDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(builder.downloadFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeContextProvider, exposeGsonProvider));
    this.provideCloudDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(builder.downloadFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.downloadFilmsRepositoryImplProvider = DownloadFilmsRepositoryImpl_Factory.create(provideDiskDownloadFilmsDataSourceProvider, provideCloudDownloadFilmsDataSourceProvider);
    // The download repository binding is cached per component, like the other bindings.
    this.provideDownloadFilmsRepositoryProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(builder.downloadFilmsModule, downloadFilmsRepositoryImplProvider));
    // The recommended disk source is the only database-backed source here that also takes the
    // preferences helper.
    this.provideDiskRecommendedFilmsDataSourceProvider = DoubleCheck.provider(RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory.create(builder.recommendedFilmsModule, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeAppDatabaseProvider));
    this.provideCloudRecommendedFilmsDataSourceProvider = DoubleCheck.provider(RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory.create(builder.recommendedFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.recommendedFilmsRepositoryImplProvider = RecommendedFilmsRepositoryImpl_Factory.create(provideDiskRecommendedFilmsDataSourceProvider, provideCloudRecommendedFilmsDataSourceProvider);
    this.provideRecommendedFilmsRepositoryProvider = DoubleCheck.provider(RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory.create(builder.recommendedFilmsModule, recommendedFilmsRepositoryImplProvider));
    // Tags wiring follows the standard disk and cloud pattern.
    this.provideDiskTagsDataSourceProvider = DoubleCheck.provider(TagsModule_ProvideDiskTagsDataSourceFactory.create(builder.tagsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudTagsDataSourceProvider = DoubleCheck.provider(TagsModule_ProvideCloudTagsDataSourceFactory.create(builder.tagsModule, exposeSolvatroServerRetrofitProvider));
    this.tagsRepositoryImplProvider = TagsRepositoryImpl_Factory.create(provideDiskTagsDataSourceProvider, provideCloudTagsDataSourceProvider);
    this.provideTagsRepositoryProvider = DoubleCheck.provider(TagsModule_ProvideTagsRepositoryFactory.create(builder.tagsModule, tagsRepositoryImplProvider));
    // Super-short wiring uses the duration-filter factories, which produce SuperShortDataSource
    // instances.
    this.provideDiskFilterByDurationDataSourceProvider = DoubleCheck.provider(SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory.create(builder.superShortFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudFilterByDurationDataSourceProvider = DoubleCheck.provider(SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory.create(builder.superShortFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.superShortRepositoryImplProvider = SuperShortRepositoryImpl_Factory.create(provideDiskFilterByDurationDataSourceProvider, provideCloudFilterByDurationDataSourceProvider);
    this.provideFilmFilterByDurationRepositoryProvider = DoubleCheck.provider(SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory.create(builder.superShortFilmsModule, superShortRepositoryImplProvider));
    // Browse-new wiring follows the same disk, cloud, implementation and binding sequence.
    this.provideDiskBrowseNewFilmsDataSourceProvider = DoubleCheck.provider(BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory.create(builder.browseNewFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudBrowseNewFilmsDataSourceProvider = DoubleCheck.provider(BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory.create(builder.browseNewFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.browseNewRepositoryImplProvider = BrowseNewRepositoryImpl_Factory.create(provideDiskBrowseNewFilmsDataSourceProvider, provideCloudBrowseNewFilmsDataSourceProvider);
    this.provideBrowseNewRepositoryProvider = DoubleCheck.provider(BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory.create(builder.browseNewFilmsModule, browseNewRepositoryImplProvider));
    // Browse-popular wiring follows the same sequence.
    this.provideDiskBrowsePopularFilmDataSourceProvider = DoubleCheck.provider(BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory.create(builder.browsePopularFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudBrowsePopularFilmDataSourceProvider = DoubleCheck.provider(BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory.create(builder.browsePopularFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.browsePopularRepositoryImplProvider = BrowsePopularRepositoryImpl_Factory.create(provideDiskBrowsePopularFilmDataSourceProvider, provideCloudBrowsePopularFilmDataSourceProvider);
    this.provideBrowsePopularRepositoryProvider = DoubleCheck.provider(BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory.create(builder.browsePopularFilmsModule, browsePopularRepositoryImplProvider));
    // The featured disk source captures the executor, preferences helper, Gson and database, all
    // assigned above.
    this.provideDiskFeaturedFilmDataSourceProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory.create(builder.featuredFilmModule, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider, exposeAppDatabaseProvider));
    this.provideCloudFeaturedFilmDataSourceProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory.create(builder.featuredFilmModule, exposeSolvatroServerRetrofitProvider));
    this.featuredFilmRepositoryImplProvider = FeaturedFilmRepositoryImpl_Factory.create(provideDiskFeaturedFilmDataSourceProvider, provideCloudFeaturedFilmDataSourceProvider);
    this.provideFeaturedRepositoryProvider = DoubleCheck.provider(FeaturedFilmModule_ProvideFeaturedRepositoryFactory.create(builder.featuredFilmModule, featuredFilmRepositoryImplProvider));
    // User films wiring follows the standard disk and cloud pattern.
    this.provideDiskUserFilmsDataSourceProvider = DoubleCheck.provider(UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory.create(builder.userFilmsModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudUserFilmsDataSourceProvider = DoubleCheck.provider(UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory.create(builder.userFilmsModule, exposeSolvatroServerRetrofitProvider));
    this.userFilmsRepositoryImplProvider = UserFilmsRepositoryImpl_Factory.create(provideDiskUserFilmsDataSourceProvider, provideCloudUserFilmsDataSourceProvider);
    this.provideUserFilmsRepositoryProvider = DoubleCheck.provider(UserFilmsModule_ProvideUserFilmsRepositoryFactory.create(builder.userFilmsModule, userFilmsRepositoryImplProvider));
    // Series wiring follows the standard disk and cloud pattern.
    this.provideDiskSeriesDataSourceProvider = DoubleCheck.provider(SeriesModule_ProvideDiskSeriesDataSourceFactory.create(builder.seriesModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudSeriesDataSourceProvider = DoubleCheck.provider(SeriesModule_ProvideCloudSeriesDataSourceFactory.create(builder.seriesModule, exposeSolvatroServerRetrofitProvider));
    this.seriesRepositoryImplProvider = SeriesRepositoryImpl_Factory.create(provideDiskSeriesDataSourceProvider, provideCloudSeriesDataSourceProvider);
    this.provideSeriesRepositoryProvider = DoubleCheck.provider(SeriesModule_ProvideSeriesRepositoryFactory.create(builder.seriesModule, seriesRepositoryImplProvider));
    // Search wiring follows the standard pattern.
    this.provideDiskSearchDataSourceProvider = DoubleCheck.provider(SearchModule_ProvideDiskSearchDataSourceFactory.create(builder.searchModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudSearchDataSourceProvider = DoubleCheck.provider(SearchModule_ProvideCloudSearchDataSourceFactory.create(builder.searchModule, exposeSolvatroServerRetrofitProvider));
    this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(provideDiskSearchDataSourceProvider, provideCloudSearchDataSourceProvider);
    this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(builder.searchModule, searchRepositoryImplProvider));
    // Playlist wiring comes last; nothing above depends on it, so its position only needs to come
    // after the adapters it captures.
    this.provideDiskPlaylistDataSourceProvider = DoubleCheck.provider(PlaylistModule_ProvideDiskPlaylistDataSourceFactory.create(builder.playlistModule, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudPlaylistDataSourceProvider = DoubleCheck.provider(PlaylistModule_ProvideCloudPlaylistDataSourceFactory.create(builder.playlistModule, exposeSolvatroServerRetrofitProvider));
    this.playlistRepositoryImplProvider = PlaylistRepositoryImpl_Factory.create(provideDiskPlaylistDataSourceProvider, provideCloudPlaylistDataSourceProvider);
    // Completes the graph; the remaining objects come into being only when inject or
    // exposeActivity first calls get().
    this.providePlaylistRepositoryProvider = DoubleCheck.provider(PlaylistModule_ProvidePlaylistRepositoryFactory.create(builder.playlistModule, playlistRepositoryImplProvider));
  }

  /**
   * Returns the cached activity, so repeated calls yield the same object.
   */
  @Override
  public Activity exposeActivity() {
    return providesActivityProvider.get();
  }

  /**
   * Entry point for the screen. Each call builds a complete new presenter with new use cases and
   * assigns it to the given activity.
   */
  @Override
  public void inject(FilmDetailsFragmentActivity filmDetailsFragmentActivity) {
    injectFilmDetailsFragmentActivity(filmDetailsFragmentActivity);
  }

  /**
   * Field injection into the activity's presenter member. Injecting the same activity twice
   * replaces its presenter with a freshly built one.
   */
  private FilmDetailsFragmentActivity injectFilmDetailsFragmentActivity(FilmDetailsFragmentActivity instance) {
    FilmDetailsFragmentActivity_MembersInjector.injectMPresenter(instance, getFilmDetailsFAPresenter());
    return instance;
  }

  /**
   * Method injection: calls setupListeners on the presenter with no arguments, after construction
   * and before the activity receives it.
   */
  private FilmDetailsFAPresenter injectFilmDetailsFAPresenter(FilmDetailsFAPresenter instance) {
    FilmDetailsFAPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Collects module instances and the parent component. The ActivityModule,
   * FilmDetailsFAModuleView and ApplicationComponent have no default and must be supplied; every
   * other module falls back to a new instance when unset.
   */
  public static final class Builder {
    /**
     * Required; build() fails if it is never set.
     */
    private ActivityModule activityModule;

    /**
     * Required; it provides the view handed to every presenter.
     */
    private FilmDetailsFAModuleView filmDetailsFAModuleView;

    /**
     * This and the following module fields are optional: build() fills any that are null with a
     * no-argument instance.
     */
    private SharedPreferenceModule sharedPreferenceModule;

    private UserInformationModule userInformationModule;

    private LikedFilmsModule likedFilmsModule;

    private QueuedFilmsModule queuedFilmsModule;

    private DownloadFilmsModule downloadFilmsModule;

    private RecommendedFilmsModule recommendedFilmsModule;

    private TagsModule tagsModule;

    private SuperShortFilmsModule superShortFilmsModule;

    private BrowseNewFilmsModule browseNewFilmsModule;

    private BrowsePopularFilmsModule browsePopularFilmsModule;

    private FeaturedFilmModule featuredFilmModule;

    private UserFilmsModule userFilmsModule;

    private SeriesModule seriesModule;

    private PlaylistModule playlistModule;

    private SearchModule searchModule;

    /**
     * Required parent. It supplies all shared infrastructure, both through the adapter providers
     * and through direct calls in the use case getters.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Validates and fills the builder in a fixed order: the two required modules are checked
     * first, then the optional modules are defaulted, then the parent is checked last. A missing
     * piece surfaces as the exception from Preconditions.checkBuilderRequirement before any wiring
     * happens. A component is only ever constructed from a fully populated builder.
     */
    public FilmDetailsFragmentActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(filmDetailsFAModuleView, FilmDetailsFAModuleView.class);
      // Unset modules get default instances so that initialize never passes a null module to a
      // factory.
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (userInformationModule == null) {
        this.userInformationModule = new UserInformationModule();
      }
      if (likedFilmsModule == null) {
        this.likedFilmsModule = new LikedFilmsModule();
      }
      if (queuedFilmsModule == null) {
        this.queuedFilmsModule = new QueuedFilmsModule();
      }
      if (downloadFilmsModule == null) {
        this.downloadFilmsModule = new DownloadFilmsModule();
      }
      if (recommendedFilmsModule == null) {
        this.recommendedFilmsModule = new RecommendedFilmsModule();
      }
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      if (superShortFilmsModule == null) {
        this.superShortFilmsModule = new SuperShortFilmsModule();
      }
      if (browseNewFilmsModule == null) {
        this.browseNewFilmsModule = new BrowseNewFilmsModule();
      }
      if (browsePopularFilmsModule == null) {
        this.browsePopularFilmsModule = new BrowsePopularFilmsModule();
      }
      if (featuredFilmModule == null) {
        this.featuredFilmModule = new FeaturedFilmModule();
      }
      if (userFilmsModule == null) {
        this.userFilmsModule = new UserFilmsModule();
      }
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // The parent is checked only after the defaults above are filled; a builder missing both the
      // parent and a required module fails on the module first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Hands the builder itself to the constructor, which reads its fields directly rather than
      // copying them first.
      return new DaggerFilmDetailsFragmentActivityComponent(this);
    }

    /**
     * Every setter rejects null immediately through checkNotNull, so the null checks in build()
     * only catch setters that were never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Supplies the view module; a second call simply replaces the earlier value.
     */
    public Builder filmDetailsFAModuleView(FilmDetailsFAModuleView filmDetailsFAModuleView) {
      this.filmDetailsFAModuleView = Preconditions.checkNotNull(filmDetailsFAModuleView);
      return this;
    }

    /**
     * Overrides the default SharedPreferenceModule; without this call build() creates one.
     */
    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder likedFilmsModule(LikedFilmsModule likedFilmsModule) {
      this.likedFilmsModule = Preconditions.checkNotNull(likedFilmsModule);
      return this;
    }

    public Builder queuedFilmsModule(QueuedFilmsModule queuedFilmsModule) {
      this.queuedFilmsModule = Preconditions.checkNotNull(queuedFilmsModule);
      return this;
    }

    public Builder downloadFilmsModule(DownloadFilmsModule downloadFilmsModule) {
      this.downloadFilmsModule = Preconditions.checkNotNull(downloadFilmsModule);
      return this;
    }

    public Builder recommendedFilmsModule(RecommendedFilmsModule recommendedFilmsModule) {
      this.recommendedFilmsModule = Preconditions.checkNotNull(recommendedFilmsModule);
      return this;
    }

    public Builder tagsModule(TagsModule tagsModule) {
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    public Builder superShortFilmsModule(SuperShortFilmsModule superShortFilmsModule) {
      this.superShortFilmsModule = Preconditions.checkNotNull(superShortFilmsModule);
      return this;
    }

    public Builder browseNewFilmsModule(BrowseNewFilmsModule browseNewFilmsModule) {
      this.browseNewFilmsModule = Preconditions.checkNotNull(browseNewFilmsModule);
      return this;
    }

    public Builder browsePopularFilmsModule(BrowsePopularFilmsModule browsePopularFilmsModule) {
      this.browsePopularFilmsModule = Preconditions.checkNotNull(browsePopularFilmsModule);
      return this;
    }

    public Builder featuredFilmModule(FeaturedFilmModule featuredFilmModule) {
      this.featuredFilmModule = Preconditions.checkNotNull(featuredFilmModule);
      return this;
    }

    public Builder userFilmsModule(UserFilmsModule userFilmsModule) {
      this.userFilmsModule = Preconditions.checkNotNull(userFilmsModule);
      return this;
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    /**
     * @deprecated <unused>
     */
    @Deprecated
    public Builder channelsModule(ChannelsModule channelsModule) {
      Preconditions.checkNotNull(channelsModule);
      return this;
    }

    public Builder playlistModule(PlaylistModule playlistModule) {
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * The parent is stored as given. Its expose methods are called later, lazily, and are
     * null-checked at each use.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter that turns a parent component method into a Provider so that factories can capture it.
   * It caches nothing: each get() delegates to the parent, and a null result becomes a
   * NullPointerException instead of reaching a data source.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    /**
     * Holds the parent reference taken from the builder; this is the only state the adapter keeps.
     */
    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Delegates on every call; repeated gets return whatever the parent returns each time.
      ThreadExecutor retVal= applicationComponent.exposeThreadExecutor();
      // Rejects null, so a misconfigured parent fails at first use with a clear message rather
      // than later inside a data source.
      if (retVal == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retVal;
    }
  }

  /**
   * Same delegating and null-rejecting adapter, for the preferences helper.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      SharedPreferencesHelper2 retVal= applicationComponent.exposeSharedPreferencesHelper2();
      if (retVal == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retVal;
    }
  }

  /**
   * Same adapter pattern for Gson; its consumers are the user information, download and featured
   * disk sources.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      Gson retVal= applicationComponent.exposeGson();
      if (retVal == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retVal;
    }
  }

  /**
   * Same adapter pattern for Retrofit; every cloud data source wired in this component captures
   * it.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      Retrofit retVal= applicationComponent.exposeSolvatroServerRetrofit();
      if (retVal == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retVal;
    }
  }

  /**
   * Same adapter pattern for AppDatabase; most disk data sources capture it.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppDatabase get() {
      AppDatabase retVal= applicationComponent.exposeAppDatabase();
      if (retVal == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retVal;
    }
  }

  /**
   * Same adapter pattern for Context; only the download disk source uses it.
   */
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeContext implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeContext(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      Context retVal= applicationComponent.exposeContext();
      if (retVal == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return retVal;
    }
  }
}
