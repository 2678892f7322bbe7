/*
 * Builds HomeScreenPresenter instances for Dagger from thirty providers. The constructor stores
 * them. get() pulls one object from each provider and passes them by position to newInstance,
 * which calls the presenter constructor; then get() runs the members-injection step that calls
 * setupListeners on the new presenter. create is the static counterpart of the constructor.
 * Objects are taken from the providers on each get() call, not when the factory is built, so the
 * factory can exist before its dependencies are resolved.
 */
package com.solvatro.presentation.main;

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
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call goes through newInstance, so every call yields a new presenter; any reuse across
 * calls depends on how the caller scopes or caches this factory.
 */
public final class HomeScreenPresenter_Factory implements Factory<HomeScreenPresenter> {
  /**
   * Each field holds a Provider rather than an object, and get() queries every one once per
   * presenter built; whether two presenters share a dependency depends on that provider's own
   * binding.
   */
  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetMostLikedFilm> getMostLikedFilmProvider;

  private final Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider;

  /**
   * Together with the string writer declared further down, nine providers cover shared-preference
   * reads, writes and the contains check; they are not adjacent, so keep their positions in step
   * across the fields, constructor, create and newInstance when adding one.
   */
  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider;

  private final Provider<ReadLongSharedPref> readLongSharedPrefProvider;

  private final Provider<WriteLongSharedPref> writeLongSharedPrefProvider;

  /**
   * Sync-activity and tracker-event providers at argument positions 12 to 15; the related
   * SendUserActivityUseCase and GetLocalSyncUserActivity providers sit further down at positions
   * 23 and 24.
   */
  private final Provider<HasAnySyncUserActivity> hasAnySyncUserActivityProvider;

  private final Provider<HasAnyDiskTrackerEvent> hasAnyDiskTrackerEventProvider;

  private final Provider<ReadTrackerEventFromDisk> readTrackerEventFromDiskProvider;

  private final Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider;

  /**
   * Feed-related providers at positions 16 to 19; field names do not always match types or
   * newInstance parameter names, for example locallyNotOpenUserFeedProvider feeds the
   * countLocallyNotOpenUserFeed parameter, so match them by position and type.
   */
  private final Provider<IsLocalUserFeedListEmpty> isLocalUserFeedListEmptyProvider;

  private final Provider<CountRemoteUnreadUserFeed> countRemoteUnreadUserFeedProvider;

  /**
   * GetUserActivityFeedUseCase arrives as argument 18 under the parameter name
   * getUserActivityFeed.
   */
  private final Provider<GetUserActivityFeedUseCase> getUserActivityFeedProvider;

  private final Provider<CountLocallyNotOpenUserFeed> locallyNotOpenUserFeedProvider;

  /**
   * Video detail, queue and download providers at positions 20 to 22, with the video/subtitle
   * source, tracker-info save and source update providers at 26 to 28.
   */
  private final Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider;

  private final Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider;

  private final Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<GetLocalSyncUserActivity> getLocalSyncUserActivityProvider;

  /**
   * Supplies WriteStringSharedPref under a different naming pattern from the other
   * shared-preference providers; it is argument 25 and maps to the writeSharedPreferenceString
   * parameter.
   */
  private final Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider;

  private final Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider;

  private final Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider;

  private final Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider;

  /**
   * The factory does no null check on the View; if this provider is backed by
   * HomeScreenModule_ProvideHomeScreenContractViewFactory, a null View fails there before the
   * presenter is built.
   */
  private final Provider<HomeScreenContract.View> homeScreenViewProvider;

  /**
   * Last of the thirty arguments; the presenter receives it alongside the View, whose
   * navigation-drawer setters also take an ImageLoadingHelper.
   */
  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects
   * and cannot fail on a missing dependency; a null provider surfaces only as a
   * NullPointerException inside get().
   */
  public HomeScreenPresenter_Factory(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetMostLikedFilm> getMostLikedFilmProvider,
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
      Provider<CountLocallyNotOpenUserFeed> locallyNotOpenUserFeedProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider,
      Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<GetLocalSyncUserActivity> getLocalSyncUserActivityProvider,
      Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider,
      Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<HomeScreenContract.View> homeScreenViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    // Fields are final, so the set of providers is fixed for the factory's lifetime and every
    // presenter it builds draws from the same thirty providers.
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getMostLikedFilmProvider = getMostLikedFilmProvider;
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
    this.locallyNotOpenUserFeedProvider = locallyNotOpenUserFeedProvider;
    this.getVideoDetailsUseCaseProvider = getVideoDetailsUseCaseProvider;
    this.addQueuedFilmLocallyProvider = addQueuedFilmLocallyProvider;
    this.addDownloadVideoLocallyProvider = addDownloadVideoLocallyProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.getLocalSyncUserActivityProvider = getLocalSyncUserActivityProvider;
    this.writeSharedPreferenceStringProvider = writeSharedPreferenceStringProvider;
    this.getVideoAndSubtitleSourceProvider = getVideoAndSubtitleSourceProvider;
    this.saveDownloadTrackerInfoProvider = saveDownloadTrackerInfoProvider;
    this.updateDownloadVideoSourceProvider = updateDownloadVideoSourceProvider;
    // The View provider is stored and queried exactly like the twenty-nine use-case and helper
    // providers.
    this.homeScreenViewProvider = homeScreenViewProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * Builds one fully prepared presenter per call: thirty provider lookups, construction, then
   * setupListeners. For example, calling get() twice yields two presenters, and setupListeners
   * runs once on each.
   */
  @Override
  public HomeScreenPresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in declaration order
    // from getUserInformationUseCaseProvider to imageLoadingHelperProvider; if any provider
    // throws, the later ones are not queried and no presenter is returned.
    HomeScreenPresenter instance =
        newInstance(
            getUserInformationUseCaseProvider.get(),
            getMostLikedFilmProvider.get(),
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
            locallyNotOpenUserFeedProvider.get(),
            getVideoDetailsUseCaseProvider.get(),
            addQueuedFilmLocallyProvider.get(),
            addDownloadVideoLocallyProvider.get(),
            sendUserActivityUseCaseProvider.get(),
            getLocalSyncUserActivityProvider.get(),
            writeSharedPreferenceStringProvider.get(),
            getVideoAndSubtitleSourceProvider.get(),
            saveDownloadTrackerInfoProvider.get(),
            updateDownloadVideoSourceProvider.get(),
            homeScreenViewProvider.get(),
            imageLoadingHelperProvider.get());
    // setupListeners runs only after the constructor has returned, so every dependency is already
    // assigned when it runs; code that calls newInstance directly skips this step.
    HomeScreenPresenter_MembersInjector.injectSetupListeners(instance);
    // An exception thrown by setupListeners propagates out of get(), and the partly set up
    // instance is not returned.
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same thirty parameters in the same order; it
   * adds no checks or caching.
   */
  public static HomeScreenPresenter_Factory create(
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetMostLikedFilm> getMostLikedFilmProvider,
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
      Provider<CountLocallyNotOpenUserFeed> locallyNotOpenUserFeedProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider,
      Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<GetLocalSyncUserActivity> getLocalSyncUserActivityProvider,
      Provider<WriteStringSharedPref> writeSharedPreferenceStringProvider,
      Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<HomeScreenContract.View> homeScreenViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    // Parameters are forwarded in the same order; because every Provider type argument differs, a
    // reordering here or in the constructor is a compile error rather than a silent miswire.
    return new HomeScreenPresenter_Factory(
        getUserInformationUseCaseProvider,
        getMostLikedFilmProvider,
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
        locallyNotOpenUserFeedProvider,
        getVideoDetailsUseCaseProvider,
        addQueuedFilmLocallyProvider,
        addDownloadVideoLocallyProvider,
        sendUserActivityUseCaseProvider,
        getLocalSyncUserActivityProvider,
        writeSharedPreferenceStringProvider,
        getVideoAndSubtitleSourceProvider,
        saveDownloadTrackerInfoProvider,
        updateDownloadVideoSourceProvider,
        homeScreenViewProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Constructs the presenter from already-resolved objects without touching any provider and
   * without calling setupListeners, so a presenter built here alone has not had setupListeners run
   * unless HomeScreenPresenter_MembersInjector.injectSetupListeners is invoked on it.
   */
  public static HomeScreenPresenter newInstance(
      GetUserInformationUseCase getUserInformationUseCase,
      GetMostLikedFilm getMostLikedFilm,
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
      WriteStringSharedPref writeSharedPreferenceString,
      GetVideoAndSubtitleSource getVideoAndSubtitleSource,
      SaveDownloadTrackerInfo saveDownloadTrackerInfo,
      UpdateDownloadVideoSource updateDownloadVideoSource,
      HomeScreenContract.View homeScreenView,
      ImageLoadingHelper imageLoadingHelper) {
    // Arguments reach the presenter constructor by position, and the field names do not decide
    // which value goes where; for example, the value from locallyNotOpenUserFeedProvider is passed
    // as countLocallyNotOpenUserFeed.
    return new HomeScreenPresenter(
        getUserInformationUseCase,
        getMostLikedFilm,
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
        writeSharedPreferenceString,
        getVideoAndSubtitleSource,
        saveDownloadTrackerInfo,
        updateDownloadVideoSource,
        homeScreenView,
        imageLoadingHelper);
  }
}
