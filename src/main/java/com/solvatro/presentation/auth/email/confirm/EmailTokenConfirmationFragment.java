/*
 * Completes email sign-in on a ViewPager page of ConfirmEmailActivity. When the page becomes
 * visible, a new user is sent to the next page; otherwise the activity's app token is exchanged
 * for an access token. A good exchange switches the stored login state to email and fetches the
 * user's profile. A good profile opens the home screen, and possibly the follow screen, then
 * closes the confirmation activity. Each failure instead shows a blocking dialog that closes the
 * activity.
 */
package com.solvatro.presentation.auth.email.confirm;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.task.GetUserInfoTask;
import com.solvatro.transport.task.PostAppTokenExchangeTask;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

public final class EmailTokenConfirmationFragment extends Fragment {

    /**
     * Both fields are set only through newInstance; the page logic and the dialog callbacks read
     * them later.
     */
    private ViewPager mViewPager;
    private ConfirmEmailActivity mConfirmEmailActivity;

    public static EmailTokenConfirmationFragment newInstance (ConfirmEmailActivity confirmEmailActivity, ViewPager viewPager) {
        EmailTokenConfirmationFragment emailTokenConfirmationFragment = new EmailTokenConfirmationFragment();
        emailTokenConfirmationFragment.mViewPager = viewPager;
        emailTokenConfirmationFragment.mConfirmEmailActivity = confirmEmailActivity;
        return emailTokenConfirmationFragment;
    }

    /**
     * Uses the activity handed to newInstance when there is one, and otherwise falls back to the
     * host activity cast to BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        return (mConfirmEmailActivity != null) ? mConfirmEmailActivity : (BaseActivity) getActivity();
    }

    /**
     * The pager calls this when the page is shown. A new user is moved on to page 1 with
     * animation, so only returning users reach the token exchange.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            FlurryEvents.actionEmailLoginLinkVerificationFlurryEvent();
            if (mConfirmEmailActivity.isNewUser()) {
                mViewPager.setCurrentItem(1, true);
            } else {
                tokenExchangeAPIRequest();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_token_confirm, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resource URI is a static shared across the app, so it is reset before this screen
        // view is recorded.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(ConfirmEmailActivity.class.getSimpleName(), EmailTokenConfirmationFragment.class.getSimpleName(), "email-token-confirmation");
    }

    private void tokenExchangeAPIRequest() {
        // The offline dialog needs the child fragment manager, so it is shown only while the
        // fragment is attached.
        if (!Utils.isOnline() && isAdded()) {
            NoInternetConnectionDialog.getInstance().show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
            return;
        }

        PostAppTokenExchangeTask appTokenExchangeTask = new PostAppTokenExchangeTask(getBaseActivity()) {
            @Override
            public void onReady(String jsonString) {
                try {
                    Gson gson = new Gson();
                    final LoginResponse loginResponse = gson.fromJson(jsonString, LoginResponse.class);

                    if (loginResponse != null) {
                        if (loginResponse.getAccess_token() != null) {
                            // The access token is saved as soon as the body parses, before the
                            // reply is checked for an error.
                            SharedPreferencesHelper.setString("solvatro_access_token", loginResponse.getAccess_token());
                        }
                    }

                    if (loginResponse == null) {
                        // A failed request or an empty body is a server error.
                        serverConnectionErrorAlertBox();
                    } else if (jsonString.contains("error")) {
                        // Authentication error alert box.
                        authenticationErrorAlertBox(loginResponse.getError());
                    } else {
                        // Only a reply without error switches stored auth to email and drops the
                        // guest, device and facebook entries.
                        SharedPreferencesHelper.remove("next_weekly_curation_number_update_date");
                        // The user id is written even when the access token turns out to be
                        // missing below.
                        SharedPreferencesHelper.setInt("solvatro_user_id", loginResponse.getUser_id());
                        SharedPreferencesHelper.setBoolean("extras_preference_email_authentication", true);
                        SharedPreferencesHelper.remove("extras_preference_facebook_authentication");
                        SharedPreferencesHelper.remove("solvatro_device_access_token");
                        SharedPreferencesHelper.remove("solvatro_device_access_token_expiry_date");
                        SharedPreferencesHelper.remove("extras_preference_guest_authentication");

                        if (loginResponse.getAccess_token() != null) {
                            // The global flag is raised before the profile request, so it stays
                            // set if that request later fails.
                            SolvatroApplication.IS_EMAIL_TOKEN_PROCESSED_SUCCESS.set(true);
                            //  Call User info from server.
                            getUserInformation();
                        } else {
                            serverConnectionErrorAlertBox();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON is treated the same way as a server failure.
                    serverConnectionErrorAlertBox();
                }
            }
        };
        // The token comes from the hosting ConfirmEmailActivity and is sent to the exchange
        // endpoint.
        appTokenExchangeTask.execute(mConfirmEmailActivity.getAppToken());
    }

    private void getUserInformation() {
        if (!Utils.isOnline()) {
            NoInternetConnectionDialog.getInstance().show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
            return;
        }

        GetUserInfoTask getUserInfoTask = new GetUserInfoTask() {
            @Override
            public void onReady(String jsonString) {
                if (jsonString != null) {
                    // The raw profile JSON is cached before it is parsed or checked for a token.
                    SharedPreferencesHelper.setString("solvatro_user_information", jsonString);

                    Gson gson = new Gson();
                    UserInformation userInformation = gson.fromJson(jsonString, UserInformation.class);

                    // A profile without an access token is treated as a server failure, and no
                    // navigation happens.
                    if (userInformation.getAccess_token() != null) {
                        // The confirmation screen is reached through getBaseActivity, so this holds
                        // when the fragment has detached before the callback runs.
                        SolvatroApplication.setUpIntercomSDK(getBaseActivity().getApplication(), userInformation.getId());
                        nextNavigationToHomeScreen();
                    } else {
                        displayServerErrorConnectionDialog();
                    }
                } else {
                    displayServerErrorConnectionDialog();
                }
            }
        };
        getUserInfoTask.execute();
    }

    private void displayServerErrorConnectionDialog() {
        // Each dialog helper builds its dialog on the main thread, whichever thread onReady runs
        // on.
        getBaseActivity().runOnUiThread(() -> {
            // The callback passed here does nothing, so the dialog only informs the user.
            ServerConnectionErrorDialog.getInstance(() -> {
            }).show(getChildFragmentManager(), ServerConnectionErrorDialog.TAG);
        });
    }

    public void authenticationErrorAlertBox(String noteText) {
        getBaseActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            builder.setMessage(noteText);
            builder.setTitle(getBaseActivity().getResources().getString(R.string.app_name));
            // The dialog cannot be cancelled, so the OK button is the only way out of it.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    getBaseActivity().getResources().getString(R.string.okay),
                    (dialog, id) -> {
                        if (mConfirmEmailActivity != null) {
                            // Closes this activity together with the activities below it in the
                            // task that share its affinity. If the fragment has no activity
                            // reference, OK just dismisses the dialog.
                            mConfirmEmailActivity.finishAffinity();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        });
    }

    private void nextNavigationToHomeScreen() {
        // Create main activity.
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()) {
            MainActivity.start(getBaseActivity());
        }

        // Navigate to follow categories & authors items screen.
        SharedPreferencesHelper.setBoolean("first_time_solvatro_user", true);
        // The follow screen is opened only for a user with a stored access token whose saved
        // profile shows they have not started following anyone. It is launched after MainActivity.
        if (SharedPreferencesHelper.contains("solvatro_access_token") && !DataBaseClient.getInstance().getUserInformation().isHas_started_following()) {
            FollowableItemsActivity.start(getBaseActivity());
        }

        // The confirmation activity is finished last, after any new screens have been started.
        getBaseActivity().finish();
    }

    public void serverConnectionErrorAlertBox() {
        getBaseActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            builder.setMessage(getBaseActivity().getResources().getString(R.string.connection_error_with_solvatro_server_txt));
            builder.setTitle(getBaseActivity().getResources().getString(R.string.app_name));
            builder.setCancelable(false);

            builder.setPositiveButton(
                    getBaseActivity().getResources().getString(R.string.okay),
                    (dialog, id) -> getBaseActivity().finish());

            AlertDialog alert = builder.create();
            alert.show();
        });
    }

}
