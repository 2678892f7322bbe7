package com.solvatro.presentation.auth.expired;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.internal.di.components.DaggerTokenExpiredComponent;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.dialogs.EmailLoginUserReAuthenticateDialog;

import javax.inject.Inject;

/**
 * Opened by BaseActivity.startExpiredTokenActivity when the server rejects the stored session. It
 * shows a progress dialog while the user is signed in again, then closes.
 */
public class TokenExpiredActivity extends BaseActivity implements TokenExpiredContract.View,
        EmailLoginUserReAuthenticateDialog.EmailLogInReAuthenticateCallback {

    @Inject
    public TokenExpiredPresenter mPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TokenExpiredActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag stays true from onCreate until onDestroy.
        SolvatroApplication.IS_TOKEN_EXPIRED_ACTIVITY_ALIVE.set(true);
        // The progress dialog is shown before onViewReady. Every outcome below hides it before
        // finishing or showing the email dialog.
        showDialog(getResources().getString(R.string.progressing));
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerTokenExpiredComponent.builder()
                .applicationComponent(getApplicationComponent())
                .tokenExpiredViewModule(new TokenExpiredViewModule(this))
                .userInformationModule(new UserInformationModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .authenticationModule(new AuthenticationModule())
                .build()
                .inject(this);
    }

    /**
     * The presenter comes from injection, so the argument here is ignored.
     */
    @Override
    public void setPresenter(TokenExpiredContract.Presenter presenter) {
    }

    @Override
    public String getFacebookAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Only a live token is passed on. A missing or expired token gives null.
        return accessToken != null && !accessToken.isExpired() ? accessToken.getToken() : null;
    }

    @Override
    public void showEmailReAuthenticateDialog() {
        // The progress dialog is hidden so the email dialog is the only one shown.
        hideDialog();
        EmailLoginUserReAuthenticateDialog.getInstance(this)
                .show(getSupportFragmentManager(), EmailLoginUserReAuthenticateDialog.TAG);
    }

    @Override
    public void startLoginScreen() {
        hideDialog();
        // Finishing after the hand-off keeps Back from returning to this screen.
        LoginScreenActivity.start((Context) this, true, false);
        finish();
    }

    @Override
    public void onReAuthenticated(UserInformation userInformation) {
        // The application takes the new user information before this screen closes.
        SolvatroApplication.updateWithUserInformation(getApplication(), userInformation);
        hideDialog();
        finish();
    }

    @Override
    public void onDeviceAuthenticated() {
        // Only the signed-in status is marked as changed. No user information is stored, unlike
        // onReAuthenticated.
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        hideDialog();
        finish();
    }

    @Override
    public void onReAuthenticationFailed() {
        hideDialog();
        // On failure the user sees the error and returns to the previous screen.
        displayToastMessage(getResources().getString(R.string.connection_error_with_solvatro_server_txt));
        finish();
    }

    /**
     * The email user chose to sign in again.
     */
    @Override
    public void startLoginActivity() {
        LoginScreenActivity.start(this, true, (String) null);
        finish();
    }

    /**
     * The email user chose to go on as a guest.
     */
    @Override
    public void getDeviceAuthentication() {
        // The progress dialog is shown again because it was hidden when the email dialog opened.
        showDialog(getResources().getString(R.string.progressing));
        mPresenter.registerDevice();
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared first, before the presenter is torn down.
        SolvatroApplication.IS_TOKEN_EXPIRED_ACTIVITY_ALIVE.set(false);
        // mPresenter is null if injection never ran.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
