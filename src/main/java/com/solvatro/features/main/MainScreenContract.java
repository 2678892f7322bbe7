package com.solvatro.features.main;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * Contract between the main screen and its presenter. The presenter drives the screen only through
 * View, and the screen calls into the presenter only through Presenter.
 */
public interface MainScreenContract {
    /**
     * Implemented by the screen. MainScreenModule hands this same instance to the presenter, so
     * the presenter holds a reference to the screen for as long as it lives.
     */
    interface View {
        void setNotOpenUserFeedNumber(int number);

        void displayAppRatingPopUpAlert();

        void deepLinkVideoStartDownloading(Video video, String downloadQualitySharedPrefValue);

        void setIsLoggedUser(boolean isLoggedInUser);

        void launchTokenExpiredActivity();

        void openNavigationDrawer();

        void deepLinkQueuedVideoReceived();

        void displayUserProfileTutorial();

        void setNavigationDrawerView(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper);

        void setNavigationDrawerBanner(Video video, ImageLoadingHelper imageLoadingHelper);

        void deepLinkVideoDownloadQualityConfirmDialog(Video video);

        void startDownloadingService(String videoUid, String videoUri);

        void displayAlreadyDownloaded();

        void initialiseDownloading(VideoSourceResponse videoSourceResponse, Video video, long requestSendTimeMillis);

        void checkFirebaseApUpdate(int appVersion);

        void onLoadMission(int unclaimedMissions);

        void displayToastMessage(String message);

        boolean isInternetAvailable();
    }

    /**
     * Built by MainScreenPresenter_Factory, which runs setupListeners before returning the
     * presenter, so listeners already exist when initialize is first called.
     */
    interface Presenter {
        void initialize();

        /**
         * The connectivity flag is supplied by the caller rather than read from
         * View.isInternetAvailable, so it reflects the state when the call was made.
         */
        void loadOwnUserProfile(boolean isInternetAvailable);

        void getMission(int offset, int limit, boolean isInternetAvailable);

        void isAppRatingPopUpAlertDisplay();

        void checkSyncUserActionExistLocally();

        void checkFirstTimeNavigationDrawerOpened();

        void checkTrackersEventExistLocally();

        void isUserActivityFeedsLocally();

        void updatedRemoteAppUpdateVersionCode(int versionCode);

        void saveDownloadTrackerInfo(DownloadTrackerInfo info, DownloadedVideoSource downloadedVideoSource);

        void onDestroy();
    }
}
