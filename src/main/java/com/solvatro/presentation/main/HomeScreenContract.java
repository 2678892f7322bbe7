/*
 * Declares the contract between a screen's view and its presenter as two nested interfaces. View
 * receives display, dialog, navigation and download commands, and Presenter receives lifecycle and
 * user-triggered calls. HomeScreenModule hands a View implementation to Dagger, and
 * HomeScreenPresenter_Factory passes that View into the presenter's constructor, so the presenter
 * reaches the screen only through these methods.
 */
package com.solvatro.presentation.main;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.utils.ImageLoadingHelper;

public interface HomeScreenContract {
    /**
     * Only isInternetAvailable returns a value; every other View method is a void command, so that
     * one call is the presenter's only way to query the view's state.
     */
    interface View {
        void setNotOpenUserFeedNumber(int number);

        void displayAppRatingPopUpAlert();

        void promptFollowingTopicsDialog();

        void deepLinkVideoStartDownloading(Video video, String url);

        void setIsLoggedUser(boolean isLoggedUser);

        void launchTokenExpiredActivity();

        void openNavigationDrawer();

        void deepLinkQueuedVideoReceived();

        void displayUserProfileTutorial();

        void setNavigationDrawerView(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper);

        void setNavigationDrawerBanner(Video featured, ImageLoadingHelper imageLoadingHelper);

        void deepLinkVideoDownloadQualityConfirmDialog(Video video);

        void startDownloadingService(String url, String filename);

        void displayAlreadyDownloaded();

        void initialiseDownloading(VideoSourceResponse videoSource, Video video, long localId);

        void checkFirebaseApUpdate(int latestAppVersion);

        void displayToastMessage(String message);

        boolean isInternetAvailable();
    }

    /**
     * Presenter declares no way to set its View; HomeScreenPresenter_Factory supplies the View as
     * a constructor argument instead.
     */
    interface Presenter {
        void checkFirstTimeNavigationDrawerOpened();

        void checkSyncUserActionExistLocally();

        void checkTrackersEventExistLocally();

        void isAppRatingPopUpAlertDisplay();

        void initialize();

        void loadOwnUserProfile(boolean fetchAgainFromServer);

        void isFollowingTopicDialogDisplayed(UserInformation userInformation);

        void isUserActivityFeedsLocally();

        void onDestroy();

        void saveDownloadTrackerInfo(DownloadTrackerInfo trackerInfo, DownloadedVideoSource localInfo);

        void updatedRemoteAppUpdateVersionCode(final int latestVersionCode);
    }
}
