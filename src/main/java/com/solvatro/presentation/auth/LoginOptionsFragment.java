/*
 * Runs the first page of a four-page login pager, which offers Facebook login, email login or
 * closing the screen. A Facebook click registers a callback. On success the buttons are hidden,
 * loginRequest posts the token, stores the returned credentials and calls getUserInformation. That
 * method stores the profile and then either opens pager page 3 for a new user or asks the host
 * activity to move on. Closing from outside the app registers the device as a guest and then moves
 * on. Both the Facebook and guest paths stamp a first-use time, schedule two reminder alarms and
 * cache one video's details. The host activity and pager are passed in only through newInstance.
 */
package com.solvatro.presentation.auth;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.instantapps.InstantApps;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.databinding.LoginOptionFragmentBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.DeviceRegistration;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.notification.FirstTimeUserDay2NotificationReceiver;
import com.solvatro.notification.FirstTimeUserDay3NotificationReceiver;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.transport.task.GetUserInfoTask;
import com.solvatro.transport.task.GetVideoDetailsTask;
import com.solvatro.transport.task.PostDeviceRegistrationTask;
import com.solvatro.transport.task.PostFacebookLoginTask;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Most flows need mLoginScreenActivity and return early without it, so a copy rebuilt by the
 * framework without newInstance only shows the default text and handles clicks that need no host.
 */
public final class LoginOptionsFragment extends Fragment {

    private final static String TAG = LoginOptionsFragment.class.getSimpleName();

    /**
     * Set only by newInstance and not saved in arguments, so it is null whenever the fragment is
     * created any other way.
     */
    private LoginScreenActivity mLoginScreenActivity;

    /**
     * Pager driven by LoginPagerFragmentAdapter, where page 1 is email entry and page 3 is
     * FBLoginEmailUpdateFragment.
     */
    private ViewPager mViewPager;

    /**
     * Created on each Facebook click; onActivityResult forwards login results only once it exists.
     */
    private CallbackManager callbackManager;

    private Button emailLoginButton;

    private ImageButton closeButton;

    private LoginButton facebookLoginButton;

    private ProgressBar facebookLoginProgress;

    /**
     * Written by loginRequest from the login response and read later by getUserInformation to
     * choose between page 3 and navigateToNextActivity.
     */
    private boolean isNewUser = false;

    /**
     * Stores the pager and host directly on the new instance instead of in a Bundle, which is why
     * both can be null after recreation.
     */
    public static LoginOptionsFragment newInstance(ViewPager viewPager, LoginScreenActivity mLoginScreenActivity) {
        LoginOptionsFragment loginOptionsFragment = new LoginOptionsFragment();
        loginOptionsFragment.mViewPager = viewPager;
        loginOptionsFragment.mLoginScreenActivity = mLoginScreenActivity;
        return loginOptionsFragment;
    }

    /**
     * Prefers the injected host and falls back to the attached activity, which is cast to
     * BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (mLoginScreenActivity != null) {
            return mLoginScreenActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LoginOptionFragmentBinding loginOptionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_option, container, false);

        emailLoginButton = loginOptionFragmentBinding.emailLoginBtn;
        closeButton = loginOptionFragmentBinding.closeLoginBtn;
        facebookLoginProgress = loginOptionFragmentBinding.facebookLoginProgress;
        TextView loginOptionDescription = loginOptionFragmentBinding.loginOptionHeadline;
        facebookLoginButton = loginOptionFragmentBinding.facebookLoginButton;
        // Routes the SDK's login result through this fragment, so it arrives in onActivityResult
        // here.
        facebookLoginButton.setFragment(this);
        // Requests the email and public profile permissions from the Facebook SDK.
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        facebookLoginButton.setPermissions(permissionNeeds);

        // Sends the click analytics event, then registers a fresh result callback through
        // onClickFacebookLogin.
        facebookLoginButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/login-options",
                    null, null, "facebook-login",
                    -1, -1, null, null);
            onClickFacebookLogin();
        });

        emailLoginButton.setOnClickListener(v -> {
            // Email login differs between an installed app and an instant app.
            boolean isInstantApp = InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp();
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/login-options",
                    null, null, "email-login",
                    -1, -1, isInstantApp ? "instant-app" : null, null);
            // Installed app: scroll smoothly to the email entry page. Nothing happens if no pager
            // was injected.
            if (isInstantApp == false) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1, true);
                }
            } else {
                // Instant app: show the install prompt with a browsable VIEW intent to reopen
                // after install, using request code 0.
                Intent postLoginHandler = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.videoapp.example/login"))
                        .addCategory(Intent.CATEGORY_BROWSABLE);
                InstantApps.showInstallPrompt(getBaseActivity(), postLoginHandler, 0, "InstantApp");
            }
        });

        closeButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/login-options",
                    null, null, "close",
                    -1, -1, null, null);
            onClickClose();
        });

        // Each flag is checked in order and every true one overwrites the text, so the last true
        // flag wins. For example, with both like and collection flags set, the collection text is
        // shown.
        if (mLoginScreenActivity != null) {
            if (mLoginScreenActivity.getLoginFromLike().get() == true) {
                String loginFromLikeText = getBaseActivity().getResources().getString(R.string.login_screen_from_liked_description_text);
                loginOptionDescription.setText(loginFromLikeText);
            }

            if (mLoginScreenActivity.getLoginFromComment().get() == true) {
                String loginFromCommentStr = getBaseActivity().getResources().getString(R.string.login_screen_from_comments_text);
                loginOptionDescription.setText(loginFromCommentStr);
            }

            if (mLoginScreenActivity.getLoginFromHeart().get() == true) {
                String videoDetailsDescription = getBaseActivity().getResources().getString(R.string.login_screen_from_video_details_description_text);
                loginOptionDescription.setText(videoDetailsDescription);
            }
            if (mLoginScreenActivity.getLoginFromUserActivityFeed().get()) {
                String userActivityFeed = getBaseActivity().getResources().getString(R.string.login_screen_from_user_activity_feed_description_text);
                loginOptionDescription.setText(userActivityFeed);
            }
            if (mLoginScreenActivity.getLoginFromNewDiscussionBtnCommunityDetails().get()) {
                String communityNewDiscussion = getBaseActivity().getResources().getString(R.string.login_screen_from_community_new_discussion_btn_text);
                loginOptionDescription.setText(communityNewDiscussion);
            }
            if (mLoginScreenActivity.getLoginFromThumbsUpBtnCommunityComments().get()) {
                // Thumbs-up on community comments reuses the same string as the comment case.
                String loginFromCommentStr = getBaseActivity().getResources().getString(R.string.login_screen_from_comments_text);
                loginOptionDescription.setText(loginFromCommentStr);
            }
            if (mLoginScreenActivity.getLoginFromCollectionOfVideos().get()) {
                String collectionOfVideos = getBaseActivity().getResources().getString(R.string.login_screen_from_collection_of_videos);
                loginOptionDescription.setText(collectionOfVideos);
            }
        } else {
            String loginDescription = getBaseActivity().getResources().getString(R.string.login_screen_description_text);
            loginOptionDescription.setText(loginDescription);
        }

        return loginOptionFragmentBinding.getRoot();
    }

    /**
     * Second step of Facebook login, called from loginRequest after the access token is stored. It
     * does nothing without a host activity.
     */
    private void getUserInformation() {
        if (mLoginScreenActivity == null) {
            return;
        }
        AsyncTask<String, Void, String> getUserInfoTask = new GetUserInfoTask() {
            @Override
            public void onReady(String result) {
                // A null result means the request failed. It restores the buttons and shows the
                // server-error dialog.
                if (result != null) {
                    facebookLoginButton.setVisibility(View.GONE);
                    facebookLoginProgress.setVisibility(View.VISIBLE);
                    UserInformation userInformation;
                    // The raw JSON is stored before parsing, so it stays in preferences even if
                    // parsing fails below.
                    SharedPreferencesHelper.setString("solvatro_user_information", result);
                    Gson gson = new Gson();
                    try {
                        userInformation = gson.fromJson(result, UserInformation.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        userInformation = null;
                    }
                    // Success needs both a parsed object and a non-null access token. Otherwise
                    // the buttons come back and the error dialog is shown.
                    if (userInformation != null && userInformation.getAccess_token() != null) {
                        // Passes the user id to SolvatroApplication.setUpIntercomSDK before
                        // navigating.
                        SolvatroApplication.setUpIntercomSDK(getBaseActivity().getApplication(), userInformation.getId());
                        // New accounts go to page 3 (FBLoginEmailUpdateFragment in the adapter).
                        // Returning users leave the login screen.
                        if (isNewUser) {
                            mViewPager.setCurrentItem(3, true);
                        } else {
                            if (mLoginScreenActivity != null) {
                                mLoginScreenActivity.navigateToNextActivity();
                            }
                        }
                    } else {
                        loginProgressFinishButtonVisible();
                        if (mLoginScreenActivity != null) {
                            displayServerErrorConnectionDialog();
                        }
                    }
                } else {
                    loginProgressFinishButtonVisible();
                    if (mLoginScreenActivity != null) {
                        displayServerErrorConnectionDialog();
                    }
                }
            }
        };
        getUserInfoTask.execute();
    }

    /**
     * First step after the Facebook SDK reports success. A null token shows the error dialog even
     * when no host activity is set.
     */
    private void loginRequest(AccessToken accessToken) {
        if (accessToken == null) {
            displayServerErrorConnectionDialog();
            return;
        }
        if (mLoginScreenActivity == null) {
            return;
        }

        AsyncTask<String, Void, String> postLoginRequestTask = new PostFacebookLoginTask(getBaseActivity()) {
            @Override
            public void onReady(String result) {
                if (result != null) {
                    try {
                        LoginResponse login;
                        final Gson gson = new Gson();
                        login = gson.fromJson(result, LoginResponse.class);
                        // A parsed response with no error field counts as a successful login.
                        if (login != null && login.getError() == null) {
                            // Switches stored auth from guest to Facebook. It saves the access
                            // token and user id, sets the Facebook flag, and removes the guest
                            // device token, its expiry and the guest flag. It also removes the
                            // next weekly curation update date.
                            SharedPreferencesHelper.setString("solvatro_access_token", login.getAccess_token());
                            SharedPreferencesHelper.remove("next_weekly_curation_number_update_date");
                            SharedPreferencesHelper.setInt("solvatro_user_id", login.getUser_id());
                            SharedPreferencesHelper.setBoolean("extras_preference_facebook_authentication", true);
                            SharedPreferencesHelper.remove("solvatro_device_access_token");
                            SharedPreferencesHelper.remove("solvatro_device_access_token_expiry_date");
                            SharedPreferencesHelper.remove("extras_preference_guest_authentication");

                            // Any context string without "login" marks a new user. For example,
                            // "login" gives false and anything else gives true, which
                            // getUserInformation turns into page 3.
                            isNewUser = !login.getContext().contains("login");
                            // User info is fetched only when the response carries an access token.
                            if (login.getAccess_token() != null) {
                                getUserInformation();
                            }
                        } else {
                            loginProgressFinishButtonVisible();
                            if (mLoginScreenActivity != null) {
                                mLoginScreenActivity.serverConnectionErrorAlertBox();
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        loginProgressFinishButtonVisible();
                        if (mLoginScreenActivity != null) {
                            mLoginScreenActivity.serverConnectionErrorAlertBox();
                        }
                    }
                } else {
                    loginProgressFinishButtonVisible();
                    if (mLoginScreenActivity != null) {
                        mLoginScreenActivity.serverConnectionErrorAlertBox();
                    }
                }
            }
        };
        // The task receives the token string and its expiry as epoch milliseconds in decimal text.
        postLoginRequestTask.execute(accessToken.getToken(), String.valueOf(accessToken.getExpires().getTime()));
    }

    /**
     * Progress state: all three buttons hidden and the spinner shown.
     * loginProgressFinishButtonVisible undoes exactly these four changes.
     */
    private void loginProgressButtonHide() {
        closeButton.setVisibility(View.GONE);
        facebookLoginButton.setVisibility(View.GONE);
        emailLoginButton.setVisibility(View.GONE);
        facebookLoginProgress.setVisibility(View.VISIBLE);
    }

    private void loginProgressFinishButtonVisible() {
        closeButton.setVisibility(View.VISIBLE);
        facebookLoginButton.setVisibility(View.VISIBLE);
        emailLoginButton.setVisibility(View.VISIBLE);
        facebookLoginProgress.setVisibility(View.GONE);
    }

    // Close button
    public void onClickClose() {
        if (mLoginScreenActivity == null) {
            return;
        }
        if (LoginScreenActivity.getFromInsideApp().get()) {
            mLoginScreenActivity.finish();
        } else {
            // Offline start-up skips registration and the reminders and leaves immediately.
            if (Utils.isOnline() == false) {
                mLoginScreenActivity.navigateToNextActivity();
            } else {
                loginProgressButtonHide();
                // Same first-use stamp, reminders and video prefetch as the Facebook path, so a
                // guest also gets them.
                SharedPreferencesHelper.setLong("preference_first_time_start_to_use_app", System.currentTimeMillis());
                setUpFirstTimeUserDay2Notification();
                setUpFirstTimeUserDay3Notification();

                // hit video detail api
                getVideoDetails("og4gr");

                // hit device-registration API
                AsyncTask<String, Void, String> deviceRegistrationTask = new PostDeviceRegistrationTask(mLoginScreenActivity) {
                    @Override
                    public void onReady(String result) {
                        if (result != null) {
                            // These server messages abort the flow: buttons restored, alert shown,
                            // and the early return skips the navigation at the end.
                            if (result.contains("Access_Token_Has_Been_Expired") || result.contains("Source is not Available") || result.contains("Bad Request")) {
                                //server error
                                loginProgressFinishButtonVisible();
                                if (mLoginScreenActivity != null) {
                                    mLoginScreenActivity.serverConnectionErrorAlertBox();
                                }
                                return;
                            } else {
                                // Other responses containing "error" are shown as a long toast of
                                // the parsed error, and the flow still continues.
                                if (result.contains("error")) {
                                    Gson gson = new Gson();
                                    DeviceRegistration deviceRegistration = gson.fromJson(result, DeviceRegistration.class);
                                    Toast.makeText(getBaseActivity(), deviceRegistration.getError(), Toast.LENGTH_LONG).show();
                                } else {
                                    DeviceRegistration deviceRegistration;
                                    try {
                                        Gson gson = new Gson();
                                        deviceRegistration = gson.fromJson(result, DeviceRegistration.class);
                                        // A successful registration stores the device token and
                                        // expiry and sets the guest flag. It also clears the
                                        // Facebook flag, stored user info, user id and cached
                                        // activity feed count, the reverse of loginRequest.
                                        if (deviceRegistration != null && deviceRegistration.getError() == null) {
                                            SharedPreferencesHelper.setString("solvatro_device_access_token", deviceRegistration.getToken());
                                            SharedPreferencesHelper.setString("solvatro_device_access_token_expiry_date", deviceRegistration.getExpiry_date());
                                            SharedPreferencesHelper.setBoolean("extras_preference_guest_authentication", true);
                                            SharedPreferencesHelper.remove("extras_preference_facebook_authentication");
                                            SharedPreferencesHelper.remove("solvatro_user_information");
                                            SharedPreferencesHelper.remove("solvatro_user_id");
                                            SharedPreferencesHelper.remove("solvatro_user_activity_feed_count_response");
                                        } else {
                                            loginProgressFinishButtonVisible();
                                            if (mLoginScreenActivity != null) {
                                                mLoginScreenActivity.serverConnectionErrorAlertBox();
                                            }
                                        }
                                    } catch (JsonSyntaxException e) {
                                        // On a parse failure only the buttons come back, and
                                        // navigation still happens below.
                                        e.printStackTrace();
                                        loginProgressFinishButtonVisible();
                                    }
                                }
                            }
                        } else {
                            if (mLoginScreenActivity != null) {
                                mLoginScreenActivity.serverConnectionErrorAlertBox();
                            }
                            loginProgressFinishButtonVisible();
                        }
                        // Every branch except the early return ends here, so a guest leaves the
                        // login screen even after a failed registration.
                        if (mLoginScreenActivity != null) {
                            mLoginScreenActivity.navigateToNextActivity();
                        }
                    }
                };
                deviceRegistrationTask.execute();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the tracker's resource URI before reporting this screen view, so it is sent
        // without one.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(LoginScreenActivity.class.getSimpleName(), LoginOptionsFragment.class.getSimpleName(), "login-options");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While offline the result is dropped, and it is also dropped if no Facebook click has
        // created the manager yet.
        if (Utils.isOnline()) {
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Offline shows the no-connection dialog and registers nothing. Online it does the first-use
     * setup and then registers the login callback.
     */
    public void onClickFacebookLogin() {
        if (Utils.isOnline() == false) {
            NoInternetConnectionDialog.getInstance().show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
        } else {
            SharedPreferencesHelper.setLong("preference_first_time_start_to_use_app", System.currentTimeMillis());
            setUpFirstTimeUserDay2Notification();
            setUpFirstTimeUserDay3Notification();
            getVideoDetails("og4gr");
            // Each online click creates a new manager and re-registers the callback on the button,
            // replacing what onActivityResult forwards to.
            callbackManager = CallbackManager.Factory.create();
            facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Buttons are hidden before the server request starts. Every failure branch in
                    // loginRequest and getUserInformation restores them, except the null-token
                    // case.
                    loginProgressButtonHide();
                    loginRequest(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {
                    // Cancel and error are handled the same way: buttons restored and a short
                    // toast.
                    loginProgressFinishButtonVisible();
                    Toast.makeText(getBaseActivity(), getBaseActivity().getResources().getString(R.string.login_toast_error_description), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(FacebookException exception) {
                    loginProgressFinishButtonVisible();
                    Toast.makeText(getBaseActivity(), getBaseActivity().getResources().getString(R.string.login_toast_error_description), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Schedules the day-3 reminder three calendar days ahead at 21:00:00. For example, a call on
     * Monday at 10:15 fires Thursday at 21:00. Milliseconds are left as they were.
     */
    private void setUpFirstTimeUserDay3Notification() {
        int INTERVAL = 3; // 3days
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, INTERVAL);
        calendar.set(Calendar.HOUR_OF_DAY, 21); // For 9 PM
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Request code 2 keeps this PendingIntent distinct from the day-2 one (code 1), so both
        // alarms can exist. Scheduling again with an equal PendingIntent replaces the earlier
        // alarm.
        Intent alarmIntent = new Intent(SolvatroApplication.getContext(), FirstTimeUserDay3NotificationReceiver.class);
        alarmIntent.setAction(SolvatroApplication.getContext().getPackageName() + ".FIRST_TIME_USER_DAY_3_NOTIFICATION");
        AlarmManager alarmManager = (AlarmManager) SolvatroApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        // From API 23 on, setAndAllowWhileIdle lets the alarm fire during Doze. Older versions use
        // plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (alarmManager != null) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        PendingIntent.getBroadcast(SolvatroApplication.getContext(), 2, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        } else {
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        PendingIntent.getBroadcast(SolvatroApplication.getContext(), 2, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
    }

    /**
     * Fetches details for the given video id and, only on a non-null result, caches the raw JSON
     * under the first-time notification key. Failures are ignored.
     */
    private void getVideoDetails(String videoId) {
        final GetVideoDetailsTask getVideoDetails = new GetVideoDetailsTask(getBaseActivity()) {
            @Override
            public void onReady(String result) {
                if (result != null) {
                    SharedPreferencesHelper.setString("first_time_user_day_notification_video", result);
                }
            }
        };
        getVideoDetails.execute(videoId);
    }

    /**
     * Same scheme as the day-3 reminder but one day ahead with request code 1. For example, Monday
     * 10:15 gives Tuesday 21:00.
     */
    private void setUpFirstTimeUserDay2Notification() {
        int INTERVAL = 1; // 1 day
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, INTERVAL);
        calendar.set(Calendar.HOUR_OF_DAY, 21); // For 9 PM
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Intent alarmIntent = new Intent(SolvatroApplication.getContext(), FirstTimeUserDay2NotificationReceiver.class);
        alarmIntent.setAction(SolvatroApplication.getContext().getPackageName() + ".FIRST_TIME_USER_DAY_2_NOTIFICATION");

        AlarmManager alarmManager = (AlarmManager) SolvatroApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        // Without an AlarmManager, no reminder is scheduled.
        if (alarmManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    PendingIntent.getBroadcast(SolvatroApplication.getContext(), 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    PendingIntent.getBroadcast(SolvatroApplication.getContext(), 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Posts the dialog to the UI thread through the activity regardless of the calling thread. Its
     * dismiss callback does nothing.
     */
    private void displayServerErrorConnectionDialog() {
        getBaseActivity().runOnUiThread(() -> ServerConnectionErrorDialog.getInstance(() -> {
            // do nothing
        }).show(getChildFragmentManager(), ServerConnectionErrorDialog.TAG));
    }
}
