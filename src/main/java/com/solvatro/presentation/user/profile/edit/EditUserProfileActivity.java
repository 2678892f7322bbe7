/*
 * Hosts the edit-profile fragment and obtains EditUserProfilePresenter from a component in which
 * that fragment serves as the view. onCreate inflates the layout, reuses or adds the fragment,
 * wires the toolbar update button and then hands off to onViewReady. Facebook connect works as a
 * round trip: onClickFacebookConnect creates a CallbackManager and starts login, onActivityResult
 * forwards results to that manager, and a successful login passes the access token to the
 * presenter. onActivityResult also re-registers the presenter's listeners when either of two
 * request codes returns RESULT_OK.
 */
package com.solvatro.presentation.user.profile.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.EditUserProfileBinding;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.profile.edit.EditUserProfileFragment;
import com.solvatro.internal.di.components.DaggerEditUserProfileComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.utils.ActivityUtils;

import java.util.Arrays;

import javax.inject.Inject;

public final class EditUserProfileActivity extends BaseActivity {
    @Inject
    public EditUserProfilePresenter mPresenter;

    private EditUserProfileFragment mEditUserProfileFragment;
    private CallbackManager callbackManager;
    private View contentFrameLayout;
    private View userProfileLoadingLyt;

    static public void start(Context context) {
        Intent starter = new Intent(context, EditUserProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onStart() {
        // Initialise Facebook SDK If Needed
        if (!FacebookSdk.isInitialized()) {
            // The app id must be set before sdkInitialize, and the isInitialized check keeps a
            // second onStart from initialising the SDK again.
            FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        // The SDK is set up before the base class's start handling and before any later login
        // call.
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditUserProfileBinding editUserProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_profile);
        Toolbar toolbar = editUserProfileBinding.editProfileToolbar;
        userProfileLoadingLyt = editUserProfileBinding.editUserProfileLoading;
        contentFrameLayout = editUserProfileBinding.contentFrame;
        ImageButton updateBtn = editUserProfileBinding.updateProfileBtn;
        toolbar.setTitle(getString(R.string.edit_user_profile_layout_title));
        setSupportActionBar(toolbar);
        showBackArrow();

        // Show Content
        mEditUserProfileFragment = (EditUserProfileFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a configuration change the FragmentManager restores the fragment into
        // contentFrame, so a new one is added only when none is found, which avoids stacking
        // duplicates.
        if (mEditUserProfileFragment == null) {
            mEditUserProfileFragment = EditUserProfileFragment.getInstance(EditUserProfileActivity.this);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mEditUserProfileFragment, R.id.contentFrame);
        }

        // Listener
        updateBtn.setOnClickListener(view -> {
            // The event is sent before the connectivity check, so every tap is recorded, even when
            // offline.
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar",
                    null, null, "update", -1, -1, null, null);
            if (!isInternetAvailable())
                displayToastMessage(getString(R.string.no_internet_to_continue_alert_message));
            else if (mEditUserProfileFragment != null) {
                // The keyboard is hidden and focus is cleared before validation runs.
                hideSoftKeyboard();
                mEditUserProfileFragment.checkAllValidationPassBeforeUpdate();
            }
        });

        // Runs last, so the views and the fragment already exist when the saved state and the
        // launch intent are handled.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // SnowPlowTracker.mResourceUri is static shared state and is set before the screen view is
        // sent.
        SnowPlowTracker.mResourceUri = "profile";
        AnalyticsUtils.sendSnowPlowScreenView(EditUserProfileActivity.class.getSimpleName(),
                EditUserProfileFragment.class.getSimpleName(), "edit-profile");
    }

    @Override
    public void resolveDaggerDependency() {
        // The view module receives mEditUserProfileFragment as it is when this runs; if the
        // fragment has not been assigned yet, the module gets null.
        DaggerEditUserProfileComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .editUserProfileViewModule(new EditUserProfileViewModule(mEditUserProfileFragment))
                .userInformationModule(new UserInformationModule())
                .authenticationModule(new AuthenticationModule())
                .build()
                .inject(this);
    }

    // Menu Item Click
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar",
                        null, null, "back", -1, -1, null, null);
                // Go to MainActivity if it is not running
                if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get())
                    MainActivity.start(this);
                // finish runs in both branches, so back always closes this screen, and returning
                // true consumes the event.
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps the loading layout for the content. It relies on views bound in onCreate, so it must
     * not be called before onCreate.
     */
    public void disabledLoadingProgress() {
        userProfileLoadingLyt.setVisibility(View.GONE);
        contentFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // callbackManager stays null until onClickFacebookConnect runs. Forwarding first lets a
        // pending Facebook login deliver its callback.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, intent);

        // Either of the two request codes with RESULT_OK re-registers the presenter and raises the
        // shared logged-in-status flag. This happens only once the presenter has been injected.
        if ((requestCode == 378 || requestCode == 648) && (resultCode == RESULT_OK)) {
            if (mPresenter != null) {
                mPresenter.setupListeners();
                SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void hideSoftKeyboard() {
        // Clearing the fragment's focus first helps ensure nothing reclaims the keyboard. The
        // token is then taken from whichever view currently holds focus, if any.
        if (mEditUserProfileFragment != null) mEditUserProfileFragment.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    // Launch Facebook Login
    public void onClickFacebookConnect() {
        // Internet
        if (!isInternetAvailable()) {
            displayErrorAlertBox(getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        // Start Facebook Login
        callbackManager = CallbackManager.Factory.create();
        // Each click makes a new CallbackManager, so onActivityResult forwards to the most recent
        // one. Login asks for the email and public_profile read permissions, and the callback is
        // registered on the same manager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A success without a token, or without an injected presenter, does
                        // nothing, and no progress dialog is shown.
                        if (loginResult != null && loginResult.getAccessToken() != null && mPresenter != null) {
                            // Progress Dialog
                            showDialog(getString(R.string.progressing));
                            // Connect with the Facebook access token
                            mPresenter.facebookConnectRequest(loginResult.getAccessToken().getToken());
                        }
                    }

                    // A cancelled login is ignored and no message is shown.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // On an authorization error, any current session is logged out so the next
                        // attempt starts fresh. Every error, of any kind, then shows a toast.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null)
                                LoginManager.getInstance().logOut(); // Force the user to Log Out
                        }
                        displayToastMessage("Facebook Connection Error : " + error.getMessage());
                    }
                });
    }
}
