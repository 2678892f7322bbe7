/*
 * Runs the screen that shows one film's details and works out which video to load from the
 * launching intent. The video id can come from a plain extra, from a full web URL passed as an
 * extra, or from an ACTION_VIEW deep link, and later sources overwrite earlier ones. Once
 * injection hands over the presenter through setUpPresenter, a details request starts, and the
 * presenter drives one of four mutually exclusive states: loading, no internet, not found or
 * content. On success the details fragment is added once and the app index, user action and
 * analytics are updated. Key events, activity results and permission results are passed on to that
 * fragment, and back handling depends on orientation and on where the screen was opened from.
 */
package com.solvatro.presentation.film.details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.appindexing.builders.Indexables;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.snowplowanalytics.snowplow.tracker.events.Structured;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.FilmActivityBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerFilmDetailsActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.film.FilmDetailsFragment;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the contract's View for the presenter and also hosts the fragment, which calls back into
 * it for quality, login, comment and deep-link state.
 */
public final class FilmDetailsActivity extends BaseActivity implements FilmDetailsContract.View {
    /**
     * The public extras keys are written by the start overloads and read back in onCreate, so a
     * key rename must change both places.
     */
    public static final String EXTRAS_FILM_DETAILS_ACTIVITY_VIDEO_UID =
            "extras_film_details_activity_video_uid";
    public static final String EXTRAS_FILM_PARENT_COMMENT_ID = "extras_film_parent_comment_id";
    public static final String EXTRAS_FILM_REPLY_COMMENT_ID = "extras_film_reply_comment_id";
    public static final String EXTRA_FILM_DETAILS_OPEN_FROM_PUSH =
            "extra_film_details_open_from_push";
    public static final String EXTRAS_OUR_DOMAIN_DOT_COM_VIDEO_URL_VALUE =
            "extras_our_domain_dot_com_video_url_value";
    public static final String EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION =
            "first_time_user_day_2_notification";
    public static final String EXTRAS_INACTIVE_USER_VIDEOS_NUMBER_IN_CURATION =
            "inactive_user_videos_number_in_curation";
    /**
     * Permission results are handled here only for this request code, and any other code goes to
     * the superclass.
     */
    private static final int REQUEST_WRITE_EXTERNAL_PERMISSION = 1485;

    /**
     * Only startFromBuzz sets this key, and its value decides whether onFinish may open the main
     * screen.
     */
    private static final String EXTRAS_OPEN_FROM_BUZZ_ARTICLE =
            "extras_open_from_buzz_article";

    static {
        // Lets AppCompat load vector drawables from resources for the whole class before any
        // instance inflates views, which the animated heart drawables rely on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Stays null until setUpPresenter runs, so every caller in this class checks it for null
     * first.
     */
    public FilmDetailsPresenter mPresenter;

    /**
     * Written in order by extras, then a web URL extra, then a deep link, so the last source
     * present wins; it can stay null when none of them supply an id.
     */
    private String videoUid;
    private int parentCommentId;
    /**
     * The streaming and download qualities start from the same default code and change only
     * through the contract setters.
     */
    private String selectedStreamingQuality = "mo";
    private String selectedVideoDownloadQuality = "mo";
    private boolean isDownloadQualityPreDefined = false;
    private UserInformation mUserInformation;
    private FilmDetailsFragment mFilmDetailsFragment;
    private CastContext mCastContext;
    private FilmActivityBinding filmActivityBinding;
    private AppCompatImageButton likeHeartImgBtn;
    private boolean isFromPush;
    /**
     * Only set to true, by openDeepLink and openVideoDetailFromDotComURL; nothing in this class
     * ever resets it.
     */
    private AtomicBoolean isOpenViaDeepLink = new AtomicBoolean(false);
    private Toolbar mToolbar;
    /**
     * Starts as the base video URL and becomes the full page URL once details arrive; getAction
     * and getIndexable read it.
     */
    private String mWebUrl = "https://www.filmsite.example/video/";
    private String mTitle = "Solvatro Video Details";

    /**
     * The loading, no-internet, not-found and content views are toggled together so that exactly
     * one of them is visible.
     */
    private View loadingView;
    private View noInternetView;
    private View videoDetailsNotFoundView;
    private View contentFrame;
    /**
     * Kept up to date by the presenter through setIsLoggedInUser and refreshed on every onResume.
     */
    private boolean loggedInUser;
    private View footerDivider;
    private LinearLayout footerLinearLayout;
    private boolean isFromBuzzArticle;
    private int replyCommentId;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context; setFlags replaces
     * any flags already on the intent.
     */
    public static void start(Context mContext, String videoUid) {
        Intent intent = new Intent(mContext, FilmDetailsActivity.class);
        intent.putExtra(EXTRAS_FILM_DETAILS_ACTIVITY_VIDEO_UID, videoUid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * This entry point sets no task flag and marks the buzz-article origin, which later stops
     * onFinish from launching the main screen.
     */
    public static void startFromBuzz(Context mContext, String videoUid) {
        Intent intent = new Intent(mContext, FilmDetailsActivity.class);
        intent.putExtra(EXTRAS_FILM_DETAILS_ACTIVITY_VIDEO_UID, videoUid);
        intent.putExtra(EXTRAS_OPEN_FROM_BUZZ_ARTICLE, true);
        mContext.startActivity(intent);
    }

    /**
     * The comment ids are stored only when they are positive, and onCreate reads a missing one as
     * 0, so passing -1 or 0 both come back as 0.
     */
    public static void start(Context mContext, String videoUid, int parentCommentId,
                             int replyCommentId, boolean isOpenFromPush) {
        Intent intent = new Intent(mContext, FilmDetailsActivity.class);
        intent.putExtra(EXTRA_FILM_DETAILS_OPEN_FROM_PUSH, isOpenFromPush);
        intent.putExtra(EXTRAS_FILM_DETAILS_ACTIVITY_VIDEO_UID, videoUid);
        if (parentCommentId > 0) {
            intent.putExtra(EXTRAS_FILM_PARENT_COMMENT_ID, parentCommentId);
        }
        if (replyCommentId > 0) {
            intent.putExtra(EXTRAS_FILM_REPLY_COMMENT_ID, replyCommentId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * The parameter order (String, Context) is what separates this overload from start(Context,
     * String); the URL is parsed later by openVideoDetailFromDotComURL.
     */
    public static void start(String videoUrlValue, Context mContext) {
        Intent intent = new Intent(mContext, FilmDetailsActivity.class);
        intent.putExtra(EXTRAS_OUR_DOMAIN_DOT_COM_VIDEO_URL_VALUE, videoUrlValue);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * The superclass is not called here, so the framework saves no view or fragment state and a
     * recreated activity rebuilds everything from its intent.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved.
    }

    /**
     * A new intent only updates videoUid and the deep-link flag; no details request is made here,
     * and the fragment is told through its own onNewIntent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openDeepLink(data);
        }
        if (mFilmDetailsFragment != null) {
            mFilmDetailsFragment.onNewIntent();
        }
        super.onNewIntent(intent);
    }

    private void openDeepLink(Uri uri) {
        // The flag is set before any check, so a URI that matches neither form still counts as a
        // deep link.
        isOpenViaDeepLink.set(true);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (scheme != null && host != null && path != null) {
            if (scheme.equals("solvatro")) {
                if (host.equals("video")) {
                    // Every slash is removed, not just the leading one, so a path of "/ab/cd"
                    // gives "abcd".
                    videoUid = path.replace("/", "");
                }
            }
            if (scheme.equals("https") || scheme.equals("http")) {
                if (host.equals("www.filmsite.example")) {
                    if (path.contains("/video/")) {
                        // String.split drops trailing empty strings, so "/video/" gives ["",
                        // "video"] with length 2 and falls through to onBackPressed.
                        String[] splits = path.split("/");
                        if (splits.length > 3) {
                            // When the third segment holds a "?", it is split on the literal
                            // question mark and the part after it is used; for example "x?y" gives
                            // "y".
                            if (splits[3].contains("?")) {
                                splits = splits[3].split("\\?");
                                videoUid = splits[1];
                            } else {
                                videoUid = splits[3];
                            }
                        } else {
                            // With too few segments, or a web path without "/video/", the screen
                            // backs out through onBackPressed, which may rotate, prompt through
                            // the fragment, or finish.
                            onBackPressed();
                        }
                    } else {
                        onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * Takes everything after the last slash whenever "video/" appears, so
     * ".../video/some-title/abc123" gives "abc123". Without that substring, videoUid keeps its
     * value from extras, but the deep-link flag is still set.
     */
    private void openVideoDetailFromDotComURL(String videoUrlValue) {
        if (videoUrlValue.contains("video/")) {
            int indexOfSlash = videoUrlValue.lastIndexOf("/");
            videoUid = videoUrlValue.substring(indexOfSlash + 1);
        }
        isOpenViaDeepLink.set(true);
    }

    @Override
    public void resolveDaggerDependency() {
        // Builds the activity component with this activity passed to the activity and view
        // modules, then injects this instance's fields.
        DaggerFilmDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .filmDetailsModule(new FilmDetailsModule())
                .filmDetailsViewModule(new FilmDetailsViewModule(this))
                .userInformationModule(new UserInformationModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast context is fetched before super.onCreate. If it throws, the cause chain is
        // walked for a Dynamite loading failure to pick the error layout, the exception is always
        // recorded, and mCastContext stays null, so getCastContext can return null.
        try {
            mCastContext = CastContext.getSharedInstance(this);
        } catch (RuntimeException exception) {
            Throwable cause = exception.getCause();
            while (cause != null) {
                if (cause instanceof DynamiteModule.LoadingException) {
                    setContentView(R.layout.cast_context_error);
                }
                cause = cause.getCause();
            }
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // Both window flags are set before super.onCreate and before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        filmActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_film_details);
        // Binds this activity as the layout's listener variable.
        filmActivityBinding.setListener(this);
        // These fields must be assigned before onConfigurationChanged is called a few lines below,
        // because it reads the footer views.
        footerDivider = filmActivityBinding.footerDivider;
        footerLinearLayout = filmActivityBinding.footerFilmDetailsLayout;
        noInternetView = filmActivityBinding.noInternetLayout;
        videoDetailsNotFoundView = filmActivityBinding.videoDetailsNotFoundLayout;
        loadingView = filmActivityBinding.itemsLoadingLayout;
        contentFrame = filmActivityBinding.contentFrame;
        Button tryAgainBtn = filmActivityBinding.tryAgainBtn;
        likeHeartImgBtn = filmActivityBinding.likeHeartImgBtn;
        TextView enterCommentsTxt = filmActivityBinding.enterCommentsTxt;

        // Retry asks for details again using the current connectivity, and does nothing until the
        // presenter has been set.
        tryAgainBtn.setOnClickListener((View v) -> {
            if (mPresenter != null) mPresenter.getVideosDetails(isInternetAvailable());
        });
        enterCommentsTxt.setOnClickListener((View v) -> {
            // The click is recorded before the login check, with the label "login-required" for
            // guests, so both outcomes are counted.
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/bottom-bar",
                    null, null,
                    "write-comment",
                    -1,
                    -1,
                    isLoggedInUser() ? null : "login-required",
                    null);
            // Logged-in users get the comment dialog only once the fragment exists, and guests are
            // sent to the login screen instead.
            if (isLoggedInUser()) {
                if (mFilmDetailsFragment != null)
                    mFilmDetailsFragment.openFilmCommentDialogFragment(false);
            } else {
                LoginScreenActivity.start(this,
                        "login_from_comments_screen", true);
            }
        });
        setSupportActionBarViews();
        // The system does not call onConfigurationChanged at creation, so it is called here to
        // apply the current orientation's footer and system-bar state.
        onConfigurationChanged(getResources().getConfiguration());

        Intent intent = this.getIntent();
        Uri data = intent.getData();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The class loader is set on the bundle before any extra is read from it.
            extras.setClassLoader(FilmDetailsActivity.class.getClassLoader());
            videoUid = extras.getString(EXTRAS_FILM_DETAILS_ACTIVITY_VIDEO_UID);
            parentCommentId = extras.getInt(EXTRAS_FILM_PARENT_COMMENT_ID, 0);
            replyCommentId = extras.getInt(EXTRAS_FILM_REPLY_COMMENT_ID, 0);
            isFromPush = extras.getBoolean(EXTRA_FILM_DETAILS_OPEN_FROM_PUSH, false);
            isFromBuzzArticle = extras.getBoolean(EXTRAS_OPEN_FROM_BUZZ_ARTICLE, false);
            // A web URL extra overrides the plain id read just above, and a deep link handled
            // below overrides both.
            String videoUrlValue = extras.getString(EXTRAS_OUR_DOMAIN_DOT_COM_VIDEO_URL_VALUE);
            if (videoUrlValue != null)
                openVideoDetailFromDotComURL(videoUrlValue);
            boolean isNotificationReceived =
                    extras.getBoolean(EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION, false);
            // The day-2 notification open is sent to two analytics paths at once.
            if (isNotificationReceived) {
                FlurryEvents.notificationLocalTappedFlurryEvent("WD0");
                AnalyticsUtils.sendAnalyticsNonUIEvent(
                        "scheduled-notification",
                        "open",
                        "first-time-user-day-2-notification",
                        null
                );
                FlurryEvents.actionNotificationLocalOpenFlurryEvent(
                        "first_time_user_day_2_notification");
            }
            int videosCount = extras.getInt(EXTRAS_INACTIVE_USER_VIDEOS_NUMBER_IN_CURATION, 0);
            // Only counts from 1 to 4 send events, and the default of 0 skips the call.
            if (videosCount > 0) sendInactiveUserNotificationAnalytics(videosCount);
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null) {
            openDeepLink(data);
        }
        // Runs last, after every intent field and videoUid have been resolved.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (REQUEST_WRITE_EXTERNAL_PERMISSION == requestCode) {
            // The download starts only when exactly one result comes back and it is a grant.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mFilmDetailsFragment != null) mFilmDetailsFragment.onClickDownloadButton();
            } else {
                // If a rationale can still be shown, the OK action asks for the permission again;
                // otherwise the user has blocked further prompts and the action opens this app's
                // settings page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(filmActivityBinding.getRoot(),
                            getResources().getString(R.string.file_write_permissions_not_granted),
                            Snackbar.LENGTH_INDEFINITE).setAction("OK", v -> {
                        // Request the permission again.
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_WRITE_EXTERNAL_PERMISSION);
                    }).show();
                } else {
                    // Permission denied with checking "Do not ask again".
                    Snackbar.make(filmActivityBinding.getRoot(),
                            getResources().getString(R.string.file_write_permissions_not_granted),
                            Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", v -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme URI with this app's package name targets this app's
                        // own details screen in settings.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }).show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void sendInactiveUserNotificationAnalytics(int videosCount) {
        // With no default branch, any count outside 1 to 4 sends nothing.
        switch (videosCount) {
            case 1:
                FlurryEvents.notificationLocalTappedFlurryEvent("WD5");
                AnalyticsUtils.sendAnalyticsNonUIEvent(
                        "scheduled-notification",
                        "open",
                        "inactive-user-first-notification",
                        null
                );
                FlurryEvents.actionNotificationLocalOpenFlurryEvent(
                        "inactive_user_first_notification");
                break;
            case 2:
                FlurryEvents.notificationLocalTappedFlurryEvent("WD12");
                AnalyticsUtils.sendAnalyticsNonUIEvent(
                        "scheduled-notification",
                        "open",
                        "inactive-user-second-notification",
                        null
                );
                FlurryEvents.actionNotificationLocalOpenFlurryEvent(
                        "inactive_user_second_notification");
                break;
            case 3:
                FlurryEvents.notificationLocalTappedFlurryEvent("WD19");
                AnalyticsUtils.sendAnalyticsNonUIEvent(
                        "scheduled-notification",
                        "open",
                        "inactive-user-third-notification",
                        null
                );
                FlurryEvents.actionNotificationLocalOpenFlurryEvent(
                        "inactive_user_third_notification");
                break;
            case 4:
                FlurryEvents.notificationLocalTappedFlurryEvent("WD26");
                AnalyticsUtils.sendAnalyticsNonUIEvent(
                        "scheduled-notification",
                        "open",
                        "inactive-user-forth-notification",
                        null
                );
                FlurryEvents.actionNotificationLocalOpenFlurryEvent(
                        "inactive_user_forth_notification");
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the footer and system bars for full-screen viewing, and any other
        // orientation restores them.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI();
        } else {
            footerDivider.setVisibility(View.VISIBLE);
            footerLinearLayout.setVisibility(View.VISIBLE);
            showSystemUI();
        }
    }

    public void setToolBarVisibility(int visibility) {
        // The orientation state is reapplied first, then the toolbar visibility the caller asked
        // for is set.
        onConfigurationChanged(getResources().getConfiguration());
        mToolbar.setVisibility(visibility);
    }

    private void hideSystemUI() {
        // Turning off fitsSystemWindows lets the content draw under the hidden bars instead of
        // keeping padding for them.
        findViewById(R.id.film_details_root).setFitsSystemWindows(false);
        footerDivider.setVisibility(View.GONE);
        footerLinearLayout.setVisibility(View.GONE);
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // Immersive mode brings the bars back on a swipe, and the layout flags keep the
            // content from resizing when they appear.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    private void showSystemUI() {
        // This keeps the layout flags, so content is still laid out behind the bars, but
        // fitsSystemWindows adds padding so nothing is covered.
        findViewById(R.id.film_details_root).setFitsSystemWindows(true);
        footerDivider.setVisibility(View.VISIBLE);
        footerLinearLayout.setVisibility(View.VISIBLE);
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key, and every key while there is no fragment, go to the superclass. All other
        // keys go to the fragment, and its return value is used without falling back to the
        // activity.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || mFilmDetailsFragment == null ?
                super.dispatchKeyEvent(event) : mFilmDetailsFragment.dispatchKeyEvent(event);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // In landscape, back only forces portrait; setRequestedOrientation is not reset anywhere
        // in this class. In portrait with a fragment, it shows the share prompt instead of
        // finishing directly.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mFilmDetailsFragment != null) {
            mFilmDetailsFragment.shareVideoPromptDialog();
        } else {
            onFinish();
        }
    }

    /**
     * Always finishes. A push-opened screen first opens the user feed, and the main screen is
     * opened only when neither the main nor the web activity is alive and the screen was not
     * opened from a buzz article.
     */
    public void onFinish() {
        if (isFromPush) {
            UserFeedActivity.start(this);
        } else {
            if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()
                    && !isFromBuzzArticle
                    && !SolvatroApplication.IS_WEB_ACTIVITY_ALIVE.get()) {
                MainActivity.start(this);
            }
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow records a top-bar back event and then follows the same path as
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/top-bar",
                    null, null,
                    "back", -1, -1,
                    null, null);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUpPresenter(FilmDetailsPresenter mPresenter) {
        this.mPresenter = mPresenter;
        // Details are requested as soon as the presenter arrives, always with false, while the
        // retry button passes isInternetAvailable().
        mPresenter.getVideosDetails(false);
    }

    private void setSupportActionBarViews() {
        mToolbar = filmActivityBinding.settingToolbar;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The toolbar title is cleared before it becomes the action bar, and the back arrow is
        // enabled.
        showBackArrow();
    }

    public String getSelectedStreamingQuality() {
        return selectedStreamingQuality;
    }

    /**
     * This returns the in-memory download quality field; nothing is read from shared preferences
     * here.
     */
    public String getVideoDownloadQualitySharedPrefValue() {
        return selectedVideoDownloadQuality;
    }

    public boolean isDownloadQualityPreDefined() {
        return isDownloadQualityPreDefined;
    }

    @Override
    public void setDownloadQualityIsPreDefined(boolean isPreDefined) {
        isDownloadQualityPreDefined = isPreDefined;
    }

    @Override
    public void setSelectedDownloadedQuality(String selectedQuality) {
        selectedVideoDownloadQuality = selectedQuality;
    }

    @Override
    public void setSelectedStreamingQuality(String selectedQuality) {
        selectedStreamingQuality = selectedQuality;
    }

    @Override
    public String getVideoUid() {
        return videoUid;
    }

    @Override
    public void showLoadingIndicator() {
        // Each of the four state methods shows one view and hides the other three.
        noInternetView.setVisibility(View.GONE);
        videoDetailsNotFoundView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void showVideoNotFoundLayout() {
        noInternetView.setVisibility(View.GONE);
        videoDetailsNotFoundView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    @Override
    public void showVideosDetailsLayout(Video mVideoDetails, ImageLoadingHelper imageLoader) {
        noInternetView.setVisibility(View.GONE);
        videoDetailsNotFoundView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        contentFrame.setVisibility(View.VISIBLE);

        // The heart reflects the liked state of the loaded video.
        setLikeHeartView(mVideoDetails.isLiked());

        // The fragment is created and added only on the first success; later calls update the
        // heart, title, URL, index and tracking but leave the existing fragment in place.
        if (mFilmDetailsFragment == null) {
            mFilmDetailsFragment =
                    FilmDetailsFragment.getInstance(this, mVideoDetails, imageLoader);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mFilmDetailsFragment, R.id.contentFrame);
        }

        mTitle = mVideoDetails.getTitle();
        // Builds the base video URL plus "<friendly_url>/<uid>", e.g. base + "some-title/abc123".
        mWebUrl = "https://www.filmsite.example/video/" + mVideoDetails.getFriendly_url() + "/"
                + mVideoDetails.getUid();

        // The user action started here is ended in onStop with a fresh getAction built from the
        // same title and URL.
        FirebaseAppIndex.getInstance().update(getIndexable(mVideoDetails));
        FirebaseUserActions.getInstance().start(getAction());
        // A structured impression event labelled with the video uid is tracked on every successful
        // load.
        SolvatroApplication.getSnowPlowTracker()
                .getSnowPlowTracker()
                .track(
                        Structured.builder()
                                .action("impression")
                                .category("video")
                                .label(mVideoDetails.getUid())
                                .build()
                );
    }

    @Override
    public void showNoInternetMessage() {
        noInternetView.setVisibility(View.VISIBLE);
        videoDetailsNotFoundView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
    }

    public void setLikeHeartView(boolean isLiked) {
        VectorDrawableCompat drawableCompat;
        // Picks the filled or empty heart drawable and replaces the button image each time.
        if (isLiked) {
            drawableCompat = VectorDrawableCompat.create(getResources(),
                    R.drawable.avd_ic_heart_pink_24dp, null);
        } else {
            drawableCompat = VectorDrawableCompat.create(getResources(),
                    R.drawable.avd_ic_heart_empty_gray, null);
        }
        likeHeartImgBtn.setImageDrawable(drawableCompat);
    }

    public void onClickLikeButton() {
        if (mFilmDetailsFragment != null) {
            // The like or unlike label is worked out from the state before the fragment toggles
            // it, and nothing happens without a fragment.
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/bottom-bar",
                    null, null,
                    mFilmDetailsFragment.getVideoDetails().isLiked() ?
                            "unlike" :
                            "like",
                    -1,
                    -1,
                    isLoggedInUser() ? null : "login-required", null);
            mFilmDetailsFragment.onClickLikeButton();
        }
    }

    public void onClickShareButton() {
        // The share click is recorded even when no fragment exists, but the share sheet opens only
        // when one does.
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-button",
                "ui/bottom-bar",
                null, null,
                "share",
                -1,
                -1,
                null, null);
        if (mFilmDetailsFragment != null) {
            Video mVideoDetails = mFilmDetailsFragment.getVideoDetails();
            FlurryEvents.actionShareVideoFlurryEvent(
                    mVideoDetails.getUid(),
                    mVideoDetails.getTitle());
            try {
                StringBuilder shareContent = new StringBuilder();
                // The text takes the form of a hashtag, then "with this" followed by country,
                // genres, "short film" and title, then a closing line; it is passed through
                // Html.fromHtml.
                shareContent.append("#viddseetime with this ")
                        .append(mVideoDetails.getCountry())
                        .append(" ")
                        .append(mVideoDetails.getGenres())
                        .append(" short film ")
                        .append(mVideoDetails.getTitle())
                        .append("! Watch it @Solvatro ");
                StringBuilder urlBuilder = new StringBuilder();
                // The URL is built as base, friendly URL, slash, uid plus the utm query, and is
                // appended after the HTML conversion, so it is never unescaped.
                urlBuilder.append("https://www.filmsite.example/video/")
                        .append(mVideoDetails.getFriendly_url())
                        .append("/")
                        .append(mVideoDetails.getUid())
                        .append("?utm_source=android&utm_medium=filmpage");
                Intent waIntent = new Intent(android.content.Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                String text = Html.fromHtml(shareContent.toString()).toString() +
                        urlBuilder.toString();
                waIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                startActivity(
                        Intent.createChooser(waIntent, getResources()
                                .getString(R.string.video_details_share_intent_txt))
                );
            } catch (Exception e) {
                // Any failure while building or starting the share is printed and swallowed, so
                // the screen stays open.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the view action for the current video page.
     * @return Action object representing action
     */
    public Action getAction() {
        // Before details arrive, this uses the default title and base URL.
        return Actions.newView(mTitle, mWebUrl);
    }

    /**
     * Builds the app indexing entry for the given video.
     * @param mVideo video objects
     * @return Indexable object of video.
     */
    private Indexable getIndexable(Video mVideo) {
        // The short description is used when it is non-empty, and otherwise the long one, even if
        // that is null or empty too.
        return Indexables.noteDigitalDocumentBuilder()
                .setName(mTitle)
                .setText(!TextUtils.isEmpty(mVideo.getDescription_short()) ?
                        mVideo.getDescription_short() : mVideo.getDescription_long())
                .setUrl(mWebUrl)
                .setMetadata(new Indexable.Metadata.Builder().setWorksOffline(true))
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mFilmDetailsFragment != null) {
            // The fragment sees each result before the superclass does.
            mFilmDetailsFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Login state is checked again on every resume, for example after returning from the
            // login screen.
            mPresenter.checkIsLoggedInUser();
        }
    }

    @Override
    public void onStop() {
        // The view action is ended before the superclass stops the activity.
        FirebaseUserActions.getInstance().end(getAction());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is released only if it was ever set.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        loggedInUser = isLoggedInUser;
    }

    public boolean isLoggedInUser() {
        return loggedInUser;
    }

    @Override
    public void setUserInformation(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    public CastContext getCastContext() {
        return mCastContext;
    }

    public UserInformation getUserInformation() {
        // A blank UserInformation is created lazily, so this getter never returns null even before
        // setUserInformation is called.
        if (mUserInformation == null) {
            mUserInformation = new UserInformation();
        }
        return mUserInformation;
    }

    public int getParentCommentId() {
        return parentCommentId;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public boolean getIsOpenViaDeepLink() {
        // Reports whether a deep link or web URL was ever handled by this instance.
        return isOpenViaDeepLink.get();
    }

}
