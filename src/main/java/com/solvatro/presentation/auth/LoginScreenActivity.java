/*
 * Runs the login flow as a ViewPager of four pages (login options, email entry, email-sent
 * confirmation and a Facebook email update page, going by the analytics names), which change only
 * when code calls setCurrentItem. Callers launch it through the static start methods, which put
 * boolean flags, a deep link path or an email address into the intent extras. onCreate copies
 * these into the static fromInsideApp flag and the per-instance origin flags, which other classes
 * read through the getters. Activity results and back presses are handled by current page index.
 * When login ends, navigateToNextActivity may open a main or deep-linked screen, then finishes
 * with RESULT_OK if an access token is stored or RESULT_CANCELED otherwise.
 */
package com.solvatro.presentation.auth;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.presentation.auth.email.EnterEmailFragment;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.utils.SharedPreferencesHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginScreenActivity extends BaseActivity {
	private static final String EXTRAS_LOGIN_FROM_INSIDE_THE_APP = "login_from_inside_the_app";
	private static final String EXTRAS_BRANCH_IO_DEEPLINK_PATH = "extras_branch_io_deeplink_path";
	private static final String EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS = "extras_token_expired_email_address";
	private static final String EXTRAS_TOKEN_EXPIRED_EMAIL_LOGIN_RE_AUTHENTICATION = "token_expired_email_login_re_authentication";
    /**
     * These public keys also serve as the fromWhichScreen values that start(Context, String,
     * boolean) switches on, so a caller passes one of them to pick which extra is set.
     */
    public static final String EXTRAS_LOGIN_FROM_LIKED_SCREEN = "login_from_liked_screen";
    public static final String EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN = "login_from_video_details_screen";
    public static final String EXTRAS_LOGIN_FROM_COMMENTS_SCREEN = "login_from_comments_screen";
    public static final String EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED = "login_from_user_activity_feed";
    public static final String EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS = "login_from_new_discussion_btn_community_details_screen";
    public static final String EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT = "login_from_thumbs_up_community_comment";
    public static final String EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS = "login_from_collection_of_videos";
    /**
     * This is static, so one value is shared by every instance and stays set after this screen
     * finishes. Each onCreate overwrites it, and other classes read it through
     * getFromInsideApp().
     */
    private static AtomicBoolean fromInsideApp = new AtomicBoolean(false);
    /**
     * Each origin flag is set once in onCreate from the matching boolean extra and stays false
     * when that extra is absent; loginFromHeart comes from the video-details extra and
     * loginFromLike from the liked-screen extra.
     */
    private AtomicBoolean loginFromHeart = new AtomicBoolean(false);
    private AtomicBoolean loginFromLike = new AtomicBoolean(false);
	private AtomicBoolean loginFromComment = new AtomicBoolean(false);
    private AtomicBoolean loginFromUserActivityFeed = new AtomicBoolean(false);
    private AtomicBoolean loginFromNewDiscussionBtnCommunityDetails = new AtomicBoolean(false);
    private AtomicBoolean loginFromThumbsUpBtnCommunityComments = new AtomicBoolean(false);
    private AtomicBoolean loginFromCollectionOfVideos = new AtomicBoolean(false);
	private AtomicBoolean emailLoginReAuthentication = new AtomicBoolean(false);
    /**
     * Set only from the deep link extra, so it is null unless the activity was started through
     * start(Context, String).
     */
    private String deeplinkPath;
	private String emailAddress;
	private ViewPager loginViewPager;
    private LoginPagerFragmentAdapter mPagerAdapter;

    /**
     * Passed as the request code by start(Context, String, boolean), so the launching activity can
     * match it in its own onActivityResult.
     */
    public static final int LOGIN_FROM_INSIDE_APP_ACTIVITY_RESULT_CODE = 378;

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
     * No extras are added, so fromInsideApp ends up false and a finished login goes through the
     * screen-opening branch of navigateToNextActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String deeplinkPath) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_BRANCH_IO_DEEPLINK_PATH, deeplinkPath);
        context.startActivity(intent);
    }

	/**
	 * The inside-the-app extra is always true here, so finishing opens no new screen; a true
	 * emailLoginReAuthentication makes onCreate show page 1 first.
	 */
	public static void start(Context context, boolean emailLoginReAuthentication, String emailAddress) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_TOKEN_EXPIRED_EMAIL_LOGIN_RE_AUTHENTICATION, emailLoginReAuthentication);
		intent.putExtra(EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS, emailAddress);
		intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, true);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean fromInside, boolean isFromCommentsScreen) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInside);
		intent.putExtra(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN, isFromCommentsScreen);
        context.startActivity(intent);
    }

    /**
     * Started for a result with fixed request code 505, so the caller receives the RESULT_OK or
     * RESULT_CANCELED set when this screen finishes.
     */
    public static void start(AppCompatActivity appCompatActivity, final boolean fromInside, boolean isFromCommentsScreen) {
        Intent intent = new Intent(appCompatActivity, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInside);
        intent.putExtra(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN, isFromCommentsScreen);
        appCompatActivity.startActivityForResult(intent, 505);
    }

    public static void start(BaseActivity loginFromInsidePusher, int requestCode) {
        Intent intent = new Intent(loginFromInsidePusher, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, true);
        loginFromInsidePusher.startActivityForResult(intent, requestCode);
    }

    public static void startCommunityComments(Context context, boolean isFromInside, boolean isThumbsUpCommentPressed) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, isFromInside);
        intent.putExtra(EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT, isThumbsUpCommentPressed);
        context.startActivity(intent);
    }

    public static void startFromListOfVideo(Context context, boolean isFromInside, boolean isFromCollectionOfVideos) {
        Intent intent = new Intent(context, LoginScreenActivity.class);
        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, isFromInside);
        intent.putExtra(EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS, isFromCollectionOfVideos);
        context.startActivity(intent);
    }

    public static void start(Context context, String fromWhichScreen, boolean fromInside) {
        Intent intent = new Intent(context, LoginScreenActivity.class);

        // A null fromWhichScreen makes this switch throw NullPointerException; a string matching
        // no case adds no origin extra, leaving only the inside-the-app flag.
        switch (fromWhichScreen) {
            case EXTRAS_LOGIN_FROM_LIKED_SCREEN:
                intent.putExtra(EXTRAS_LOGIN_FROM_LIKED_SCREEN, true);
                break;
            case EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN:
                intent.putExtra(EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN, true);
                break;
            case EXTRAS_LOGIN_FROM_COMMENTS_SCREEN:
                intent.putExtra(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN, true);
                break;
            case EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED:
                intent.putExtra(EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED, true);
                break;
            case EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS:
                intent.putExtra(EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS, true);
                break;
            case EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS:
                intent.putExtra(EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS, true);
                break;
            case EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT:
                intent.putExtra(EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT, true);
                break;
        }

        intent.putExtra(EXTRAS_LOGIN_FROM_INSIDE_THE_APP, fromInside);
        // The context must be an AppCompatActivity, or this cast throws ClassCastException before
        // anything is started.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        appCompatActivity.startActivityForResult(intent, LOGIN_FROM_INSIDE_APP_ACTIVITY_RESULT_CODE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
		FacebookSdk.sdkInitialize(getApplicationContext());
		// Logging out of Facebook on every creation means a Facebook login on this screen never
		// reuses a session left from earlier.
		LoginManager.getInstance().logOut();
        setContentView(R.layout.activity_login_layout);

		// Because the flag is static, it is cleared first so that a launch without extras reads
		// false instead of keeping the value from an earlier launch.
		fromInsideApp.set(false);
		final Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			bundle.setClassLoader(LoginScreenActivity.class.getClassLoader());
			fromInsideApp.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_INSIDE_THE_APP));
			if (fromInsideApp.get()) {
				// The shared logged-in-status flag is raised as soon as an inside-the-app login
				// screen opens, before any login has succeeded.
				SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
			}
            loginFromLike.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_LIKED_SCREEN));
            loginFromHeart.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_VIDEO_DETAILS_SCREEN));
			loginFromComment.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_COMMENTS_SCREEN));
			loginFromUserActivityFeed.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_USER_ACTIVITY_FEED));
            loginFromNewDiscussionBtnCommunityDetails.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_NEW_DISCUSSION_BTN_COMMUNITY_DETAILS));
            loginFromThumbsUpBtnCommunityComments.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_THUMBS_UP_COMMUNITY_COMMENT));
            // Extras that are missing read as false, so for example a launch from start(Context)
            // leaves every origin flag false.
            loginFromCollectionOfVideos.set(bundle.getBoolean(EXTRAS_LOGIN_FROM_COLLECTION_OF_VIDEOS, false));
            emailLoginReAuthentication.set(bundle.getBoolean(EXTRAS_TOKEN_EXPIRED_EMAIL_LOGIN_RE_AUTHENTICATION, false));
			if (bundle.getString(EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS) != null) {
				emailAddress = bundle.getString(EXTRAS_TOKEN_EXPIRED_EMAIL_ADDRESS);
			}

            deeplinkPath = bundle.getString(EXTRAS_BRANCH_IO_DEEPLINK_PATH);
		}

		loginViewPager = (ViewPager) findViewById(R.id.login_screen_view_pager);
		mPagerAdapter = new LoginPagerFragmentAdapter(this, loginViewPager);
		loginViewPager.setAdapter(mPagerAdapter);
		// Keeps one page on each side of the current page alive while it is off screen.
		loginViewPager.setOffscreenPageLimit(1);
		// Re-authentication after an expired email token opens the email entry page.
		if (emailLoginReAuthentication.get()) {
			loginViewPager.setCurrentItem(1);
		}

        // Returning true consumes every touch, so the user cannot swipe between pages and only
        // setCurrentItem calls move the pager.
        loginViewPager.setOnTouchListener((v, event) -> true);

        loginViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				hideSoftKeyboard(); //hiding the keyboard when the page changes.

				// Each page index sends its own screen name to Firebase analytics; an index above
				// 3 sends nothing.
				switch (position) {
					case 0:
						AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null,
								LoginScreenActivity.class.getSimpleName() + "/login-options");
						break;
					case 1:
						AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null,
								(LoginScreenActivity.class.getSimpleName() + "/enter-email"));
						break;
					case 2:
						AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null,
								(LoginScreenActivity.class.getSimpleName() + "/email-sent-confirmation"));
						break;
					case 3:
						AnalyticsUtils.sendFirebaseScreenView(LoginScreenActivity.this, null,
								(LoginScreenActivity.class.getSimpleName() + "/fb-login-email-update"));
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// onPageSelected is not called for the page shown at start, so the first screen view is
		// sent here.
		AnalyticsUtils.sendFirebaseScreenView(this, null, LoginScreenActivity.class.getSimpleName() + " /login-options");
        FlurryAgent.onPageView();
		// Runs after the pager and its listener are set up, so onViewReady sees the finished
		// layout and the parsed flags.
		onViewReady(savedInstanceState, getIntent());
	}

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && this.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * Forwards the result to the login options or email page currently shown.
	 *
	 * @param requestCode The integer request code originally supplied to
	 *                    startActivityForResult(), allowing you to identify who this
	 *                    result came from.
	 * @param resultCode  The integer result code returned by the child activity
	 *                    through its setResult().
	 * @param data        An Intent, which can return result data to the caller
	 *                    (various data can be attached to Intent "extras").
	 * @see BaseActivity#onActivityResult(int, int, Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the fragment of the page now shown is given the result; on the confirmation or
		// email update page it goes only to the superclass.
		Fragment fragment = mPagerAdapter.getItem(loginViewPager.getCurrentItem());
		if (fragment instanceof LoginOptionsFragment) {
			fragment.onActivityResult(requestCode, resultCode, data);
		} else if (fragment instanceof EnterEmailFragment) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Each page index is checked on its own: page 0 leaves the screen through the default back
		// handling, while pages 1 and 2 step back one page with animation.
		final int currentViewPagerPosition = loginViewPager.getCurrentItem();
		if (currentViewPagerPosition == 0) {
			super.onBackPressed();
		}

		if (currentViewPagerPosition == 1) {
			loginViewPager.setCurrentItem(0, true);
		}

		if (currentViewPagerPosition == 2) {
			loginViewPager.setCurrentItem(1, true);
		}

		// Backing out of the email update page puts the three settings back to true, deletes the
		// stored tokens, authentication flags and user data, logs out of Facebook and returns to
		// the login options page.
		if (currentViewPagerPosition == 3) {
			//turning the default settings back on
			SharedPreferencesHelper.setBoolean("preference_automatic_download_while_on_wifi", true);
			SharedPreferencesHelper.setBoolean("preference_user_comment_notification_enabled", true);
			SharedPreferencesHelper.setBoolean("preference_user_recommendation_notification_enabled", true);

			//clearing the stored session and going back to the login options
			SharedPreferencesHelper.remove("solvatro_access_token");
			SharedPreferencesHelper.remove("solvatro_device_access_token");
			SharedPreferencesHelper.remove("extras_preference_guest_authentication");
			SharedPreferencesHelper.remove("extras_preference_facebook_authentication");
			SharedPreferencesHelper.remove("extras_preference_email_authentication");
			SharedPreferencesHelper.remove("solvatro_user_information");
			SharedPreferencesHelper.remove("solvatro_user_activity_feed_count_response");
			LoginManager.getInstance().logOut();
			loginViewPager.setCurrentItem(0, true);
		}
	}

	@Override
	public void onStart() {
		if (FlurryAgent.isSessionActive()) {
			FlurryAgent.onStartSession(this);
		}
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (FlurryAgent.isSessionActive()) {
			FlurryAgent.onEndSession(this);
		}
	}

	/**
	 * Opens the next screen when the login was not started from inside the app
	 * and finishes the login screen with the login result.
	 */
	public void navigateToNextActivity() {
		// Screens are opened only for a login not started from inside the app; from inside, the
		// screen just finishes so the caller resumes with the result.
		if (!fromInsideApp.get()) {
            //Opening Video Details Activity if the deeplinkPath points to video/<videoId>
            if (!TextUtils.isEmpty(deeplinkPath) && deeplinkPath.length() > 0) {
                if (deeplinkPath.startsWith("video/") && deeplinkPath.split("/").length > 1) {
                    String[] splitArray = deeplinkPath.split("/");
                    // With two parts the id is the second, so "video/abc" opens "abc"; with three
                    // or more it is the third, so "video/x/abc" also opens "abc".
                    VideoDetailsActivity.start(this, (splitArray.length == 2 ? splitArray[1] : splitArray[2]));
                } else if (deeplinkPath.startsWith("download/") && deeplinkPath.split("/").length > 1) {
                    String[] splitArray = deeplinkPath.split("/");
                    // Only the second segment is used, so "download/m1/extra" still starts the
                    // download of "m1".
                    String movieCode = splitArray[1];
                    MainActivity.startDownload(this, movieCode, null);
                } else {
                    MainActivity.start(this);
                }
            } else {
                MainActivity.start(this);
            }
            // Set after every non-inside login, whether or not the login succeeded.
            SharedPreferencesHelper.setBoolean("first_time_solvatro_user", true);
        }
		//A logged in user who has not followed anything yet is sent to pick items to follow
		if (SharedPreferencesHelper.contains("solvatro_access_token")) {
			if (!DataBaseClient.getInstance().getUserInformation().isHas_started_following()) {
				FollowableItemsActivity.start(this);
			}
			setResult(RESULT_OK);
			finish();
			return;
		}
		// Reached when no access token is stored, so the caller sees the login as cancelled.
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Shows alert box if there is a server error and closes the screen once it is confirmed.
	 */
	public void serverConnectionErrorAlertBox() {
		// Posting to the UI thread lets network callbacks on other threads call this, and the
		// isFinishing check skips the dialog once the activity is closing.
		runOnUiThread(() -> {
			if (!isFinishing()) {
				AlertDialog.Builder serverAlertDialogBuilder = new AlertDialog.Builder(this);
				serverAlertDialogBuilder.setMessage(getResources().getString(R.string.connection_error_with_solvatro_server_txt));
				serverAlertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
				// With the dialog not cancelable, the OK button is the only way out, and it
				// finishes the screen with RESULT_CANCELED.
				serverAlertDialogBuilder.setCancelable(false);
				serverAlertDialogBuilder.setPositiveButton(getResources().getString(R.string.okay), (dialog, which) -> {
					setResult(RESULT_CANCELED);
					finish();
				});

				serverAlertDialogBuilder.create().show();
			}
		});
	}
}
