package com.solvatro.features.settings;

import com.solvatro.domain.model.UserInformation;

/**
 * The settings screen: stored preferences, the own profile's e-mail, privacy and Facebook
 * settings, and log out.
 */
public interface SettingsContract {

    /**
     * Each setter pushes a value the presenter read or received. The messages report the outcome
     * of the requests.
     */
    interface View {
        void setPresenter(Presenter presenter);

        boolean isInternetAvailable();

        void enableViewsForLoggedInAndNotLoggedUsers(boolean isUserLoggedIn);

        void deletableStatusComplete();

        void displayErrorToastMessage(String msg);

        void setUserProfileInformation(UserInformation userInformation);

        void setAutoDownloadValue(boolean isAutoDownload);

        /**
         * Takes a boxed Boolean, unlike the auto-download setter, so null can be passed here.
         */
        void setDailyRecommendedNotificationValue(Boolean isDailyRecommendedNotificationCheck);

        /**
         * Boxed like the daily setting, so null can be passed here as well.
         */
        void setCommentNotificationValue(Boolean isCommentNotificationCheck);

        void setVideoDownloadQuality(String downloadQuality);

        void displaySelectVideoDownloadQualityDialog(String currentDownloadQuality);

        void sendEmailConfirmationCompleted();

        void displaySuccessfullyEmailSentMessage();

        void displayErrorEmailSentMessage();

        void displayErrorMessage();

        void notifyUserInformationObjectUpdated(UserInformation userInformation);

        void setSuccessfullyFacebookConnect();

        void setSuccessfullyFacebookDisconnected();

        /**
         * The logout succeeded: local session data is cleared and the user signs in again.
         */
        void getDeviceTokenToContinueAsGuestUser();

        void launchTokenExpiredActivity();
    }

    /**
     * Besides the view, SettingsActivity calls facebookConnectRequest and onDestroy directly.
     */
    interface Presenter {
        void autoDownloadQueueSettings();

        void dailyRecommendationNotification();

        void newCommentNotificationSetting();

        void videoDownloadQualitySetting();

        void verifyLoggedInUserOrNot();

        void loadUserInformation();

        void setAutoDownloadValue(boolean status);

        void setDailyNotificationSetting(boolean status);

        void setCommentNotificationValue(boolean status);

        void getSelectedVideoDownloadValue();

        void setSelectedVideoDownloadQuality(String quality);

        void removeSelectedVideoDownloadQuality();

        void sendEmailConfirmationRequest(String email);

        void updateUserProfileRequest(UserInformation userInformation);

        /**
         * authToken is the Facebook access token from the activity's login callback, not the app's
         * own session token.
         */
        void facebookConnectRequest(String authToken);

        void facebookDisconnectRequest();

        void userLogoutRequest();

        void onDestroy();
    }
}
