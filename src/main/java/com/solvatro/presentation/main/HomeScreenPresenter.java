/*
 * Drives the home screen by chaining asynchronous use cases, each continued in an observer
 * callback that reads the result and pushes it into the view. initialize starts five separate
 * checks: login state, the app-rating prompt, the last-use timestamp, stored tracker events and
 * the app update version code. The login check then loads either the user's profile or a featured
 * film for the drawer banner. Deep-link entry points fetch video details to queue a film or to
 * start a download through quality selection, a local save and a source lookup. Shared
 * preferences, read and written by string keys, hold the flags that stop each prompt from
 * repeating.
 */
package com.solvatro.presentation.main;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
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
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.domain.param.TrackerEventParam;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Calendar;

/**
 * Holds 28 use cases plus the view and the image helper. The only fields that change after
 * construction are the view reference, cleared in onDestroy, and the login flag, written by the
 * login callback and read by later flows.
 */
public final class HomeScreenPresenter implements HomeScreenContract.Presenter {

    private final GetUserInformationUseCase mGetUserInformationUseCase;

    private final GetMostLikedFilm mGetMostLikedFilm;

    private final GetFeaturedFilmUseCase mGetFeaturedFilmUseCase;

    private final WriteBooleanSharedPref mWriteBooleanSharedPref;

    private final WriteIntegerSharedPref mWriteIntegerSharedPref;

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;

    private final ReadStringSharedPref mReadStringSharedPref;

    private final ReadBooleanSharedPref mReadBooleanSharedPref;

    private final ReadIntegerSharedPref mReadIntegerSharedPref;

    private final ReadLongSharedPref mReadLongSharedPref;

    private final WriteLongSharedPref mWriteLongSharedPref;

    private final HasAnySyncUserActivity mHasAnySyncUserActivity;

    private final HasAnyDiskTrackerEvent mHasAnyDiskTrackerEvent;

    private final ReadTrackerEventFromDisk mReadTrackerEventFromDisk;

    private final SendTrackerEventUseCase mSendTrackerEventUseCase;

    private final IsLocalUserFeedListEmpty mIsLocalUserFeedListEmpty;

    private final CountRemoteUnreadUserFeed mCountRemoteUnreadUserFeed;

    private final GetUserActivityFeedUseCase mGetUserActivityFeed;

    private final CountLocallyNotOpenUserFeed mLocallyNotOpenUserFeed;

    private final GetVideoDetailsUseCase mGetVideoDetailsUseCase;

    private final AddQueuedFilmLocally mAddQueuedFilmLocally;

    private final AddDownloadVideoLocally mAddDownloadVideoLocally;

    private final SendUserActivityUseCase mSendUserActivityUseCase;

    private final GetLocalSyncUserActivity mGetLocalSyncUserActivity;

    private final WriteStringSharedPref mWriteStringSharedPref;

    private final GetVideoAndSubtitleSource mGetVideoAndSubtitleSource;

    private final SaveDownloadTrackerInfo mSaveDownloadTrackerInfo;

    private final UpdateDownloadVideoSource mUpdateDownloadVideoSource;

    /**
     * Every callback reports through this reference. It is set by the constructor and nulled by
     * onDestroy, so presenter methods are only usable between those two points.
     */
    private HomeScreenContract.View mHomeScreenView;

    /**
     * Stays false until the access-token check in isLoggedUser reports back.
     * checkFirstTimeNavigationDrawerOpened and getQueuedVideoDetailsByUID read it, so calls made
     * before that callback treat the user as logged out.
     */
    private boolean mIsLoggedInUser;

    /**
     * Passed unchanged to the view with each drawer profile or banner update.
     */
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * Only stores its arguments; no use case runs until initialize or one of the public entry
     * points is called.
     */
    public HomeScreenPresenter(
            GetUserInformationUseCase getUserInformationUseCase,
            GetMostLikedFilm getMostLikedFilm,
            GetFeaturedFilmUseCase getFeaturedFilm,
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
            GetUserActivityFeedUseCase getUserActivityFeedUseCase,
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
            HomeScreenContract.View homeScreenView,
            ImageLoadingHelper imageLoadingHelper) {
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetMostLikedFilm = getMostLikedFilm;
        this.mGetFeaturedFilmUseCase = getFeaturedFilm;
        this.mWriteBooleanSharedPref = writeBooleanSharedPref;
        this.mWriteIntegerSharedPref = writeIntegerSharedPref;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mReadStringSharedPref = readStringSharedPref;
        this.mReadBooleanSharedPref = readBooleanSharedPref;
        this.mReadIntegerSharedPref = readIntegerSharedPref;
        this.mReadLongSharedPref = readLongSharedPref;
        this.mWriteLongSharedPref = writeLongSharedPref;
        this.mHasAnySyncUserActivity = hasAnySyncUserActivity;
        this.mHasAnyDiskTrackerEvent = hasAnyDiskTrackerEvent;
        this.mReadTrackerEventFromDisk = readTrackerEventFromDisk;
        this.mSendTrackerEventUseCase = sendTrackerEventUseCase;
        this.mIsLocalUserFeedListEmpty = isLocalUserFeedListEmpty;
        this.mCountRemoteUnreadUserFeed = countRemoteUnreadUserFeed;
        this.mGetUserActivityFeed = getUserActivityFeedUseCase;
        this.mLocallyNotOpenUserFeed = countLocallyNotOpenUserFeed;
        this.mGetVideoDetailsUseCase = getVideoDetailsUseCase;
        this.mAddQueuedFilmLocally = addQueuedFilmLocally;
        this.mAddDownloadVideoLocally = addDownloadVideoLocally;
        this.mSendUserActivityUseCase = sendUserActivityUseCase;
        this.mGetLocalSyncUserActivity = getLocalSyncUserActivity;
        this.mWriteStringSharedPref = writeStringSharedPref;
        this.mGetVideoAndSubtitleSource = getVideoAndSubtitleSource;
        this.mSaveDownloadTrackerInfo = saveDownloadTrackerInfo;
        this.mUpdateDownloadVideoSource = updateDownloadVideoSource;
        this.mHomeScreenView = homeScreenView;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Public alias that runs the same startup sequence as initialize.
     */
    public void setupListeners() {
        initialize();
    }

    @Override
    public void initialize() {
        // Each call only launches its own use case; the follow-up work for each check happens
        // inside its observer, not here.
        isLoggedUser();
        isAppRatingPopUpAlertDisplay();
        updateLastAppUsedTimeStamp();
        checkTrackersEventExistLocally();
        checkForApplicationUpdate();
    }

    /**
     * Reads the stored version code and hands it to the view's update check.
     * updatedRemoteAppUpdateVersionCode writes the same key, so a code reported back by the view
     * is what the next call here passes on.
     */
    private void checkForApplicationUpdate() {
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer code) {
                if (code == 0) {
                    // No stored version code yet, fall back to the default one
                    mHomeScreenView.checkFirebaseApUpdate(75);
                } else {
                    mHomeScreenView.checkFirebaseApUpdate(code);
                }
            }
        }, "last_app_updated_version_code");
    }

    /**
     * Login is decided by whether the access-token key is present, not by its value. A logged-in
     * user gets the profile load, which in turn drives the banner. Otherwise the featured film
     * fills the banner and the drawer gets a null profile.
     */
    private void isLoggedUser() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                mHomeScreenView.setIsLoggedUser(value);
                mIsLoggedInUser = value;
                if (value) {
                    // Passes true without asking the view about connectivity, unlike
                    // getFeaturedFilm, which asks.
                    loadOwnUserProfile(true);
                } else {
                    getFeaturedFilm();
                    mHomeScreenView.setNavigationDrawerView(null, mImageLoadingHelper);
                }
            }
        }, "solvatro_access_token");
    }

    /**
     * Takes the view's connectivity flag at call time and lets FeaturedVideosObserver place the
     * result in the drawer banner.
     */
    private void getFeaturedFilm() {
        mGetFeaturedFilmUseCase.execute(new FeaturedVideosObserver(), mHomeScreenView.isInternetAvailable());
    }

    @Override
    public void loadOwnUserProfile(boolean isInternetAvailable) {
        mGetUserInformationUseCase.execute(new OwnUserProfileObserver(), isInternetAvailable);
    }

    /**
     * Goes on to the watch count only while the popped-up flag is false. Once
     * getWatchedFilmCounting sets that flag to true, later calls stop here, and the rating alert
     * is not shown again from this path.
     */
    @Override
    public void isAppRatingPopUpAlertDisplay() {
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isAlertDisplayed) {
                if (!isAlertDisplayed) {
                    getWatchedFilmCounting();
                }
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder().setKey("preference_value_of_app_rating_popped_up").setBooleanValue(false).builder());
    }

    private void getWatchedFilmCounting() {
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer appRatingCount) {
                // The count must be strictly greater than 3: a count of 4 shows the alert and
                // records that it was shown, while a count of 3 does nothing. The same count key
                // also gates the follow-topics dialog in getWatchVideoCountForAppRating.
                if (appRatingCount > 3) {
                    mHomeScreenView.displayAppRatingPopUpAlert();
                    mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("preference_value_of_app_rating_popped_up").setBooleanValue(true).builder());
                }
            }
        }, "preference_value_of_app_rating_count");

    }

    /**
     * Reads the last-use timestamp, loads it into a Calendar so its weekday can be tested, and
     * writes the current time back under the same key through the long writer.
     */
    private void updateLastAppUsedTimeStamp() {
        mReadLongSharedPref.execute(new LongObserver() {
            @Override
            public void onNext(Long result) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(result);
                if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY || calendar.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                    // Nothing here handles the write's outcome; the bare BooleanObserver leaves
                    // completion and errors to DefaultObserver.
                    mWriteLongSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("preference_last_time_use_app").setLongValue(Calendar.getInstance().getTimeInMillis()).builder());
                }
            }
        }, "preference_last_time_use_app");
    }

    /**
     * Shows the follow-topics prompt only while the header dismissal flag is false.
     * setBuzzFeedHeaderFollowableDismiss sets that flag, which closes this path. Within this class
     * it is started from OwnUserProfileObserver once the profile has loaded.
     */
    @Override
    public void isFollowingTopicDialogDisplayed(final UserInformation userInformation) {
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isClicked) {
                if (!isClicked) {
                    getWatchVideoCountForAppRating(userInformation);
                }
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder().setKey("buzz_feed_header_followable_is_clicked_or_removed").setBooleanValue(false).builder());
    }

    private void getWatchVideoCountForAppRating(final UserInformation userInformation) {
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer watchVideoCount) {
                // Both conditions must hold: at least one counted watch (for example 1) and a
                // profile whose has_started_following is false. A count of 0, or a user who
                // already follows topics, shows nothing. No flag is written here, so the check
                // runs again on every profile load.
                if (watchVideoCount > 0 && !userInformation.isHas_started_following()) {
                    mHomeScreenView.promptFollowingTopicsDialog();
                }
            }
        }, "preference_value_of_app_rating_count");
    }

    @Override
    public void checkSyncUserActionExistLocally() {
        mHasAnySyncUserActivity.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean existLocally) {
                // Needs both stored activities and connectivity as reported by the view at
                // callback time; otherwise nothing is read or sent.
                if (existLocally && mHomeScreenView.isInternetAvailable()) {
                    getLocalSyncUserActions();
                }
            }
        }, null);
    }

    /**
     * Wraps the loaded activities into one request body and sends them with the internet flag
     * fixed to true. Its only caller is reached after checkSyncUserActionExistLocally has seen
     * connectivity. The empty onNext means the activities returned by the server are ignored.
     */
    private void sendOfflineUserActions(SyncUserActivity[] userActions) {
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        body.setActivities(userActions);
        mSendUserActivityUseCase.execute(new SyncUserActionActivityObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) {
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder().setSyncUserActivityReqBody(body).setInternetAvailable(true).builder());
    }

    private void getLocalSyncUserActions() {
        mGetLocalSyncUserActivity.execute(new SyncUserActionActivityObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) {
                // A null or empty array sends nothing, so no request is built for an empty batch.
                if (syncUserActivities != null && syncUserActivities.length > 0) {
                    sendOfflineUserActions(syncUserActivities);
                }
            }
        }, null);
    }

    @Override
    public void checkFirstTimeNavigationDrawerOpened() {
        // On the first call the drawer is opened and the learned flag is written, so the profile
        // tutorial can only appear from the second call onward. Even then it appears only if
        // mIsLoggedInUser is true at that moment.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLearned) {
                if (!isLearned) {
                    mHomeScreenView.openNavigationDrawer();
                    mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("preference_user_learned_drawer").setBooleanValue(true).builder());
                } else {
                    if (mIsLoggedInUser) {
                        mHomeScreenView.displayUserProfileTutorial();
                    }
                }
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder().setKey("preference_user_learned_drawer").setBooleanValue(false).builder());
    }

    private void getVideoSourceToStartDownloading(final Video video) {
        // Taken before the request starts, so the view receives the time the source was requested
        // rather than the time it arrived.
        final long resourceReqTime = System.currentTimeMillis();
        mGetVideoAndSubtitleSource.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse videoSourceResponse) {
                mHomeScreenView.initialiseDownloading(videoSourceResponse, video, resourceReqTime);
            }

            @Override
            public void onError(Throwable t) {
                // A failed source lookup goes through retrofitExceptionHandler, which can send the
                // user to the token-expired screen.
                retrofitExceptionHandler(t);
            }
        }, video.getId());
    }

    /**
     * Entry point of a drain loop. While events remain on disk and the view reports connectivity,
     * one event is read and sent, and each successful send calls this method again.
     */
    @Override
    public void checkTrackersEventExistLocally() {
        mHasAnyDiskTrackerEvent.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean existLocally) {
                if (existLocally && mHomeScreenView.isInternetAvailable()) {
                    getSolvatroTrackerFromDisk();
                }
            }
        }, null);
    }

    /**
     * With no local feed, the unread count comes from the server. With a local feed, the first
     * page is refreshed first and the badge then uses the local not-opened count.
     */
    @Override
    public void isUserActivityFeedsLocally() {
        mIsLocalUserFeedListEmpty.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isEmpty) {
                if (isEmpty) {
                    mCountRemoteUnreadUserFeed.execute(new UnreadUserFeedCountObserver(), null);
                } else {
                    getUserActivityFeed();
                }
            }
        }, null);
    }

    private void getUserActivityFeed() {
        mGetUserActivityFeed.execute(new UserActivityFeedObserver() {
            @Override
            public void onNext(UserActivityFeedResponse response) {
                // The response body is not used; a success only triggers the local not-opened
                // count.
                getLocallyNotOpenUserFeedCount();
            }

            @Override
            public void onError(Throwable t) {
                // A Retrofit failure goes to the handler and skips the badge update. Any other
                // failure still falls back to the local count.
                if (t instanceof RetrofitException) {
                    retrofitExceptionHandler(t);
                } else {
                    getLocallyNotOpenUserFeedCount();
                }
            }
        }, new PaginatedParams.PaginatedParamsBuilder(0, 10, mHomeScreenView.isInternetAvailable()).build());
    }

    private void getSolvatroTrackerFromDisk() {
        mReadTrackerEventFromDisk.execute(new TrackerEventLogObserver() {
            @Override
            public void onNext(TrackerEventLog trackerEventLog) {
                // Only events with a positive user id are sent. An event with id 0 or below is
                // neither sent nor followed by another check, so the drain loop stops there for
                // this run.
                if (trackerEventLog.getUser_id() > 0) {
                    sendSolvatroTrackerEvent(trackerEventLog);
                }
            }
        }, null);

    }

    private void sendSolvatroTrackerEvent(TrackerEventLog eventLog) {
        mSendTrackerEventUseCase.execute(new TrackerEventResponseObserver() {
            @Override
            public void onNext(TrackerEventResponse eventResponse) {
                // Re-enters checkTrackersEventExistLocally so the next stored event is read and
                // sent.
                checkTrackersEventExistLocally();
            }

            @Override
            public void onError(Throwable t) {
                // A failed send ends the loop for this run and shows the throwable's own message,
                // without going through retrofitExceptionHandler.
                t.printStackTrace();
                mHomeScreenView.displayToastMessage(t.getMessage());
            }
        }, new TrackerEventParam(eventLog, mHomeScreenView.isInternetAvailable()));
    }

    /**
     * Records the version code that checkForApplicationUpdate reads on the next initialize.
     */
    @Override
    public void updatedRemoteAppUpdateVersionCode(int code) {
        mWriteIntegerSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("last_app_updated_version_code").setIntValue(code).builder());
    }

    @Override
    public void saveDownloadTrackerInfo(DownloadTrackerInfo trackerInfo, DownloadedVideoSource downloadedVideoSource) {
        // Runs three steps in order: save the tracker info, update the stored downloaded source,
        // then start the download service. Each step is started only from the previous step's
        // onNext, so a failed write does not start the service from here.
        mSaveDownloadTrackerInfo.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isSaved) {
                updateDownloadedVideoSource(downloadedVideoSource);
            }

            @Override
            public void onError(Throwable t) {
                // A failed save is reported through retrofitExceptionHandler, and the source
                // update is skipped.
                retrofitExceptionHandler(t);
            }
        }, trackerInfo);
    }

    private void updateDownloadedVideoSource(final DownloadedVideoSource downloadedVideoSource) {
        mUpdateDownloadVideoSource.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isSaved) {
                // The video uid and the source URL both come from the object passed to
                // saveDownloadTrackerInfo.
                mHomeScreenView.startDownloadingService(downloadedVideoSource.getVideo_uid(), downloadedVideoSource.getDownloaded_source().getUrl());
            }
        }, downloadedVideoSource);
    }

    @Override
    public void onDestroy() {
        // Disposes each of the 28 use cases before the view is dropped. Most presenter methods
        // dereference the view, so none should be called after this.
        mGetUserInformationUseCase.dispose();
        mGetMostLikedFilm.dispose();
        mGetFeaturedFilmUseCase.dispose();
        mWriteBooleanSharedPref.dispose();
        mWriteIntegerSharedPref.dispose();
        mIsContainSharedPrefValue.dispose();
        mReadStringSharedPref.dispose();
        mReadBooleanSharedPref.dispose();
        mReadIntegerSharedPref.dispose();
        mReadLongSharedPref.dispose();
        mWriteLongSharedPref.dispose();
        mHasAnySyncUserActivity.dispose();
        mHasAnyDiskTrackerEvent.dispose();
        mReadTrackerEventFromDisk.dispose();
        mSendTrackerEventUseCase.dispose();
        mIsLocalUserFeedListEmpty.dispose();
        mCountRemoteUnreadUserFeed.dispose();
        mGetUserActivityFeed.dispose();
        mLocallyNotOpenUserFeed.dispose();
        mGetVideoDetailsUseCase.dispose();
        mAddQueuedFilmLocally.dispose();
        mAddDownloadVideoLocally.dispose();
        mSendUserActivityUseCase.dispose();
        mGetLocalSyncUserActivity.dispose();
        mWriteStringSharedPref.dispose();
        mGetVideoAndSubtitleSource.dispose();
        mSaveDownloadTrackerInfo.dispose();
        mUpdateDownloadVideoSource.dispose();
        mHomeScreenView = null;
    }

    /**
     * Writes the given value only when the key is missing, or when the presence check itself
     * fails. An existing value is never overwritten, so the first write for a key stands.
     */
    public void isContainSharedPreferenceFirstTimeUser(final String key, final boolean isClicked) {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean existIn) {
                if (!existIn) {
                    writeSharedPreferenceFirstTimeUser(key, isClicked);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The write is also issued on error, so a failed lookup still leaves the key set.
                writeSharedPreferenceFirstTimeUser(key, isClicked);
            }
        }, key);
    }

    private void writeSharedPreferenceFirstTimeUser(String key, boolean isClicked) {
        mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey(key).setBooleanValue(isClicked).builder());
    }

    /**
     * Sets the header flag read by isFollowingTopicDialogDisplayed, which stops the follow-topics
     * prompt from being shown again.
     */
    public void setBuzzFeedHeaderFollowableDismiss() {
        mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("buzz_feed_header_followable_is_clicked_or_removed").setBooleanValue(true).builder());
    }

    private void getLocallyNotOpenUserFeedCount() {
        mLocallyNotOpenUserFeed.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer localNotOpenUserFeedCount) {
                // A count of zero leaves the badge untouched, whereas UnreadUserFeedCountObserver
                // passes its sum even when the sum is 0.
                if (localNotOpenUserFeedCount > 0) {
                    mHomeScreenView.setNotOpenUserFeedNumber(localNotOpenUserFeedCount);
                }
            }
        }, null);
    }

    /**
     * The action type follows video.isQueued(): "add_queue" when queued, otherwise
     * "remove_queue". created_at is in seconds, for example 1700000000123 ms becomes
     * 1700000000.
     */
    private void sendQueueUserActionRequest(Video video) {
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setVideo_id(video.getId());
        SyncUserActivity activity = new SyncUserActivity();
        activity.setAction_type(video.isQueued() ? "add_queue" : "remove_queue");
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);
        // A single-element array, so each call syncs just this one queue action.
        SyncUserActivity[] activities = new SyncUserActivity[]{activity};
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        body.setActivities(activities);
        // Connectivity is taken from the view here, unlike sendOfflineUserActions, which fixes it
        // to true.
        mSendUserActivityUseCase.execute(new SyncUserActionActivityObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) {
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder().setSyncUserActivityReqBody(body).setInternetAvailable(mHomeScreenView.isInternetAvailable()).builder());
    }

    public void getQueuedVideoDetailsByUID(String videoUID) {
        mGetVideoDetailsUseCase.execute(new VideoObserver() {
            @Override
            public void onNext(Video video) {
                // A video without an id is not queued, but deepLinkQueuedVideoReceived below is
                // still called, so the view is notified even when nothing was added.
                if (video != null && video.getId() != null) {
                    // The local queue entry is written for every user; only the server sync below
                    // depends on login.
                    mAddQueuedFilmLocally.execute(new BooleanObserver(), video);
                    if (mIsLoggedInUser) {
                        // Setting queued to true first makes sendQueueUserActionRequest send
                        // "add_queue" rather than "remove_queue".
                        video.setQueued(true);
                        sendQueueUserActionRequest(video);
                    }
                }
                mHomeScreenView.deepLinkQueuedVideoReceived();
            }

            @Override
            public void onError(Throwable t) {
                retrofitExceptionHandler(t);
            }
        }, new VideosParams.VideosParamsBuilder(videoUID).setInternetAvailable(mHomeScreenView.isInternetAvailable()).build());
    }

    public void getDownloadVideoDetailsByVideoUID(String videoID) {
        mGetVideoDetailsUseCase.execute(new VideoObserver() {
            @Override
            public void onNext(Video video) {
                // Any download state other than NOT_STARTED counts as already downloaded.
                if (video.getDownloaded() != Video.DOWNLOAD_STATE.NOT_STARTED.getDownload()) {
                    mHomeScreenView.displayAlreadyDownloaded();
                } else {
                    // Otherwise the stored quality choice decides between downloading at once and
                    // asking the user.
                    isPredefineSelectedVideoQualityExist(video);
                }
            }

            @Override
            public void onError(Throwable t) {
                retrofitExceptionHandler(t);
            }
        }, new VideosParams.VideosParamsBuilder(videoID).setInternetAvailable(mHomeScreenView.isInternetAvailable()).build());
    }

    /**
     * The presence of the quality key, not its value, picks the branch;
     * setSelectedVideoDownloadQuality is what writes that key.
     */
    private void isPredefineSelectedVideoQualityExist(final Video video) {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isQualityExist) {
                getPredefineVideoQuality(isQualityExist, video);
            }
        }, "extra_selected_download_video_quality");
    }

    private void getPredefineVideoQuality(Boolean isQualityExist, final Video video) {
        if (isQualityExist) {
            mReadStringSharedPref.execute(new StringObserver() {
                @Override
                public void onNext(String quality) {
                    // The stored quality string goes to the view unchanged along with the video.
                    mHomeScreenView.deepLinkVideoStartDownloading(video, quality);
                }
            }, "extra_selected_download_video_quality");
        } else {
            // With no stored quality, the view asks the user. A choice saved through
            // setSelectedVideoDownloadQuality then skips this dialog on later deep links.
            mHomeScreenView.deepLinkVideoDownloadQualityConfirmDialog(video);
        }

    }

    public void addDeepLinkDownloadVideoLocally(final Video video) {
        mAddDownloadVideoLocally.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isSaved) {
                // The source lookup starts only once the local download record reports back as
                // saved.
                getVideoSourceToStartDownloading(video);
            }
        }, video);
    }

    public void setSelectedVideoDownloadQuality(String quality) {
        // The two writes are issued independently of each other. The string written under
        // extra_selected_download_video_quality is the one isPredefineSelectedVideoQualityExist
        // checks.
        mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("extra_downloaded_video_quality_fixed").setBooleanValue(true).builder());
        mWriteStringSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey("extra_selected_download_video_quality").setStringValue(quality).builder());
    }

    /**
     * Turns a failed request into a toast and, for HTTP 401 or 403, sends the user to the
     * token-expired screen. The error body is then parsed as APIError so its message is preferred
     * over the throwable's own message.
     */
    private void retrofitExceptionHandler(Throwable t) {
        APIError error = null;
        // A throwable that is not a RetrofitException shows its own message and returns at once,
        // with no status check.
        if (!(t instanceof RetrofitException)) {
            mHomeScreenView.displayToastMessage(t.getMessage());
            return;
        }
        try {
            RetrofitException retrofitException = (RetrofitException) t;
            // Stays 0 when the exception carries no HTTP response, so such failures never reach
            // the token-expired branch.
            int code = 0;
            if (retrofitException.getResponse() != null) {
                code = retrofitException.getResponse().code();
            }
            if (code == 401 || code == 403) {
                // The method does not return here; the toast below still follows the redirect.
                mHomeScreenView.launchTokenExpiredActivity();
            }
            error = retrofitException.getErrorBodyAs(APIError.class);
        } catch (IOException e) {
            // A body that cannot be parsed leaves error null, so the toast falls back to the
            // throwable's own message.
            e.printStackTrace();
        }
        mHomeScreenView.displayToastMessage(error != null ? error.getMessage() : t.getMessage());
    }

    /**
     * Abstract with a private constructor, so only this presenter can create one, and each use is
     * an anonymous subclass that supplies onNext.
     */
    public abstract class StringObserver extends DefaultObserver<String> {
        private StringObserver() {
        }
    }

    /**
     * Concrete, so a bare new BooleanObserver() serves with DefaultObserver's own callbacks for
     * preference writes and for the local queue and download saves.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public abstract class LongObserver extends DefaultObserver<Long> {
        private LongObserver() {
        }
    }

    public abstract class IntegerObserver extends DefaultObserver<Integer> {
        private IntegerObserver() {
        }
    }

    /**
     * Handles the most-liked film for a logged-in user. A video with an id becomes the drawer
     * banner. A null video, a missing id or any error falls back to the featured film.
     */
    public final class VideosObserver extends DefaultObserver<Video> {
        private VideosObserver() {
        }

        @Override
        public void onNext(Video video) {
            if (video != null && video.getId() != null) {
                mHomeScreenView.setNavigationDrawerBanner(video, mImageLoadingHelper);
            } else {
                getFeaturedFilm();
            }
        }

        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
            // The error is only printed, so the fallback to the featured film is all the user
            // sees.
            getFeaturedFilm();
        }
    }

    /**
     * Last step of the banner chain with no further fallback, so a video without an id leaves the
     * banner unset.
     */
    public final class FeaturedVideosObserver extends DefaultObserver<Video> {
        private FeaturedVideosObserver() {
        }

        @Override
        public void onNext(Video video) {
            if (video != null && video.getId() != null) {
                mHomeScreenView.setNavigationDrawerBanner(video, mImageLoadingHelper);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Both branches end in a toast; the Retrofit branch can also open the token-expired
            // screen.
            if (t instanceof RetrofitException) {
                retrofitExceptionHandler(t);
            } else {
                mHomeScreenView.displayToastMessage(t.getMessage());
            }
        }
    }

    public final class OwnUserProfileObserver extends DefaultObserver<UserInformation> {
        private OwnUserProfileObserver() {
        }

        @Override
        public void onNext(UserInformation userInformation) {
            // Once the profile arrives, the drawer is filled and four follow-up chains start from
            // it: the most-liked banner, the follow-topics prompt, the offline activity sync and
            // the feed badge. Within this class, those chains start only from here.
            mHomeScreenView.setNavigationDrawerView(userInformation, mImageLoadingHelper);
            mGetMostLikedFilm.execute(new VideosObserver(), userInformation.getVanity());
            isFollowingTopicDialogDisplayed(userInformation);
            checkSyncUserActionExistLocally();
            isUserActivityFeedsLocally();
        }

        @Override
        public void onError(Throwable t) {
            // A Retrofit failure shows the handler's toast and leaves the drawer as it is. Any
            // other failure resets the drawer to the logged-out view with a null profile.
            if (t instanceof RetrofitException) {
                retrofitExceptionHandler(t);
            } else {
                mHomeScreenView.setNavigationDrawerView(null, mImageLoadingHelper);
            }
        }

    }

    /**
     * Abstract like StringObserver; the download source lookup supplies both onNext and onError.
     */
    public abstract class VideoSourceResponseObserver extends DefaultObserver<VideoSourceResponse> {
        private VideoSourceResponseObserver() {
        }
    }

    public abstract class TrackerEventLogObserver extends DefaultObserver<TrackerEventLog> {
        private TrackerEventLogObserver() {
        }
    }

    public abstract class TrackerEventResponseObserver extends DefaultObserver<TrackerEventResponse> {
        private TrackerEventResponseObserver() {
        }
    }

    public class UserActivityFeedObserver extends DefaultObserver<UserActivityFeedResponse> {
        private UserActivityFeedObserver() {
        }
    }

    /**
     * Supplies the badge number when the local feed is empty.
     */
    public class UnreadUserFeedCountObserver extends DefaultObserver<UnreadUserActivityFeedCount> {
        private UnreadUserFeedCountObserver() {
        }

        @Override
        public void onNext(UnreadUserActivityFeedCount object) {
            if (object != null) {
                // The badge is the sum of the three reply counts: for example, 2 article, 1
                // question and 0 video replies give 3. A null count object falls back to the local
                // not-opened count.
                mHomeScreenView.setNotOpenUserFeedNumber(object.getArticle_comment_reply()
                        + object.getCommunity_question_comment_reply() + object.getVideo_comment_reply());
            } else {
                getLocallyNotOpenUserFeedCount();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (t instanceof RetrofitException) {
                retrofitExceptionHandler(t);
            } else {
                // Failures other than Retrofit ones fall back to the local count, as in
                // getUserActivityFeed.
                getLocallyNotOpenUserFeedCount();
            }
        }
    }

    /**
     * Concrete, though each use here is an anonymous subclass with an empty onNext.
     */
    public class SyncUserActionActivityObserver extends DefaultObserver<SyncUserActivity[]> {
        private SyncUserActionActivityObserver() {
        }
    }

    /**
     * Used for video detail lookups, where each anonymous subclass supplies onNext and routes
     * errors to retrofitExceptionHandler.
     */
    public abstract class VideoObserver extends DefaultObserver<Video> {
        private VideoObserver() {
        }
    }

}
