package com.solvatro.presentation.auth.expired;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.auth.PostFBUserLogin;
import com.solvatro.domain.interactor.auth.RegisterDeviceUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;
import com.solvatro.domain.param.SharedPrefParams;

import javax.inject.Inject;

/**
 * Chooses how to sign in again from the stored login method and stores the new session.
 */
public class TokenExpiredPresenter implements TokenExpiredContract.Presenter {
    /**
     * Renaming a key leaves values stored under the old name unread.
     */
    private static final String SOLVATRO_ACCESS_TOKEN = "solvatro_access_token";
    private static final String SOLVATRO_USER_ID = "solvatro_user_id";
    private static final String SOLVATRO_USER_INFORMATION = "solvatro_user_information";
    private static final String SOLVATRO_DEVICE_ACCESS_TOKEN = "solvatro_device_access_token";
    private static final String SOLVATRO_DEVICE_ACCESS_TOKEN_EXPIRY_DATE = "solvatro_device_access_token_expiry_date";
    /**
     * Login-method flags, read to choose the re-login path.
     */
    private static final String PREFERENCE_FACEBOOK_AUTHENTICATION = "extras_preference_facebook_authentication";
    private static final String PREFERENCE_EMAIL_AUTHENTICATION = "extras_preference_email_authentication";

    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final ReadBooleanSharedPref mReadSharedPreferenceBoolean;
    private final RemoveSharedPrefValue mRemoveSharedPreference;
    private final WriteStringSharedPref mWriteSharedPreferenceString;
    private final WriteIntegerSharedPref mWriteSharedPreferenceInteger;
    private final PostFBUserLogin mPostFBUserLoginUseCase;
    private final RegisterDeviceUseCase mRegisterDeviceUseCase;
    private final TokenExpiredContract.View mTokenExpiredView;

    public TokenExpiredPresenter(GetUserInformationUseCase getUserInformationUseCase,
                                 ReadBooleanSharedPref readSharedPreferenceBoolean,
                                 RemoveSharedPrefValue removeSharedPreference,
                                 WriteStringSharedPref writeSharedPreferenceString,
                                 WriteIntegerSharedPref writeSharedPreferenceInteger,
                                 PostFBUserLogin postFBUserLoginUseCase,
                                 RegisterDeviceUseCase registerDeviceUseCase,
                                 TokenExpiredContract.View tokenExpiredView) {
        mGetUserInformationUseCase = getUserInformationUseCase;
        mReadSharedPreferenceBoolean = readSharedPreferenceBoolean;
        mRemoveSharedPreference = removeSharedPreference;
        mWriteSharedPreferenceString = writeSharedPreferenceString;
        mWriteSharedPreferenceInteger = writeSharedPreferenceInteger;
        mPostFBUserLoginUseCase = postFBUserLoginUseCase;
        mRegisterDeviceUseCase = registerDeviceUseCase;
        mTokenExpiredView = tokenExpiredView;
    }

    @Inject
    @Override
    public void setupListeners() {
        mTokenExpiredView.setPresenter(this);
        mReadSharedPreferenceBoolean.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean isFacebookUser) {
                // Facebook is checked first, so a user flagged for both methods takes the Facebook
                // path; only other users reach the email check.
                if (isFacebookUser) {
                    String facebookAccessToken = mTokenExpiredView.getFacebookAccessToken();
                    if (facebookAccessToken != null) {
                        postFacebookLogin(facebookAccessToken);
                    } else {
                        // No Facebook session is left, so the user signs in by hand.
                        mTokenExpiredView.startLoginScreen();
                    }
                } else {
                    checkEmailUser();
                }
            }
        }, buildSharedPrefParam(PREFERENCE_FACEBOOK_AUTHENTICATION));
    }

    /**
     * An email user is offered the dialog; with neither flag set the user is a guest and the
     * device is registered again.
     */
    private void checkEmailUser() {
        mReadSharedPreferenceBoolean.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean isEmailUser) {
                if (isEmailUser) {
                    mTokenExpiredView.showEmailReAuthenticateDialog();
                } else {
                    registerDevice();
                }
            }
        }, buildSharedPrefParam(PREFERENCE_EMAIL_AUTHENTICATION));
    }

    private void postFacebookLogin(String facebookAccessToken) {
        mPostFBUserLoginUseCase.execute(new DefaultObserver<LoginResponse>() {
            @Override
            public void onNext(LoginResponse loginResponse) {
                mWriteSharedPreferenceString.execute(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isWritten) {
                        // User information loads only after the write of the new access token
                        // reports success.
                        getUserInformation();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        mTokenExpiredView.onReAuthenticationFailed();
                    }
                }, new SharedPrefParams.SharedPrefParamsBuilder().setKey(SOLVATRO_ACCESS_TOKEN)
                        .setStringValue(loginResponse.getAccess_token()).builder());
                // The user id write runs alongside and is not awaited; its result is ignored.
                mWriteSharedPreferenceInteger.execute(new DefaultObserver<>(),
                        new SharedPrefParams.SharedPrefParamsBuilder().setKey(SOLVATRO_USER_ID)
                                .setIntValue(loginResponse.getUser_id()).builder());
            }

            @Override
            public void onError(Throwable exception) {
                // A rejected Facebook login sends the user to the login screen instead of
                // reporting failure.
                mTokenExpiredView.startLoginScreen();
            }
        }, facebookAccessToken);
    }

    /**
     * Last step of a user re-login; either outcome ends the flow on the view.
     */
    private void getUserInformation() {
        mGetUserInformationUseCase.execute(new DefaultObserver<UserInformation>() {
            @Override
            public void onNext(UserInformation userInformation) {
                mTokenExpiredView.onReAuthenticated(userInformation);
            }

            @Override
            public void onError(Throwable exception) {
                mTokenExpiredView.onReAuthenticationFailed();
            }
        }, false);
    }

    /**
     * Continues as a guest: the user's session is dropped and the device is registered again for
     * a new device token.
     */
    @Override
    public void registerDevice() {
        // The user session is removed before registering, without waiting for either removal, so a
        // guest keeps no access token or stored profile.
        mRemoveSharedPreference.execute(new DefaultObserver<>(), SOLVATRO_ACCESS_TOKEN);
        mRemoveSharedPreference.execute(new DefaultObserver<>(), SOLVATRO_USER_INFORMATION);
        mRegisterDeviceUseCase.execute(new DefaultObserver<RegisterDeviceResponse>() {
            @Override
            public void onNext(RegisterDeviceResponse registerDeviceResponse) {
                // A response without a device counts as a failure before any token is read from
                // it.
                if (registerDeviceResponse.getDevice() == null) {
                    mTokenExpiredView.onReAuthenticationFailed();
                    return;
                }
                // Only the token write decides the outcome; the expiry write below is not awaited.
                mWriteSharedPreferenceString.execute(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isWritten) {
                        mTokenExpiredView.onDeviceAuthenticated();
                    }

                    @Override
                    public void onError(Throwable exception) {
                        mTokenExpiredView.onReAuthenticationFailed();
                    }
                }, new SharedPrefParams.SharedPrefParamsBuilder().setKey(SOLVATRO_DEVICE_ACCESS_TOKEN)
                        .setStringValue(registerDeviceResponse.getDevice().getToken()).builder());
                mWriteSharedPreferenceString.execute(new DefaultObserver<>(),
                        new SharedPrefParams.SharedPrefParamsBuilder().setKey(SOLVATRO_DEVICE_ACCESS_TOKEN_EXPIRY_DATE)
                                .setStringValue(registerDeviceResponse.getDevice().getExpiry_date()).builder());
            }

            @Override
            public void onError(Throwable exception) {
                mTokenExpiredView.onReAuthenticationFailed();
            }
        }, null);
    }

    /**
     * Shared by both login-method reads; each request carries false as its boolean value.
     */
    private static SharedPrefParams buildSharedPrefParam(String key) {
        return new SharedPrefParams.SharedPrefParamsBuilder().setKey(key).setBooleanValue(false).builder();
    }

    /**
     * Disposes all seven use cases together.
     */
    @Override
    public void onDestroy() {
        mGetUserInformationUseCase.dispose();
        mReadSharedPreferenceBoolean.dispose();
        mRemoveSharedPreference.dispose();
        mWriteSharedPreferenceString.dispose();
        mWriteSharedPreferenceInteger.dispose();
        mPostFBUserLoginUseCase.dispose();
        mRegisterDeviceUseCase.dispose();
    }
}
