/*
 * Runs the sign-in flow as a four-page pager whose pages change only from code, and records which
 * screen or path asked for sign-in. The static start helpers build an Intent with boolean extras.
 * onCreate reads those extras back into atomic flags, which other classes read through the
 * getters. The injected presenter does the network login and reports back through the view
 * contract methods; navigateToNextActivity then picks the next screen and closes this one with a
 * result. The inside-the-app flag is static, so the value stored by the latest onCreate stays
 * visible after this screen is gone.
 */
package com.solvatro.features.auth;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.features.auth.email.LoginScreenContract;
import com.solvatro.features.auth.email.LoginScreenPresenter;
import com.solvatro.features.auth.email.LoginScreenViewModule;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.internal.di.components.DaggerLoginScreenActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.auth.LoginOptionsFragment;
import com.solvatro.presentation.auth.LoginPagerFragmentAdapter;
import com.solvatro.presentation.auth.email.EnterEmailFragment;
import com.solvatro.presentation.auth.email.confirm.ConfirmEmailActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.utils.SharedPreferencesHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Serves as the View of the login contract: the view module built in resolveDaggerDependency
 * receives this instance, and back presses and activity results are routed by the pager's current
 * page.
 */
public final class LoginScreenActivity extends BaseActivity implements LoginScreenContract.View {

    /**
     * Read in onCreate into fromInsideApp and false when absent. Being private, it is set only
     * through the start helpers: every one of them sets it except the one-argument and deep-link
     * overloads.
     */
    private static final String EXTRAS_LOGIN_FROM_INSIDE_THE_APP = "login_from_inside_the_app";
    /**
     * These public keys are also the values matched by the switch in start(Context, String,
     * boolean), where each match is put back as its own boolean extra set to true.
     */
    public static final String EXTRAS_LOGIN_FROM_LIKED_SCREEN = "login_from_liked_screen";
    public static final String EXTRAS_LOGIN_FROM_COMMENTS_SCREEN = "login_from_comments_screen";
    public static final String EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT = "login_from_thumbs_up_community_comment";
    public static final String EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS = "login_from_collection_of_videos";
    public static final String EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN = "login_from_video_details_screen";
    public static final String EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED = "login_from_user_activity_feed";
    public static final String EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS = "login_from_new_discussion_btn_community_details_screen";

    /**
     * Per-instance flags, each set in onCreate from a single extra and false when that extra is
     * absent. loginFromHeart comes from the video-details extra and loginFromLike from the
     * liked-screen extra. The getters hand out these same objects, so holders see later sets.
     */
    private AtomicBoolean loginFromHeart = new AtomicBoolean(false);
    private AtomicBoolean loginFromLike = new AtomicBoolean(false);
    /**
     * This flag is static, so it outlives this activity and is shared through getFromInsideApp.
     * Every onCreate overwrites it.
     */
    private static AtomicBoolean fromInsideApp = new AtomicBoolean(false);
    private AtomicBoolean loginFromComment = new AtomicBoolean(false);
    private AtomicBoolean loginFromUserActivityFeed = new AtomicBoolean(false);
    private AtomicBoolean loginFromNewDiscussionBtnCommunityDetails = new AtomicBoolean(false);
    private AtomicBoolean loginFromThumbsUpBtnCommunityComments = new AtomicBoolean(false);
    private AtomicBoolean loginFromCollectionOfVideos = new AtomicBoolean(false);
    /**
     * Set only from the token-expired extra; when true, onCreate opens the pager on page 1 instead
     * of page 0.
     */
    private AtomicBoolean emailLoginReAuthentication = new AtomicBoolean(false);
    private static final String EXTRAS_BRANCH_IO_DEEPLINK_PATH = "extras_branch_io_deeplink_path";
    private static final String EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS = "extras_token_expired_email_address";
    private static final String EXTRAS_TOKEN_EXPIRED_EMAIL_LOGIN_RE_AUTHENTICATION = "token_expired_email_login_re_authentication";

    /**
     * Request code used by start(Context, String, boolean), so a caller of that overload receives
     * its result under this value.
     */
    public static final int LOGIN_FROM_INSIDE_APP_ACTIVITY_RESULT_CODE = 378;

    private ViewPager loginViewPager;

    private LoginPagerFragmentAdapter mPagerAdapter;
    /**
     * Starts empty rather than null. onCreate replaces it only when the token-expired address
     * extra holds a string; after that, only setEmailAddress changes it.
     */
    private String emailAddress = "";

    @Inject
    public LoginScreenPresenter mPresenter;
    /**
     * Stays null when there are no extras or no deep-link extra; navigateToNextActivity checks it
     * with TextUtils.isEmpty before splitting it.
     */
    private String deeplinkPath;
    /**
     * Becomes true only in onSuccessGoogleLogin when success is true, and nothing in this class
     * resets it.
     */
    private boolean isGoogleRegister = false;

    /**
     * Returns the live static object rather than a snapshot, so a caller that calls set on it
     * changes what navigateToNextActivity later reads.
     */
    public static AtomicBoolean getFromInsideApp() {
        return fromInsideApp;
    }

    public AtomicBoolean getLoginFromCollectionOfVideos() {
        return loginFromCollectionOfVideos;
    }
    public AtomicBoolean getLoginFromNewDiscussionBtnCommunityDetails() {
        return loginFromNewDiscussionBtnCommunityDetails;
    }

    public AtomicBoolean getLoginFromThumbsUpBtnCommunityComments() {
        return loginFromThumbsUpBtnCommunityComments;
    }

    public AtomicBoolean getLoginFromHeart() {
        return loginFromHeart;
    }

    public AtomicBoolean getLoginFromLike() {
        return loginFromLike;
    }

    public AtomicBoolean getLoginFromComment() {
        return loginFromComment;
    }
    public AtomicBoolean getLoginFromUserActivityFeed() {
        return loginFromUserActivityFeed;
    }

    /**
     * With no extras, every flag stays false and deeplinkPath stays null, so after sign-in
     * navigateToNextActivity starts the main screen and sets the first-time preference.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        context.startActivity(intent);
    }

    /**
     * The deep-link path is acted on only when the inside-the-app flag is false, and this overload
     * leaves that flag unset.
     */
    public static void start(Context context,String branchIoDeepLink) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_BRANCH_IO_DEEPLINK_PATH,branchIoDeepLink);
        context.startActivity(intent);
    }

    /**
     * Forces the inside-the-app flag to true, so after sign-in navigateToNextActivity finishes
     * without opening the main screen. A true re-authentication flag opens the email page, and the
     * address is kept for getEmailAddress.
     */
    public static void start(Context context, boolean emailLoginReAuthentication, String emailAddress) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_TOKEN_EXPIRED_EMAIL_LOGIN_RE_AUTHENTICATION,emailLoginReAuthentication);
        intent.putExtra(EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS,emailAddress);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP,true);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean fromInsideTheApp, boolean fromComments) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInsideTheApp);
        intent.putExtra(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN, fromComments);
        context.startActivity(intent);
    }

    /**
     * Same extras as the Context overload, but started for a result under request code 505. The
     * caller gets RESULT_OK or RESULT_CANCELED from navigateToNextActivity or from the error
     * dialog.
     */
    public static void start(final AppCompatActivity activity, boolean fromInsideTheApp,
                             boolean fromComments) {
        Intent intent = new Intent(activity, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInsideTheApp);
        intent.putExtra(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN, fromComments);
        activity.startActivityForResult(intent, 505);
    }

    /**
     * The caller supplies the request code; the inside-the-app flag is always true.
     */
    public static void start(BaseActivity baseActivity, int loginFromInsideAppActivityResultCode) {

            Intent intent = new Intent(baseActivity, LoginScreenActivity.class);
            intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, true);
            baseActivity.startActivityForResult(intent, loginFromInsideAppActivityResultCode);
    }

    /**
     * The result goes to the given launcher's callback, not to the caller's onActivityResult.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, true);
        launcher.launch(intent);
    }

    /**
     * Only the inside-the-app and thumbs-up flags are set; the screen is not started for a result.
     */
    public static void startCommunityComments(Context context, boolean fromInsideTheApp,
                                              boolean fromThumbsUpCommunityComment) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInsideTheApp);
        intent.putExtra(EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT, fromThumbsUpCommunityComment);
        context.startActivity(intent);
    }

    /**
     * Sets the inside-the-app flag and the collection-of-videos flag, which onCreate reads with an
     * explicit false default.
     */
    public static void startFromListOfVideo(Context context, boolean fromInsideTheApp,
                                            boolean fromCollectionOfVideos) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInsideTheApp);
        intent.putExtra(EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS, fromCollectionOfVideos);
        context.startActivity(intent);
    }

    /**
     * source is matched against the public key constants, and a value that matches none adds no
     * source extra. A null source throws NullPointerException from the string switch. context must
     * be an AppCompatActivity, or the cast below throws ClassCastException.
     */
    public static void start(Context context, String source, boolean fromComments) {

        Intent intent = new Intent(context, LoginScreenActivity.class);
        switch (source) {
            case EXTRAS_LOGIN_FROM_COMMENTS_SCREEN: {
                intent.putExtra(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN, true);
                break;
            }

            case EXTRAS_LOGIN_FROM_LIKED_SCREEN: {
                intent.putExtra(EXTRAS_LOGIN_FROM_LIKED_SCREEN, true);
                break;
            }

            case EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN: {
                intent.putExtra(EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN, true);
                break;
            }

            case EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT: {
                intent.putExtra(EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT, true);
                break;
            }

            case EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS: {
                intent.putExtra(EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS, true);
                break;
            }

            case EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED: {
                intent.putExtra(EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED, true);
                break;
            }

            case EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS: {
                intent.putExtra(EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS,true);
                break;
            }
        }
        // Here the fromComments argument fills the inside-the-app extra, not the comments extra,
        // which only source can set. For example, the liked-screen key with fromComments true
        // gives liked=true and inside-the-app=true.
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromComments);
        ((AppCompatActivity) context).startActivityForResult(intent,
                LOGIN_FROM_INSIDE_APP_ACTIVITY_RESULT_CODE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(final Bundle instanceState) {
        super.onCreate(instanceState);

        // The app id is set before sdkInitialize so the SDK starts with it. The logOut that
        // follows clears any earlier Facebook session, so every visit to this screen starts signed
        // out of it.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());

        LoginManager.getInstance().logOut();

        setContentView(R.layout.activity_login_layout);

        // Reset first, so a launch without extras does not inherit a true value left by an earlier
        // instance through the static field.
        fromInsideApp.set(false);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The bundle's class loader is set before any read, so values in it that need this
            // app's classes can be unparcelled.
            extras.setClassLoader(LoginScreenActivity.class.getClassLoader());
            fromInsideApp.set(extras.getBoolean(EXTRAS_LOGIN_FROM_INSIDE_THE_APP));
            if (fromInsideApp.get()) {
                // A launch from inside the app marks the app-wide login status as changed as soon
                // as this screen opens, before any login has happened.
                SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
            }
            loginFromLike.set(extras.getBoolean(EXTRAS_LOGIN_FROM_LIKED_SCREEN));
            loginFromHeart.set(extras.getBoolean(EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN));
            loginFromComment.set(extras.getBoolean(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN));
            loginFromUserActivityFeed.set(extras.getBoolean(EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED));
            loginFromNewDiscussionBtnCommunityDetails.set(extras.getBoolean(EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS));
            loginFromThumbsUpBtnCommunityComments.set(extras.getBoolean(EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT));
            loginFromCollectionOfVideos.set(extras.getBoolean(EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS, false));
            emailLoginReAuthentication.set(extras.getBoolean(EXTRAS_TOKEN_EXPIRED_EMAIL_LOGIN_RE_AUTHENTICATION, false));
            // A missing address keeps the empty default instead of storing null.
            if (extras.getString(EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS) != null) {
                emailAddress = extras.getString(EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS);
            }
            deeplinkPath = extras.getString(EXTRAS_BRANCH_IO_DEEPLINK_PATH);
        }

        loginViewPager = (ViewPager) findViewById(R.id.login_screen_view_pager);

        mPagerAdapter = new LoginPagerFragmentAdapter(this, loginViewPager);
        loginViewPager.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current one alive, so a neighbouring fragment keeps
        // its state on a one-step move forward or back.
        loginViewPager.setOffscreenPageLimit(1);

        if (emailLoginReAuthentication.get()) {
            // Page 1 is the page named enter-email in onPageSelected. setCurrentItem runs before
            // the page-change listener is added below.
            loginViewPager.setCurrentItem(1);
        }

        // Swiping between pages is disabled; pages change only programmatically.
        loginViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        loginViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                   @Override
                                                   public void onPageSelected(int position) {
                                                       // The keyboard is hidden on every page change, in
                                                       // either direction.
                                                       hideSoftKeyboard();
                                                       // Each page index from 0 to 3 sends its own
                                                       // screen-view name; any other index sends nothing.
                                                       switch (position) {
                                                           case 0:
                                                               AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null, LoginScreenActivity.class.getSimpleName() + "/login-options");
                                                               break;
                                                           case 1:
                                                               AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null, LoginScreenActivity.class.getSimpleName() + "/enter-email");
                                                               break;
                                                           case 2:
                                                               AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null, LoginScreenActivity.class.getSimpleName() + "/email-sent-confirmation");
                                                               break;
                                                           case 3:
                                                               AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null, LoginScreenActivity.class.getSimpleName() + "/fb-login-email-update");
                                                               break;
                                                       }
                                                   }

                                                   @Override
                                                   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                                   }

                                                   @Override
                                                   public void onPageScrollStateChanged(int state) {
                                                   }
                                               }
        );
        // Sent directly because the listener was added after the adapter and the initial
        // setCurrentItem, so it does not report the starting page.
        AnalyticsUtils.sendFirebaseScreenView(this, null, LoginScreenActivity.class.getSimpleName() + " /login-options");

        // Runs last, once the flags, the pager and its listeners are in place.
        onViewReady(instanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        // Builds the component with this activity as both the activity module and the login view
        // module, then injects mPresenter. Until this runs, mPresenter is null, and onDestroy
        // checks for that.
        DaggerLoginScreenActivityComponent.builder()
                .activityModule(new ActivityModule(LoginScreenActivity.this))
                .applicationComponent(getApplicationComponent())
                .loginScreenViewModule(new LoginScreenViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .build()
                .inject(this);
    }

    /**
     * Both checks are needed: without a focused view there is no window token to hide the keyboard
     * from.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {

        // The result is forwarded only to the fragment on the current page, and only when it is
        // the options or email fragment. The base class is called afterwards in every case.
        final Fragment childFragment = mPagerAdapter.getItem(loginViewPager.getCurrentItem());
        if (childFragment instanceof LoginOptionsFragment) {
            childFragment.onActivityResult(requestCode, resultCode, intent);
        } else if (childFragment instanceof EnterEmailFragment) {
            childFragment.onActivityResult(requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {

        // Back moves one page toward page 0. Only page 0 leaves the screen through the default
        // back handling.
        int actionBarPosition = loginViewPager.getCurrentItem();

        switch (actionBarPosition) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
                loginViewPager.setCurrentItem(0, true);
                break;
            case 2:
                loginViewPager.setCurrentItem(1, true);
                break;
            case 3:
                // Leaving page 3 resets three preferences to true, removes the stored token,
                // authentication, user and queue entries, and signs out of Facebook. The pager
                // then returns to page 0, so login starts over from the options.
                SharedPreferencesHelper.setBoolean("preference_automatic_download_while_on_wifi", true);
                SharedPreferencesHelper.setBoolean("preference_user_comment_notification_enabled", true);
                SharedPreferencesHelper.setBoolean("preference_user_recommendation_notification_enabled", true);
                SharedPreferencesHelper.remove("solvatro_access_token");
                SharedPreferencesHelper.remove("solvatro_access_token_expiry_date");
                SharedPreferencesHelper.remove("solvatro_device_access_token");
                SharedPreferencesHelper.remove("extras_preference_guest_authentication");
                SharedPreferencesHelper.remove("extras_preference_facebook_authentication");
                SharedPreferencesHelper.remove("extras_preference_email_authentication");
                SharedPreferencesHelper.remove("solvatro_user_information");
                SharedPreferencesHelper.remove("solvatro_user_activity_feed_count_response");
                SharedPreferencesHelper.remove("preference_pop_up_queue");
                LoginManager.getInstance().logOut();
                loginViewPager.setCurrentItem(0, true);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {

        // The presenter is released before the base class tears down the activity.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Always ends by finishing this screen. Launches from outside the app first open a deep-link
     * target or the main screen and set the first-time preference; launches from inside skip that
     * and only return a result. A stored access token gives RESULT_OK, plus the followable-items
     * screen when the user has not started following; no token gives RESULT_CANCELED.
     */
    public void navigateToNextActivity() {
        if (!fromInsideApp.get()) {
            if (!TextUtils.isEmpty(deeplinkPath) && deeplinkPath.length() > 0) {
                if (deeplinkPath.startsWith("video/") && deeplinkPath.split("/").length > 1) {
                    String[] strings = deeplinkPath.split("/");
                    // Deep links of the form "video/<key>" give two parts and the key is the
                    // second; any longer path takes the third part as the key. For "video/a/b" the
                    // parts are "video", "a", "b", and "b" is used. A bare "video/" opens the
                    // main screen.
                    String seoUrlKey = strings.length == 2 ? strings[1] : strings[2];
                    VideoDetailsActivity.start(this, seoUrlKey);
                } else if (deeplinkPath.startsWith("download/") && deeplinkPath.split("/").length > 1) {
                    MainActivity.startDownload(this, deeplinkPath.split("/")[1], null);
                } else {
                    MainActivity.start(this);
                }
            } else {
                MainActivity.start(this);
            }
            // Set on every outside-app path after navigation starts; launches from inside the app
            // never set it.
            SharedPreferencesHelper.setBoolean("first_time_solvatro_user",true);
        }

        // The presence of a stored token, not the login call itself, decides the result. User
        // information is read only when a token exists.
        if (SharedPreferencesHelper.contains("solvatro_access_token")) {
            if (!DataBaseClient.getInstance().getUserInformation().isHas_started_following()) {
                FollowableItemsActivity.start(this);
            }
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Posted to the UI thread so callers on any thread can use it, and skipped when the activity
     * is already finishing. The dialog is not cancelable, so its button is the only way out; it
     * closes the screen with RESULT_CANCELED.
     */
    public void serverConnectionErrorAlertBox() {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.connection_error_with_solvatro_server_txt));
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.okay),
                        (dialog, which) -> {
                            setResult(RESULT_CANCELED);
                            finish();
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
    }

    @Override
    public Boolean getIsInternetAvailable() {
        // Delegates to the base class check so the presenter can query connectivity through the
        // contract.
        return isInternetAvailable();
    }

    @Override
    public void hideProgressBar() {

        hideDialog();
    }

    @Override
    public void showProgressBar() {

        // The dialog label is a literal string, not a resource.
        showDialog("Loading");
    }

    @Override
    public void onSuccessGoogleLogin(boolean success) {
        // When success is true, isGoogleRegister is set and the email confirmation screen opens.
        // Otherwise the stored user decides: gender and birthday both present finish the flow
        // through navigateToNextActivity, and a missing one also sends the user to the
        // confirmation screen.
        if (success) {
            isGoogleRegister = true;
            ConfirmEmailActivity.newIntentFromSignUpGoogle(this);
        } else {
            if (DataBaseClient.getInstance().getUserInformation().getGender() != null && DataBaseClient.getInstance().getUserInformation().getBirthday() != null) {
                navigateToNextActivity();
            } else {
                ConfirmEmailActivity.newIntentFromSignUpGoogle(this);
            }
        }
    }

    @Override
    public void displayErrorMessage(String message) {
        displayToastMessage(message);
    }

    public void onGoogleTokenReceived(String accessToken) {
        // mPresenter is used without a null check, so resolveDaggerDependency must have run before
        // a token arrives.
        mPresenter.postGoogleLogin(accessToken);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isGoogleRegister() {
        return isGoogleRegister;
    }
}
