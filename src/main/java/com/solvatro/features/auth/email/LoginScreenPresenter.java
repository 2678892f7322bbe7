package com.solvatro.features.auth.email;

import com.solvatro.R;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.auth.PostGoogleUserLogin;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.RemoveSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.param.SharedPrefParams;

/**
 * Posts the Google token to the server, stores the new session as the Facebook sign-in does and
 * loads the user's information before the screen moves on.
 */
public class LoginScreenPresenter implements LoginScreenContract.Presenter {
    /**
     * Names under which the session is stored. If a name changes, values already written are no
     * longer found.
     */
    private static final String SOLVATRO_ACCESS_TOKEN = "solvatro_access_token";
    private static final String SOLVATRO_USER_ID = "solvatro_user_id";
    private static final String PREFERENCE_EMAIL_AUTHENTICATION = "extras_preference_email_authentication";

    private final PostGoogleUserLogin mPostGoogleUserLogin;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final WriteStringSharedPref mWriteSharedPreferenceString;
    private final WriteIntegerSharedPref mWriteSharedPreferenceInteger;
    private final WriteBooleanSharedPref mWriteSharedPreferenceBoolean;
    private final RemoveSharedPrefValue mRemoveSharedPreference;
    private final LoginScreenContract.View mLoginScreenView;

    public LoginScreenPresenter(PostGoogleUserLogin postGoogleUserLogin,
                                GetUserInformationUseCase getUserInformationUseCase,
                                WriteStringSharedPref writeSharedPreferenceString,
                                WriteIntegerSharedPref writeSharedPreferenceInteger,
                                WriteBooleanSharedPref writeSharedPreferenceBoolean,
                                RemoveSharedPrefValue removeSharedPreference,
                                LoginScreenContract.View loginScreenView) {
        mPostGoogleUserLogin = postGoogleUserLogin;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mWriteSharedPreferenceString = writeSharedPreferenceString;
        mWriteSharedPreferenceInteger = writeSharedPreferenceInteger;
        mWriteSharedPreferenceBoolean = writeSharedPreferenceBoolean;
        mRemoveSharedPreference = removeSharedPreference;
        mLoginScreenView = loginScreenView;
    }

    @Override
    public void postGoogleLogin(String accessToken) {
        // Offline, the error is shown without starting the progress bar or a request.
        if (!mLoginScreenView.getIsInternetAvailable()) {
            mLoginScreenView.displayErrorMessage(mLoginScreenView.getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        mLoginScreenView.showProgressBar();
        mPostGoogleUserLogin.execute(new DefaultObserver<LoginResponse>() {
            @Override
            public void onNext(LoginResponse loginResponse) {
                // A reply without an access token counts as a failed sign-in, and nothing is
                // stored.
                if (loginResponse.getAccess_token() == null) {
                    onLoginFailed();
                    return;
                }
                // A context without "login" is a new account, as in the Facebook sign-in.
                final boolean isNewUser = loginResponse.getContext() == null
                        || !loginResponse.getContext().contains("login");
                // Only the token write is awaited, and user information loads after it. The user
                // id, flag and removals below start without waiting, and their outcome is ignored.
                mWriteSharedPreferenceString.execute(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isWritten) {
                        getUserInformation(isNewUser);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        onLoginFailed();
                    }
                }, new SharedPrefParams.SharedPrefParamsBuilder().setKey(SOLVATRO_ACCESS_TOKEN)
                        .setStringValue(loginResponse.getAccess_token()).builder());
                mWriteSharedPreferenceInteger.execute(new DefaultObserver<>(),
                        new SharedPrefParams.SharedPrefParamsBuilder().setKey(SOLVATRO_USER_ID)
                                .setIntValue(loginResponse.getUser_id()).builder());
                // Sets extras_preference_email_authentication. The removals below clear the
                // Facebook and guest flags and the device token entries.
                mWriteSharedPreferenceBoolean.execute(new DefaultObserver<>(),
                        new SharedPrefParams.SharedPrefParamsBuilder().setKey(PREFERENCE_EMAIL_AUTHENTICATION)
                                .setBooleanValue(true).builder());
                mRemoveSharedPreference.execute(new DefaultObserver<>(), "next_weekly_curation_number_update_date");
                mRemoveSharedPreference.execute(new DefaultObserver<>(), "extras_preference_facebook_authentication");
                mRemoveSharedPreference.execute(new DefaultObserver<>(), "solvatro_device_access_token");
                mRemoveSharedPreference.execute(new DefaultObserver<>(), "solvatro_device_access_token_expiry_date");
                mRemoveSharedPreference.execute(new DefaultObserver<>(), "extras_preference_guest_authentication");
            }

            @Override
            public void onError(Throwable exception) {
                onLoginFailed();
            }
        }, accessToken);
    }

    /**
     * The progress bar is hidden and the screen moves on only after user information arrives. A
     * failure here reports the sign-in as failed even though the token is already stored.
     */
    private void getUserInformation(final boolean isNewUser) {
        mGetUserInformationUseCase.execute(new DefaultObserver<UserInformation>() {
            @Override
            public void onNext(UserInformation userInformation) {
                mLoginScreenView.hideProgressBar();
                mLoginScreenView.onSuccessGoogleLogin(isNewUser);
            }

            @Override
            public void onError(Throwable exception) {
                onLoginFailed();
            }
        }, false);
    }

    /**
     * Every failure path ends here with the same generic message; the server's error text is not
     * shown.
     */
    private void onLoginFailed() {
        mLoginScreenView.hideProgressBar();
        mLoginScreenView.displayErrorMessage(mLoginScreenView.getBaseActivity().getResources()
                .getString(R.string.login_toast_error_description));
    }

    @Override
    public void onDestroy() {
        // Disposes all six use cases. The view reference is kept.
        mPostGoogleUserLogin.dispose();
        mGetUserInformationUseCase.dispose();
        mWriteSharedPreferenceString.dispose();
        mWriteSharedPreferenceInteger.dispose();
        mWriteSharedPreferenceBoolean.dispose();
        mRemoveSharedPreference.dispose();
    }
}
