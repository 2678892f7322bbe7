/*
 * Drives the main screen through asynchronous use cases, each started with execute(observer,
 * param) and chained from the observer's callbacks. On initialize it decides login from the stored
 * access-token key, then loads profile, missions and drawer banner, and flushes stored tracker
 * events and offline user actions when online. It also does a one-time cleanup of legacy
 * preference keys, and runs the deep-link queue and download flows. State shared across callbacks
 * is the view reference and mIsLoggedInUser. onDestroy disposes the use cases and drops the view.
 */
package com.solvatro.features.main;

import com.solvatro.data.exception.RetrofitException;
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
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;
import com.solvatro.domain.model.http.response.UserMissionResponse;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.PaginatedV3MissionParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.domain.param.TrackerEventParam;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.Calendar;

public final class MainScreenPresenter implements MainScreenContract.Presenter {

    /**
     * Set only in isLoggedUser's callback, from whether the access-token key exists. Reads made
     * before that reply arrives see false, so the drawer tutorial and the queue sync in
     * getQueuedVideoDetailsByUID skip a logged-in user until then.
     */
    private boolean mIsLoggedInUser;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetMostLikedFilm mGetMostLikedFilm;
    private final RecordDailyLogin mRecordDailyLogin;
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

    /**
     * Counts feed items not yet opened locally; its result only reaches the view when it is
     * positive.
     */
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

    private final RemoveSharedPrefValue mRemoveSharedPrefValue;
    private final GetUserMissionUseCase mGetUserMissionUseCase;
    private final GetUnClaimedMissionCount mGetUnClaimedMissionCount;

    /**
     * Non-final because onDestroy sets it to null, releasing the view once the screen goes away.
     */
    private MainScreenContract.View mHomeScreenView;
    /**
     * Handed to the view each time the drawer header or banner is set, never used directly here.
     */
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Only stores collaborators; no use case runs until initialize or setupListeners is called.
     */
    public MainScreenPresenter(
            final GetUserInformationUseCase getUserInformationUseCase,
            final GetMostLikedFilm getMostLikedFilm,
            final RecordDailyLogin recordDailyLogin,
            final GetFeaturedFilmUseCase getFeaturedFilmUseCase,
            final WriteBooleanSharedPref writeBooleanSharedPref,
            final WriteIntegerSharedPref writeIntegerSharedPref,
            final IsContainSharedPrefValue isContainSharedPrefValue,
            final ReadStringSharedPref readStringSharedPref,
            final ReadBooleanSharedPref readBooleanSharedPref,
            final ReadIntegerSharedPref readIntegerSharedPref,
            final ReadLongSharedPref readLongSharedPref,
            final WriteLongSharedPref writeLongSharedPref,
            final HasAnySyncUserActivity hasAnySyncUserActivity,
            final HasAnyDiskTrackerEvent hasAnyDiskTrackerEvent,
            final ReadTrackerEventFromDisk readTrackerEventFromDisk,
            final SendTrackerEventUseCase sendTrackerEventUseCase,
            final IsLocalUserFeedListEmpty isLocalUserFeedListEmpty,
            final CountRemoteUnreadUserFeed countRemoteUnreadUserFeed,
            final GetUserActivityFeedUseCase getUserActivityFeed,
            final CountLocallyNotOpenUserFeed countLocallyNotOpenUserFeed,
            final GetVideoDetailsUseCase getVideoDetailsUseCase,
            final AddQueuedFilmLocally addQueuedFilmLocally,
            final AddDownloadVideoLocally addDownloadVideoLocally,
            final SendUserActivityUseCase sendUserActivityUseCase,
            final GetLocalSyncUserActivity getLocalSyncUserActivity,
            final WriteStringSharedPref writeStringSharedPref,
            final GetVideoAndSubtitleSource getVideoAndSubtitleSource,
            final SaveDownloadTrackerInfo saveDownloadTrackerInfo,
            final UpdateDownloadVideoSource updateDownloadVideoSource,
            final RemoveSharedPrefValue removeSharedPrefValue,
            final GetUserMissionUseCase getUserMissionUseCase,
            final GetUnClaimedMissionCount getUnClaimedMissionCount,
            final MainScreenContract.View homeScreenView,
            final ImageLoadingHelper imageLoadingHelper) {
        mGetUserInformationUseCase = getUserInformationUseCase;
        mGetMostLikedFilm = getMostLikedFilm;
        mRecordDailyLogin = recordDailyLogin;
        mGetFeaturedFilmUseCase = getFeaturedFilmUseCase;
        mWriteBooleanSharedPref = writeBooleanSharedPref;
        mWriteIntegerSharedPref = writeIntegerSharedPref;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mReadStringSharedPref = readStringSharedPref;
        mReadBooleanSharedPref = readBooleanSharedPref;
        mReadIntegerSharedPref = readIntegerSharedPref;
        mReadLongSharedPref = readLongSharedPref;
        mWriteLongSharedPref = writeLongSharedPref;
        mHasAnySyncUserActivity = hasAnySyncUserActivity;
        mHasAnyDiskTrackerEvent = hasAnyDiskTrackerEvent;
        mReadTrackerEventFromDisk = readTrackerEventFromDisk;
        mSendTrackerEventUseCase = sendTrackerEventUseCase;
        mIsLocalUserFeedListEmpty = isLocalUserFeedListEmpty;
        mCountRemoteUnreadUserFeed = countRemoteUnreadUserFeed;
        mGetUserActivityFeed = getUserActivityFeed;
        mLocallyNotOpenUserFeed = countLocallyNotOpenUserFeed;
        mGetVideoDetailsUseCase = getVideoDetailsUseCase;
        mAddQueuedFilmLocally = addQueuedFilmLocally;
        mAddDownloadVideoLocally = addDownloadVideoLocally;
        mSendUserActivityUseCase = sendUserActivityUseCase;
        mGetLocalSyncUserActivity = getLocalSyncUserActivity;
        mWriteStringSharedPref = writeStringSharedPref;
        mGetVideoAndSubtitleSource = getVideoAndSubtitleSource;
        mSaveDownloadTrackerInfo = saveDownloadTrackerInfo;
        mUpdateDownloadVideoSource = updateDownloadVideoSource;
        mRemoveSharedPrefValue = removeSharedPrefValue;
        mGetUserMissionUseCase = getUserMissionUseCase;
        mGetUnClaimedMissionCount = getUnClaimedMissionCount;
        mHomeScreenView = homeScreenView;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Delegates to initialize, so both names start the same startup sequence.
     */
    public void setupListeners() {
       initialize();
    }

    @Override
    public void initialize() {
        // Each call below only launches an asynchronous use case, so replies can arrive in any
        // order; only the login check sets mIsLoggedInUser, which later flows read.
        isLoggedUser();
        isAppRatingPopUpAlertDisplay();
        updateLastAppUsedTimeStamp();
        checkTrackersEventExistLocally();
        checkForApplicationUpdate();
        checkForHomePageSharedPreferenceLegacyRemoval();
    }

    /**
     * One-time migration guarded by a marker key: while the marker is absent, the legacy keys are
     * removed on this start.
     */
    private void checkForHomePageSharedPreferenceLegacyRemoval() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean response) {
                // A missing marker means cleanup has not completed, so the key groups below are
                // removed; each removal is fire-and-forget with a plain BooleanObserver that
                // ignores the reply.
                if (!response) {
                    weeklyCurationRelatedSharedPreferencesRemoval();

                    thirdPartyRelatedSharedPreferencesRemoval();

                    inactiveUserFlowNotificationSharedPreferencesRemoval();

                    mRemoveSharedPrefValue.execute(new BooleanObserver(), "preference_tutorial_swipe_shown");

                    mRemoveSharedPrefValue.execute(new BooleanObserver(), "preference_user_community_push_tag_register");

                    mRemoveSharedPrefValue.execute(new BooleanObserver(), "android-event");

                    mRemoveSharedPrefValue.execute(new BooleanObserver(), "extras_queue_to_download_data_migration");

                    mRemoveSharedPrefValue.execute(new BooleanObserver(), "buzz_feed_header_followable_is_clicked_or_removed");

                    mRemoveSharedPrefValue.execute(new BooleanObserver(), "in_app_action_btn_txt");

                    // The marker is written only from this last removal's onNext, so if that
                    // removal fails the marker stays absent and the whole cleanup runs again on
                    // the next start.
                    mRemoveSharedPrefValue.execute(new BooleanObserver() {
                        @Override
                        public void onNext(Boolean response) {
                            // Writing true makes the contains check report the key present next
                            // time, which skips the cleanup.
                            mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                                    .setKey("home_page_shared_preference_legacy_code_removal")
                                    .setBooleanValue(true).builder());
                        }
                    }, "bottom_nav_enable");
                }
            }

        }, "home_page_shared_preference_legacy_code_removal");
    }

    /**
     * Clears stored tags of the inactive-user notification flow.
     */
    private void inactiveUserFlowNotificationSharedPreferencesRemoval() {
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "inactive_user_first_notification_tag");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "inactive_user_second_notification_tag");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "inactive_user_third_notification_tag");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "inactive_user_forth_notification_tag");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "inactive_user_third_notification_tag");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "new_weekly_curated_notification_tag");
    }

    /**
     * Clears keys recording third-party SDK registration and identifiers.
     */
    private void thirdPartyRelatedSharedPreferencesRemoval() {
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "preference_one_signal_openudid_settings");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "preference_crashlytics_user_settings");

        mRemoveSharedPrefValue.execute(new BooleanObserver(), "preference_flurry_user_id_registered");

        mRemoveSharedPrefValue.execute(new BooleanObserver(), "preference_branch_io_user_id_registered");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "solvatro_branch_io_obj_key");
    }

    /**
     * Clears cached weekly curation responses together with their week numbers and update dates.
     */
    private void weeklyCurationRelatedSharedPreferencesRemoval() {
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "solvatro_auth_user_current_week");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "solvatro_auth_user_next_update");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "current_weekly_curation_response");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "advance_weekly_curated_response");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "new_weekly_curation_recommended_object");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "weekly_curation_number");
        mRemoveSharedPrefValue.execute(new BooleanObserver(), "next_weekly_curation_number_update_date");
    }


    /**
     * Hands the view the version code last written by updatedRemoteAppUpdateVersionCode, so the
     * update check and its later write form a round trip through the same key.
     */
    private void checkForApplicationUpdate(){
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer response) {
                // No stored version code yet: fall back to 75
                if (response == 0) {
                    mHomeScreenView.checkFirebaseApUpdate(75);
                } else {
                    mHomeScreenView.checkFirebaseApUpdate(response);
                }
            }
        },"last_app_updated_version_code");
    }

    /**
     * Login is decided by whether the access-token key exists, not by its value; recordDailyLogin
     * instead tests the value for null.
     */
    private void isLoggedUser() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean response) {
                mHomeScreenView.setIsLoggedUser(response);
                mIsLoggedInUser = response;
                // Logged-in path: the profile reply chains drawer header, banner, daily login,
                // offline sync and feed counts, while missions are paged from offset 0 with 10 per
                // page.
                if (response) {
                    loadOwnUserProfile(true);
                    getMission(0, 10, mHomeScreenView.isInternetAvailable());
                } else {
                    // Guest path: no profile exists, so the drawer gets a null user and its banner
                    // comes straight from the featured film.
                    getFeaturedFilm();
                    mHomeScreenView.setNavigationDrawerView(null, mImageLoadingHelper);
                }
            }
        }, "solvatro_access_token");
    }

    /**
     * Also reached as the fallback when a logged-in user's most-liked film is missing or fails, so
     * both paths fill the same banner.
     */
    private void getFeaturedFilm() {
        mGetFeaturedFilmUseCase.execute(new FeaturedVideosObserver(), mHomeScreenView.isInternetAvailable());
    }

    /**
     * Passes the negated flag to the use case, so isLoggedUser's call with true hands it false;
     * callers must keep this inversion in mind when changing the argument.
     */
    @Override
    public void loadOwnUserProfile(final boolean isInternetAvailable) {
        mGetUserInformationUseCase.execute(new OwnUserProfileObserver(), !isInternetAvailable);
    }

    /**
     * Loads one page of missions and recurses for the next page while more remain, each time
     * re-reading connectivity from the view.
     */
    @Override
    public void getMission(final int offset, final int limit, final boolean isInternetAvailable) {
        PaginatedV3MissionParams params = new PaginatedV3MissionParams.PaginatedV3MissionParamsBuilder(isInternetAvailable, offset, limit).build();
        mGetUserMissionUseCase.execute(new UserMissionObserver() {
            @Override
            public void onNext(UserMissionResponse response) {
                // A next page is requested while this page's end is within item_count; with limit
                // 10 and item_count 25, offsets 0, 10 and 20 are fetched, then 30 <= 25 fails and
                // paging stops.
                if (offset + limit <= response.getItem_count()) {
                    getMission(offset + limit, limit, mHomeScreenView.isInternetAvailable());
                }

                // Runs after every page, so the unclaimed badge is refreshed once per page, not
                // just after the last.
                getUnClaimedMissionCountLocally();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After a failure the badge shows zero and no further pages are requested.
                mHomeScreenView.onLoadMission(0);
            }
        }, params);
    }

    /**
     * Reads the unclaimed count with a null parameter and pushes it to the view as the mission
     * badge.
     */
    private void getUnClaimedMissionCountLocally() {
        mGetUnClaimedMissionCount.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer count) {
                mHomeScreenView.onLoadMission(count);
                // Clearing the flag after the count is shown marks the pending mission update as
                // handled; it goes through the static helper, not a use case.
                SharedPreferencesHelper.setBoolean("solvatro_user_mission_achieved_update_available", false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, null);
    }

    /**
     * Reads the shown flag with default false, so a fresh install goes on to the watched count.
     */
    @Override
    public void isAppRatingPopUpAlertDisplay() {
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                if (!value)
                    getWatchedFilmCounting();
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder().setKey("preference_value_of_app_rating_popped_up").setBooleanValue(false).builder());
    }

    private void getWatchedFilmCounting() {
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer value) {
                // Needs more than 3: a count of 3 shows nothing, a count of 4 shows the popup
                // once, and the true flag written next stops this chain at the first read
                // afterwards.
                if (value > 3) {
                    mHomeScreenView.displayAppRatingPopUpAlert();
                    mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                            .setKey("preference_value_of_app_rating_popped_up")
                            .setBooleanValue(true).builder());
                }
            }
        }, "preference_value_of_app_rating_count");
    }

    /**
     * Reads the stored last-use time in milliseconds and writes the current time back under the
     * same key.
     */
    private void updateLastAppUsedTimeStamp() {
        mReadLongSharedPref.execute(new LongObserver() {
            @Override
            public void onNext(Long value) {
                // The stored millisecond value becomes a Calendar only so its weekday can be
                // inspected.
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(value);

                if (date.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY
                        || date.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY)
                    mWriteLongSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                            .setKey("preference_last_time_use_app")
                            .setLongValue(Calendar.getInstance().getTimeInMillis()).builder());
            }
        }, "preference_last_time_use_app");
    }

    /**
     * Offline actions are flushed only when at least one exists and the view reports a connection
     * at reply time.
     */
    @Override
    public void checkSyncUserActionExistLocally() {
        mHasAnySyncUserActivity.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean response) {
                if (response && mHomeScreenView.isInternetAvailable())
                    getLocalSyncUserActions();
            }
        }, null);
    }

    /**
     * Wraps the stored actions in one request body; the internet flag is fixed to true because
     * this is reached only after checkSyncUserActionExistLocally saw a connection. The reply is
     * ignored.
     */
    private void sendOfflineUserActions(SyncUserActivity[] actions) {
        SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
        syncUserActivityReqBody.setActivities(actions);

        mSendUserActivityUseCase.execute(new SyncUserActionActivityObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActions) {
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(syncUserActivityReqBody)
                .setInternetAvailable(true).builder());
    }

    private void getLocalSyncUserActions() {
        mGetLocalSyncUserActivity.execute(new SyncUserActionActivityObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActions) {
                // A null or empty array sends nothing, so no empty request goes out.
                if (syncUserActions != null && syncUserActions.length > 0) {
                    sendOfflineUserActions(syncUserActions);
                }
            }
        }, null);
    }

    /**
     * The learned flag defaults to false, so the first call opens the drawer and sets it; later
     * calls show the profile tutorial, but only when mIsLoggedInUser is already true.
     */
    @Override
    public void checkFirstTimeNavigationDrawerOpened() {
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                if (!value) {
                    mHomeScreenView.openNavigationDrawer();
                    mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                            .setKey("preference_user_learned_drawer")
                            .setBooleanValue(true).builder());
                } else if (mIsLoggedInUser) {
                    mHomeScreenView.displayUserProfileTutorial();
                }
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey("preference_user_learned_drawer")
                .setBooleanValue(false).builder());
    }

    /**
     * The time is taken before the source lookup and handed to the view together with the source
     * and the video.
     */
    private void getVideoSourceToStartDownloading(final Video video) {
        final long resourceReqTime = System.currentTimeMillis();
        mGetVideoAndSubtitleSource.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse videoSourceResponse) {
                mHomeScreenView.initialiseDownloading(videoSourceResponse,video, resourceReqTime);
            }

            @Override
            public void onError(Throwable e) {
                // Failures go through the shared handler, which can also send the user to the
                // token-expired screen.
                retrofitExceptionHandler(e);
            }
        }, video.getId());
    }

    /**
     * Starts draining disk tracker events, only when the view reports a connection and at least
     * one event is stored.
     */
    @Override
    public void checkTrackersEventExistLocally() {
        mHasAnyDiskTrackerEvent.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean response) {
                if (response && mHomeScreenView.isInternetAvailable())
                    getSolvatroTrackerFromDisk();
            }
        }, null);
    }

    /**
     * An empty local feed makes the unread count come from the server; otherwise the first page
     * (offset 0, limit 10) is fetched and the badge uses the local not-open count.
     */
    @Override
    public void isUserActivityFeedsLocally() {
        mIsLocalUserFeedListEmpty.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean response) {
                if (response) {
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
                getLocallyNotOpenUserFeedCount();
            }

            // Network errors go to the shared handler; any other error still shows the local
            // count, so the badge can appear offline.
            @Override
            public void onError(Throwable e) {
                if (e instanceof RetrofitException)
                    retrofitExceptionHandler(e);
                else
                    getLocallyNotOpenUserFeedCount();
            }
        }, new PaginatedParams.PaginatedParamsBuilder(0, 10, mHomeScreenView.isInternetAvailable()).build());
    }

    /**
     * Reads one stored log from disk and hands it on for sending.
     */
    private void getSolvatroTrackerFromDisk() {
        mReadTrackerEventFromDisk.execute(new TrackerEventLogObserver() {
            @Override
            public void onNext(TrackerEventLog log) {
                // Only logs with a positive user id are sent; a log with id 0 or less ends the
                // draining loop without sending or re-checking.
                if (log.getUser_id() > 0)
                    sendSolvatroTrackerEvent(log);
            }
        }, null);
    }

    private void sendSolvatroTrackerEvent(TrackerEventLog log) {
        mSendTrackerEventUseCase.execute(new TrackerEventResponseObserver() {
            @Override
            public void onNext(TrackerEventResponse response) {
                // Re-checking after each successful send repeats read-and-send until no events
                // remain on disk or the connection is gone.
                checkTrackersEventExistLocally();
            }

            @Override
            public void onError(Throwable e) {
                // An error stops the loop and surfaces the raw message rather than going through
                // the shared handler.
                e.printStackTrace();
                mHomeScreenView.displayToastMessage(e.getMessage());
            }
        }, new TrackerEventParam(log, mHomeScreenView.isInternetAvailable()));
    }

    /**
     * Persists the version code that checkForApplicationUpdate reads on the next start.
     */
    @Override
    public void updatedRemoteAppUpdateVersionCode(int versionCode) {
        mWriteIntegerSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey("last_app_updated_version_code")
                .setIntValue(versionCode).builder());
    }

    /**
     * First of three steps to start a download: tracker info is saved, then the source is updated,
     * then the service starts; each step runs only from the previous step's onNext.
     */
    @Override
    public void saveDownloadTrackerInfo(DownloadTrackerInfo info, final DownloadedVideoSource downloadedVideoSource) {
        mSaveDownloadTrackerInfo.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean aBoolean) {
                updateDownloadedVideoSource(downloadedVideoSource);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, info);
    }

    private void updateDownloadedVideoSource(final DownloadedVideoSource downloadedVideoSource) {
        mUpdateDownloadVideoSource.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean aBoolean) {
                // The service receives the video uid and the URL of the chosen downloaded source.
                mHomeScreenView.startDownloadingService(downloadedVideoSource.getVideo_uid(),downloadedVideoSource.getDownloaded_source().getUrl());
            }
        },downloadedVideoSource);
    }

    /**
     * Reloads missions from offset 0 whenever the contains check replies, whatever its result.
     */
    public void userMissionCheckUpdate() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isUpdateAvailable) {
                getMission(0, 10, mHomeScreenView.isInternetAvailable());
            }
        }, "solvatro_user_mission_achieved_update_available");
    }

    /**
     * Disposes the use cases before dropping the view so pending work is cancelled while the
     * reference still exists.
     */
    @Override
    public void onDestroy() {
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
        mRemoveSharedPrefValue.dispose();
        mRecordDailyLogin.dispose();
        mIsLocalUserFeedListEmpty.dispose();
        mGetUserMissionUseCase.dispose();
        mGetUnClaimedMissionCount.dispose();

        mHomeScreenView = null;
    }

    /**
     * Writes the value only when the key is absent, so an existing choice is kept; an error in the
     * check is treated like absence and writes as well.
     */
    public void isContainSharedPreferenceFirstTimeUser(final String key, final boolean value) {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isContain) {
                if (!isContain) {
                    writeSharedPreferenceFirstTimeUser(key, value);
                }
            }

            @Override
            public void onError(Throwable e) {
                writeSharedPreferenceFirstTimeUser(key, value);
            }
        }, key);
    }

    private void writeSharedPreferenceFirstTimeUser(String key, boolean value) {
        mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder().setKey(key).setBooleanValue(value).builder());
    }

    private void getLocallyNotOpenUserFeedCount() {
        mLocallyNotOpenUserFeed.execute(new IntegerObserver() {
            // Only a positive count updates the view; zero leaves the badge as it was.
            @Override
            public void onNext(Integer count) {
                if (count > 0)
                    mHomeScreenView.setNotOpenUserFeedNumber(count);
            }
        }, null);
    }

    /**
     * Builds a one-element queue action. created_at is in seconds by integer division, so 5,999 ms
     * becomes 5.
     */
    private void sendQueueUserActionRequest(Video video) {
        SyncUserActivityParams userActivityParams = new SyncUserActivityParams();
        userActivityParams.setVideo_id(video.getId());

        SyncUserActivity syncUserActivity = new SyncUserActivity();
        // The caller sets queued to true first, so from getQueuedVideoDetailsByUID this is always
        // the add action.
        syncUserActivity.setAction_type(video.isQueued() ? "add_queue" : "remove_queue");
        syncUserActivity.setCreated_at(System.currentTimeMillis() / 1000);
        syncUserActivity.setParams(userActivityParams);

        SyncUserActivity[] actions = new SyncUserActivity[]{syncUserActivity};

        SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
        syncUserActivityReqBody.setActivities(actions);

        mSendUserActivityUseCase.execute(new SyncUserActionActivityObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActions) {
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(syncUserActivityReqBody)
                .setInternetAvailable(mHomeScreenView.isInternetAvailable()).builder());
    }

    public void getQueuedVideoDetailsByUID(String videoUID) {
        mGetVideoDetailsUseCase.execute(new VideoObserver() {
            @Override
            public void onNext(Video video) {

                // Only a video with an id is stored in the local queue, and the server is told
                // only for a logged-in user.
                if (video != null && video.getId() != null) {
                    mAddQueuedFilmLocally.execute(new BooleanObserver(), video);
                    if (mIsLoggedInUser) {
                        video.setQueued(true);
                        sendQueueUserActionRequest(video);
                    }
                }
                // The view is told the deep link was handled even when no video was stored.
                mHomeScreenView.deepLinkQueuedVideoReceived();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(videoUID).setInternetAvailable(mHomeScreenView.isInternetAvailable()).build());
    }


    public void getDownloadVideoDetailsByVideoUID(String videoUID) {
        mGetVideoDetailsUseCase.execute(new VideoObserver() {
            @Override
            public void onNext(Video video) {
                // Any state other than NOT_STARTED counts as already downloaded, so a started
                // download is not offered again.
                if (video.getDownloaded() != Video.DOWNLOAD_STATE.NOT_STARTED.getDownload()) {
                    mHomeScreenView.displayAlreadyDownloaded();
                } else {
                    isPredefineSelectedVideoQualityExist(video);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(videoUID).setInternetAvailable(mHomeScreenView.isInternetAvailable()).build());
    }

    /**
     * A saved quality skips the dialog and starts downloading with it; without one the view asks
     * the user to pick.
     */
    private void isPredefineSelectedVideoQualityExist(final Video video) {
        mIsContainSharedPrefValue.execute(new BooleanObserver(){
            @Override
            public void onNext(Boolean isQualityExist) {
                getPredefineVideoQuality(isQualityExist,video);
            }
        },"extra_selected_download_video_quality");
    }

    private void getPredefineVideoQuality(Boolean isQualityExist, final Video video) {
        if(isQualityExist){
            mReadStringSharedPref.execute(new StringObserver(){
                @Override
                public void onNext(String selectedQuality) {
                    mHomeScreenView.deepLinkVideoStartDownloading(video,selectedQuality);
                }
            },"extra_selected_download_video_quality");
        }else{
            mHomeScreenView.deepLinkVideoDownloadQualityConfirmDialog(video);
        }
    }

    public void addDeepLinkDownloadVideoLocally(final Video video) {
        mAddDownloadVideoLocally.execute(new BooleanObserver(){
            @Override
            public void onNext(Boolean aBoolean) {
                getVideoSourceToStartDownloading(video);
            }
        }, video);
    }

    /**
     * Both values are written together; the string is what isPredefineSelectedVideoQualityExist
     * checks on the next deep-link download.
     */
    public void setSelectedVideoDownloadQuality(String quality) {

        mWriteBooleanSharedPref.execute(new BooleanObserver(),new SharedPrefParams.SharedPrefParamsBuilder().setKey("extra_downloaded_video_quality_fixed").setBooleanValue(true).builder());

        mWriteStringSharedPref.execute(new BooleanObserver(),new SharedPrefParams.SharedPrefParamsBuilder().setKey("extra_selected_download_video_quality").setStringValue(quality).builder());
    }

    public void recordDailyLogin() {
        // Checks the stored token value itself; null means no logged-in user, and the request is
        // skipped.
        if (SharedPreferencesHelper.getString("solvatro_access_token") != null) {
            mRecordDailyLogin.execute(new GenericResponseObserver(), null);
        }
    }

    private void retrofitExceptionHandler (Throwable e) {
        // Non-Retrofit errors only show their own message.
        if (!(e instanceof RetrofitException)) {
            mHomeScreenView.displayToastMessage(e.getMessage());
            return;
        }
        APIError error = null;
        try {
            RetrofitException retrofitException = (RetrofitException) e;
            // Without an HTTP response the code is 0, which matches neither auth code.
            int errorResponse = retrofitException.getResponse() != null ? retrofitException.getResponse().code() : 0;

            if(errorResponse == 401 /* Unauthorized */
                    || errorResponse == 403 /* Forbidden */){
                // The redirect does not return early; the error body is still parsed and a toast
                // is still shown.
                mHomeScreenView.launchTokenExpiredActivity();
            }
            // If reading the body throws IOException, error stays null and the exception's own
            // message is shown instead.
            error = retrofitException.getErrorBodyAs(APIError.class);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        mHomeScreenView.displayToastMessage(error != null ? error.getMessage() : e.getMessage());
    }

    /**
     * On a profile reply the drawer header is set and the most-liked film is requested by the
     * user's vanity value, then daily login, offline sync and feed counts are launched.
     */
    public final class OwnUserProfileObserver extends DefaultObserver<UserInformation> {

        private OwnUserProfileObserver() {
        }

        @Override
        public void onNext(UserInformation response) {
            mHomeScreenView.setNavigationDrawerView(response, mImageLoadingHelper);
            mGetMostLikedFilm.execute(new VideosObserver(), response.getVanity());
            recordDailyLogin();

            checkSyncUserActionExistLocally();

            isUserActivityFeedsLocally();
        }

        @Override
        public void onError(Throwable e) {
            // Only non-network errors leave the drawer with a null user; network errors go through
            // the shared handler.
            if (e instanceof RetrofitException) {
                retrofitExceptionHandler(e);
            } else {
                mHomeScreenView.setNavigationDrawerView(null, mImageLoadingHelper);
            }
        }
    }

    /**
     * Defers every callback to DefaultObserver, so the daily login reply is not acted on here.
     */
    public final class GenericResponseObserver extends DefaultObserver<GenericResponse> {
        private GenericResponseObserver() {
        }

        @Override
        public void onNext(GenericResponse response) {
            super.onNext(response);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    /**
     * A featured film sets the banner only when it has an id; otherwise the banner is left
     * unchanged.
     */
    public final class FeaturedVideosObserver extends DefaultObserver<Video> {
        private FeaturedVideosObserver() {
        }

        @Override
        public void onNext(Video video) {
            if (video != null && video.getId() != null)
                mHomeScreenView.setNavigationDrawerBanner(video, mImageLoadingHelper);
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof RetrofitException) {
                retrofitExceptionHandler(e);
            } else {
                mHomeScreenView.displayToastMessage(e.getMessage());
            }
        }
    }

    /**
     * The most-liked film sets the banner; when it is null, has no id or fails, the featured film
     * is loaded instead.
     */
    public final class VideosObserver extends DefaultObserver<Video> {
        private VideosObserver() {
        }

        @Override
        public void onNext(Video video) {
            if (video != null && video.getId() != null) {
                mHomeScreenView.setNavigationDrawerBanner(video, mImageLoadingHelper);
            } else
                getFeaturedFilm();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            getFeaturedFilm();
        }
    }

    /**
     * These typed observers have private constructors, so only this presenter creates them, and as
     * inner classes they reach the view and use cases.
     */
    public abstract class IntegerObserver extends DefaultObserver<Integer> {
        private IntegerObserver() {
        }
    }

    /**
     * Non-abstract, so it is created as is where the result is not needed, and subclassed
     * anonymously where onNext matters.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public abstract class StringObserver extends DefaultObserver<String> {
        private StringObserver() {
        }
    }

    public abstract class LongObserver extends DefaultObserver<Long> {
        private LongObserver() {
        }
    }

    public abstract class VideoObserver extends DefaultObserver<Video> {
        private VideoObserver() {
        }
    }

    /**
     * Non-abstract for the same reason; both sync callers override onNext with an empty body.
     */
    public class SyncUserActionActivityObserver extends DefaultObserver<SyncUserActivity[]> {
        private SyncUserActionActivityObserver() {
        }
    }

    /**
     * The unread badge is the sum of three reply counts, so 2 + 0 + 3 gives 5; a null reply falls
     * back to the local not-open count.
     */
    public class UnreadUserFeedCountObserver extends DefaultObserver<UnreadUserActivityFeedCount> {
        private UnreadUserFeedCountObserver() {
        }

        @Override
        public void onNext(UnreadUserActivityFeedCount response) {
            if (response != null)
                mHomeScreenView.setNotOpenUserFeedNumber(response.getArticle_comment_reply() + response.getCommunity_question_comment_reply() + response.getVideo_comment_reply());
            else
                getLocallyNotOpenUserFeedCount();
        }

        @Override
        public void onError(Throwable e) {
            // Same split as the feed fetch: network errors go to the shared handler, anything else
            // shows the local count.
            if (e instanceof RetrofitException) {
                retrofitExceptionHandler(e);
            } else {
                getLocallyNotOpenUserFeedCount();
            }
        }
    }

    /**
     * Non-abstract base; getUserActivityFeed overrides both callbacks.
     */
    public class UserActivityFeedObserver extends DefaultObserver<UserActivityFeedResponse> {
        private UserActivityFeedObserver() {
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

    public abstract class VideoSourceResponseObserver extends DefaultObserver<VideoSourceResponse>{
        private VideoSourceResponseObserver() {
        }
    }

    /**
     * Subclassed in getMission, whose onNext drives paging and the badge refresh.
     */
    public abstract class UserMissionObserver extends DefaultObserver<UserMissionResponse> {
        private UserMissionObserver() {
        }
    }
}
