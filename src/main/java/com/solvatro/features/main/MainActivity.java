/*
 * Runs the app's main screen, where a toolbar, a bottom navigation bar and a side drawer together
 * decide which content fragment fills the content frame. It also handles intents that open a tab,
 * start a download or add a video to watch later. Each navigation path (bottom bar listener,
 * delayed drawer clicks, handleMenuNavigation from intents and back presses) writes the shared
 * fields selectedNav and previousSelectedNavigationId, then calls addFragmentToActivity. That
 * method sets the toolbar title and attaches the matching fragment. The injected
 * MainScreenPresenter does the data work and answers through the MainScreenContract.View
 * callbacks, such as the drawer header, mission and unread badges, the update snackbar and the
 * deep-link download steps.
 */
package com.solvatro.features.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.gms.instantapps.InstantApps;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.HomeScreenBinding;
import com.solvatro.databinding.NavigationDrawerBinding;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.features.dialogs.DeepLinkDownloadQualityDialog;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.presentation.main.browse.BrowseScreenFragment;
import com.solvatro.presentation.main.community.BrowseCommunityFragment;
import com.solvatro.presentation.main.download.DownloadVideosFragment;
import com.solvatro.features.main.home.HomePageFragment;
import com.solvatro.presentation.main.like.LikedVideosFragment;
import com.solvatro.presentation.main.queue.WatchLaterFragment;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.user.mission.UserMissionActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoSourceUtils;
import com.solvatro.features.video.download.DownloadUtil;
import com.solvatro.features.video.download.VideoDownloadService;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.internal.di.components.DaggerMainScreenComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.FeaturedFilmModule;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.TrackerEventModule;
import com.solvatro.internal.di.modules.UserFeedModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserMissionModule;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.SendSyncUserActionsService;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and as the drawer's item listener. mPresenter is filled by the
 * Dagger component built in resolveDaggerDependency, and Dagger field injection cannot write to
 * private fields, so it is public. Many callbacks still null-check it because deep-link and dialog
 * paths can run before or without injection.
 */
public final class MainActivity extends BaseActivity implements MainScreenContract.View,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Extra holding a menu item id from either menu. onCreate and onNewIntent read it with the
     * feed item as the default. start(Context, int) writes it.
     */
    public static final String NAVIGATION_DRAWER_MENU_ITEM_ID = "navigation_drawer_menu_item_id";
    /**
     * The value read under this key and the next one is only stored and exposed through
     * getExoPlayerDownloadVideoUid and getExoPlayerDownloadState. This activity does not act on it
     * itself.
     */
    public static final String EXO_PLAYER_DOWNLOAD_VIDEO_UID = "exoPlayerDownloadVideoUid";
    public static final String EXO_PLAYER_DOWNLOAD_STATE = "exoPlayerDownloadState";
    /**
     * Written only by startDownload. A non-empty value makes onCreate or onNewIntent begin the
     * deep-link download flow through deepLinkDownloadVideo.
     */
    private static final String EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID = "extras_deeplink_download_video_uid";
    /**
     * Written only by startToAddWatchLater and read only in onCreate, into queueVideoUid.
     */
    private static final String EXTRAS_DEEPLINK_WATCH_LATER_VIDEO_UID = "extras_deeplink_watch_later_video_uid";

    // Delay before acting on a drawer item, so the drawer can close first
    private static final long DRAWER_CLOSE_DELAY_MS = 250;
    /**
     * Built with no Looper argument, so it posts to the thread that constructs the activity, the
     * main thread. Drawer actions run on it after DRAWER_CLOSE_DELAY_MS.
     */
    private final Handler mDrawerActionHandler = new Handler();
    /**
     * Id of the last destination from either menu. The ids of both menus share this field, so
     * every lookup by it runs findItem on the bottom menu, the drawer menu or both, and
     * null-checks the result.
     */
    private int previousSelectedNavigationId = R.id.bottom_nav_feed;
    private final static int REQUEST_CODE_DISCUSSION_DETAILS = 1543;
    public static final int REQUEST_CODE_BUZZ_FEED_FOLLOWABLE_HEADER = 1544;
    /**
     * Request code for the storage permission asked in deepLinkVideoStartDownloading.
     * onRequestPermissionsResult matches on it to resume or explain.
     */
    private static final int REQUEST_WRITE_EXTERNAL_PERMISSION = 1485;


    /**
     * Declaration order matters. addFragmentToActivity uses mHomePageFragment for FEED (ordinal 0)
     * and mFragment for any ordinal from 1 up to DOWNLOAD's 5. Moving a constant before FEED or
     * after DOWNLOAD would change which fragment gets attached.
     */
    public enum NavFragment {
        FEED,
        BROWSE,
        COMMUNITY,
        WATCH_LATER,
        LIKES,
        DOWNLOAD
    }

    private BottomNavigationView mBottomNavigationView;

    public MainScreenPresenter mPresenter;
    /**
     * Kept apart from mFragment and created lazily, either in onViewReady or in
     * addFragmentToActivity's default case. It is reused for the rest of the activity's life.
     */
    private HomePageFragment mHomePageFragment;
    /**
     * Chooses the fragment and title in addFragmentToActivity. Profile and settings never change
     * it because they open other activities.
     */
    private NavFragment selectedNav = NavFragment.FEED;
    private Toolbar mToolbar;
    private TextView unReadCountDisplayTxt;
    private TextView unCalimedMissionTxt;

    private View homeScreenActionbarLayout;
    private ConstraintLayout createdNewPostLayout;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private NavigationView mNavigationView;
    private UserInformation mUserInformation;
    private HomeScreenBinding homeScreenBinding;
    private boolean mIsLoggedInUser;
    /**
     * Current non-feed fragment. addFragmentToActivity replaces it only when the selected tab
     * needs a different fragment class, so reselecting the same tab keeps the same instance.
     */
    private NavigationFragment mFragment;
    /**
     * Quality index the deep-link quality dialog reads and writes through its callback. It starts
     * at 0 and survives between dialog showings while the activity lives.
     */
    private int mDownloadQuality = 0;
    /**
     * Destination requested by the latest intent. onCreate always navigates to it, and onNewIntent
     * navigates only when it differs from previousSelectedNavigationId.
     */
    private int navigationMenuItemId = R.id.bottom_nav_feed;
    private String downloadVideoUid;
    private String exoPlayerDownloadVideoUid;
    private int exoPlayerDownloadState;
    private ImageView userMissionMenuBtn;
    private CircleImageView navHeaderProfileImg;
    /**
     * Set when a logged-out user taps new post and is sent to login. onActivityResult clears it
     * and opens the new-post screen on an OK result for request code 378.
     */
    private boolean isCreateNewPostLoginCalled;
    private ImageView textDrawableProfileImg;
    private NavigationDrawerBinding navigationDrawerBinding;
    private ImageView drawerBannerImg;
    private TextView userNameTxt;
    /**
     * This field and the next hold a deep-link download while the storage permission prompt is
     * open, so onRequestPermissionsResult can retry with the same video and quality.
     */
    private Video deepLinkDownloadVideo;
    private String deepLinkDownloadQualitySharedPrefValue;
    private String queueVideoUid;

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity, for example a
     * notification handler.
     */
    public static void startFromPush(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of creating one, so the intent
     * arrives in onNewIntent. With no extras, that method leaves the current tab as it is.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * The query string goes under a literal key that is not among the class constants.
     * extractQueryStringFromIntent handles it in onNewIntent.
     */
    public static void startDownload(Context context, String videoUid, String queryString) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID, videoUid);
        intent.putExtra("extras_url_query_string", queryString);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sets no flags, unlike startDownload, so the caller must be able to start an activity from
     * its own context.
     */
    public static void startToAddWatchLater(Context context, String videoUid, String queryString) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRAS_DEEPLINK_WATCH_LATER_VIDEO_UID, videoUid);
        intent.putExtra("extras_url_query_string", queryString);
        context.startActivity(intent);
    }

    /**
     * Used to open a given tab or drawer destination. startDownloadingService uses it to jump to
     * the downloads tab.
     */
    public static void start(Context context, int navigationDrawerMenuItemId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NAVIGATION_DRAWER_MENU_ITEM_ID, navigationDrawerMenuItemId);
        context.startActivity(intent);
    }

    /**
     * Called when the activity is reused, for example with REORDER_TO_FRONT. Extras override the
     * stored navigation and download fields. An intent with no extras keeps the old navigation
     * values, but the download uid is cleared so it does not trigger again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Without this reset, an intent lacking the download extra would repeat the previous
        // deep-link download.
        downloadVideoUid = null;
        if (extras != null) {
            // When extras exist but hold no navigation id, the default feed id is used. For
            // example, a download deep link arriving while Likes is showing sends the user back to
            // the feed.
            navigationMenuItemId = extras.getInt(NAVIGATION_DRAWER_MENU_ITEM_ID, R.id.bottom_nav_feed);
            downloadVideoUid = extras.getString(EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID);
            exoPlayerDownloadVideoUid = extras.getString(EXO_PLAYER_DOWNLOAD_VIDEO_UID);
            exoPlayerDownloadState = extras.getInt(EXO_PLAYER_DOWNLOAD_STATE, 0);

        }

        // Skipping the same destination avoids rebuilding selection state and re-adding the
        // fragment for a tab that is already showing.
        if (navigationMenuItemId != previousSelectedNavigationId) {
            handleMenuNavigation(navigationMenuItemId);
        }
        if (!TextUtils.isEmpty(downloadVideoUid)) {
            deepLinkDownloadVideo(downloadVideoUid);
        }
        extractQueryStringFromIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because setSupportActionBarView and setNavigationDrawerViews read their
        // views from homeScreenBinding.
        homeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        // Process-wide flag read elsewhere to tell whether this screen is alive. onDestroy resets
        // it.
        SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.set(true);

        // Must come before setNavigationDrawerViews, because the ActionBarDrawerToggle created
        // there takes mToolbar, which is assigned here.
        setSupportActionBarView();

        /* Setup the navigation view and pass in the click listener to each navigation item  */
        setNavigationDrawerViews();
        mBottomNavigationView = homeScreenBinding.bottomNavigation;
        mBottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        removeBottomNavigationSelectedItemLabelPadding();
        Intent intent = getIntent();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Sets this class's loader on the bundle so any Parcelable extras can be unmarshalled
            // with app classes.
            extras.setClassLoader(MainActivity.class.getClassLoader());
            navigationMenuItemId = extras.getInt(NAVIGATION_DRAWER_MENU_ITEM_ID, R.id.bottom_nav_feed);
            exoPlayerDownloadVideoUid = extras.getString(MainActivity.EXO_PLAYER_DOWNLOAD_VIDEO_UID);
            exoPlayerDownloadState = extras.getInt(MainActivity.EXO_PLAYER_DOWNLOAD_STATE, 0);
            downloadVideoUid = extras.getString(EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID);
            queueVideoUid = extras.getString(EXTRAS_DEEPLINK_WATCH_LATER_VIDEO_UID);
        }

        // Runs even without extras, so the feed is selected and attached by default. Because
        // addFragmentToActivity creates the home fragment for the feed, the null check in
        // onViewReady then skips creating it.
        handleMenuNavigation(navigationMenuItemId);
        onViewReady(savedInstanceState, intent);

        // Starts the sync service only when the local database holds user actions not yet sent.
        if (DataBaseClient.getInstance().getUserAction().size() > 0)
            BaseDownloadService.start(SendSyncUserActionsService.class, false, null);

        // Both deep-link helpers run after onViewReady. Each one does nothing when mPresenter is
        // null or there is no internet.
        if (!TextUtils.isEmpty(downloadVideoUid)) {
            deepLinkDownloadVideo(downloadVideoUid);
        }

        if (!TextUtils.isEmpty(queueVideoUid)) {
            addToWatchLaterVideoDetails(queueVideoUid);
        }

        // Starts the download service with its init action so it can take up existing downloads. A
        // failure to start is printed and ignored rather than crashing the screen.
        try {
            startService(new Intent(this, VideoDownloadService.class)
                    .setAction("com.google.android.exoplayer.downloadService.action.INIT"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on the profile item view having exactly two children without a badge, so the badge
     * goes at index 2. On the first resume the count is 2, the badge is added and the count
     * becomes 3. Later resumes see 3 and add nothing, which keeps badges from stacking. Once the
     * tutorial flag is true, index 2 is removed and the count goes back to 2. The badge view is
     * inflated on every call even when it is not used.
     */
    private void setProfileBadge() {

        BottomNavigationItemView itemView = mBottomNavigationView.findViewById(R.id.bottom_nav_profile);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View badge = layoutInflater.inflate(R.layout.tab_badge_layout, itemView, false);

        boolean isPointTutorialViewed = SharedPreferencesHelper.getBoolean("preference_is_point_tutorial_viewed", false);
        if (!isPointTutorialViewed) {

            if (itemView.getChildCount() == 2) {
                itemView.addView(badge, 2);
            }
        } else {
            if (itemView.getChildCount() > 2) {
                itemView.removeViewAt(2);
            }
        }
    }

    @Override
    public void setNavigationDrawerView(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper) {

        // A positive id is the test for a real signed-in user. Null or id 0 hides the photo, the
        // text avatar and the name.
        if (userInformation != null && userInformation.getId() > 0) {
            mUserInformation = userInformation;
            navigationDrawerBinding.setUserInformation(userInformation);
            navigationDrawerBinding.executePendingBindings();
            userNameTxt.setVisibility(View.VISIBLE);
            // Shows a photo when a URL exists, otherwise a bitmap made from the first name. When
            // neither exists, both image views keep their previous visibility. The click handlers
            // in both branches do the same thing.
            if (!TextUtils.isEmpty(userInformation.getProfile_image_url())) {
                imageLoadingHelper.loadProfileImg(userInformation.getProfile_image_url(), navHeaderProfileImg);
                navHeaderProfileImg.setOnClickListener(view -> {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger",
                            null, null, "profile", -1,
                            -1, null, null);
                    UserProfileActivity.start(this, userInformation.getVanity());
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                });
                navHeaderProfileImg.setVisibility(View.VISIBLE);
                textDrawableProfileImg.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(userInformation.getFirst_name())) {
                textDrawableProfileImg.setImageBitmap(BindingUtils.getTxtDrawableToBitmap(userInformation.getFirst_name()));
                textDrawableProfileImg.setOnClickListener(view -> {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger",
                            null, null, "profile", -1,
                            -1, null, null);
                    UserProfileActivity.start(this, userInformation.getVanity());
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                });
                navHeaderProfileImg.setVisibility(View.GONE);
                textDrawableProfileImg.setVisibility(View.VISIBLE);
            }

            // Tags the push subscriber with the user id only outside an instant app.
            if (!InstantApps.getPackageManagerCompat(this).isInstantApp()) {
                OneSignal.sendTag("user_id", String.valueOf(userInformation.getId()));
            }

            // A user record with no stored access token counts as an expired session.
            if (!SharedPreferencesHelper.contains("solvatro_access_token")) {
                startExpiredTokenActivity();
            }
        } else {
            navHeaderProfileImg.setVisibility(View.GONE);
            textDrawableProfileImg.setVisibility(View.GONE);
            userNameTxt.setVisibility(View.GONE);
        }
        // Runs in both branches, so the first-open check happens for guests as well.
        mPresenter.checkFirstTimeNavigationDrawerOpened();
    }

    @Override
    public void setNavigationDrawerBanner(Video video, ImageLoadingHelper imageLoadingHelper) {
        // Prefers the large photo over the medium one. When there is no video or no URL, the
        // banner keeps whatever it showed before.
        if (video != null) {
            if (!TextUtils.isEmpty(video.getPhoto_large_url()))
                imageLoadingHelper.load(video.getPhoto_large_url(), drawerBannerImg);
            else if (!TextUtils.isEmpty(video.getPhoto_medium_url()))
                imageLoadingHelper.load(video.getPhoto_medium_url(), drawerBannerImg);
        }
        setAtLeastOneTimeWeeklyCuratedListRendered();
    }

    @Override
    public void displayAppRatingPopUpAlert() {
        AlertAppRatingUtils.promptRateAppDialog(this);
    }

    @Override
    public void launchTokenExpiredActivity() {
        startExpiredTokenActivity();
    }

    @Override
    public void setIsLoggedUser(boolean isLoggedInUser) {
        this.mIsLoggedInUser = isLoggedInUser;
        // Dropping the user record on logout makes a later profile tap go to login instead of a
        // stale profile.
        if (!mIsLoggedInUser) {
            this.mUserInformation = null;
        }
        userMissionMenuBtn.setVisibility(mIsLoggedInUser ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initialiseDownloading(VideoSourceResponse videoSourceResponse, Video video, long requestSendTimeMillis) {
        // Sources are keyed by source type, so when two share a type the later one in the array
        // wins.
        HashMap<String, VideoSource> videoSourceMap = new HashMap<>();
        for (VideoSource videoSource : videoSourceResponse.getSources()) {
            videoSourceMap.put(videoSource.getSource_type(), videoSource);
        }

        String downloadVimeoUrl = VideoSourceUtils.getDownloadVimeoUrl(videoSourceMap, video.getDownload_video_quality());
        String downloadHostedUrl = VideoSourceUtils.getDownloadHostedUrl(videoSourceMap, video.getDownload_video_quality());

        // With no usable URL for the video's download quality, the loading dialog is hidden and no
        // download or message follows.
        if (downloadVimeoUrl == null && downloadHostedUrl == null) {
            hideDialog();
            return;
        }

        if (mPresenter != null) {
            // The Vimeo download URL is preferred and the hosted URL is the fallback. The case
            // where both are null returns early above.
            Uri uri = Uri.parse(downloadVimeoUrl != null ? downloadVimeoUrl : downloadHostedUrl);

            // Checking the download tracker first stops the same URI from being queued twice. A
            // URI already downloaded only produces a toast.
            boolean isDownloaded = DownloadUtil.getDownloadTracker(this).isDownloaded(uri);

            if (!isDownloaded) {
                // Elapsed time from the source request to now. For example, a request sent at 10
                // 000 ms and handled at 10 750 ms records 750.
                long millis = System.currentTimeMillis() - requestSendTimeMillis;

                String source = downloadVimeoUrl != null ? "vimeo" : "hosted";

                DownloadTrackerInfo downloadTrackerInfo = new DownloadTrackerInfo(video.getTitle(),
                        video.getUid(),
                        millis,
                        source);

                // The downloaded record stores the remote URI string as its offline path, together
                // with any subtitles from the response.
                DownloadedVideoSource downloadedVideoSource = downloadVideoSourceBuilder(video.getUid(), uri.toString(), videoSourceResponse.getSubtitles());
                mPresenter.saveDownloadTrackerInfo(downloadTrackerInfo, downloadedVideoSource);
            } else {
                displayToastMessage(getResources().getString(R.string.already_downloaded_txt));
            }
        }
    }

    @Override
    public void checkFirebaseApUpdate(int appVersion) {
        // The locale-derived id is the key looked up in both remote JSON objects.
        String languageId = Utils.getLocaleValue(Locale.getDefault().toString());

        try {

            final PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            final SolvatroApplication app = (SolvatroApplication) getApplication();

            long currentAppVersionKey = app.getFireBaseRemoteConfig().getLong("app_version_code");

            String updateTitle;
            String updateDescription;

            // Shows the prompt only when the remote version code is above both appVersion and the
            // installed versionCode. For example, installed 40, appVersion 41 and remote 42 shows
            // it, while remote 41 returns because 41 < 41 is false.
            if (appVersion < currentAppVersionKey && currentAppVersionKey > info.versionCode) {
                // A language key missing from the remote JSON throws JSONException, which the
                // outer catch prints, so no snackbar appears.
                JSONObject appTitle = new JSONObject(app.getFireBaseRemoteConfig().getString("app_update_title"));

                updateTitle = appTitle.getString(languageId);

                JSONObject appDescription = new JSONObject(app.getFireBaseRemoteConfig().getString("app_update_description"));

                updateDescription = appDescription.getString(languageId);

            } else {
                return;
            }

            // LENGTH_INDEFINITE keeps the snackbar up until one of the custom buttons dismisses
            // it.
            Snackbar snackbar = Snackbar.make(mDrawerLayout, "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            try {
                // Hides the snackbar's own text so that only the custom view inserted below shows
                // content.
                TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

            View customSnackView = getLayoutInflater().inflate(R.layout.snackbar_in_app_notification, null);

            TextView title = customSnackView.findViewById(R.id.in_app_notification_title);
            TextView description = customSnackView.findViewById(R.id.in_app_notification_description);

            AppCompatImageButton dismissButton = customSnackView.findViewById(R.id.dismiss_snackbar_btn);

            title.setText(updateTitle);
            description.setText(updateDescription);

            // Copied into an effectively final variable so the click lambdas can capture it.
            final long finalCurrentAppVersionKey = currentAppVersionKey;

            // Dismissing and accepting both report the remote version code to the presenter, which
            // receives it narrowed to int.
            dismissButton.setOnClickListener(view -> {
                snackbar.dismiss();
                if (mPresenter != null) {
                    mPresenter.updatedRemoteAppUpdateVersionCode((int) finalCurrentAppVersionKey);
                }
                AnalyticsUtils.sendAnalyticsNonUIEvent("in-app-update", "click", "cancel", null);
            });

            AppCompatButton updateButton = customSnackView.findViewById(R.id.in_app_action_btn);

            updateButton.setOnClickListener(view -> {
                final String appPackageName = getPackageName();
                try {
                    // Tries the store app's URI scheme first. When no activity handles it, the
                    // same package is opened as a web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                if (mPresenter != null) {
                    mPresenter.updatedRemoteAppUpdateVersionCode((int) finalCurrentAppVersionKey);
                }
                snackbar.dismiss();
                AnalyticsUtils.sendAnalyticsNonUIEvent("in-app-update", "click", "accept", null);
            });

            // Index 0 puts the custom view ahead of the hidden default text inside the snackbar
            // layout.
            snackbarLayout.addView(customSnackView, 0);
            View v = snackbar.getView();
            v.setPadding(0, 0, 0, 0);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            snackbar.show();
            AnalyticsUtils.sendAnalyticsNonUIEvent("in-app-update", "shown", "app-update-dialog", null);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call registers a new drawer listener. The drawer open and close analytics events depend
     * on this listener being registered.
     */
    @Override
    public void displayUserProfileTutorial() {
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            public void onDrawerOpened(View drawerView) {
                AnalyticsUtils.sendAnalyticsUIEvents("click", "ui/drawer", null, null, "open-hamburger", -1,
                        -1, null, null);
                // Posted to run after the drawer's views are laid out, so the profile image target
                // has a position when the showcase measures it.
                drawerView.post(() -> {
                    ViewTarget viewTarget = new ViewTarget(R.id.profile_image_layout, MainActivity.this);
                    RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    // Converts dp to pixels. At density 2.0 the side margin is 16 × 2 = 32 px and
                    // the bottom margin is 104 × 2 = 208 px, keeping the end button at the bottom
                    // left.
                    int margin = Float.valueOf(16 * (MainActivity.this.getResources().getDisplayMetrics().density)).intValue();
                    int bottomButtonMargin = Float.valueOf(104 * (MainActivity.this.getResources().getDisplayMetrics().density)).intValue();
                    lps.setMargins(margin, margin, margin, bottomButtonMargin);

                    // singleShot(24) gives the showcase a one-time id, so the library shows it
                    // only once even though this runs on every drawer open.
                    new ShowcaseView.Builder(MainActivity.this)
                            .withMaterialShowcase()
                            .setTarget(viewTarget)
                            .setContentTitle(getResources().getString(R.string.tutorial_view_own_profile_title))
                            .setContentText(getResources().getString(R.string.tutorial_view_own_profile_description))
                            .setStyle(R.style.CustomShowcaseTheme)
                            .singleShot(24)
                            .hideOnTouchOutside()
                            .replaceEndButton(R.layout.view_custom_button)
                            .build()
                            .setButtonPosition(lps);

                });
            }

            public void onDrawerClosed(View drawerView) {
                AnalyticsUtils.sendAnalyticsUIEvents("click", "ui/drawer", null, null, "close-hamburger", -1,
                        -1, null, null);
            }

            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void startDownloadingService(String videoUid, String videoUri) {
        // Builds the renderers factory the download tracker needs to prepare the media, then
        // toggles the download for this URI.
        RenderersFactory renderersFactory =
                ExoPlayerUtil.buildRenderersFactory(this, false);
        DownloadUtil.getDownloadTracker(this).toggleDownload(videoUid, Uri.parse(videoUri), renderersFactory);
        hideDialog();
        // Sends an intent to this activity carrying the downloads id as the navigation extra, so
        // the user lands on the downloads tab.
        start(this, R.id.bottom_nav_download);
    }

    @Override
    public void displayAlreadyDownloaded() {
        displayToastMessage(getResources().getString(R.string.already_downloaded_txt));
        // Switches tabs directly instead of sending an intent.
        setNavigationFragment(R.id.bottom_nav_download);
    }

    @Override
    public void onLoadMission(int unclaimedMissions) {
        // Zero hides the badge. Above 99 the badge shows "99+" in a 20 dp circle with 2 dp
        // margins, otherwise the exact number in a 16 dp circle with 6 dp margins. For example,
        // 150 shows "99+" and 7 shows "7".
        if (unclaimedMissions == 0) {
            unCalimedMissionTxt.setVisibility(View.GONE);
        } else {
            unCalimedMissionTxt.setVisibility(View.VISIBLE);
            if (unclaimedMissions > 99) {
                ConstraintLayout.LayoutParams lps = new ConstraintLayout.LayoutParams(Utils.convertDPToPX(20, this),
                        Utils.convertDPToPX(20, this));
                lps.rightMargin = Utils.convertDPToPX(2, this);
                lps.topMargin = Utils.convertDPToPX(2, this);
                lps.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lps.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                unCalimedMissionTxt.setLayoutParams(lps);
                unCalimedMissionTxt.setText(String.format("%s+", String.valueOf(99)));
            } else {
                ConstraintLayout.LayoutParams lps = new ConstraintLayout.LayoutParams(Utils.convertDPToPX(16, this),
                        Utils.convertDPToPX(16, this));
                lps.rightMargin = Utils.convertDPToPX(6, this);
                lps.topMargin = Utils.convertDPToPX(6, this);
                lps.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lps.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                unCalimedMissionTxt.setLayoutParams(lps);
                unCalimedMissionTxt.setText(String.valueOf(unclaimedMissions));
            }
        }
    }

    @Override
    public void deepLinkQueuedVideoReceived() {
        // Hides the loading dialog shown by addToWatchLaterVideoDetails and opens the watch-later
        // list.
        hideDialog();
        handleMenuNavigation(R.id.nav_watch_later);
    }

    @Override
    public void deepLinkVideoStartDownloading(Video video, String downloadQualitySharedPrefValue) {
        int storagePermissionCheck =
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Below API 23 the permission is granted at install, so only newer versions ask at
        // runtime. When asking, the video and quality are saved so the request result can call
        // this method again.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (storagePermissionCheck != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_PERMISSION);
            deepLinkDownloadVideo = video;
            deepLinkDownloadQualitySharedPrefValue = downloadQualitySharedPrefValue;
        } else {
            // Marks the video as started, records whether it is fetched over Wi-Fi or mobile data
            // and keeps the chosen quality before the presenter stores it locally.
            video.setDownloaded(Video.DOWNLOAD_STATE.STARTED.getDownload());
            if (Utils.isConnectedToWiFi())
                video.setDownload_mode("wifi");
            else
                video.setDownload_mode("3G");
            video.setDownload_quality_shared_pref_value(downloadQualitySharedPrefValue);
            if(mPresenter != null) {
                mPresenter.addDeepLinkDownloadVideoLocally(video);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_EXTERNAL_PERMISSION: {
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //grantResults is length 1 since only 1 permission is requested
                    // When permission is granted and a deep-link download is waiting, the method
                    // re-enters deepLinkVideoStartDownloading and breaks before the snackbar code.
                    if (deepLinkDownloadVideo != null && deepLinkDownloadQualitySharedPrefValue != null) {
                        deepLinkVideoStartDownloading(deepLinkDownloadVideo, deepLinkDownloadQualitySharedPrefValue);
                        break;
                    }
                }

                // A true rationale means the user denied but can still be asked, so OK asks again.
                // False usually means the user chose not to be asked again, so the action opens
                // this app's system settings page instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(homeScreenBinding.getRoot(), getResources().getString(R.string.file_write_permissions_not_granted), Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", view -> {
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        REQUEST_WRITE_EXTERNAL_PERMISSION);
                            }).show();
                } else {
                    Snackbar.make(homeScreenBinding.getRoot(), getResources().getString(R.string.file_write_permissions_not_granted), Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", view -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }).show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The loading dialog shown here is hidden later by deepLinkQueuedVideoReceived. Without a
     * presenter or internet, nothing is fetched.
     */
    private void addToWatchLaterVideoDetails(String deepLinkQueuedVideoUid) {
        if (mPresenter != null && isInternetAvailable()) {
            if(deepLinkQueuedVideoUid != null) {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.getQueuedVideoDetailsByUID(deepLinkQueuedVideoUid);
            }
        }
    }

    /**
     * Shows a loading dialog and asks the presenter for the video's details. Later steps hide the
     * dialog, for example initialiseDownloading, startDownloadingService or a cancel in the
     * quality dialog.
     */
    private void deepLinkDownloadVideo(String downloadVideoUid) {
        if (mPresenter != null && isInternetAvailable()) {
            if (!TextUtils.isEmpty(downloadVideoUid)) {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.getDownloadVideoDetailsByVideoUID(downloadVideoUid);
            }
        }
    }

    private void setNavigationDrawerViews() {
        mDrawerLayout = homeScreenBinding.homeMainDrawerLayout;
        mNavigationView = homeScreenBinding.navView;
        // The header is inflated through data binding and added in code, so its binding can be
        // kept and filled in later by setNavigationDrawerView.
        navigationDrawerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header, mNavigationView, false);
        View v = navigationDrawerBinding.getRoot();
        mNavigationView.addHeaderView(v);
        drawerBannerImg = navigationDrawerBinding.drawerBanner;
        navHeaderProfileImg = navigationDrawerBinding.navHeaderProfileImg;
        textDrawableProfileImg = navigationDrawerBinding.profileTextDrawable;
        userNameTxt = navigationDrawerBinding.userNameTxt;
        // Ties the hamburger icon on mToolbar to the drawer. As a drawer listener, it animates the
        // icon while the drawer slides.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mNavigationView.setNavigationItemSelectedListener(this);
    }

    private void setSupportActionBarView() {

        View userNotificationFeedBellLayout = homeScreenBinding.userNotificationFeedBellLayout;
        View searchIconLayout = homeScreenBinding.searchIconLayout;
        View userMissionMenuLayout = homeScreenBinding.userMissionMenuLayout;

        unReadCountDisplayTxt = homeScreenBinding.unreadCountDisplayTxt;
        unCalimedMissionTxt = homeScreenBinding.userMissionMenuUnreadCountTxt;
        userMissionMenuBtn = homeScreenBinding.userMissionMenuBtn;
        mToolbar = homeScreenBinding.toolbarHomeScreen;
        homeScreenActionbarLayout = homeScreenBinding.homeScreenActionbarLayout;

        createdNewPostLayout = homeScreenBinding.createdNewPostLayout;

        mToolbar.setTitle(getResources().getString(R.string.home_screen_title));
        setSupportActionBar(mToolbar);

        showHamburger();

        // A logged-in user goes straight to the new-post screen. Otherwise login opens, and
        // isCreateNewPostLoginCalled makes onActivityResult resume the action after a successful
        // login.
        createdNewPostLayout.setOnClickListener(v -> {
            if (mIsLoggedInUser) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/community/top-bar",
                        null, null, "new-post", -1,
                        -1, null, null);
                launchNewDiscussionActivity();
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/community/top-bar",
                        null, null, "new-post", -1,
                        -1, "login-required", null);
                isCreateNewPostLoginCalled = true;
                LoginScreenActivity.start(this, "login_from_new_discussion_btn_community_details_screen", true);
            }
        });

        userNotificationFeedBellLayout.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/top-bar",
                    null, null, "notification", -1,
                    -1, null, null);
            // Clears the unread badge before opening the feed screen, so it does not show a stale
            // count on return.
            setNotOpenUserFeedNumber(0);
            UserFeedActivity.start(this);
        });

        userMissionMenuLayout.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/top-bar",
                    null, null, "user-mission-notification", -1,
                    -1, null, null);
            UserMissionActivity.start(this);
        });

        searchIconLayout.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/top-bar",
                    null, null, "search", -1,
                    -1, null, null);
            SearchActivity.start(this);
            // Must follow startActivity to apply the slide animation to that transition.
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        });

    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {

        // Creates the home fragment only if addFragmentToActivity has not already done so, before
        // the base class continues setup.
        if (mHomePageFragment == null)
            mHomePageFragment = HomePageFragment.getInstance(this);

        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public void resolveDaggerDependency() {
        // Each module is built fresh for this activity. MainScreenModule receives the activity as
        // the presenter's view, and the finished component injects mPresenter into this instance.
        DaggerMainScreenComponent.builder()
                .mainScreenModule(new MainScreenModule(this))
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .userInformationModule(new UserInformationModule())
                .likedFilmsModule(new LikedFilmsModule())
                .featuredFilmModule(new FeaturedFilmModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .syncUserActivityModule(new SyncUserActivityModule())
                .downloadFilmsModule(new DownloadFilmsModule())
                .trackerEventModule(new TrackerEventModule())
                .userFeedModule(new UserFeedModule())
                .userMissionModule(new UserMissionModule())
                .filmDetailsModule(new FilmDetailsModule())
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches content when no fragment exists yet, or when both exist but neither is added.
        // For example, an added home fragment with no mFragment leads to nothing here.
        if (mHomePageFragment != null || mFragment != null) {
            if (mHomePageFragment != null && !mHomePageFragment.isAdded() && mFragment != null && !mFragment.isAdded())
                addFragmentToActivity();
        } else {
            addFragmentToActivity();
        }

        // Profile taps by logged-out users set this flag before opening login. The presenter is
        // reinitialised on return, and the flag is cleared only when a presenter exists to do
        // that.
        if (SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.get()) {
            if (mPresenter != null) {
                mPresenter.initialize();
                SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(false);
            }
        }

        if (mBottomNavigationView != null) {
            setProfileBadge();
        }

        // Asks the presenter to refresh missions on every resume, so the mission badge can change
        // after visiting other screens.
        mPresenter.userMissionCheckUpdate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        hideDialog();
        // Back presses are handled in order: stop a running pull-to-refresh, then close the
        // drawer, then return to the feed, and only finish from the feed. For example, on Likes
        // with the drawer closed the first back goes to the feed and a second one exits.
        if (mFragment != null && mFragment.mSwipeRefreshLayout != null && mFragment.mSwipeRefreshLayout.isRefreshing()) {
            mFragment.disableSwipeRefreshing();
        } else if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (selectedNav != NavFragment.FEED) {
                handleMenuNavigation(R.id.bottom_nav_feed);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private void setAtLeastOneTimeWeeklyCuratedListRendered() {
        // Passes the shared-preference key with true to the presenter after each banner update.
        mPresenter.isContainSharedPreferenceFirstTimeUser("first_time_solvatro_user", true);
    }

    public void checkAccessTokenExpired(String expiryDate) {
        // An empty expiry date counts as expired.
        if (TextUtils.isEmpty(expiryDate)) {
            startExpiredTokenActivity();
            return;
        }
        SimpleDateFormat simpleDateFormat;
        // The presence of "Z" chooses between the two date patterns kept in string resources.
        if (expiryDate.contains("Z"))
            simpleDateFormat = new SimpleDateFormat(getString(R.string.simple_date_format_with_zone), Locale.getDefault());
        else
            simpleDateFormat = new SimpleDateFormat(getString(R.string.simple_date_format), Locale.getDefault());

        try {
            Date d1 = simpleDateFormat.parse(expiryDate);
            Calendar cal = Calendar.getInstance();
            long diff = d1.getTime() - cal.getTimeInMillis();
            // A difference of zero or less means the token has expired. A value that cannot be
            // parsed is printed and treated as not expired.
            if (diff <= 0) {
                startExpiredTokenActivity();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        if (mFragment != null) {
            // Stops any running refresh on the current fragment before the content changes.
            mFragment.disableSwipeRefreshing();
        }

        // Close the navigation drawer when an item is selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);

        // Delaying the work lets the drawer's close animation run before fragments or activities
        // change.
        mDrawerActionHandler.postDelayed(() -> {
            // Pick new content to show
            onClickNavigationDrawerMenuItem(menuItem.getItemId());
        }, DRAWER_CLOSE_DELAY_MS);

        // Returning true lets the drawer show the tapped item as selected.
        return true;
    }

    private void handleMenuNavigation(int navigationMenuItemId) {
        // Switching destinations unchecks whatever item was selected before, in either menu.
        if (previousSelectedNavigationId != navigationMenuItemId) {
            setPreviousNavigationMenuSelection(false);
        }
        switch (navigationMenuItemId) {
            case R.id.bottom_nav_browse:
                selectedNav = NavFragment.BROWSE;
                MenuItem browseMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_browse);
                browseMenuItem.setCheckable(true);
                browseMenuItem.setChecked(true);
                break;
            case R.id.bottom_nav_community:
                selectedNav = NavFragment.COMMUNITY;
                MenuItem communityMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_community);
                communityMenuItem.setCheckable(true);
                communityMenuItem.setChecked(true);
                break;
            case R.id.nav_watch_later:
                mNavigationView.getMenu().findItem(R.id.nav_watch_later).setChecked(true);
                selectedNav = NavFragment.WATCH_LATER;
                break;
            case R.id.bottom_nav_download:
                selectedNav = NavFragment.DOWNLOAD;
                mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_download).setChecked(true);
                break;
            case R.id.nav_likes:
                mNavigationView.getMenu().findItem(R.id.nav_likes).setChecked(true);
                selectedNav = NavFragment.LIKES;
                break;
            // Profile and settings open other activities and check the previous item again.
            // selectedNav is left unchanged, so the later addFragmentToActivity keeps the current
            // content.
            case R.id.bottom_nav_profile:
                if (mUserInformation != null) {
                    UserProfileActivity.start(this, mUserInformation.getVanity());
                } else {
                    SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
                    LoginScreenActivity.start(this);
                }
                setPreviousNavigationMenuSelection(true);
                break;
            case R.id.nav_settings:
                SettingsActivity.start(this);
                setPreviousNavigationMenuSelection(true);
                break;
            // Covers the feed id and any id not listed above, so an unknown id shows the feed.
            default:
                selectedNav = NavFragment.FEED;
                MenuItem feedMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_feed);
                feedMenuItem.setCheckable(true);
                feedMenuItem.setChecked(true);
                break;
        }

        if (navigationMenuItemId == R.id.nav_watch_later || navigationMenuItemId == R.id.nav_likes) {
            //To remove the bottom menu selection.
            MenuItem browseMenuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (browseMenuItem != null) {
                browseMenuItem.setCheckable(false);
                browseMenuItem.setChecked(false);
            }
            // Only drawer destinations and bottom-bar tabs update previousSelectedNavigationId.
            // Profile and settings leave it alone, so the earlier tab stays the one to return to.
            previousSelectedNavigationId = navigationMenuItemId;
        }

        if (navigationMenuItemId == R.id.bottom_nav_feed || navigationMenuItemId == R.id.bottom_nav_community || navigationMenuItemId == R.id.bottom_nav_browse || navigationMenuItemId == R.id.bottom_nav_download) {
            //To remove the drawer menu selection.
            MenuItem menuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (menuItem != null) {
                menuItem.setChecked(false);
            }
            previousSelectedNavigationId = navigationMenuItemId;
        }

        // Toolbar actions and content follow the requested id, not selectedNav.
        setActionBarButtonVisibilities(navigationMenuItemId);

        addFragmentToActivity();

    }

    /**
     * Looks the previous id up in the bottom menu first and falls back to the drawer menu. Only
     * bottom items have their checkable state changed.
     */
    private void setPreviousNavigationMenuSelection(boolean status) {
        MenuItem previousSelectedBottomNavMenu = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
        if (previousSelectedBottomNavMenu != null) {
            previousSelectedBottomNavMenu.setCheckable(status);
            previousSelectedBottomNavMenu.setChecked(status);
        } else {
            MenuItem previousSelectedNavMenu = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (previousSelectedNavMenu != null)
                previousSelectedNavMenu.setChecked(status);
        }
    }

    private void setActionBarButtonVisibilities(int navigationMenuItemId) {

        // The new-post button appears only on the community tab. The main action bar layout
        // appears only for the feed or settings.
        if (navigationMenuItemId == R.id.bottom_nav_community) {
            createdNewPostLayout.setVisibility(View.VISIBLE);
        } else {
            createdNewPostLayout.setVisibility(View.GONE);
        }

        if (navigationMenuItemId == R.id.bottom_nav_feed || navigationMenuItemId == R.id.nav_settings) {
            homeScreenActionbarLayout.setVisibility(View.VISIBLE);
        } else {
            homeScreenActionbarLayout.setVisibility(View.GONE);
        }
    }

    public void setNavigationFragment(int navigationMenuItemId) {
        handleMenuNavigation(navigationMenuItemId);
    }

    /**
     * Runs after the drawer-close delay. The state cleanup below works on whatever
     * previousSelectedNavigationId holds at that moment.
     */
    private void onClickNavigationDrawerMenuItem(int menuItemId) {

        // Making the old bottom item uncheckable shows it as unselected while a drawer destination
        // is active. Settings skips this because the user stays on the current tab.
        if (menuItemId != R.id.nav_settings) {
            MenuItem previousSelectedBottomNavMenu = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);

            if (previousSelectedBottomNavMenu != null)
                previousSelectedBottomNavMenu.setCheckable(false);
        }

        if (menuItemId != previousSelectedNavigationId) {
            MenuItem previousSelectedNavMenu = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (previousSelectedNavMenu != null)
                previousSelectedNavMenu.setChecked(false);
        }

        // Handle navigation view item clicks here.
        switch (menuItemId) {
            case R.id.nav_watch_later:
                selectedNav = NavFragment.WATCH_LATER;
                previousSelectedNavigationId = menuItemId;
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger",
                        null, null, "watch-later", -1,
                        -1, null, null);
                break;

            case R.id.nav_likes:
                selectedNav = NavFragment.LIKES;
                previousSelectedNavigationId = menuItemId;
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger",
                        null, null, "likes", -1,
                        -1, null, null);
                break;

            // Settings opens another activity and checks the previous bottom item again, since the
            // visible content does not change.
            case R.id.nav_settings:
                SettingsActivity.start(this);
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger",
                        null, null, "settings", -1,
                        -1, null, null);
                MenuItem previousSelectedBottomNavMenu = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
                if (previousSelectedBottomNavMenu != null) {
                    previousSelectedBottomNavMenu.setCheckable(true);
                    previousSelectedBottomNavMenu.setChecked(true);
                }

                break;
            // Clicking the feed item runs the bottom-bar listener, which sets the state and
            // attaches the home fragment itself.
            default:
                selectedNav = NavFragment.FEED;
                BottomNavigationItemView bottomNavigationItemView = mBottomNavigationView.findViewById(R.id.bottom_nav_feed);
                bottomNavigationItemView.performClick();
                break;
        }

        // Checks the drawer item again in case the unchecking above cleared the item that is still
        // current.
        if (previousSelectedNavigationId == R.id.nav_watch_later || previousSelectedNavigationId == R.id.nav_likes) {
            MenuItem previousSelectedNavMenu = mNavigationView.getMenu().findItem(previousSelectedNavigationId);

            if (previousSelectedNavMenu != null)
                previousSelectedNavMenu.setChecked(true);
        }

        // Settings leaves the fragment in place and uses the settings rule for toolbar actions,
        // which shows the main action bar and hides new post.
        if (menuItemId != R.id.nav_settings) {
            addFragmentToActivity();
            setActionBarButtonVisibilities(previousSelectedNavigationId);
        } else {
            setActionBarButtonVisibilities(menuItemId);
        }
    }

    /**
     * Handles bottom-bar taps. Returning true marks the tapped item as selected, while false
     * leaves the previous selection visible.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            // A bottom-bar tap always unchecks any drawer item that was current.
            MenuItem previousSelectedNavigationItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (previousSelectedNavigationItem != null) {
                previousSelectedNavigationItem.setChecked(false);
            }
            int menu = 0;
            switch (item.getItemId()) {
                case R.id.bottom_nav_feed:
                    selectedNav = NavFragment.FEED;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                            null, null, "feed", -1,
                            -1, null, null);
                    menu = R.id.bottom_nav_feed;
                    break;
                case R.id.bottom_nav_browse:
                    selectedNav = NavFragment.BROWSE;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                            null, null, "browse", -1,
                            -1, null, null);
                    menu = R.id.bottom_nav_browse;
                    break;
                case R.id.bottom_nav_download:
                    selectedNav = NavFragment.DOWNLOAD;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                            null, null, "downloads", -1,
                            -1, null, null);
                    menu = R.id.bottom_nav_download;
                    break;
                case R.id.bottom_nav_community:
                    selectedNav = NavFragment.COMMUNITY;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                            null, null, "community", -1,
                            -1, null, null);
                    menu = R.id.bottom_nav_community;
                    break;
                case R.id.bottom_nav_profile:
                    MenuItem previousSelectedBottomNavigationItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
                    if (previousSelectedBottomNavigationItem != null) {
                        previousSelectedBottomNavigationItem.setChecked(true);
                    }
                    menu = R.id.bottom_nav_profile;
                    break;
                // Ids this listener does not know are refused without any state change.
                default:
                    return false;
            }

            setActionBarButtonVisibilities(menu);

            // Profile never stays selected. It opens the profile or the login screen, then checks
            // the previous bottom item again and restores its toolbar actions.
            // previousSelectedNavigationId does not change.
            if (menu == R.id.bottom_nav_profile) {
                if (mUserInformation != null) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                            null, null, "profile", -1,
                            -1, null, null);
                    UserProfileActivity.start(MainActivity.this, mUserInformation.getVanity());
                } else {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                            null, null, "profile", -1,
                            -1, "login-required", null);
                    SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
                    LoginScreenActivity.start(MainActivity.this);
                }

                MenuItem bottomNavigationMenuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
                if (bottomNavigationMenuItem != null) {
                    bottomNavigationMenuItem.setChecked(true);
                    setActionBarButtonVisibilities(bottomNavigationMenuItem.getItemId());
                }

                return false;

            } else {
                MenuItem bottomNavigationMenuItem = mBottomNavigationView.getMenu().findItem(item.getItemId());
                if (bottomNavigationMenuItem != null) {
                    bottomNavigationMenuItem.setCheckable(true);
                    bottomNavigationMenuItem.setChecked(true);
                }
                // Only real tabs reach this line, so the stored id always names a bottom item that
                // has content.
                previousSelectedNavigationId = item.getItemId();
                addFragmentToActivity();
                return true;
            }
        }
    };

    private void addFragmentToActivity() {

        // Each branch sets the title and builds a new fragment only when mFragment is not already
        // of the needed class, so returning to the same tab keeps its instance.
        switch (selectedNav) {
            case BROWSE:

                mToolbar.setTitle(getResources().getString(R.string.browse_films_layout_title));
                if (mFragment instanceof BrowseScreenFragment)
                    break;
                mFragment = BrowseScreenFragment.newInstance(this);
                break;
            case COMMUNITY:
                mToolbar.setTitle(getResources().getString(R.string.browse_community_list_title));
                if (mFragment instanceof BrowseCommunityFragment) {
                    break;
                }
                mFragment = BrowseCommunityFragment.newInstance(this);
                break;

            case WATCH_LATER:
                mToolbar.setTitle(getResources().getString(R.string.queue_layout_title));
                if (mFragment instanceof WatchLaterFragment)
                    break;
                mFragment = WatchLaterFragment.newInstance(this);
                break;

            case LIKES:
                mToolbar.setTitle(getResources().getString(R.string.like_layout_title));
                if (mFragment instanceof LikedVideosFragment)
                    break;
                mFragment = LikedVideosFragment.newInstance(this);
                break;

            case DOWNLOAD:
                mToolbar.setTitle(getResources().getString(R.string.download_layout_title));
                if (mFragment instanceof DownloadVideosFragment)
                    break;
                mFragment = DownloadVideosFragment.newInstance(this);
                break;

            default:
                mToolbar.setTitle(getResources().getString(R.string.home_screen_title));
                if (mHomePageFragment == null)
                    mHomePageFragment = HomePageFragment.getInstance(this);
                break;
        }

        // Ordinals 1 to 5 (BROWSE to DOWNLOAD) use mFragment and FEED uses mHomePageFragment. A
        // fragment is attached only when it is not already added, so repeated calls for the same
        // tab do nothing.
        if (selectedNav.ordinal() > NavFragment.FEED.ordinal() && selectedNav.ordinal() <= NavFragment.DOWNLOAD.ordinal()) {
            if (!mFragment.isAdded()) {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.content_frame);
            }
        } else {
            if (!mHomePageFragment.isAdded()) {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mHomePageFragment, R.id.content_frame);
            }
        }
    }

    private void removeBottomNavigationSelectedItemLabelPadding() {
        // for removing padding from label when item is selected.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        try {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) menuView.getChildAt(i);
                View shiftedItemView = bottomNavigationItemView.findViewById(R.id.largeLabel);
                if (shiftedItemView != null) {
                    shiftedItemView.setPadding(0, 0, 0, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are acted on. Request code 648 reinitialises the presenter, and 378
        // opens the new-post screen when it follows a login started from the new-post button.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 648) {
                if (mPresenter != null) {
                    mPresenter.initialize();
                }
            }
            if(requestCode == 378 && isCreateNewPostLoginCalled){
                isCreateNewPostLoginCalled = false;
                launchNewDiscussionActivity();
            }
        }
        // Always forwards the result so fragments and the base class also receive it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public String getExoPlayerDownloadVideoUid() {
        return exoPlayerDownloadVideoUid;
    }

    public int getExoPlayerDownloadState() {
        return exoPlayerDownloadState;
    }

    @Override
    public void onDestroy() {
        // Clears the alive flag before the presenter is torn down.
        SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.set(false);

        if (mPresenter != null)
            mPresenter.onDestroy();

        super.onDestroy();
    }

    private void launchNewDiscussionActivity() {
        NewCommunityPostActivity.start(this, null);
    }

    @Override
    public void setNotOpenUserFeedNumber(int number) {
        // Zero or a negative count hides the badge. Above 99 it shows "99+" in a 20 dp circle with
        // 2 dp margins, otherwise the number in a 16 dp circle with 6 dp margins.
        if (number > 0) {
            unReadCountDisplayTxt.setVisibility(View.VISIBLE);
            if (number > 99) {
                ConstraintLayout.LayoutParams lps = new ConstraintLayout.LayoutParams(Utils.convertDPToPX(20, this),
                        Utils.convertDPToPX(20, this));
                lps.rightMargin = Utils.convertDPToPX(2, this);
                lps.topMargin = Utils.convertDPToPX(2, this);
                lps.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lps.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                unReadCountDisplayTxt.setLayoutParams(lps);
                unReadCountDisplayTxt.setText(String.format("%s+", String.valueOf(99)));
            } else {
                ConstraintLayout.LayoutParams lps = new ConstraintLayout.LayoutParams(Utils.convertDPToPX(16, this),
                        Utils.convertDPToPX(16, this));
                lps.rightMargin = Utils.convertDPToPX(6, this);
                lps.topMargin = Utils.convertDPToPX(6, this);
                lps.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lps.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                unReadCountDisplayTxt.setLayoutParams(lps);
                unReadCountDisplayTxt.setText(String.valueOf(number));
            }
        } else {
            unReadCountDisplayTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void openNavigationDrawer() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void deepLinkVideoDownloadQualityConfirmDialog(Video video) {
        AnalyticsUtils.sendAnalyticsNonUIEvent("main", "prompt", "deeplink-download-quality-dialog", null);
        // The callback keeps the chosen quality index in mDownloadQuality. On selection, the
        // presenter gets the quality only when shouldStartDownload is true, but
        // deepLinkVideoStartDownloading runs either way. Cancel only hides the loading dialog.
        DeepLinkDownloadQualityDialog.getInstance(this, new DeepLinkDownloadQualityDialog.DeepLinkDownloadQualityCallback() {
            @Override
            public int getDownloadQuality() {
                return mDownloadQuality;
            }

            @Override
            public void setDownloadQuality(int downloadQuality) {
                mDownloadQuality = downloadQuality;
            }

            @Override
            public void setSelectedDownloadQuality(String downloadQuality, boolean shouldStartDownload) {
                if (shouldStartDownload) {
                    if (mPresenter != null) {
                        mPresenter.setSelectedVideoDownloadQuality(downloadQuality);
                    }
                }

                deepLinkVideoStartDownloading(video, downloadQuality);
            }

            @Override
            public void onClickCancel() {
                hideDialog();
            }
        }).show(getSupportFragmentManager(), DeepLinkDownloadQualityDialog.TAG);
    }

    /**
     * Wraps the local path as a VideoSource of type "downloaded" in a record keyed by video uid.
     * Subtitles are attached only when the response had some.
     */
    private DownloadedVideoSource downloadVideoSourceBuilder(String video_uid, String offlinePath, SubtitleSource[] subtitles) {

        VideoSource downloadVideosSources = new VideoSource();
        downloadVideosSources.setSource_type("downloaded");
        downloadVideosSources.setUrl(offlinePath);
        DownloadedVideoSource downloadedVideoSource = new DownloadedVideoSource(video_uid);
        downloadedVideoSource.setDownloaded_source(downloadVideosSources);
        if (subtitles != null) {
            downloadedVideoSource.setSubtitles(subtitles);
        }
        return downloadedVideoSource;
    }
}
