/*
 * Backs the settings screen: it reads stored preferences through the shared-pref use cases and
 * pushes each value into the view, writes toggled values back, and runs account actions (email
 * confirmation, profile update, Facebook connect and disconnect, logout). Every use case is
 * started with a typed observer, and results reach the view only through that observer's
 * callbacks. After a successful profile update or Facebook connect or disconnect, the user record
 * is fetched again and handed to the view. Remote failures mostly go through
 * retrofitExceptionHandler, which can open the token-expired screen. setupListeners must run first
 * to register with the view, and onDestroy clears the view and disposes every use case.
 */
package com.solvatro.presentation.settings;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailConfReqUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.interactor.film.recommended.ClearRecommendedFilms;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.user.activity.RecommendedUserActivity;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

/**
 * Holds no screen state of its own apart from the view reference; all values come from storage or
 * the network through the use cases.
 */
public final class SettingsPresenter implements SettingsContract.Presenter {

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
    private final RecommendedUserActivity mRecommendedUserActivity;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private final ClearRecommendedFilms mClearRecommendedFilms;

    /**
     * Not final because onDestroy sets it to null; the observer callbacks below read it when they
     * run, not when they are created.
     */
    private SettingsContract.View mSettingsView;


    /**
     * Only stores its arguments; registering with the view and loading values is left to
     * setupListeners.
     */
    public SettingsPresenter(SettingsContract.View mSettingsView,
                             IsContainSharedPrefValue mIsContainSharedPrefValue,
                             ReadBooleanSharedPref mReadBooleanSharedPref,
                             ReadStringSharedPref mReadStringSharedPref,
                             WriteBooleanSharedPref mWriteBooleanSharedPref,
                             WriteStringSharedPref mWriteStringSharedPref,
                             RemoveSharedPrefValue mRemoveSharedPrefValue,
                             SendEmailConfReqUseCase mSendEmailConfirmationRequest,
                             UpdateUserInformationUseCase mUpdateUserInformationUseCase,
                             FacebookConnectUseCase mFacebookConnectUseCase,
                             FacebookDisconnect mFacebookDisconnectUseCase,
                             GetUserInformationUseCase mGetUserInformationUseCase,
                             UserLogoutUseCase mUserLogoutUseCase,
                             RecommendedUserActivity mRecommendedUserActivity,
                             SendUserActivityUseCase mSendUserActivityUseCase,
                             ClearRecommendedFilms mClearRecommendedFilms) {
        this.mSettingsView = mSettingsView;
        this.mIsContainSharedPrefValue = mIsContainSharedPrefValue;
        this.mReadBooleanSharedPref = mReadBooleanSharedPref;
        this.mReadStringSharedPref = mReadStringSharedPref;
        this.mWriteBooleanSharedPref = mWriteBooleanSharedPref;
        this.mWriteStringSharedPref = mWriteStringSharedPref;
        this.mRemoveSharedPrefValue = mRemoveSharedPrefValue;
        this.mSendEmailConfirmationRequest = mSendEmailConfirmationRequest;
        this.mUpdateUserInformationUseCase = mUpdateUserInformationUseCase;
        this.mFacebookConnectUseCase = mFacebookConnectUseCase;
        this.mFacebookDisconnectUseCase = mFacebookDisconnectUseCase;
        this.mGetUserInformationUseCase = mGetUserInformationUseCase;
        this.mUserLogoutUseCase = mUserLogoutUseCase;
        this.mRecommendedUserActivity = mRecommendedUserActivity;
        this.mSendUserActivityUseCase = mSendUserActivityUseCase;
        this.mClearRecommendedFilms = mClearRecommendedFilms;
    }


    /**
     * Registers this presenter with the view, then starts the four preference reads and the login
     * check. Each one is asynchronous and fills its part of the view from its own onNext.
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
        // This key is the same one setAutoDownloadValue writes, so a toggle saved there is what
        // this read returns the next time setup runs.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isAutoDownloadEnabled) {
                mSettingsView.setAutoDownloadValue(isAutoDownloadEnabled);
            }
        }, buildSharedPrefParam("preference_automatic_download_while_on_wifi", true));
    }

    @Override
    public void dailyRecommendationNotification() {
        // Shares its key with setDailyNotificationSetting.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isDailyRecommendationNotificationEnabled) {
                mSettingsView.setDailyRecommendedNotificationValue(isDailyRecommendationNotificationEnabled);
            }
        }, buildSharedPrefParam("preference_user_recommendation_notification_enabled", true));
    }

    @Override
    public void newCommentNotificationSetting() {
        // Shares its key with setCommentNotificationValue.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isNewCommentNotificationEnabled) {
                mSettingsView.setCommentNotificationValue(isNewCommentNotificationEnabled);
            }
        }, buildSharedPrefParam("preference_user_comment_notification_enabled", true));
    }

    @Override
    public void videoDownloadQualitySetting() {
        // This key is written by setSelectedVideoDownloadQuality and removed by
        // removeSelectedVideoDownloadQuality, so the view shows whatever those last left behind.
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String downloadQuality) {
                mSettingsView.setVideoDownloadQuality(downloadQuality);
            }
        }, "extra_selected_download_video_quality");
    }

    @Override
    public void verifyLoggedInUserOrNot() {
        // Login is judged only by whether the access-token key exists, not by whether the token is
        // still accepted; an expired token is caught later by the 401/403 handling.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                // The profile load is started before the view is switched, so the logged-in views
                // are enabled first and filled in when the user record arrives.
                if (isLoggedIn) {
                    loadUserInformation();
                }
                mSettingsView.enableViewsForLoggedInAndNotLoggedUsers(isLoggedIn);
            }
        }, "solvatro_access_token");
    }

    @Override
    public void loadUserInformation() {
        // Passes true, while getUpdatedUserInfoFromCloud passes false to the same use case.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                // A record that is null or has an id of 0 or below counts as no user. For example,
                // id 0 switches the views back to the logged-out state even though the token key
                // exists.
                if (userInformation != null && userInformation.getId() > 0) {
                    mSettingsView.setUserProfileInformation(userInformation);
                } else {
                    mSettingsView.enableViewsForLoggedInAndNotLoggedUsers(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // This error path does not go through retrofitExceptionHandler, so a 401 or 403
                // here only disables the views and shows the raw message, without opening the
                // token-expired screen.
                mSettingsView.enableViewsForLoggedInAndNotLoggedUsers(false);
                mSettingsView.displayErrorToastMessage(e.getMessage());
            }
        }, true);
    }

    @Override
    public void setAutoDownloadValue(boolean isEnabled) {
        // The empty anonymous observer means the result of the write is ignored; the view is not
        // refreshed from storage afterwards.
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("preference_automatic_download_while_on_wifi", isEnabled));
    }

    @Override
    public void setDailyNotificationSetting(boolean isEnabled) {
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("preference_user_recommendation_notification_enabled", isEnabled));
    }

    @Override
    public void setCommentNotificationValue(boolean isEnabled) {
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("preference_user_comment_notification_enabled", isEnabled));
    }

    @Override
    public void getSelectedVideoDownloadValue() {
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String selectedDownloadQuality) {
                mSettingsView.displaySelectVideoDownloadQualityDialog(selectedDownloadQuality);
            }
        }, "extra_selected_download_video_quality");
    }

    @Override
    public void setSelectedVideoDownloadQuality(String formatSelectedQuality) {
        // The string write is observed with a BooleanObserver, and its result is ignored like the
        // other writes.
        mWriteStringSharedPref.execute(new BooleanObserver() {
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey("extra_selected_download_video_quality")
                .setStringValue(formatSelectedQuality)
                .builder());
        // Sets the fixed-quality flag next to the chosen quality. The two writes are separate
        // calls, so neither waits for the other to finish.
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
        }, buildSharedPrefParam("extra_downloaded_video_quality_fixed", true));
    }

    @Override
    public void removeSelectedVideoDownloadQuality() {
        // Removes the two keys that setSelectedVideoDownloadQuality writes, so both the chosen
        // quality and its flag are cleared.
        mRemoveSharedPrefValue.execute(new BooleanObserver() {
        }, "extra_selected_download_video_quality");
        mRemoveSharedPrefValue.execute(new BooleanObserver() {
        }, "extra_downloaded_video_quality_fixed");
    }

    @Override
    public void sendEmailConfirmationRequest(String userEmail) {
        mSendEmailConfirmationRequest.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse genericResponse) {
                if (genericResponse != null) {
                    // Matching ignores case, so "success" and "SUCCESS" both count. A response
                    // that is neither a success nor carries an error shows no message at all.
                    if ("Success".equalsIgnoreCase(genericResponse.getSuccess())) {
                        mSettingsView.displaySuccessfullyEmailSentMessage();
                    } else if (genericResponse.getError() != null) {
                        mSettingsView.displayErrorEmailSentMessage();
                    }
                }
                // Runs for every delivered response, including null. It does not run on onError,
                // where only the error toast is shown.
                mSettingsView.sendEmailConfirmationCompleted();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, userEmail);
    }

    @Override
    public void updateUserProfileRequest(UserInformation userInformation) {
        mUpdateUserInformationUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse genericResponse) {
                // The null checks run before the comparison, so a missing body or success field
                // falls into the error branch instead of throwing.
                if (genericResponse != null && genericResponse.getSuccess() != null
                        && genericResponse.getSuccess().equalsIgnoreCase("Success")) {
                    // The profile is re-fetched rather than built from the submitted object, so
                    // the view gets what the server now holds.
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
    public void facebookConnectRequest(String facebookAccessToken) {
        mFacebookConnectUseCase.execute(new FacebookConnectResponseObserver() {
            @Override
            public void onNext(FacebookConnectResponse facebookConnectResponse) {
                // Any non-null response counts as a connected account; its contents are not
                // inspected.
                if (facebookConnectResponse != null) {
                    mSettingsView.setSuccessfullyFacebookConnect();
                    getUpdatedUserInfoFromCloud();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, facebookAccessToken);
    }

    @Override
    public void facebookDisconnectRequest() {
        mFacebookDisconnectUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse genericResponse) {
                // A non-null error field decides failure and its text is shown directly. Otherwise
                // the disconnect is treated as successful and the profile is refreshed.
                if (genericResponse.getError() != null) {
                    mSettingsView.displayErrorToastMessage(genericResponse.getError());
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
            public void onNext(Boolean isUserLoggedOut) {
                // A false result does nothing visible. Only a true result asks the view for a
                // device token so the app can continue as a guest.
                if (isUserLoggedOut) {
                    mSettingsView.getDeviceTokenToContinueAsGuestUser();
                }
            }

            @Override
            public void onError(Throwable e) {
                mSettingsView.displayErrorToastMessage(e.getMessage());
            }
        }, null);
    }

    @Override
    public void sendRecommendedUserAction() {
        // Uses the same token-key check as verifyLoggedInUserOrNot, so activity is only synced for
        // users who have a stored token.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                if (isLoggedIn) {
                    getRecommendUserAction();
                }
            }
        }, "solvatro_access_token");
    }

    @Override
    public void onDestroy() {
        // The view is cleared before the use cases are disposed.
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
        mRecommendedUserActivity.dispose();
        mSendUserActivityUseCase.dispose();
        mClearRecommendedFilms.dispose();
    }

    private void getRecommendUserAction() {
        // Starts a chain: the recommended activity it produces goes to SyncUserActionsObserver,
        // which sends it, and SendUserActivityFeedReadObserver may then clear the stored
        // recommended films.
        mRecommendedUserActivity.execute(new SyncUserActionsObserver(), null);
    }

    private void getUpdatedUserInfoFromCloud() {
        // Unlike loadUserInformation, this path does not check the id; it only rejects a null
        // record.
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

    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                RetrofitException retrofitException = (RetrofitException) e;
                // With no HTTP response, for example a network failure, the code becomes 0, so the
                // token-expired screen is not opened.
                int retrofitStatusCode = (retrofitException.getResponse() != null) ? retrofitException.getResponse().code() : 0;
                // Unauthorized or forbidden: the session token is no longer valid
                if (retrofitStatusCode == 401 || retrofitStatusCode == 403) {
                    // The error body is still parsed after this launch, so a 403 both opens the
                    // token-expired screen and shows a toast.
                    mSettingsView.launchTokenExpiredActivity();
                }
                // If reading the body throws IOException, apiError stays null and the toast falls
                // back to the exception's own message.
                apiError = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Errors that are not RetrofitException also reach here with apiError null, so they show
        // e.getMessage().
        mSettingsView.displayErrorToastMessage((apiError != null) ? apiError.getMessage() : e.getMessage());
    }

    /**
     * The observer types are inner classes, so their callbacks can reach the presenter's fields.
     * Their private constructors still allow the anonymous subclasses created above, which
     * override only the callbacks each call needs.
     */
    public class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {
        }
    }

    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public class StringObserver extends DefaultObserver<String> {
        private StringObserver() {
        }
    }

    public class GenericResponseObserver extends DefaultObserver<GenericResponse> {
        private GenericResponseObserver() {
        }
    }

    public class FacebookConnectResponseObserver extends DefaultObserver<FacebookConnectResponse> {
        private FacebookConnectResponseObserver() {
        }
    }

    /**
     * Forwards the activity body produced by the recommended-activity use case to the send use
     * case.
     */
    public class SyncUserActionsObserver extends DefaultObserver<SyncUserActivityReqBody> {
        private SyncUserActionsObserver() {
        }

        @Override
        public void onNext(SyncUserActivityReqBody syncUserActivityReqBody) {
            // A null body ends the chain silently. The internet flag is read from the view when
            // this callback runs, not when the chain started.
            if (syncUserActivityReqBody != null) {
                mSendUserActivityUseCase.execute(new SendUserActivityFeedReadObserver(),
                        new SyncUserActionParams.SyncUserActionParamsBuilder()
                                .setSyncUserActivityReqBody(syncUserActivityReqBody)
                                .setInternetAvailable(mSettingsView.isInternetAvailable())
                                .builder());
            }
        }
    }

    public class SendUserActivityFeedReadObserver extends DefaultObserver<SyncUserActivity[]> {
        private SendUserActivityFeedReadObserver() {
        }

        @Override
        public void onNext(SyncUserActivity[] syncUserActivities) {
            // Only the first element's action is checked, ignoring case. For example, an array
            // whose first action is "Processed" clears the films, while an empty array or a first
            // action of "pending" leaves them alone.
            if (syncUserActivities != null && syncUserActivities.length > 0
                    && "processed".equalsIgnoreCase(syncUserActivities[0].getAction())) {
                mClearRecommendedFilms.execute(new BooleanObserver() {
                }, null);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Send failures get the full handling, including the token-expired launch on 401 or
            // 403.
            retrofitExceptionHandler(e);
        }
    }

    /**
     * Builds boolean params for both reads and writes. The same builder also produces the
     * string-valued params used in setSelectedVideoDownloadQuality.
     */
    private SharedPrefParams buildSharedPrefParam(String key, boolean booleanValue) {
        return new SharedPrefParams.SharedPrefParamsBuilder().setKey(key).setBooleanValue(booleanValue).builder();
    }
}
