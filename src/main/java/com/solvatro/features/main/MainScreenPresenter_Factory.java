package com.solvatro.features.main;

import com.solvatro.domain.interactor.DefaultObserver;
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
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainScreenPresenter from its providers, then runs its setupListeners hook.
 */
public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  /**
   * Providers are held unresolved. Nothing behind them is created until get() runs, so building
   * the factory constructs no use case.
   */
  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetMostLikedFilm> getMostLikedFilmProvider;

  private final Provider<RecordDailyLogin> recordDailyLoginProvider;

  private final Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider;

  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider;

  private final Provider<ReadLongSharedPref> readLongSharedPrefProvider;

  private final Provider<WriteLongSharedPref> writeLongSharedPrefProvider;

  private final Provider<HasAnySyncUserActivity> hasAnySyncUserActivityProvider;

  private final Provider<HasAnyDiskTrackerEvent> hasAnyDiskTrackerEventProvider;

  private final Provider<ReadTrackerEventFromDisk> readTrackerEventFromDiskProvider;

  private final Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider;

  private final Provider<IsLocalUserFeedListEmpty> isLocalUserFeedListEmptyProvider;

  private final Provider<CountRemoteUnreadUserFeed> countRemoteUnreadUserFeedProvider;

  private final Provider<GetUserActivityFeedUseCase> getUserActivityFeedProvider;

  private final Provider<CountLocallyNotOpenUserFeed> countLocallyNotOpenUserFeedProvider;

  private final Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider;

  private final Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider;

  private final Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<GetLocalSyncUserActivity> getLocalSyncUserActivityProvider;

  private final Provider<WriteStringSharedPref> writeStringSharedPrefProvider;

  private final Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider;

  private final Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider;

  private final Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider;

  private final Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider;

  private final Provider<GetUserMissionUseCase> getUserMissionUseCaseProvider;

  private final Provider<GetUnClaimedMissionCount> getUnClaimedMissionCountProvider;

  /**
   * Supplied by MainScreenModule, so this is the screen that built that module, not a new view.
   */
  private final Provider<MainScreenContract.View> homeScreenViewProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Every parameter has a distinct type. Reordering against newInstance or the MainScreenPresenter
   * constructor therefore fails to compile rather than silently swapping two dependencies. Keep
   * create, this constructor and newInstance in the same order when adding one.
   */
  public MainScreenPresenter_Factory(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetMostLikedFilm> getMostLikedFilmProvider,
      Provider<RecordDailyLogin> recordDailyLoginProvider,
      Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider,
      Provider<ReadLongSharedPref> readLongSharedPrefProvider,
      Provider<WriteLongSharedPref> writeLongSharedPrefProvider,
      Provider<HasAnySyncUserActivity> hasAnySyncUserActivityProvider,
      Provider<HasAnyDiskTrackerEvent> hasAnyDiskTrackerEventProvider,
      Provider<ReadTrackerEventFromDisk> readTrackerEventFromDiskProvider,
      Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider,
      Provider<IsLocalUserFeedListEmpty> isLocalUserFeedListEmptyProvider,
      Provider<CountRemoteUnreadUserFeed> countRemoteUnreadUserFeedProvider,
      Provider<GetUserActivityFeedUseCase> getUserActivityFeedProvider,
      Provider<CountLocallyNotOpenUserFeed> countLocallyNotOpenUserFeedProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider,
      Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<GetLocalSyncUserActivity> getLocalSyncUserActivityProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider,
      Provider<GetUserMissionUseCase> getUserMissionUseCaseProvider,
      Provider<GetUnClaimedMissionCount> getUnClaimedMissionCountProvider,
      Provider<MainScreenContract.View> homeScreenViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    // Providers are stored as given. A null provider is not rejected here and only fails with
    // NullPointerException when get() calls it.
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getMostLikedFilmProvider = getMostLikedFilmProvider;
    this.recordDailyLoginProvider = recordDailyLoginProvider;
    this.getFeaturedFilmUseCaseProvider = getFeaturedFilmUseCaseProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.writeIntegerSharedPrefProvider = writeIntegerSharedPrefProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.readIntegerSharedPrefProvider = readIntegerSharedPrefProvider;
    this.readLongSharedPrefProvider = readLongSharedPrefProvider;
    this.writeLongSharedPrefProvider = writeLongSharedPrefProvider;
    this.hasAnySyncUserActivityProvider = hasAnySyncUserActivityProvider;
    this.hasAnyDiskTrackerEventProvider = hasAnyDiskTrackerEventProvider;
    this.readTrackerEventFromDiskProvider = readTrackerEventFromDiskProvider;
    this.sendTrackerEventUseCaseProvider = sendTrackerEventUseCaseProvider;
    this.isLocalUserFeedListEmptyProvider = isLocalUserFeedListEmptyProvider;
    this.countRemoteUnreadUserFeedProvider = countRemoteUnreadUserFeedProvider;
    this.getUserActivityFeedProvider = getUserActivityFeedProvider;
    this.countLocallyNotOpenUserFeedProvider = countLocallyNotOpenUserFeedProvider;
    this.getVideoDetailsUseCaseProvider = getVideoDetailsUseCaseProvider;
    this.addQueuedFilmLocallyProvider = addQueuedFilmLocallyProvider;
    this.addDownloadVideoLocallyProvider = addDownloadVideoLocallyProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.getLocalSyncUserActivityProvider = getLocalSyncUserActivityProvider;
    this.writeStringSharedPrefProvider = writeStringSharedPrefProvider;
    this.getVideoAndSubtitleSourceProvider = getVideoAndSubtitleSourceProvider;
    this.saveDownloadTrackerInfoProvider = saveDownloadTrackerInfoProvider;
    this.updateDownloadVideoSourceProvider = updateDownloadVideoSourceProvider;
    this.removeSharedPrefValueProvider = removeSharedPrefValueProvider;
    this.getUserMissionUseCaseProvider = getUserMissionUseCaseProvider;
    this.getUnClaimedMissionCountProvider = getUnClaimedMissionCountProvider;
    this.homeScreenViewProvider = homeScreenViewProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * Each call resolves every provider again and returns a new presenter. Whether two presenters
   * share a use case depends only on that provider's scope.
   */
  @Override
  public MainScreenPresenter get() {
    // Java evaluates the arguments left to right. A provider that throws therefore stops the build
    // before later providers are asked and before setupListeners runs, and no partly built
    // presenter escapes.
    MainScreenPresenter instance =
        newInstance(
            getUserInformationUseCaseProvider.get(),
            getMostLikedFilmProvider.get(),
            recordDailyLoginProvider.get(),
            getFeaturedFilmUseCaseProvider.get(),
            writeBooleanSharedPrefProvider.get(),
            writeIntegerSharedPrefProvider.get(),
            isContainSharedPrefValueProvider.get(),
            readStringSharedPrefProvider.get(),
            readBooleanSharedPrefProvider.get(),
            readIntegerSharedPrefProvider.get(),
            readLongSharedPrefProvider.get(),
            writeLongSharedPrefProvider.get(),
            hasAnySyncUserActivityProvider.get(),
            hasAnyDiskTrackerEventProvider.get(),
            readTrackerEventFromDiskProvider.get(),
            sendTrackerEventUseCaseProvider.get(),
            isLocalUserFeedListEmptyProvider.get(),
            countRemoteUnreadUserFeedProvider.get(),
            getUserActivityFeedProvider.get(),
            countLocallyNotOpenUserFeedProvider.get(),
            getVideoDetailsUseCaseProvider.get(),
            addQueuedFilmLocallyProvider.get(),
            addDownloadVideoLocallyProvider.get(),
            sendUserActivityUseCaseProvider.get(),
            getLocalSyncUserActivityProvider.get(),
            writeStringSharedPrefProvider.get(),
            getVideoAndSubtitleSourceProvider.get(),
            saveDownloadTrackerInfoProvider.get(),
            updateDownloadVideoSourceProvider.get(),
            removeSharedPrefValueProvider.get(),
            getUserMissionUseCaseProvider.get(),
            getUnClaimedMissionCountProvider.get(),
            homeScreenViewProvider.get(),
            imageLoadingHelperProvider.get());
    // setupListeners must run after construction and before anyone gets the presenter. Calling it
    // here means every factory-built presenter has its listeners even when no member injection
    // follows. Running MainScreenPresenter_MembersInjector.injectMembers on the result afterwards
    // would call setupListeners a second time.
    MainScreenPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only wraps the providers and resolves none of them, so it is cheap to call while the graph is
   * assembled. The presenter is built later, in get().
   */
  public static MainScreenPresenter_Factory create(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetMostLikedFilm> getMostLikedFilmProvider,
      Provider<RecordDailyLogin> recordDailyLoginProvider,
      Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider,
      Provider<ReadLongSharedPref> readLongSharedPrefProvider,
      Provider<WriteLongSharedPref> writeLongSharedPrefProvider,
      Provider<HasAnySyncUserActivity> hasAnySyncUserActivityProvider,
      Provider<HasAnyDiskTrackerEvent> hasAnyDiskTrackerEventProvider,
      Provider<ReadTrackerEventFromDisk> readTrackerEventFromDiskProvider,
      Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider,
      Provider<IsLocalUserFeedListEmpty> isLocalUserFeedListEmptyProvider,
      Provider<CountRemoteUnreadUserFeed> countRemoteUnreadUserFeedProvider,
      Provider<GetUserActivityFeedUseCase> getUserActivityFeedProvider,
      Provider<CountLocallyNotOpenUserFeed> countLocallyNotOpenUserFeedProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider,
      Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<GetLocalSyncUserActivity> getLocalSyncUserActivityProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<RemoveSharedPrefValue> removeSharedPrefValueProvider,
      Provider<GetUserMissionUseCase> getUserMissionUseCaseProvider,
      Provider<GetUnClaimedMissionCount> getUnClaimedMissionCountProvider,
      Provider<MainScreenContract.View> homeScreenViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    // Passes the providers through in constructor order. Every type is distinct, so a mismatch is
    // a compile error here too.
    return new MainScreenPresenter_Factory(
        getUserInformationUseCaseProvider,
        getMostLikedFilmProvider,
        recordDailyLoginProvider,
        getFeaturedFilmUseCaseProvider,
        writeBooleanSharedPrefProvider,
        writeIntegerSharedPrefProvider,
        isContainSharedPrefValueProvider,
        readStringSharedPrefProvider,
        readBooleanSharedPrefProvider,
        readIntegerSharedPrefProvider,
        readLongSharedPrefProvider,
        writeLongSharedPrefProvider,
        hasAnySyncUserActivityProvider,
        hasAnyDiskTrackerEventProvider,
        readTrackerEventFromDiskProvider,
        sendTrackerEventUseCaseProvider,
        isLocalUserFeedListEmptyProvider,
        countRemoteUnreadUserFeedProvider,
        getUserActivityFeedProvider,
        countLocallyNotOpenUserFeedProvider,
        getVideoDetailsUseCaseProvider,
        addQueuedFilmLocallyProvider,
        addDownloadVideoLocallyProvider,
        sendUserActivityUseCaseProvider,
        getLocalSyncUserActivityProvider,
        writeStringSharedPrefProvider,
        getVideoAndSubtitleSourceProvider,
        saveDownloadTrackerInfoProvider,
        updateDownloadVideoSourceProvider,
        removeSharedPrefValueProvider,
        getUserMissionUseCaseProvider,
        getUnClaimedMissionCountProvider,
        homeScreenViewProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Builds a presenter without running setupListeners. A caller using this directly must call
   * MainScreenPresenter_MembersInjector.injectSetupListeners itself, as get() does, or the
   * presenter starts without its listeners.
   */
  public static MainScreenPresenter newInstance(
      GetUserInformationUseCase getUserInformationUseCase,
      GetMostLikedFilm getMostLikedFilm,
      RecordDailyLogin recordDailyLogin,
      GetFeaturedFilmUseCase getFeaturedFilmUseCase,
      WriteBooleanSharedPref writeBooleanSharedPref,
      WriteIntegerSharedPref writeIntegerSharedPref,
      IsContainSharedPrefValue isContainSharedPrefValue,
      ReadStringSharedPref readStringSharedPref,
      ReadBooleanSharedPref readBooleanSharedPref,
      ReadIntegerSharedPref readIntegerSharedPref,
      ReadLongSharedPref readLongSharedPref,
      WriteLongSharedPref writeLongSharedPref,
      HasAnySyncUserActivity hasAnySyncUserActivity,
      HasAnyDiskTrackerEvent hasAnyDiskTrackerEvent,
      ReadTrackerEventFromDisk readTrackerEventFromDisk,
      SendTrackerEventUseCase sendTrackerEventUseCase,
      IsLocalUserFeedListEmpty isLocalUserFeedListEmpty,
      CountRemoteUnreadUserFeed countRemoteUnreadUserFeed,
      GetUserActivityFeedUseCase getUserActivityFeed,
      CountLocallyNotOpenUserFeed countLocallyNotOpenUserFeed,
      GetVideoDetailsUseCase getVideoDetailsUseCase,
      AddQueuedFilmLocally addQueuedFilmLocally,
      AddDownloadVideoLocally addDownloadVideoLocally,
      SendUserActivityUseCase sendUserActivityUseCase,
      GetLocalSyncUserActivity getLocalSyncUserActivity,
      WriteStringSharedPref writeStringSharedPref,
      GetVideoAndSubtitleSource getVideoAndSubtitleSource,
      SaveDownloadTrackerInfo saveDownloadTrackerInfo,
      UpdateDownloadVideoSource updateDownloadVideoSource,
      RemoveSharedPrefValue removeSharedPrefValue,
      GetUserMissionUseCase getUserMissionUseCase,
      GetUnClaimedMissionCount getUnClaimedMissionCount,
      MainScreenContract.View homeScreenView,
      ImageLoadingHelper imageLoadingHelper) {
    // Only homeScreenView ties the presenter to a particular screen. The rest are use cases and
    // helpers passed straight through in the order the constructor declares them.
    return new MainScreenPresenter(
        getUserInformationUseCase,
        getMostLikedFilm,
        recordDailyLogin,
        getFeaturedFilmUseCase,
        writeBooleanSharedPref,
        writeIntegerSharedPref,
        isContainSharedPrefValue,
        readStringSharedPref,
        readBooleanSharedPref,
        readIntegerSharedPref,
        readLongSharedPref,
        writeLongSharedPref,
        hasAnySyncUserActivity,
        hasAnyDiskTrackerEvent,
        readTrackerEventFromDisk,
        sendTrackerEventUseCase,
        isLocalUserFeedListEmpty,
        countRemoteUnreadUserFeed,
        getUserActivityFeed,
        countLocallyNotOpenUserFeed,
        getVideoDetailsUseCase,
        addQueuedFilmLocally,
        addDownloadVideoLocally,
        sendUserActivityUseCase,
        getLocalSyncUserActivity,
        writeStringSharedPref,
        getVideoAndSubtitleSource,
        saveDownloadTrackerInfo,
        updateDownloadVideoSource,
        removeSharedPrefValue,
        getUserMissionUseCase,
        getUnClaimedMissionCount,
        homeScreenView,
        imageLoadingHelper);
  }
}
