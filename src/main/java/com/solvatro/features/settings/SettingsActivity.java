package com.solvatro.features.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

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
import com.solvatro.databinding.SettingActivityBinding;
import com.solvatro.internal.di.components.DaggerSettingsActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.utils.ActivityUtils;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Hosts the settings fragment and handles the Facebook connect, since the Facebook login result
 * arrives through this activity.
 */
public final class SettingsActivity extends BaseActivity {
    /**
     * Null until injection runs, which is why onDestroy() and the login callback check it first.
     */
    @Inject
    public SettingsPresenter mPresenter;

    private SettingsFragment mSettingsFragment;
    /**
     * Created on each connect attempt. Until then, login results are not forwarded.
     */
    private CallbackManager callbackManager;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The Facebook SDK is initialised before the screen starts, so the connect and disconnect
     * buttons can use it.
     */
    @Override
    public void onStart() {
        if (!FacebookSdk.isInitialized()) {
            // The application id is set before initialisation so that the SDK picks it up.
            FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        // super.onStart() comes after the SDK setup, so fragments starting with the activity find
        // the SDK initialised.
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Toolbar toolbar = binding.settingToolbar;
        toolbar.setTitle(getString(R.string.setting_layout_title));
        setSupportActionBar(toolbar);
        showBackArrow();

        // After recreation the fragment manager restores the fragment, so a new one is added only
        // on first creation. Adding it again would stack two.
        mSettingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mSettingsFragment == null) {
            mSettingsFragment = SettingsFragment.getInstance(SettingsActivity.this);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mSettingsFragment, R.id.contentFrame);
        }

        // Called last, so that the fragment exists before it is handed to the view module.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the screen view is sent, so this event carries no resource URI.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(SettingsActivity.class.getSimpleName(),
                SettingsFragment.class.getSimpleName(), "settings");
    }

    @Override
    public void resolveDaggerDependency() {
        // Builds a new component and new modules on each call. The presenter injected below is
        // tied to whatever mSettingsFragment holds at this moment.
        DaggerSettingsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .settingsViewModule(new SettingsViewModule(mSettingsFragment))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .authenticationModule(new AuthenticationModule())
                .syncUserActivityModule(new SyncUserActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar",
                    null, null, "back", -1, -1, null, null);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The Facebook login result has to be forwarded here, or the registered callback never
        // fires. callbackManager is null until a connect has been attempted.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Signs in with Facebook and sends the access token to the server, which connects the
     * Facebook account to the signed-in user.
     */
    public void facebookConnectRequest() {
        // Checked before login starts, so no Facebook dialog opens while offline.
        if (!isInternetAvailable()) {
            displayErrorAlertBox(getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        // A new manager on each attempt replaces the previous one, so only the latest callback
        // receives forwarded results.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        // Registered after login starts. The result still arrives later through onActivityResult,
        // which forwards it here.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Without a token or a presenter, nothing is sent and no dialog is shown.
                        if (loginResult != null && loginResult.getAccessToken() != null && mPresenter != null) {
                            showDialog(getString(R.string.progressing));
                            mPresenter.facebookConnectRequest(loginResult.getAccessToken().getToken());
                        }
                    }

                    // A cancelled login leaves the screen unchanged, with no message.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // On an authorization error, an existing Facebook session is logged out so
                        // the next connect starts a new login.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null)
                                LoginManager.getInstance().logOut();
                        }
                        displayToastMessage("Facebook Connection Error : " + error.getMessage());
                    }
                });
    }
}
