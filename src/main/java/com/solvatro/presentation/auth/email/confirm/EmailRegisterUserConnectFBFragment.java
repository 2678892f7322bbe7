/*
 * Drives the last onboarding page, where the user either connects Facebook or skips. Both paths
 * record the first-use time, schedule two reminder alarms for 21:00 one and three days ahead, and
 * fetch video details into preferences. Skipping moves to the home screen once that fetch returns.
 * Connecting registers a Facebook login callback, posts the token to the server, then loads and
 * stores the user's information before moving on. Dialogs are posted to the UI thread through
 * getBaseActivity, which prefers the activity given to newInstance and otherwise uses the attached
 * one.
 */
package com.solvatro.presentation.auth.email.confirm;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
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
import com.solvatro.notification.FirstTimeUserDay2NotificationReceiver;
import com.solvatro.notification.FirstTimeUserDay3NotificationReceiver;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.task.GetUserInfoTask;
import com.solvatro.transport.task.GetVideoDetailsTask;
import com.solvatro.transport.task.PostFacebookConnectTask;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import java.util.Calendar;

public class EmailRegisterUserConnectFBFragment extends Fragment {

    /**
     * Set only by newInstance; a fragment the system recreates with the no-argument constructor
     * has it null, which is why getBaseActivity falls back to getActivity().
     */
    private ConfirmEmailActivity mConfirmEmailActivity;
    /**
     * Created anew on each Facebook button click; null until the first click, and onActivityResult
     * skips forwarding while it is null.
     */
    private CallbackManager callbackManager;
    private LoginButton facebookConnectButton;
    private ImageView noProfileUrlImageView;
    private ProgressDialog mProgressDialog;

    public static EmailRegisterUserConnectFBFragment newInstance(ConfirmEmailActivity confirmEmailActivity) {
        EmailRegisterUserConnectFBFragment fragment = new EmailRegisterUserConnectFBFragment();
        fragment.mConfirmEmailActivity = confirmEmailActivity;
        return fragment;
    }

    private BaseActivity getBaseActivity() {
        if (mConfirmEmailActivity != null) {
            return mConfirmEmailActivity;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time this page becomes visible, any current Facebook login is logged out and the
        // profile initial is drawn again.
        if (isVisibleToUser) {
            LoginManager.getInstance().logOut();
            setProfileImage();
        }
    }

    private void hideProgressDialog() {
        // Called from task callbacks, so the dismiss is posted to the UI thread; it does nothing
        // if no dialog was ever shown.
        getBaseActivity().runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        });
    }

    private void showProgressDialog() {
        getBaseActivity().runOnUiThread(() -> {
            // The dialog is built once, cannot be cancelled by the user, and is reused on later
            // shows.
            if (mProgressDialog == null) {
                // Like the other calls, this goes through getBaseActivity.
                mProgressDialog = new ProgressDialog(getBaseActivity());
                mProgressDialog.setCancelable(false);
                mProgressDialog.setMessage(getString(R.string.loading));
                mProgressDialog.setIndeterminate(true);
            }
            mProgressDialog.show();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static resource URI shared with the tracker is cleared to null before this page's
        // screen view is sent.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(ConfirmEmailActivity.class.getSimpleName(), EmailRegisterUserConnectFBFragment.class.getSimpleName(), "email-register-user-connect-fb");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_register_connect_fb, viewGroup, false);
        Button signUpSkip = view.findViewById(R.id.connect_facebook_skip_arrow_btn);
        noProfileUrlImageView = view.findViewById(R.id.profile_text_drawable);
        facebookConnectButton = view.findViewById(R.id.facebook_connect_button);
        // Attaching the button to this fragment makes the login flow start from the fragment; the
        // email and public_profile read permissions are requested.
        facebookConnectButton.setFragment(this);
        facebookConnectButton.setReadPermissions("email", "public_profile");
        facebookConnectButton.setOnClickListener(view1 -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/email-user/connect-fb", null, null, "connect-facebook", -1, -1, null, null);
            onClickFacebookLogin();
        });
        signUpSkip.setOnClickListener(view12 -> {
            // Offline, only the no-connection dialog appears and none of the steps below run.
            if (!Utils.isOnline()) {
                NoInternetConnectionDialog errorDialog = NoInternetConnectionDialog.getInstance();
                errorDialog.show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/email-user/connect-fb", null, null, "skip", -1, -1, null, null);
                FlurryEvents.actionEmailLoginFacebookSkip();
                SharedPreferencesHelper.setLong("preference_first_time_start_to_use_app", System.currentTimeMillis());
                setUpFirstTimeUserDay2Notification();
                setUpFirstTimeUserDay3Notification();
                // The skip variant of getVideoDetails moves to the home screen when the fetch
                // returns, whether or not it returned a response.
                getVideoDetails("og4gr", true);
            }
        });
        return view;
    }

    private void setProfileImage() {
        String fullName = null;
        // The name comes from the activity first, then from the stored user information when the
        // activity has none or it is blank.
        if (mConfirmEmailActivity != null) {
            fullName = mConfirmEmailActivity.getFirstName();
        }
        if (fullName == null || fullName.trim().length() <= 0) {
            UserInformation userInformation = DataBaseClient.getInstance().getUserInformation();
            if (userInformation != null) {
                fullName = userInformation.getFirst_name();
            }
        }
        if (fullName != null && fullName.trim().length() > 0) {
            final ColorGenerator generator = ColorGenerator.MATERIAL;
            // Draws the first character of the name in a round badge with a random material
            // colour, for example "Maria" gives "M"; a blank name leaves the image as it was.
            final TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(fullName.charAt(0)), generator.getRandomColor());
            noProfileUrlImageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Results are passed to the Facebook callback manager only while online and only after a
        // click has created the manager.
        if (Utils.isOnline()) {
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    public final void onClickFacebookLogin() {
        // Offline, only the no-connection dialog appears. Online, the same timestamp, alarms and
        // video fetch as the skip path run before the Facebook callback is registered.
        if (!Utils.isOnline()) {
            NoInternetConnectionDialog errorDialog = NoInternetConnectionDialog.getInstance();
            errorDialog.show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
        } else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("confirm", "click-facebook-connect", "connect-facebook", null);
            FlurryEvents.actionEmailLoginFacebookConnect();
            SharedPreferencesHelper.setLong("preference_first_time_start_to_use_app", System.currentTimeMillis());
            setUpFirstTimeUserDay2Notification();
            setUpFirstTimeUserDay3Notification();
            // Unlike the skip path, this fetch does not navigate; navigation here waits for the
            // server connect and user info calls.
            getVideoDetails("og4gr");
            callbackManager = CallbackManager.Factory.create();
            facebookConnectButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only the access token string from the Facebook result is sent on to the
                    // server.
                    facebookConnectAPIRequest(loginResult.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                    Toast.makeText(getBaseActivity(), getBaseActivity().getResources().getString(R.string.login_toast_error_description), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(FacebookException exception) {
                    Toast.makeText(getBaseActivity(), getBaseActivity().getResources().getString(R.string.login_toast_error_description), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public final void authenticationErrorAlertBox(final String status) {
        // Built and shown on the UI thread; the OK button only closes the dialog.
        getBaseActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            builder.setMessage(status);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.okay), (dialog, which) -> {
            });

            AlertDialog alert = builder.create();
            alert.show();
        });
    }

    private void facebookConnectAPIRequest(String token) {
        // Connectivity is checked again here, because the Facebook result can come back after the
        // connection has dropped.
        if (!Utils.isOnline()) {
            NoInternetConnectionDialog errorDialog = NoInternetConnectionDialog.getInstance();
            errorDialog.show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
        } else {
            new PostFacebookConnectTask(getBaseActivity()) {

                @Override
                public void onPreExecute() {
                    showProgressDialog();
                }

                @Override
                public void onReady(String response) {
                    hideProgressDialog();
                    // Any response containing "error" anywhere is treated as a failure and parsed
                    // as a LoginResponse to show its error message. If the JSON does not parse,
                    // the exception is printed and no dialog is shown.
                    if (!response.contains("error")) {
                        getUserInformation();

                    } else {
                        try {
                            LoginResponse loginResponse = new Gson().fromJson(response, LoginResponse.class);
                            authenticationErrorAlertBox(loginResponse.getError());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }.execute(token);

        }
    }


    private void getUserInformation() {

        new GetUserInfoTask() {
            @Override
            public void onReady(String jsonString) {
                if (jsonString != null) {
                    // The raw JSON is stored before parsing, so it is saved even when the access
                    // token turns out to be missing.
                    SharedPreferencesHelper.setString("solvatro_user_information", jsonString);
                    UserInformation userInformation = new Gson().fromJson(jsonString, UserInformation.class);
                    // A parsed access token counts as success. When the fragment is no longer
                    // attached, the flow stops after storing the data, because the application is
                    // needed to set up Intercom.
                    if (userInformation.getAccess_token() != null) {
                        if (getActivity() == null) {
                            return;
                        }
                        SolvatroApplication.setUpIntercomSDK(getActivity().getApplication(), userInformation.getId());
                        nextNavigationToHomeScreen();
                    } else {
                        displayServerErrorConnectionDialog();
                    }

                } else {
                    displayServerErrorConnectionDialog();
                }
            }
        }.execute();
    }


    private void nextNavigationToHomeScreen() {
        try {
            // MainActivity is started only when the shared flag says it is not already running. An
            // IllegalStateException from starting it is printed, and the steps below still run.
            if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()) {
                MainActivity.start(getBaseActivity());
            }
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        SharedPreferencesHelper.setBoolean("first_time_solvatro_user", true);
        // Opens the followable-items screen only while this fragment is attached, an access token
        // is stored, and the stored user has not started following anything.
        if (isAdded() && SharedPreferencesHelper.contains("solvatro_access_token") && !DataBaseClient.getInstance().getUserInformation().isHas_started_following()) {
            FollowableItemsActivity.start(getBaseActivity());
        }
        // The host activity is closed in every case, after whichever screens were started above.
        getBaseActivity().finish();
    }


    private void setUpFirstTimeUserDay3Notification() {
        Calendar calendar = Calendar.getInstance();
        // Three days from now at 21:00:00, for example Monday 10:15 becomes Thursday 21:00;
        // milliseconds are not reset.
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Intent alarmIntent = new Intent(getBaseActivity(), FirstTimeUserDay3NotificationReceiver.class);
        alarmIntent.setAction(getBaseActivity().getPackageName() + ".FIRST_TIME_USER_DAY_3_NOTIFICATION");
        AlarmManager alarmManager = (AlarmManager) getBaseActivity().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // From API 23 (M), setAndAllowWhileIdle lets the alarm fire during Doze idle; older
            // versions use set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 2 keeps this PendingIntent apart from the one-day alarm (code 1).
                // Scheduling again with an equal PendingIntent replaces the earlier alarm rather
                // than adding another.
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getBaseActivity(), 2, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getBaseActivity(), 2, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            }
        }
    }

    private void getVideoDetails(String videoId) {


        new GetVideoDetailsTask(getBaseActivity()) {

            @Override
            public void onReady(String response) {
                if (response != null) {
                    // Response JSON is stored under the key the reminder notifications use; a null
                    // response leaves any earlier value in place.
                    SharedPreferencesHelper.setString("first_time_user_day_notification_video", response);
                }
            }

        }.execute(videoId);
    }

    private void getVideoDetails(String videoId, boolean isSkip) {


        new GetVideoDetailsTask(getBaseActivity()) {

            @Override
            public void onReady(String response) {
                if (response != null) {
                    SharedPreferencesHelper.setString("first_time_user_day_notification_video", response);
                }
                // Only the skip path passes true, so only it moves to the home screen from here.
                if (isSkip) {
                    nextNavigationToHomeScreen();
                }

            }

        }.execute(videoId);
    }

    private void setUpFirstTimeUserDay2Notification() {
        Calendar calendar = Calendar.getInstance();
        // One day from now at 21:00:00, for example Monday 10:15 becomes Tuesday 21:00; it uses
        // request code 1 below.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Intent alarmIntent = new Intent(getBaseActivity(), FirstTimeUserDay2NotificationReceiver.class);
        alarmIntent.setAction(getBaseActivity().getPackageName() + ".FIRST_TIME_USER_DAY_2_NOTIFICATION");
        AlarmManager alarmManager = (AlarmManager) getBaseActivity().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getBaseActivity(), 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(getBaseActivity(), 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            }
        }

    }

    private void displayServerErrorConnectionDialog() {
        // Shown on the UI thread because it is reached from task callbacks; its retry callback
        // does nothing, so the dialog only informs the user.
        getBaseActivity().runOnUiThread(() -> {
            ServerConnectionErrorDialog errorDialog = ServerConnectionErrorDialog.getInstance(() -> {

            });
            errorDialog.show(getChildFragmentManager(), ServerConnectionErrorDialog.TAG);
        });
    }
}
