/*
 * Drives the settings screen by reading and writing local preferences and issuing account
 * requests, then reporting each result to SettingsContract.View. Each request calls execute on an
 * injected use case with an anonymous observer built from one of the typed observer classes at the
 * end, plus a key, a SharedPrefParams or a request argument; that observer's onNext or onError
 * then updates the view. setupListeners must run first: it registers the presenter with the view
 * and loads every initial value, and the login check decides whether user information is fetched.
 * A successful profile update, Facebook connect or Facebook disconnect refreshes user data through
 * getUpdatedUserInfoFromCloud, and network failures share retrofitExceptionHandler. onDestroy
 * drops the view and disposes every use case.
 */
package com.solvatro.features.settings;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailConfReqUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

public final class SettingsPresenter implements SettingsContract.Presenter {

    /**
     * This is the only non-final field: onDestroy clears it, and every observer callback below
     * reaches the view through it.
     */
    private SettingsContract.View mSettingsView;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;
    private final ReadStringSharedPref mReadStringSharedPref;
    private final WriteBooleanSharedPref mWriteBooleanSharedPref;
    private final WriteStringSharedPref mWriteStringSharedPref;
    private final RemoveSharedPrefValue mRemoveSharedPrefValue;
    private final SendEmailConfReqUseCase mSendEmailConfirmationRequest;
    private final UpdateUserInformationUseCase mUpdateUserInformationUseCase;
    private final FacebookConnectUseCase mFacebookConnectUseCase;
    private final FacebookDisconnect mFacebookDisconnectUseCase;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final UserLogoutUseCase mUserLogoutUseCase;
    private final SendUserActivityUseCase mSendUserActivityUseCase;

    public SettingsPresenter(SettingsContract.View settingsView,
                             IsContainSharedPrefValue isContainSharedPrefValue,
                             ReadBooleanSharedPref readBooleanSharedPref,
                             ReadStringSharedPref readStringSharedPref,
                             WriteBooleanSharedPref writeBooleanSharedPref,
                             WriteStringSharedPref writeStringSharedPref,
                             RemoveSharedPrefValue removeSharedPrefValue,
                             SendEmailConfReqUseCase sendEmailConfReqUseCase,
                             UpdateUserInformationUseCase updateUserInformationUseCase,
                             FacebookConnectUseCase facebookConnectUseCase,
                             FacebookDisconnect facebookDisconnect,
                             GetUserInformationUseCase getUserInformationUseCase,
                             UserLogoutUseCase userLogoutUseCase,
                             SendUserActivityUseCase sendUserActivityUseCase) {

        mSettingsView = settingsView;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mReadBooleanSharedPref = readBooleanSharedPref;
        mReadStringSharedPref = readStringSharedPref;
        mWriteBooleanSharedPref = writeBooleanSharedPref;
        mWriteStringSharedPref = writeStringSharedPref;
        mRemoveSharedPrefValue = removeSharedPrefValue;
        mSendEmailConfirmationRequest = sendEmailConfReqUseCase;
        mUpdateUserInformationUseCase = updateUserInformationUseCase;
        mFacebookConnectUseCase = facebookConnectUseCase;
        mFacebookDisconnectUseCase = facebookDisconnect;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mUserLogoutUseCase = userLogoutUseCase;
        mSendUserActivityUseCase = sendUserActivityUseCase;
    }

    /**
     * Registers the presenter on the view before any read is started, so the view already holds
     * this presenter when results arrive. It then loads the three switch values, the download
     * quality and the login state.
     */
    public void setupListeners() {
        mSettingsView.setPresenter(this);
        autoDownloadQueueSettings();
        dailyRecommendationNotification();
        newCommentNotificationSetting();
        videoDownloadQualitySetting();
        verifyLoggedInUserOrNot();
    }

    @Override
    public void autoDownloadQueueSettings() {

        // Reads the key that setAutoDownloadValue writes, so the switch shows the last saved
        // choice; the params also carry the boolean true.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean status) {
                mSettingsView.setAutoDownloadValue(status);
            }
        }, buildSharedPrefParam("preference_automatic_download_while_on_wifi", true));

    }

    @Override
    public void dailyRecommendationNotification() {

        // Pairs with setDailyNotificationSetting, which writes the same key.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean status) {
                mSettingsView.setDailyRecommendedNotificationValue(status);
            }
        }, buildSharedPrefParam("preference_user_recommendation_notification_enabled", true));

    }

    @Override
    public void newCommentNotificationSetting() {

        // Pairs with setCommentNotificationValue, which writes the same key.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean status) {
                mSettingsView.setCommentNotificationValue(status);
            }
        }, buildSharedPrefParam("preference_user_comment_notification_enabled", true));
    }

    @Override
    public void videoDownloadQualitySetting() {

        // The string read takes a plain key rather than SharedPrefParams. The same key is written
        // by setSelectedVideoDownloadQuality and removed by removeSelectedVideoDownloadQuality.
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String quality) {
                mSettingsView.setVideoDownloadQuality(quality);
            }
        }, "extra_selected_download_video_quality");

    }

    @Override
    public void verifyLoggedInUserOrNot() {

        // Logged-in state is taken as the presence of the stored access-token key, not its
        // validity; an expired token only surfaces later, as a 401 or 403 in
        // retrofitExceptionHandler.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean status) {

                if (status) {
                    loadUserInformation();
                }

                // Runs for both outcomes; loadUserInformation may later call this again with false
                // if the profile cannot be loaded or has no positive id.
                mSettingsView.enableViewsForLoggedInAndNotLoggedUsers(status);
            }
        }, "solvatro_access_token");
    }

    @Override
    public void loadUserInformation() {

        // The value passed to the use case is true exactly when the view reports no internet, and
        // it is the use case's only argument.
        boolean hasDoneLogout = !mSettingsView.isInternetAvailable();
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                // A profile counts only with a positive id; a null profile, or an id of 0 or
                // below, is treated the same as no login.
                if (userInformation != null && userInformation.getId() > 0) {
                    mSettingsView.setUserProfileInformation(userInformation);
                } else {
                    mSettingsView.enableViewsForLoggedInAndNotLoggedUsers(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure is likewise treated as logged out, and the raw exception message is
                // shown instead of going through retrofitExceptionHandler.
                mSettingsView.enableViewsForLoggedInAndNotLoggedUsers(false);
                mSettingsView.displayErrorToastMessage(e.getMessage());
            }
        }, hasDoneLogout);
    }

    @Override
    public void setAutoDownloadValue(boolean status) {

        // The observer is empty, so no result of the write is handled here and only the inherited
        // DefaultObserver callbacks apply; the other setters follow the same pattern.
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("preference_automatic_download_while_on_wifi", status));

    }

    @Override
    public void setDailyNotificationSetting(boolean status) {

        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("preference_user_recommendation_notification_enabled", status));

    }

    @Override
    public void setCommentNotificationValue(boolean status) {

        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("preference_user_comment_notification_enabled", status));
    }

    @Override
    public void getSelectedVideoDownloadValue() {

        // Reads the current quality at click time, so the dialog opens with the stored value
        // preselected rather than a cached one.
        mReadStringSharedPref.execute(new StringObserver() {

            @Override
            public void onNext(String value) {
                mSettingsView.displaySelectVideoDownloadQualityDialog(value);
            }
        }, "extra_selected_download_video_quality");
    }

    @Override
    public void setSelectedVideoDownloadQuality(String quality) {

        // The string write reuses BooleanObserver as its result type, and it runs as an execution
        // independent of the flag write below.
        mWriteStringSharedPref.execute(new BooleanObserver() {
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey("extra_selected_download_video_quality")
                .setStringValue(quality)
                .builder());

        // extra_downloaded_video_quality_fixed is set to true on every save, and it is removed
        // together with the quality in removeSelectedVideoDownloadQuality.
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("extra_downloaded_video_quality_fixed", true));
    }

    @Override
    public void removeSelectedVideoDownloadQuality() {

        // Clears both keys that setSelectedVideoDownloadQuality sets, as two separate executions.
        mRemoveSharedPrefValue.execute(new BooleanObserver() {
        }, "extra_selected_download_video_quality");

        mRemoveSharedPrefValue.execute(new BooleanObserver() {
        }, "extra_downloaded_video_quality_fixed");
    }

    @Override
    public void sendEmailConfirmationRequest(String email) {

        mSendEmailConfirmationRequest.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {
                if (response != null) {
                    // Success is matched case-insensitively, so "SUCCESS" and "success" both
                    // count; a reply that has neither a success text nor an error shows no
                    // message.
                    if ("Success".equalsIgnoreCase(response.getSuccess())) {
                        mSettingsView.displaySuccessfullyEmailSentMessage();
                    } else if (response.getError() != null) {
                        mSettingsView.displayErrorEmailSentMessage();
                    }
                }

                // Runs for every reply, including null, so the view can end its in-progress state;
                // it is also called on onError.
                mSettingsView.sendEmailConfirmationCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Network or HTTP failures get the shared toast and token handling first, then the
                // same completion call that onNext always makes.
                retrofitExceptionHandler(e);
                mSettingsView.sendEmailConfirmationCompleted();
            }
        }, email);
    }

    @Override
    public void updateUserProfileRequest(UserInformation userInformation) {

        mUpdateUserInformationUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {

                // Only a case-insensitive "Success" refreshes the profile; a null reply, a null
                // success field or any other text shows the generic error message.
                if (response != null && response.getSuccess() != null &&
                        response.getSuccess().equalsIgnoreCase("Success")) {

                    getUpdatedUserInfoFromCloud();
                } else {
                    mSettingsView.displayErrorMessage();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, userInformation);
    }

    @Override
    public void facebookConnectRequest(String authToken) {

        mFacebookConnectUseCase.execute(new FacebookConnectResponseObserver() {
            @Override
            public void onNext(FacebookConnectResponse response) {

                // Any non-null reply counts as connected, without its contents being inspected; a
                // null reply produces no view update at all.
                if (response != null) {
                    mSettingsView.setSuccessfullyFacebookConnect();
                    getUpdatedUserInfoFromCloud();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, authToken);
    }

    @Override
    public void facebookDisconnectRequest() {

        mFacebookDisconnectUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {
                // A non-null error field decides the outcome: its text is shown and no refresh
                // runs. Otherwise the disconnect is shown and user data is fetched again.
                if (response.getError() != null) {
                    mSettingsView.displayErrorToastMessage(response.getError());
                } else {
                    mSettingsView.setSuccessfullyFacebookDisconnected();
                    getUpdatedUserInfoFromCloud();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, null);
    }

    @Override
    public void userLogoutRequest() {

        mUserLogoutUseCase.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean status) {
                // Only a true result moves the view on to fetching a device token for guest use;
                // false leaves the view unchanged.
                if (status) {
                    mSettingsView.getDeviceTokenToContinueAsGuestUser();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other requests, logout failures bypass retrofitExceptionHandler, so a
                // 401 or 403 does not launch the token-expired screen here.
                mSettingsView.displayErrorToastMessage(e.getMessage());
            }
        }, null);
    }

    @Override
    public void onDestroy() {

        // The view is dropped first, and then all thirteen injected use cases are disposed,
        // including those that are only ever written through.
        mSettingsView = null;

        mIsContainSharedPrefValue.dispose();
        mReadBooleanSharedPref.dispose();
        mReadStringSharedPref.dispose();
        mWriteBooleanSharedPref.dispose();
        mWriteStringSharedPref.dispose();
        mRemoveSharedPrefValue.dispose();
        mSendEmailConfirmationRequest.dispose();
        mUpdateUserInformationUseCase.dispose();
        mFacebookConnectUseCase.dispose();
        mFacebookDisconnectUseCase.dispose();
        mGetUserInformationUseCase.dispose();
        mUserLogoutUseCase.dispose();
        mSendUserActivityUseCase.dispose();
    }

    // private methods
    private void getUpdatedUserInfoFromCloud() {

        // Used after a profile update, a Facebook connect or a Facebook disconnect. It always
        // passes false, unlike loadUserInformation, which passes the no-internet flag. A null
        // result shows the generic error.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                if (userInformation != null) {
                    mSettingsView.notifyUserInformationObjectUpdated(userInformation);
                } else {
                    mSettingsView.displayErrorMessage();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, false);
    }

    /**
     * Turns any failure into one toast. For a RetrofitException, a 401 or 403 status first
     * launches the token-expired screen, and then the error body is parsed as APIError and its
     * message is preferred. Otherwise, or if parsing yields nothing, the throwable's own message
     * is used.
     */
    private void retrofitExceptionHandler(Throwable error) {

        APIError apiError = null;
        if (error instanceof RetrofitException) {
            try {
                RetrofitException retrofitError = (RetrofitException) error;
                //for invalid token
                int statusCode = (retrofitError.getResponse() != null) ? retrofitError.getResponse().code() : 0;
                // A failure without an HTTP response gets status 0, so only the toast is shown; a
                // 403 response both launches the token-expired screen and still shows the parsed
                // message.
                if (statusCode == 401 || statusCode == 403) {
                    mSettingsView.launchTokenExpiredActivity();
                }
                apiError = retrofitError.getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                // A body that cannot be read leaves apiError null, so the toast falls back to the
                // exception's own message.
                ex.printStackTrace();
            }
        }

        mSettingsView.displayErrorToastMessage((apiError != null) ? apiError.getMessage() : error.getMessage());
    }

    /**
     * Every boolean preference call in this class, read or write, builds its params here; only the
     * quality write builds a string param inline.
     */
    private SharedPrefParams buildSharedPrefParam(String key, boolean value) {

        return new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(key)
                .setBooleanValue(value)
                .builder();
    }

    /**
     * Boolean Observer class
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        /**
         * These inner classes have private constructors, so only code inside the presenter can
         * create or subclass them. Each anonymous observer also holds the presenter, which is how
         * its callbacks reach mSettingsView.
         */
        private BooleanObserver() { }
    }

    /**
     * String Observer class
     */
    public class StringObserver extends DefaultObserver<String> {
        private StringObserver() { }
    }

    /**
     * UserInformation Observer class
     */
    public class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() { }
    }

    /**
     * GenericResponse Observer class
     */
    public class GenericResponseObserver extends DefaultObserver<GenericResponse> {
        /**
         * Shared by the email confirmation, profile update and Facebook disconnect requests, whose
         * replies are read through getSuccess and getError.
         */
        private GenericResponseObserver() { }
    }

    /**
     * FacebookConnect Response Observer class
     */
    public class FacebookConnectResponseObserver extends DefaultObserver<FacebookConnectResponse> {
        private FacebookConnectResponseObserver() { }
    }

}
