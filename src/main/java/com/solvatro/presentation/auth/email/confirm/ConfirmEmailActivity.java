/*
 * Runs a three-page email sign-up and login flow in a ViewPager whose pages change only from code,
 * and handles the deep link that opens it. openDeepLink takes a token and a new-or-returning flag
 * from the link, and the pages read them through the public getters; a first name set by one page
 * is held here for later pages. Page changes hide the keyboard and send a screen view. Back on the
 * last page returns to page 1; back elsewhere wipes stored session data and closes the task.
 */
package com.solvatro.presentation.auth.email.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.utils.SharedPreferencesHelper;

public final class ConfirmEmailActivity extends BaseActivity {

    /**
     * Intent extra key; newIntentFromSignUpGoogle sets it, and onCreate turns it into isNewUser =
     * true.
     */
    private static final String EXTRAS_SIGN_UP_GOOGLE = "extras_sign_up_google";

    private ViewPager confirmEmailViewPager;
    private ConfirmEmailPagerFragmentAdapter adapter;
    /**
     * True after a "register" deep link or a Google sign-up launch, false after a "login" deep
     * link; pages read it through isNewUser().
     */
    private boolean isNewUser = false;
    /**
     * Token taken from the deep-link path with every "/" removed; stays null when no matching link
     * was received.
     */
    private String appToken;
    /**
     * Held here so one page can set it (setFirstName) and a later page can read it (the Facebook
     * page draws its first letter).
     */
    private String firstName;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_email_login);
        // The launch intent goes through the same deep-link handling as later intents. This runs
        // before the Google extra check, so that extra wins and forces isNewUser to true.
        onNewIntent(getIntent());
        if (getIntent().getBooleanExtra(EXTRAS_SIGN_UP_GOOGLE, false)) {
            isNewUser = true;
        }

        confirmEmailViewPager = findViewById(R.id.email_register_view_pager);
        adapter = new ConfirmEmailPagerFragmentAdapter(this, confirmEmailViewPager);
        confirmEmailViewPager.setAdapter(adapter);
        // Swiping is disabled; pages are changed only from code.
        confirmEmailViewPager.setOnTouchListener((v, event) -> true);

        confirmEmailViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fields on the page just left may still hold focus, so the keyboard is closed on
                // every page change.
                hideSoftKeyboard();
                // Each position maps to a screen-view path, for example position 1 sends
                // "ConfirmEmailActivity/email-user-info-registration"; positions with no case send
                // nothing.
                switch (position) {
                    case 0:
                        AnalyticsUtils.sendFirebaseScreenView(ConfirmEmailActivity.this, null, ConfirmEmailActivity.this.getClass().getSimpleName() + "/email-token-confirmation");
                        break;
                    case 1:
                        AnalyticsUtils.sendFirebaseScreenView(ConfirmEmailActivity.this, null, ConfirmEmailActivity.this.getClass().getSimpleName() + "/email-user-info-registration");
                        break;
                    case 3:
                        AnalyticsUtils.sendFirebaseScreenView(ConfirmEmailActivity.this, null, ConfirmEmailActivity.this.getClass().getSimpleName() + "/email-register-user-connect-fb");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The first page's screen view is sent here, because the page listener is not called for
        // the page shown at start.
        AnalyticsUtils.sendFirebaseScreenView(this, null, this.getClass().getSimpleName() + "/email-token-confirmation");
        FlurryAgent.onPageView();

        onViewReady(savedInstanceState, getIntent());
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are passed on only while the current page is the Facebook-connect page (position
        // 2), where the Facebook login result is handled; the framework's own handling still runs
        // afterwards.
        Fragment fragment = (Fragment) adapter.getItem(confirmEmailViewPager.getCurrentItem());
        if (fragment instanceof EmailRegisterUserConnectFBFragment) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Opens the sign-up form (the user-info page) for an account just made through Google sign-in.
     */
    public static void newIntentFromSignUpGoogle(Activity activity) {
        Intent intent = new Intent(activity, ConfirmEmailActivity.class);
        intent.putExtra(EXTRAS_SIGN_UP_GOOGLE, true);
        activity.startActivity(intent);
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public String getAppToken() {
        return appToken;
    }

    @Override
    public void onNewIntent(Intent intent) {

        // setIntent makes later getIntent calls see this intent rather than the launch intent.
        setIntent(intent);
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only VIEW intents carrying a URI are read as deep links; any other intent leaves the
        // token and flag as they are.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openDeepLink(data);
        }
        super.onNewIntent(intent);
    }

    private void openDeepLink(final Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        // A link missing its scheme, host or path is ignored entirely; it neither sets a token nor
        // closes the screen.
        if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path)) {
            if (scheme.equals("solvatro") && host.equals("login")) {
                appToken = path.replace("/", "");
                isNewUser = false;
            } else if (scheme.equals("solvatro") && host.equals("register")) {
                appToken = path.replace("/", "");
                isNewUser = true;
            } else {
                // Any link with another scheme or host closes this screen.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the last page (position 2) back steps to the previous page. Otherwise the else branch
        // resets the notification and download preferences to on, clears every stored auth and
        // user key, and closes the whole task.
        if (confirmEmailViewPager.getCurrentItem() == 2) {
            confirmEmailViewPager.setCurrentItem(1, true);
        } else {
            SharedPreferencesHelper.setBoolean("preference_automatic_download_while_on_wifi", true);
            SharedPreferencesHelper.setBoolean("preference_user_comment_notification_enabled", true);
            SharedPreferencesHelper.setBoolean("preference_user_recommendation_notification_enabled", true);
            SharedPreferencesHelper.remove("solvatro_access_token");
            SharedPreferencesHelper.remove("solvatro_device_access_token");
            SharedPreferencesHelper.remove("extras_preference_guest_authentication");
            SharedPreferencesHelper.remove("extras_preference_facebook_authentication");
            SharedPreferencesHelper.remove("extras_preference_email_authentication");
            SharedPreferencesHelper.remove("solvatro_user_information");
            SharedPreferencesHelper.remove("solvatro_auth_user_next_update");
            SharedPreferencesHelper.remove("solvatro_user_activity_feed_count_response");
            finishAffinity();
        }
    }

    @Override
    public void onStart() {
        // The Facebook SDK gets its app id and is initialised on every start, before the base
        // class's onStart runs.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Flurry session start and end are paired with onStop and use the same isSessionActive
        // check.
        if (FlurryAgent.isSessionActive()) {
            FlurryAgent.onStartSession(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (FlurryAgent.isSessionActive()) {
            FlurryAgent.onEndSession(this);
        }
        super.onStop();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }
}
