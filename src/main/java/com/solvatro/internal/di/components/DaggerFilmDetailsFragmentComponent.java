/*
 * Builds the object graph for a film details screen and injects a presenter into a
 * FilmDetailsFragment. It starts from a parent ApplicationComponent and nine module instances.
 * Builder.build() fills in default modules, checks the two required inputs and calls the private
 * constructor. The constructor runs initialize() once, which chains providers from
 * application-level objects, through a disk and a cloud data source, to one cached repository per
 * feature. Each inject() call then creates twenty new use cases that share the component's cached
 * repositories and view, wraps them in a new presenter and stores that presenter in the fragment.
 */
package com.solvatro.internal.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.comment.FilmCommentDataSource;
import com.solvatro.data.source.film.comment.FilmCommentRepositoryImpl;
import com.solvatro.data.source.film.comment.FilmCommentRepositoryImpl_Factory;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl_Factory;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl_Factory;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl_Factory;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl_Factory;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl_Factory;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentDetails;
import com.solvatro.domain.interactor.film.comment.GetVideoComments;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.download.AddDownloadVideoLocally;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.liked.RemoveLocallyLikedFilm;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.domain.repository.FilmCommentRepository;
import com.solvatro.domain.repository.FilmDetailsRepository;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.domain.repository.QueuedFilmsRepository;
import com.solvatro.domain.repository.SharedPreferenceRepository;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.domain.repository.TrackerEventRepository;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory;
import com.solvatro.internal.di.modules.DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory;
import com.solvatro.internal.di.modules.FilmCommentModule;
import com.solvatro.internal.di.modules.FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory;
import com.solvatro.internal.di.modules.FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory;
import com.solvatro.internal.di.modules.FilmCommentModule_ProvideFilmCommentRepositoryFactory;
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
import com.solvatro.presentation.film.FilmDetailsFragment;
import com.solvatro.presentation.film.FilmDetailsFragmentContract;
import com.solvatro.presentation.film.FilmDetailsFragmentModule;
import com.solvatro.presentation.film.FilmDetailsFragmentModule_ProvideFilmDetailsFragmentViwFactory;
import com.solvatro.presentation.film.FilmDetailsFragmentPresenter;
import com.solvatro.presentation.film.FilmDetailsFragmentPresenter_Factory;
import com.solvatro.presentation.film.FilmDetailsFragmentPresenter_MembersInjector;
import com.solvatro.presentation.film.FilmDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements FilmDetailsFragmentComponent with provider fields that are set once. Each instance
 * owns the cache behind every DoubleCheck-wrapped provider, so cached objects live as long as the
 * component. A second component built from the same parent gets its own data sources, repositories
 * and view.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFilmDetailsFragmentComponent implements FilmDetailsFragmentComponent {
  // Kept as a field so the use-case getters can call exposeThreadExecutor() and
  // exposePostExecutionThread() directly each time a presenter is built, without going through
  // provider fields.
  private final ApplicationComponent applicationComponent;

  // Not cached here: every get() asks applicationComponent again. Seven disk data-source factories
  // take it; the comment disk source does not.
  private Provider<ThreadExecutor> exposeThreadExecutorProvider;

  // Passed to six disk data sources; the shared-preference and comment disk sources don't take it.
  private Provider<AppDatabase> exposeAppDatabaseProvider;

  // Wrapped in DoubleCheck, so it holds one disk source per component. It is the first argument of
  // the film details repository impl.
  private Provider<FilmDetailsDataSource> provideDiskFilmDetailsDataSourceProvider;

  // Not cached here; each get() returns to applicationComponent. Six cloud data sources in this
  // component read it.
  private Provider<Retrofit> exposeSolvatroServerRetrofitProvider;

  private Provider<FilmDetailsDataSource> provideCloudFilmDetailsDataSourceProvider;

  // Left unwrapped, so each get() builds a new impl. Its only reader is the cached repository
  // provider below, so in practice one impl exists per component.
  private Provider<FilmDetailsRepositoryImpl> filmDetailsRepositoryImplProvider;

  // The cached repository behind the film-details use case. GetVideoAndSubtitleSource is the only
  // getter that reads it.
  private Provider<FilmDetailsRepository> provideFilmDetailsRepositoryProvider;

  private Provider<QueuedFilmsDataSource> provideDiskQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsDataSource> provideCloudQueuedFilmsDataSourceProvider;

  private Provider<QueuedFilmsRepositoryImpl> queuedFilmsRepositoryImplProvider;

  // Read by exactly two getters, add and remove of queued films, so both act on the same
  // repository object.
  private Provider<QueuedFilmsRepository> provideQueuedFilmsRepositoryProvider;

  private Provider<LikedFilmsDataSource> provideDiskLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsDataSource> provideCloudLikedFilmsDataSourceProvider;

  private Provider<LikedFilmsRepositoryImpl> likedFilmsRepositoryImplProvider;

  // Shared by the add-liked and remove-liked use cases in the same way as the queued repository.
  private Provider<LikedFilmsRepository> provideLikedFilmsRepositoryProvider;

  // Read only by the download disk source, which is the only disk source that takes a Context.
  private Provider<Context> exposeContextProvider;

  // Read by two disk sources: download and sync user activity.
  private Provider<Gson> exposeGsonProvider;

  private Provider<DownloadFilmsDataSource> provideDiskDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsDataSource> provideCloudDownloadFilmsDataSourceProvider;

  private Provider<DownloadFilmsRepositoryImpl> downloadFilmsRepositoryImplProvider;

  // Shared by four use cases: add, update and get downloaded video source, and
  // SaveDownloadTrackerInfo.
  private Provider<DownloadFilmsRepository> provideDownloadFilmsRepositoryProvider;

  // Read by two disk sources: shared preferences and sync user activity.
  private Provider<SharedPreferencesHelper2> exposeSharedPreferencesHelper2Provider;

  // The shared-preference chain has only this disk source and no cloud counterpart.
  private Provider<SharedPrefDataSource> provideDiskSharedPreferenceDataSourceProvider;

  private Provider<SharedPreferenceRepositoryImpl> sharedPreferenceRepositoryImplProvider;

  // Shared by the three shared-preference use cases: contains, write boolean and write string.
  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepositoryProvider;

  private Provider<SyncUserActivityDataSource> provideDiskSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityDataSource> provideCloudSyncUserActionDataSourceProvider;

  private Provider<SyncUserActivityRepositoryImpl> syncUserActivityRepositoryImplProvider;

  // Read only by SendUserActivityUseCase.
  private Provider<SyncUserActivityRepository> provideSyncUserActionRepositoryProvider;

  // Built from the module alone, with no executor or database.
  private Provider<FilmCommentDataSource> provideDiskFilmCommentDataSourceProvider;

  private Provider<FilmCommentDataSource> provideCloudFilmCommentDataSourceProvider;

  private Provider<FilmCommentRepositoryImpl> filmCommentRepositoryImplProvider;

  // Shared by all six comment use cases: list, details, delete, flag, up-vote and down-vote.
  private Provider<FilmCommentRepository> provideFilmCommentRepositoryProvider;

  private Provider<TrackerEventDataSource> provideDiskTrackerEventDataSourceProvider;

  private Provider<Retrofit> exposeSolvatroTrackerRetrofitProvider;

  private Provider<TrackerEventDataSource> provideCloudTrackerEventDataSourceProvider;

  private Provider<TrackerEventRepositoryImpl> trackerEventRepositoryImplProvider;

  // Read only by SendTrackerEventUseCase.
  private Provider<TrackerEventRepository> provideTrackerEventRepositoryProvider;

  // Cached, so every presenter this component builds, across repeated inject() calls, receives the
  // same View object.
  private Provider<FilmDetailsFragmentContract.View> provideFilmDetailsFragmentViwProvider;

  // Private, so construction goes through Builder.build(), which ensures that no argument is null.
  // All provider wiring is done here, once, before inject() can be called.
  private DaggerFilmDetailsFragmentComponent(FilmDetailsModule filmDetailsModuleParam,
      QueuedFilmsModule queuedFilmsModuleParam, DownloadFilmsModule downloadFilmsModuleParam,
      LikedFilmsModule likedFilmsModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
      FilmDetailsFragmentModule filmDetailsFragmentModuleParam,
      FilmCommentModule filmCommentModuleParam,
      SyncUserActivityModule syncUserActivityModuleParam,
      TrackerEventModule trackerEventModuleParam, ApplicationComponent applicationComponent) {
    // Stored before initialize() runs. The use-case getters read this field later; initialize()
    // uses its own parameter.
    this.applicationComponent = applicationComponent;

    initialize(filmDetailsModuleParam, queuedFilmsModuleParam, downloadFilmsModuleParam, likedFilmsModuleParam, sharedPreferenceModuleParam, filmDetailsFragmentModuleParam, filmCommentModuleParam, syncUserActivityModuleParam, trackerEventModuleParam, applicationComponent);

  }

  // The only way to obtain a Builder, because its constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Builds providers in dependency order. For each feature it assigns the disk source, the cloud
  // source, the unwrapped impl factory and then the cached repository. Java passes each field's
  // current value into create(), so a field must be assigned before any line that passes it on;
  // moving the thread-executor assignment below its first use would hand the film-details disk
  // factory a null. Nothing is resolved here. DoubleCheck.provider only wraps its argument and
  // calls the inner get() the first time its own get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final FilmDetailsModule filmDetailsModuleParam,
      final QueuedFilmsModule queuedFilmsModuleParam,
      final DownloadFilmsModule downloadFilmsModuleParam,
      final LikedFilmsModule likedFilmsModuleParam,
      final SharedPreferenceModule sharedPreferenceModuleParam,
      final FilmDetailsFragmentModule filmDetailsFragmentModuleParam,
      final FilmCommentModule filmCommentModuleParam,
      final SyncUserActivityModule syncUserActivityModuleParam,
      final TrackerEventModule trackerEventModuleParam,
      final ApplicationComponent applicationComponent) {
    // These adapters don't cache: every get() goes back to applicationComponent. Whether features
    // share one executor or one database therefore depends on the parent.
    this.exposeThreadExecutorProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(applicationComponent);
    this.exposeAppDatabaseProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeAppDatabase(applicationComponent);
    // DoubleCheck builds the disk source on its first get() and then returns that same object to
    // every caller for the life of this component.
    this.provideDiskFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.exposeSolvatroServerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroServerRetrofit(applicationComponent);
    this.provideCloudFilmDetailsDataSourceProvider = DoubleCheck.provider(FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory.create(filmDetailsModuleParam, exposeSolvatroServerRetrofitProvider));
    // Disk provider first, cloud provider second. The impl factory builds a new
    // FilmDetailsRepositoryImpl on each get() and is reached only through the cached provider on
    // the next line.
    this.filmDetailsRepositoryImplProvider = FilmDetailsRepositoryImpl_Factory.create(provideDiskFilmDetailsDataSourceProvider, provideCloudFilmDetailsDataSourceProvider);
    // The module receives the impl and returns it as the FilmDetailsRepository interface. Caching
    // happens at this level, so every use case that asks sees one repository per component.
    this.provideFilmDetailsRepositoryProvider = DoubleCheck.provider(FilmDetailsModule_ProvideFilmDetailsRepositoryFactory.create(filmDetailsModuleParam, filmDetailsRepositoryImplProvider));
    // The queued chain repeats the same four steps as film details and reuses the executor,
    // database and Retrofit adapters created above.
    this.provideDiskQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory.create(queuedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudQueuedFilmsDataSourceProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory.create(queuedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.queuedFilmsRepositoryImplProvider = QueuedFilmsRepositoryImpl_Factory.create(provideDiskQueuedFilmsDataSourceProvider, provideCloudQueuedFilmsDataSourceProvider);
    this.provideQueuedFilmsRepositoryProvider = DoubleCheck.provider(QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory.create(queuedFilmsModuleParam, queuedFilmsRepositoryImplProvider));
    // The liked chain follows the same pattern, with the same shared adapters.
    this.provideDiskLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    this.provideCloudLikedFilmsDataSourceProvider = DoubleCheck.provider(LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory.create(likedFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.likedFilmsRepositoryImplProvider = LikedFilmsRepositoryImpl_Factory.create(provideDiskLikedFilmsDataSourceProvider, provideCloudLikedFilmsDataSourceProvider);
    this.provideLikedFilmsRepositoryProvider = DoubleCheck.provider(LikedFilmsModule_ProvideLikedFilmsRepositoryFactory.create(likedFilmsModuleParam, likedFilmsRepositoryImplProvider));
    // The Context and Gson adapters are first needed by the download disk source two lines below.
    this.exposeContextProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeContext(applicationComponent);
    this.exposeGsonProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeGson(applicationComponent);
    // Takes five inputs in this order: module, executor, database, Context and Gson.
    this.provideDiskDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory.create(downloadFilmsModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeContextProvider, exposeGsonProvider));
    this.provideCloudDownloadFilmsDataSourceProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory.create(downloadFilmsModuleParam, exposeSolvatroServerRetrofitProvider));
    this.downloadFilmsRepositoryImplProvider = DownloadFilmsRepositoryImpl_Factory.create(provideDiskDownloadFilmsDataSourceProvider, provideCloudDownloadFilmsDataSourceProvider);
    this.provideDownloadFilmsRepositoryProvider = DoubleCheck.provider(DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory.create(downloadFilmsModuleParam, downloadFilmsRepositoryImplProvider));
    // First needed by the shared-preference disk source on the next line, and needed again by the
    // sync disk source.
    this.exposeSharedPreferencesHelper2Provider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(applicationComponent);
    this.provideDiskSharedPreferenceDataSourceProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory.create(sharedPreferenceModuleParam, exposeThreadExecutorProvider, exposeSharedPreferencesHelper2Provider));
    // Unlike the other impl factories, this one takes only a disk provider.
    this.sharedPreferenceRepositoryImplProvider = SharedPreferenceRepositoryImpl_Factory.create(provideDiskSharedPreferenceDataSourceProvider);
    this.provideSharedPreferenceRepositoryProvider = DoubleCheck.provider(SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory.create(sharedPreferenceModuleParam, sharedPreferenceRepositoryImplProvider));
    // The only disk source that takes both the database and the SharedPreferencesHelper2, plus
    // Gson.
    this.provideDiskSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider, exposeSharedPreferencesHelper2Provider, exposeGsonProvider));
    this.provideCloudSyncUserActionDataSourceProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory.create(syncUserActivityModuleParam, exposeSolvatroServerRetrofitProvider));
    this.syncUserActivityRepositoryImplProvider = SyncUserActivityRepositoryImpl_Factory.create(provideDiskSyncUserActionDataSourceProvider, provideCloudSyncUserActionDataSourceProvider);
    this.provideSyncUserActionRepositoryProvider = DoubleCheck.provider(SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory.create(syncUserActivityModuleParam, syncUserActivityRepositoryImplProvider));
    // Gets only its module. No adapter provider is passed to the comment disk source.
    this.provideDiskFilmCommentDataSourceProvider = DoubleCheck.provider(FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory.create(filmCommentModuleParam));
    this.provideCloudFilmCommentDataSourceProvider = DoubleCheck.provider(FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory.create(filmCommentModuleParam, exposeSolvatroServerRetrofitProvider));
    this.filmCommentRepositoryImplProvider = FilmCommentRepositoryImpl_Factory.create(provideDiskFilmCommentDataSourceProvider, provideCloudFilmCommentDataSourceProvider);
    this.provideFilmCommentRepositoryProvider = DoubleCheck.provider(FilmCommentModule_ProvideFilmCommentRepositoryFactory.create(filmCommentModuleParam, filmCommentRepositoryImplProvider));
    // The tracker disk source takes the same executor and database adapters as the others.
    this.provideDiskTrackerEventDataSourceProvider = DoubleCheck.provider(TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory.create(trackerEventModuleParam, exposeThreadExecutorProvider, exposeAppDatabaseProvider));
    // The tracker Retrofit provider is assigned just before its only user. The tracker cloud data
    // source uses this separate Retrofit instance, while every other cloud data source shares
    // exposeSolvatroServerRetrofitProvider.
    this.exposeSolvatroTrackerRetrofitProvider = new com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(applicationComponent);
    this.provideCloudTrackerEventDataSourceProvider = DoubleCheck.provider(TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory.create(trackerEventModuleParam, exposeSolvatroTrackerRetrofitProvider));
    // Disk first, then cloud, the same order as every other two-source impl factory.
    this.trackerEventRepositoryImplProvider = TrackerEventRepositoryImpl_Factory.create(provideDiskTrackerEventDataSourceProvider, provideCloudTrackerEventDataSourceProvider);
    this.provideTrackerEventRepositoryProvider = DoubleCheck.provider(TrackerEventModule_ProvideTrackerEventRepositoryFactory.create(trackerEventModuleParam, trackerEventRepositoryImplProvider));
    // Only the presenter depends on the view, so it is the last provider assigned. It is wrapped
    // in DoubleCheck like the repositories.
    this.provideFilmDetailsFragmentViwProvider = DoubleCheck.provider(FilmDetailsFragmentModule_ProvideFilmDetailsFragmentViwFactory.create(filmDetailsFragmentModuleParam));
  }

  // Each call builds a new presenter and assigns it to the fragment. Injecting the same fragment
  // twice replaces the first presenter, and no teardown of the old one happens here.
  @Override
  public void inject(FilmDetailsFragment filmDetailsFragment) {
    injectFilmDetailsFragment(filmDetailsFragment);
  }

  // Every use-case getter has this shape: a new instance per call, built from the parent's thread
  // executor, its post-execution thread and one cached repository. Arguments are evaluated left to
  // right. A null from either parent method throws NullPointerException with the quoted message
  // before the repository is requested or the use case is constructed.
  private AddLikedVideoLocally getAddLikedVideoLocally() {
    return new AddLikedVideoLocally(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideLikedFilmsRepositoryProvider.get());
  }

  // Gets the same cached liked repository as getAddLikedVideoLocally, so adding and removing likes
  // go through one object.
  private RemoveLocallyLikedFilm getRemoveLocallyLikedFilm() {
    return new RemoveLocallyLikedFilm(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideLikedFilmsRepositoryProvider.get());
  }

  // Paired with getRemoveLocallyQueuedFilm; both read the one cached queued repository.
  private AddQueuedFilmLocally getAddQueuedFilmLocally() {
    return new AddQueuedFilmLocally(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideQueuedFilmsRepositoryProvider.get());
  }

  // This getter and the update, get and SaveDownloadTrackerInfo getters all receive the same
  // cached download repository.
  private AddDownloadVideoLocally getAddDownloadVideoLocally() {
    return new AddDownloadVideoLocally(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  private UpdateDownloadVideoSource getUpdateDownloadVideoSource() {
    return new UpdateDownloadVideoSource(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  private GetDownloadedVideoSource getGetDownloadedVideoSource() {
    return new GetDownloadedVideoSource(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  // This getter and the two write getters below share the single shared-preference repository.
  private IsContainSharedPrefValue getIsContainSharedPrefValue() {
    return new IsContainSharedPrefValue(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteBooleanSharedPref getWriteBooleanSharedPref() {
    return new WriteBooleanSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  private WriteStringSharedPref getWriteStringSharedPref() {
    return new WriteStringSharedPref(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSharedPreferenceRepositoryProvider.get());
  }

  // The only use case that reaches the sync user activity repository.
  private SendUserActivityUseCase getSendUserActivityUseCase() {
    return new SendUserActivityUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideSyncUserActionRepositoryProvider.get());
  }

  private RemoveLocallyQueuedFilm getRemoveLocallyQueuedFilm() {
    return new RemoveLocallyQueuedFilm(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideQueuedFilmsRepositoryProvider.get());
  }

  // The only getter that reads the film details repository.
  private GetVideoAndSubtitleSource getGetVideoAndSubtitleSource() {
    return new GetVideoAndSubtitleSource(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmDetailsRepositoryProvider.get());
  }

  // This getter and the five comment getters after it all receive one cached comment repository.
  private GetVideoComments getGetVideoComments() {
    return new GetVideoComments(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private DeleteVideoComment getDeleteVideoComment() {
    return new DeleteVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private FlagVideoComment getFlagVideoComment() {
    return new FlagVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private DownVoteVideoComment getDownVoteVideoComment() {
    return new DownVoteVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private UpVoteVideoComment getUpVoteVideoComment() {
    return new UpVoteVideoComment(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  private GetVideoCommentDetails getGetVideoCommentDetails() {
    return new GetVideoCommentDetails(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideFilmCommentRepositoryProvider.get());
  }

  // The only use case that reaches the tracker repository.
  private SendTrackerEventUseCase getSendTrackerEventUseCase() {
    return new SendTrackerEventUseCase(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideTrackerEventRepositoryProvider.get());
  }

  // Takes the download repository, not the tracker repository.
  private SaveDownloadTrackerInfo getSaveDownloadTrackerInfo() {
    return new SaveDownloadTrackerInfo(Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.exposePostExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideDownloadFilmsRepositoryProvider.get());
  }

  // Calls all twenty use-case getters in the parameter order newInstance expects and then appends
  // the cached view. Each presenter therefore comes with twenty new use-case objects, while the
  // eight repositories and the view are shared with earlier presenters from this component.
  private FilmDetailsFragmentPresenter getFilmDetailsFragmentPresenter() {
    return injectFilmDetailsFragmentPresenter(FilmDetailsFragmentPresenter_Factory.newInstance(getAddLikedVideoLocally(), getRemoveLocallyLikedFilm(), getAddQueuedFilmLocally(), getAddDownloadVideoLocally(), getUpdateDownloadVideoSource(), getGetDownloadedVideoSource(), getIsContainSharedPrefValue(), getWriteBooleanSharedPref(), getWriteStringSharedPref(), getSendUserActivityUseCase(), getRemoveLocallyQueuedFilm(), getGetVideoAndSubtitleSource(), getGetVideoComments(), getDeleteVideoComment(), getFlagVideoComment(), getDownVoteVideoComment(), getUpVoteVideoComment(), getGetVideoCommentDetails(), getSendTrackerEventUseCase(), getSaveDownloadTrackerInfo(), provideFilmDetailsFragmentViwProvider.get()));
  }

  // Method injection needs a constructed instance, so it runs after newInstance has received every
  // use case and the view. It returns the same instance so the call can be nested.
  private FilmDetailsFragmentPresenter injectFilmDetailsFragmentPresenter(
      FilmDetailsFragmentPresenter instance) {
    // Runs once per presenter, before the presenter is handed to the fragment.
    FilmDetailsFragmentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  // Field injection for the fragment. Only the presenter is set, and it is assigned after the
  // presenter, including its method injection, is complete.
  private FilmDetailsFragment injectFilmDetailsFragment(FilmDetailsFragment instance) {
    FilmDetailsFragment_MembersInjector.injectMPresenter(instance, getFilmDetailsFragmentPresenter());
    return instance;
  }

  // Collects modules and the parent before construction. Each setter rejects null at once with
  // NullPointerException, so a module can be missing only if its setter was never called; build()
  // handles that case.
  public static final class Builder {
    /**
     * Eight of the nine module fields are optional: build() assigns a new default instance when
     * one is still null.
     */
    private FilmDetailsModule filmDetailsModule;

    private QueuedFilmsModule queuedFilmsModule;

    private DownloadFilmsModule downloadFilmsModule;

    private LikedFilmsModule likedFilmsModule;

    private SharedPreferenceModule sharedPreferenceModule;

    /**
     * Required: build() has no default for this module and throws if it was never set.
     */
    private FilmDetailsFragmentModule filmDetailsFragmentModule;

    private FilmCommentModule filmCommentModule;

    private SyncUserActivityModule syncUserActivityModule;

    private TrackerEventModule trackerEventModule;

    /**
     * Required as well. It supplies the executors, database, both Retrofit instances, Context,
     * Gson and the preferences helper to the whole graph.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Reachable only through builder().
     */
    private Builder() {
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Setters may be called more than once; the last non-null value wins.
     */
    public Builder filmDetailsModule(FilmDetailsModule filmDetailsModule) {
      this.filmDetailsModule = Preconditions.checkNotNull(filmDetailsModule);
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

    public Builder likedFilmsModule(LikedFilmsModule likedFilmsModule) {
      this.likedFilmsModule = Preconditions.checkNotNull(likedFilmsModule);
      return this;
    }

    public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
      this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
      return this;
    }

    public Builder filmDetailsFragmentModule(
        FilmDetailsFragmentModule filmDetailsFragmentModule) {
      this.filmDetailsFragmentModule = Preconditions.checkNotNull(filmDetailsFragmentModule);
      return this;
    }

    public Builder filmCommentModule(FilmCommentModule filmCommentModule) {
      this.filmCommentModule = Preconditions.checkNotNull(filmCommentModule);
      return this;
    }

    public Builder syncUserActivityModule(SyncUserActivityModule syncUserActivityModule) {
      this.syncUserActivityModule = Preconditions.checkNotNull(syncUserActivityModule);
      return this;
    }

    public Builder trackerEventModule(TrackerEventModule trackerEventModule) {
      this.trackerEventModule = Preconditions.checkNotNull(trackerEventModule);
      return this;
    }

    /**
     * Null is rejected here. Leaving this setter uncalled is reported later by build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks and defaults run in field order, so a missing FilmDetailsFragmentModule is reported
     * before a missing parent. If both are absent, only the first error appears. Defaults are
     * stored back into the builder's fields, so calling build() twice passes the same default
     * module objects to both components.
     */
    public FilmDetailsFragmentComponent build() {
      if (filmDetailsModule == null) {
        this.filmDetailsModule = new FilmDetailsModule();
      }
      if (queuedFilmsModule == null) {
        this.queuedFilmsModule = new QueuedFilmsModule();
      }
      if (downloadFilmsModule == null) {
        this.downloadFilmsModule = new DownloadFilmsModule();
      }
      if (likedFilmsModule == null) {
        this.likedFilmsModule = new LikedFilmsModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      // checkBuilderRequirement throws IllegalStateException if this module was never set.
      Preconditions.checkBuilderRequirement(filmDetailsFragmentModule, FilmDetailsFragmentModule.class);
      if (filmCommentModule == null) {
        this.filmCommentModule = new FilmCommentModule();
      }
      if (syncUserActivityModule == null) {
        this.syncUserActivityModule = new SyncUserActivityModule();
      }
      if (trackerEventModule == null) {
        this.trackerEventModule = new TrackerEventModule();
      }
      // Same check for the parent component, which has no default either.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Every argument is non-null here: each was either set through a null-checked setter or
      // given a default above.
      return new DaggerFilmDetailsFragmentComponent(filmDetailsModule, queuedFilmsModule, downloadFilmsModule, likedFilmsModule, sharedPreferenceModule, filmDetailsFragmentModule, filmCommentModule, syncUserActivityModule, trackerEventModule, applicationComponent);
    }
  }

  // Adapts one parent method into a Provider without caching. Every get() calls the parent again
  // and throws NullPointerException with the quoted message if the result is null. The six adapter
  // classes below follow the same shape, each for its own parent method.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor implements Provider<ThreadExecutor> {
    /**
     * Captured at construction; the same parent answers every get().
     */
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeThreadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.exposeThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  // The Retrofit read by the six non-tracker cloud data sources in this component.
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

  // Read only by the download disk source's factory.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeContext implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeContext(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeGson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeGson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(applicationComponent.exposeGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read by the shared-preference and sync disk factories.
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2 implements Provider<SharedPreferencesHelper2> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSharedPreferencesHelper2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferencesHelper2 get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls a different parent method from the server adapter above, so the tracker cloud source
  // never calls exposeSolvatroServerRetrofit().
  public static class com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    public com_solvatro_internal_di_components_ApplicationComponent_exposeSolvatroTrackerRetrofit(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.exposeSolvatroTrackerRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
