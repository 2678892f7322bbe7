/*
 * Runs the app's home screen: a toolbar, a navigation drawer and a bottom navigation bar that
 * together decide which content fragment (feed, browse, community, following, watch later, likes
 * or downloads) is placed in content_frame. Both menus work on shared state (selectedNav,
 * previousSelectedNavigationId, mFragment and mFeedFragment), and most routes end in
 * addFragmentToActivity, which reads selectedNav to pick and attach the fragment. The methods it
 * implements from HomeScreenContract.View fill the drawer header and banner and show prompts, the
 * in-app update snackbar and the unread badge. Deep-link intent extras start a download or
 * watch-later lookup through the presenter. A deep-linked download passes through a storage
 * permission round trip before the presenter stores it locally.
 */
package com.solvatro.presentation.main;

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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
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
import com.solvatro.FlurryEvents;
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
import com.solvatro.internal.di.components.DaggerHomeScreenComponent;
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
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.community.post.NewCommunityPostActivity;
import com.solvatro.presentation.dialogs.DeepLinkDownloadQualityDialog;
import com.solvatro.presentation.film.VideoSourceUtils;
import com.solvatro.presentation.film.exoplayer2.FilmDownloadService;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.presentation.main.browse.BrowseScreenFragment;
import com.solvatro.presentation.main.community.BrowseCommunityFragment;
import com.solvatro.presentation.main.download.DownloadVideosFragment;
import com.solvatro.presentation.main.feed.FeedFragment;
import com.solvatro.presentation.main.follow.FollowingItemsFragment;
import com.solvatro.presentation.main.like.LikedVideosFragment;
import com.solvatro.presentation.main.queue.WatchLaterFragment;
import com.solvatro.presentation.settings.SettingsActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.SendSyncUserActionsService;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;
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

public final class MainActivity extends BaseActivity implements HomeScreenContract.View, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Extra key holding a menu item id from either the drawer or the bottom bar; onCreate and
     * onNewIntent read it, default to R.id.bottom_nav_feed when the key is absent, and pass it to
     * handleMenuNavigation.
     */
    public static final String NAVIGATION_DRAWER_MENU_ITEM_ID = "navigation_drawer_menu_item_id";

    /**
     * This key and EXO_PLAYER_DOWNLOAD_STATE name extras that are copied into
     * exoPlayerDownloadVideoUid and exoPlayerDownloadState and exposed through the public getters
     * near the end of the class.
     */
    public static final String EXO_PLAYER_DOWNLOAD_VIDEO_UID = "exoPlayerDownloadVideoUid";

    public static final String EXO_PLAYER_DOWNLOAD_STATE = "exoPlayerDownloadState";

    public static final int REQUEST_CODE_BUZZ_FEED_FOLLOWABLE_HEADER = 1544;

    /**
     * Deep-link extras set by startDownload and startToAddWatchLater; the download one is read in
     * both onCreate and onNewIntent, the watch-later one only in onCreate.
     */
    private static final String EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID = "extras_deeplink_download_video_uid";

    private static final String EXTRAS_DEEPLINK_WATCH_LATER_VIDEO_UID = "extras_deeplink_watch_later_video_uid";

    /**
     * Request code matched in onRequestPermissionsResult to resume a deep-linked download after
     * the storage permission prompt.
     */
    private static final int REQUEST_WRITE_EXTERNAL_PERMISSION = 1485;

    /**
     * Delay before a drawer selection is acted on; onNavigationItemSelected starts closing the
     * drawer first and posts the action this many milliseconds later on mDrawerActionHandler.
     */
    private static final long DRAWER_CLOSE_DELAY_MS = 250;
    /**
     * Created with the no-argument constructor while the activity is being constructed, so it
     * posts to the looper of that thread, which for an activity is the main thread.
     */
    private final Handler mDrawerActionHandler = new Handler();
    /**
     * Public with no initialiser; resolveDaggerDependency calls inject(this) on the component it
     * builds. Many uses check it for null before calling it.
     */
    public HomeScreenPresenter mPresenter;
    /**
     * Set only through setIsLoggedUser; decides whether the new-post button opens the editor or
     * the login screen.
     */
    private boolean mIsLoggedInUser;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private Toolbar mToolbar;
    private AlertDialog dialogFollowPrompt;
    private TextView unReadCountDisplayTxt;
    /**
     * Holds the current non-feed fragment; addFragmentToActivity replaces it with a new instance
     * whenever the selected destination needs a different fragment type, while the feed lives
     * separately in mFeedFragment and is created once.
     */
    private NavigationFragment mFragment;
    private FeedFragment mFeedFragment;
    private ImageView drawerBannerImg;
    private CircleImageView navHeaderProfileImg;
    private ImageView textDrawableProfileImg;
    private TextView userNameTxt;
    private BottomNavigationView mBottomNavigationView;
    private ConstraintLayout createdNewPostLayout;
    private View homeScreenActionbarLayout;
    /**
     * Menu id of the last chosen destination. It may belong to the bottom bar or to the drawer, so
     * code that looks it up tries the menus in turn and tolerates a null result from the menu it
     * does not belong to.
     */
    private int previousSelectedNavigationId = R.id.bottom_nav_feed;
    /**
     * Raised when the new-post button sends a guest to login; onActivityResult clears it and opens
     * the post editor when request code 378 returns RESULT_OK.
     */
    private boolean isCreateNewPostLoginCalled;
    /**
     * Non-null only after setNavigationDrawerView received a user with a positive id; profile
     * navigation opens that user's profile when set and the login screen otherwise.
     */
    private UserInformation mUserInformation;
    /**
     * Quality choice shared with the deep-link quality dialog through its callback's getter and
     * setter; starts at 0 and keeps the last choice for later dialogs shown by this activity.
     */
    private int mDownloadQuality = 0;
    private HomeScreenBinding homeScreenBinding;
    private NavigationDrawerBinding navigationDrawerBinding;
    private NavigationView mNavigationView;

    /**
     * Copied from the EXO_PLAYER_DOWNLOAD_VIDEO_UID extra; stays null when no such extra arrives.
     */
    private String exoPlayerDownloadVideoUid;

    /**
     * Copied from the EXO_PLAYER_DOWNLOAD_STATE extra, 0 when the extra is missing.
     */
    private int exoPlayerDownloadState;


    /**
     * Cleared at the start of each onNewIntent, so an intent without the extra does not replay an
     * earlier deep-link download.
     */
    private String downloadVideoUid;
    /**
     * This value and deepLinkDownloadVideo hold a deep-linked download while the storage
     * permission request is pending; onRequestPermissionsResult retries the download only when
     * both are non-null.
     */
    private String deepLinkDownloadQualitySharedPrefValue;
    private Video deepLinkDownloadVideo;
    /**
     * Destination requested by the launching intent, feed by default. In onNewIntent an intent
     * with no extras leaves the previous value in place.
     */
    private int navigationMenuItemId = R.id.bottom_nav_feed;

    /**
     * Watch-later deep-link uid, read from the extras in onCreate only.
     */
    private String queueVideoUid;

    /**
     * Destination that addFragmentToActivity renders and onBackPressed checks; navigation paths
     * set it first, except profile and settings, which open other screens and leave it unchanged.
     */
    private NavFragment selectedNav = NavFragment.FEED;

    /**
     * Bottom bar handler. It unchecks whatever drawer item was last selected, records the tab in
     * selectedNav, sends an analytics event and updates the toolbar buttons, then checks the
     * tapped item, remembers its id and attaches the matching fragment. Returning true lets the
     * bottom bar show the tap as selected; returning false leaves the old selection.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener
            mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            // previousSelectedNavigationId may be a bottom id, in which case the drawer lookup
            // returns null and nothing is unchecked.
            MenuItem menuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);

            if (menuItem != null) {
                menuItem.setChecked(false);
            }

            switch (item.getItemId()) {

                case R.id.bottom_nav_feed:
                    selectedNav = NavFragment.FEED;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null,
                            "feed", -1, -1, null, null);
                    setActionBarButtonVisibilities(R.id.bottom_nav_feed);
                    break;

                case R.id.bottom_nav_browse:
                    selectedNav = NavFragment.BROWSE;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null,
                            "browse", -1, -1, null, null);
                    setActionBarButtonVisibilities(R.id.bottom_nav_browse);
                    break;

                case R.id.bottom_nav_download:
                    selectedNav = NavFragment.DOWNLOAD;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null,
                            "downloads", -1, -1, null, null);
                    setActionBarButtonVisibilities(R.id.bottom_nav_download);
                    break;

                case R.id.bottom_nav_community:
                    selectedNav = NavFragment.COMMUNITY;
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null,
                            "community", -1, -1, null, null);
                    setActionBarButtonVisibilities(R.id.bottom_nav_community);
                    break;

                // Profile never becomes the selected tab: selectedNav and
                // previousSelectedNavigationId stay as they were, another screen is opened, and
                // the previous selection in both menus is checked again before returning false.
                case R.id.bottom_nav_profile:
                    MenuItem previousDrawerMenuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
                    if (previousDrawerMenuItem != null) {
                        previousDrawerMenuItem.setChecked(true);
                    }
                    setActionBarButtonVisibilities(R.id.bottom_nav_profile);
                    if (mUserInformation != null) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null,
                                null, "profile", -1, -1, null, null);
                        UserProfileActivity.start(MainActivity.this, mUserInformation.getVanity());
                    } else {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null,
                                null, "profile", -1, -1, "login-required", null);
                        // Flagging a login change makes onResume re-run the presenter's initialize
                        // when the user comes back from the login screen.
                        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
                        LoginScreenActivity.start(MainActivity.this);
                    }

                    // Example: with browse selected, tapping profile re-checks bottom_nav_browse
                    // here and restores the browse toolbar state; if the previous id was a drawer
                    // item such as nav_likes, this lookup finds nothing and only the drawer item
                    // re-checked above stays highlighted.
                    MenuItem previousMenuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
                    if (previousMenuItem != null) {
                        previousMenuItem.setChecked(true);
                        setActionBarButtonVisibilities(previousMenuItem.getItemId());
                    }
                    return false;
                default:
                    return false;
            }

            // A tab made uncheckable by a drawer selection is made checkable again before it is
            // checked.
            menuItem = mBottomNavigationView.getMenu().findItem(item.getItemId());
            if (menuItem != null) {
                menuItem.setCheckable(true);
                menuItem.setChecked(true);
            }

            // Stored so the next bottom or drawer selection can find and uncheck this tab.
            previousSelectedNavigationId = item.getItemId();
            addFragmentToActivity();
            return true;
        }
    };

    /**
     * Uses FLAG_ACTIVITY_NEW_TASK, which Android requires when the context starting the activity
     * is not an Activity, as with a push notification handler.
     */
    public static void startFromPush(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this activity in the task to
     * the front instead of creating another, when one exists.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Deep-link entry for a download: the uid is read in onCreate or onNewIntent and passed to
     * deepLinkDownloadVideo; the query string travels under the literal extras_url_query_string
     * key.
     */
    public static void startDownload(Context context, String downloadVideoUid, String queryString) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID, downloadVideoUid);
        intent.putExtra("extras_url_query_string", queryString);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Deep-link entry for adding to watch later; unlike the other starters it sets no task flags,
     * and its uid is consumed in onCreate through addToWatchLaterVideoDetails.
     */
    public static void startToAddWatchLater(Context context, String watchLaterVideoUid, String queryString) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRAS_DEEPLINK_WATCH_LATER_VIDEO_UID, watchLaterVideoUid);
        intent.putExtra("extras_url_query_string", queryString);
        context.startActivity(intent);
    }

    /**
     * Opens the activity on a given destination id, which may be a drawer or a bottom id;
     * startDownloadingService uses it to switch to the downloads tab.
     */
    public static void start(Context context, int navigationMenuItemId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NAVIGATION_DRAWER_MENU_ITEM_ID, navigationMenuItemId);
        context.startActivity(intent);
    }

    /**
     * Handles a new intent for the existing instance: refreshes the deep-link and player fields,
     * navigates only when the requested id differs from the current selection, starts a
     * deep-linked download if one was supplied, and passes the intent to
     * extractQueryStringFromIntent before the superclass call.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        downloadVideoUid = null;
        if (extras != null) {
            navigationMenuItemId = extras.getInt(NAVIGATION_DRAWER_MENU_ITEM_ID, R.id.bottom_nav_feed);
            downloadVideoUid = extras.getString(EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID);
            exoPlayerDownloadVideoUid = extras.getString(EXO_PLAYER_DOWNLOAD_VIDEO_UID);
            exoPlayerDownloadState = extras.getInt(EXO_PLAYER_DOWNLOAD_STATE, 0);
        }

        // Skipping equal ids keeps a repeated intent for the current destination from running
        // handleMenuNavigation again.
        if (navigationMenuItemId != previousSelectedNavigationId) {
            handleMenuNavigation(navigationMenuItemId);
        }

        if (!TextUtils.isEmpty(downloadVideoUid)) {
            deepLinkDownloadVideo(downloadVideoUid);
        }

        extractQueryStringFromIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Builds the screen in a fixed order: the layout binding, then the toolbar, then the drawer,
     * whose ActionBarDrawerToggle needs mToolbar already assigned, then the bottom bar, which
     * handleMenuNavigation needs as well. Only after navigation and onViewReady does it handle
     * pending user-action sync and the deep-link extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        // Marks the activity as alive; onDestroy sets the same flag back to false.
        SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.set(true);

        // Setup the top bar
        setSupportActionBarView();

        // Setup the navigation drawer
        setNavigationDrawerViews();

        // bind to bottom navigation

        mBottomNavigationView = homeScreenBinding.bottomNavigation;
        mBottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        removeBottomNavigationSelectedItemLabelPadding();
        Intent intent = getIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Setting the activity's class loader lets the Bundle unmarshal any app-defined
            // Parcelable values it carries.
            extras.setClassLoader(getClass().getClassLoader());

            // Read navigation menu ids from intent extras
            navigationMenuItemId = extras.getInt(NAVIGATION_DRAWER_MENU_ITEM_ID, R.id.bottom_nav_feed);
            exoPlayerDownloadVideoUid = extras.getString(EXO_PLAYER_DOWNLOAD_VIDEO_UID);
            exoPlayerDownloadState = extras.getInt(EXO_PLAYER_DOWNLOAD_STATE, 0);
            downloadVideoUid = extras.getString(EXTRAS_DEEPLINK_DOWNLOAD_VIDEO_UID);
            queueVideoUid = extras.getString(EXTRAS_DEEPLINK_WATCH_LATER_VIDEO_UID);
        }

        // Runs even without extras, using the feed default, so a fragment is attached on a plain
        // launch.
        handleMenuNavigation(navigationMenuItemId);

        // onViewReady creates the feed fragment before delegating to BaseActivity.
        onViewReady(savedInstanceState, intent);

        // User actions queued in the local database are flushed by starting the sync service; with
        // none queued nothing is started.
        if (DataBaseClient.getInstance().getUserAction().size() > 0) {
            BaseDownloadService.start(SendSyncUserActionsService.class, false, null);
        }

        // Deep links are handled after onViewReady; both helpers return without effect when the
        // presenter is null or the device is offline.
        if (!TextUtils.isEmpty(downloadVideoUid)) {
            deepLinkDownloadVideo(downloadVideoUid);
        }
        if (!TextUtils.isEmpty(queueVideoUid)) {
            addToWatchLaterVideoDetails(queueVideoUid);
        }

        // Sends the INIT action to the download service; any exception is printed and onCreate
        // carries on.
        try {
            startService(new Intent(this, FilmDownloadService.class)
                    .setAction("com.google.android.exoplayer.downloadService.action.INIT"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A user counts as logged in only when non-null with a positive id. For that user the header
     * shows the profile photo when a URL exists, otherwise a bitmap drawn from the first name, and
     * either image opens the profile and closes the drawer. A user with neither photo nor first
     * name keeps whatever image visibility was set before. Guests get both header images and the
     * name hidden and mUserInformation cleared. Both paths end by asking the presenter whether the
     * drawer has been opened before.
     */
    @Override
    public void setNavigationDrawerView(final UserInformation userInformation, ImageLoadingHelper imageLoadingHelper) {
        if (userInformation != null && userInformation.getId() > 0) {
            mUserInformation = userInformation;
            navigationDrawerBinding.setUserInformation(userInformation);
            // executePendingBindings applies the new user to the header at once instead of on the
            // next frame, before the views below are changed.
            navigationDrawerBinding.executePendingBindings();
            userNameTxt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInformation.getProfile_image_url())) {
                imageLoadingHelper.loadProfileImg(userInformation.getProfile_image_url(), navHeaderProfileImg);
                navHeaderProfileImg.setOnClickListener(v -> {

                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger", null, null, "profile", -1, -1, null, null);
                    FlurryEvents.actionMyProfileDrawerClickedEvents();
                    UserProfileActivity.start(MainActivity.this, userInformation.getVanity());
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                });
                navHeaderProfileImg.setVisibility(View.VISIBLE);
                textDrawableProfileImg.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(userInformation.getFirst_name())) {
                    textDrawableProfileImg.setImageBitmap(BindingUtils.getTxtDrawableToBitmap(userInformation.getFirst_name()));
                    textDrawableProfileImg.setOnClickListener(v -> {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger", null, null, "profile", -1, -1, null, null);
                        FlurryEvents.actionMyProfileDrawerClickedEvents();
                        UserProfileActivity.start(MainActivity.this, userInformation.getVanity());
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    });
                    navHeaderProfileImg.setVisibility(View.GONE);
                    textDrawableProfileImg.setVisibility(View.VISIBLE);
                }
            }

            // Instant-app runs skip the push tag; installed apps tag the push user with the
            // numeric user id.
            if (!InstantApps.getPackageManagerCompat(this).isInstantApp()) {
                OneSignal.sendTag("user_id", String.valueOf(userInformation.getId()));
            }

            // May launch the expired-token flow right away when the expiry is empty or already
            // past.
            checkAccessTokenExpired(userInformation.getAccess_token_expiry());
        } else {
            mUserInformation = null;
            navHeaderProfileImg.setVisibility(View.GONE);
            textDrawableProfileImg.setVisibility(View.GONE);
            userNameTxt.setVisibility(View.GONE);
        }

        mPresenter.checkFirstTimeNavigationDrawerOpened();
    }

    /**
     * Prefers the large photo and falls back to the medium one; with a null video or neither URL
     * the banner keeps its current image. The first-time-user check then runs on every call,
     * whether or not a banner was loaded.
     */
    @Override
    public void setNavigationDrawerBanner(Video drawerVideoBanner, ImageLoadingHelper imageLoadingHelper) {
        if (drawerVideoBanner != null) {
            if (!TextUtils.isEmpty(drawerVideoBanner.getPhoto_large_url())) {
                imageLoadingHelper.load(drawerVideoBanner.getPhoto_large_url(), drawerBannerImg);
            } else if (!TextUtils.isEmpty(drawerVideoBanner.getPhoto_medium_url())) {
                imageLoadingHelper.load(drawerVideoBanner.getPhoto_medium_url(), drawerBannerImg);
            }
        }

        setAtLeastOneTimeWeeklyCuratedListRendered();
    }

    @Override
    public void displayAppRatingPopUpAlert() {
        AlertAppRatingUtils.promptRateAppDialog(MainActivity.this);
    }

    @Override
    public void launchTokenExpiredActivity() {
        startExpiredTokenActivity();
    }

    @Override
    public void setIsLoggedUser(boolean isLoggedUser) {
        mIsLoggedInUser = isLoggedUser;
    }

    /**
     * Indexes the response's sources by source type, so a later source of the same type replaces
     * an earlier one, then picks the download URL for the video's stored quality, preferring the
     * Vimeo URL over the hosted one. If that URI is not yet tracked as downloaded, timing and
     * source details go to the presenter; otherwise a toast says it is already downloaded. Nothing
     * happens when the presenter is null.
     */
    @Override
    public void initialiseDownloading(VideoSourceResponse videoSourceResponse, Video video, long timeStart) {

        HashMap<String, VideoSource> hashMap = new HashMap<>();
        for (VideoSource videoSource : videoSourceResponse.getSources()) {
            hashMap.put(videoSource.getSource_type(), videoSource);
        }

        String downloadVimeoUrl = VideoSourceUtils.getDownloadVimeoUrl(hashMap, video.getDownload_video_quality());
        String downloadHostedUrl = VideoSourceUtils.getDownloadHostedUrl(hashMap, video.getDownload_video_quality());

        if (mPresenter != null) {
            Uri uri = Uri.parse((downloadVimeoUrl != null) ? downloadVimeoUrl : downloadHostedUrl);

            if (!getSolvatroApplication().getDownloadTracker().isDownloaded(uri)) {
                // Example: a timeStart taken 1,800 ms before this line gives endToEndTime 1800,
                // stored together with the label that matches the URL chosen above.
                long timeEnd = System.currentTimeMillis();
                long endToEndTime = timeEnd - timeStart;
                String sourceVideoTypeLabel = (downloadVimeoUrl != null) ? "vimeo" : "hosted";
                DownloadTrackerInfo downloadTrackerInfo = new DownloadTrackerInfo(video.getTitle(), video.getUid(), endToEndTime, sourceVideoTypeLabel);
                // The stored source points at the same URI checked above and carries the
                // response's subtitles, if any.
                DownloadedVideoSource downloadedVideoSource = downloadVideoSourceBuilder(video.getUid(), uri.toString(), videoSourceResponse.getSubtitles());
                mPresenter.saveDownloadTrackerInfo(downloadTrackerInfo, downloadedVideoSource);
            } else {
                displayToastMessage(getResources().getString(R.string.already_downloaded_txt));
            }
        }
    }

    /**
     * Shows an indefinite in-app update snackbar when the remote config's app_version_code is
     * newer than both the code passed in and the installed version code. Example: installed 40,
     * remote 42, argument 41 shows it; an argument of 42 or an installed code of 42 does not.
     * Title and description are JSON objects keyed by locale code; a missing key throws
     * JSONException, which is printed, and no snackbar appears.
     */
    @Override
    public void checkFirebaseApUpdate(int videoResolverVersionCode) {


        String localeCode = Utils.getLocaleValue(Locale.getDefault().toString());

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            SolvatroApplication application = (SolvatroApplication) getApplication();
            long installedVersionCode = pInfo.versionCode;
            long remoteAppUpdateVersionCode = application.getFireBaseRemoteConfig().getLong("app_version_code");
            if (videoResolverVersionCode < remoteAppUpdateVersionCode && remoteAppUpdateVersionCode > installedVersionCode) {
                String title = new JSONObject(application.getFireBaseRemoteConfig().getString("app_update_title")).getString(localeCode);
                String description = new JSONObject(application.getFireBaseRemoteConfig().getString("app_update_description")).getString(localeCode);
                // The snackbar's own text view is hidden and a custom layout is inserted at index
                // 0, so the empty message string never shows.
                Snackbar snackbar = Snackbar.make(mDrawerLayout, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();

                try {
                    TextView dummy = snackbarView.findViewById(R.id.snackbar_text);
                    if (dummy != null) {
                        dummy.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LayoutInflater inflaterSnackBar = getLayoutInflater();
                View snackbarLayout = inflaterSnackBar.inflate(R.layout.snackbar_in_app_notification, null);

                TextView titleTextView = snackbarLayout.findViewById(R.id.in_app_notification_title);
                TextView descriptionTextView = snackbarLayout.findViewById(R.id.in_app_notification_description);
                titleTextView.setText(title);
                descriptionTextView.setText(description);
                AppCompatImageButton appCompatImageButton = snackbarLayout.findViewById(R.id.dismiss_snackbar_btn);
                // Dismiss and accept both hand the remote version code to the presenter, cast to
                // int.
                appCompatImageButton.setOnClickListener(v -> {
                    snackbar.dismiss();
                    if (mPresenter != null) {
                        mPresenter.updatedRemoteAppUpdateVersionCode((int) remoteAppUpdateVersionCode);
                    }
                    AnalyticsUtils.sendAnalyticsNonUIEvent("in-app-update", "click",
                            "cancel", null);
                    FlurryEvents.logFlurryEvent("in-app-update-notification-dismiss");
                });

                AppCompatButton appCompatButton = snackbarLayout.findViewById(R.id.in_app_action_btn);
                appCompatButton.setOnClickListener(v -> {
                    String appPackageName = getPackageName();
                    // The Play Store app link is tried first; when no activity handles market
                    // URIs, the same details page opens on the web.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + appPackageName)));
                    }
                    if (mPresenter != null) {
                        mPresenter.updatedRemoteAppUpdateVersionCode((int) remoteAppUpdateVersionCode);
                    }
                    snackbar.dismiss();

                    AnalyticsUtils.sendAnalyticsNonUIEvent("in-app-update", "click",
                            "accept", null);
                    FlurryEvents.logFlurryEvent("in-app-update-notification-click");
                });

                snackbarView.addView(snackbarLayout, 0);
                View snackView = snackbar.getView();
                // Zero padding lets the custom layout fill the snackbar, which is tinted with
                // colorPrimary.
                snackView.setPadding(0, 0, 0, 0);
                snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                snackbar.show();
                AnalyticsUtils.sendAnalyticsNonUIEvent("in-app-update", "shown",
                        "app-update-dialog", null);
                FlurryEvents.logFlurryEvent("in-app-update-notification-shown");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a fresh drawer listener on each call, alongside the toggle added in
     * setNavigationDrawerViews. Every drawer open and close is logged, and each open posts a
     * showcase on the profile image layout; singleShot gives ShowcaseView an id under which it
     * shows that showcase only once.
     */
    @Override
    public void displayUserProfileTutorial() {
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                AnalyticsUtils.sendAnalyticsUIEvents("click", "ui/drawer", null, null, "open-hamburger", -1, -1, null, null);
                // Posting to the drawer view defers the showcase until after the current layout
                // pass, when the target view inside the opened drawer has its position.
                drawerView.post(() -> {
                    final ViewTarget target = new ViewTarget(R.id.profile_image_layout, MainActivity.this);
                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    // Margins are dp values scaled by screen density and truncated: at density
                    // 2.0, 16 becomes 32 px and 104 becomes 208 px, placing the end button 208 px
                    // above the bottom edge of its parent.
                    int margin = Float.valueOf(16 * getResources().getDisplayMetrics().density).intValue();
                    int bottomMargin = Float.valueOf(104 * getResources().getDisplayMetrics().density).intValue();
                    layoutParams.setMargins(margin, margin, margin, bottomMargin);
                    ShowcaseView.Builder showcaseViewBuilder = new ShowcaseView.Builder(MainActivity.this);
                    showcaseViewBuilder.withMaterialShowcase();
                    showcaseViewBuilder.setTarget(target);
                    showcaseViewBuilder.setContentTitle(getResources().getString(R.string.tutorial_view_own_profile_title));
                    showcaseViewBuilder.setContentText(getResources().getString(R.string.tutorial_view_own_profile_description));
                    showcaseViewBuilder.setStyle(R.style.CustomShowcaseTheme);
                    showcaseViewBuilder.singleShot(24);
                    showcaseViewBuilder.hideOnTouchOutside();
                    showcaseViewBuilder.replaceEndButton(R.layout.view_custom_button);
                    final ShowcaseView showcaseView = showcaseViewBuilder.build();
                    showcaseView.setButtonPosition(layoutParams);
                });
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                AnalyticsUtils.sendAnalyticsUIEvents("click", "ui/drawer", null, null, "close-hamburger", -1, -1, null, null);
            }
        });
    }

    /**
     * Hands the URL to the application's download tracker with this activity's fragment manager
     * and a renderers factory built with false, hides the loading dialog opened by
     * deepLinkDownloadVideo, then restarts this activity on the downloads tab through
     * start(Context, int).
     */
    @Override
    public void startDownloadingService(String videoUid, String url) {
        RenderersFactory renderersFactory = ((SolvatroApplication) getApplication()).buildRenderersFactory(false);
        getSolvatroApplication().getDownloadTracker().startDownload(getSupportFragmentManager(), videoUid, Uri.parse(url), null, renderersFactory);
        hideDialog();
        MainActivity.start(MainActivity.this, R.id.bottom_nav_download);
    }

    /**
     * Shows the already-downloaded toast and switches to downloads in place through
     * setNavigationFragment, without sending a new intent.
     */
    @Override
    public void displayAlreadyDownloaded() {
        displayToastMessage(getResources().getString(R.string.already_downloaded_txt));
        setNavigationFragment(R.id.bottom_nav_download);
    }

    /**
     * Hides the loading dialog shown by addToWatchLaterVideoDetails and moves to the watch-later
     * drawer destination.
     */
    @Override
    public void deepLinkQueuedVideoReceived() {
        hideDialog();
        handleMenuNavigation(R.id.nav_watch_later);
    }

    /**
     * Works in two phases when storage permission is missing on Android 6.0 or later: the video
     * and quality value are stashed, the permission is requested and the method returns, to be
     * called again from onRequestPermissionsResult once granted. With permission, or below API 23,
     * the video is marked STARTED, tagged by the current connection, given the quality value and
     * handed to the presenter to store locally.
     */
    @Override
    public void deepLinkVideoStartDownloading(Video video, String downloadSharedPrefValue) {

        // Need to enable permission write to file
        boolean writeExternalFilePermissionCheck = false;
        // Check API level and if not granted request permissions WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            writeExternalFilePermissionCheck = true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && writeExternalFilePermissionCheck) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_PERMISSION);
            deepLinkDownloadVideo = video;
            deepLinkDownloadQualitySharedPrefValue = downloadSharedPrefValue;
            return;
        } else {
            // Download mode records the network at the moment of this call: wifi when
            // isConnectedToWiFi is true, 3G in every other case.
            video.setDownloaded(Video.DOWNLOAD_STATE.STARTED.getDownload());
            if (Utils.isConnectedToWiFi()) {
                video.setDownload_mode("wifi");
            } else {
                video.setDownload_mode("3G");
            }
            video.setDownload_quality_shared_pref_value(downloadSharedPrefValue);

            if (mPresenter != null) {
                mPresenter.addDeepLinkDownloadVideoLocally(video);
            }
        }
    }

    /**
     * Only the storage request is handled here; other codes go to the superclass. A single granted
     * result with a stashed video restarts the download. Otherwise, if Android says a rationale
     * should be shown, the snackbar's OK action asks again; if not, as after the user chose not to
     * be asked again, its SETTINGS action opens this app's details page in system settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_WRITE_EXTERNAL_PERMISSION == requestCode) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (deepLinkDownloadVideo != null && deepLinkDownloadQualitySharedPrefValue != null) {
                    deepLinkVideoStartDownloading(deepLinkDownloadVideo, deepLinkDownloadQualitySharedPrefValue);
                    return;
                }
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Snackbar snackbar = Snackbar.make(homeScreenBinding.getRoot(), getResources().getString(R.string.file_write_permissions_not_granted), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("OK", v -> {
                    // Request permission
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE_EXTERNAL_PERMISSION);

                });
                snackbar.show();
            } else {
                Snackbar snackbar = Snackbar.make(homeScreenBinding.getRoot(), getResources().getString(R.string.file_write_permissions_not_granted), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("SETTINGS", v -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                snackbar.show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Shows a loading dialog and asks the presenter for the queued video's details; does nothing
     * when the presenter is null, the device is offline or the uid is null.
     * deepLinkQueuedVideoReceived or a back press hides the dialog.
     */
    private void addToWatchLaterVideoDetails(String queueVideoUid) {
        if (mPresenter != null && isInternetAvailable()) {
            if (queueVideoUid != null) {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.getQueuedVideoDetailsByUID(queueVideoUid);
            }
        }
    }

    /**
     * Same pattern for downloads, also skipping an empty uid. The dialog is hidden by
     * startDownloadingService, by the quality dialog's cancel or by a back press.
     */
    private void deepLinkDownloadVideo(String downloadVideoUid) {
        if (mPresenter != null && isInternetAvailable() && !TextUtils.isEmpty(downloadVideoUid)) {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.getDownloadVideoDetailsByVideoUID(downloadVideoUid);
        }
    }

    /**
     * Inflates the header binding without attaching it, adds it with addHeaderView, and caches the
     * header views that setNavigationDrawerView and setNavigationDrawerBanner fill. The
     * ActionBarDrawerToggle reads mToolbar, so setSupportActionBarView has to run first, as it
     * does in onCreate. Drawer item taps are routed to this activity's onNavigationItemSelected.
     */
    private void setNavigationDrawerViews() {
        // Setup NavigationDrawer

        mDrawerLayout = homeScreenBinding.homeMainDrawerLayout;
        mNavigationView = homeScreenBinding.navView;
        // Inflate the header and add it to the navigation view
        navigationDrawerBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header, mNavigationView, false);
        mNavigationView.addHeaderView(navigationDrawerBinding.getRoot());

        drawerBannerImg = navigationDrawerBinding.drawerBanner;
        navHeaderProfileImg = navigationDrawerBinding.navHeaderProfileImg;
        textDrawableProfileImg = navigationDrawerBinding.profileTextDrawable;
        userNameTxt = navigationDrawerBinding.userNameTxt;
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        mNavigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Binds the toolbar and its buttons, installs the toolbar as the action bar and shows the
     * hamburger. The new-post button opens the editor for a logged-in user; for a guest it sets
     * isCreateNewPostLoginCalled and starts login, and onActivityResult later opens the editor.
     * The bell clears the unread badge before opening the user feed, and search opens with a slide
     * transition.
     */
    private void setSupportActionBarView() {

        View userNotificationFeedBell = homeScreenBinding.userNotificationFeedBellLayout;
        View searchViewIcon = homeScreenBinding.searchIconLayout;
        unReadCountDisplayTxt = homeScreenBinding.unreadCountDisplayTxt;
        mToolbar = homeScreenBinding.toolbarHomeScreen;
        homeScreenActionbarLayout = homeScreenBinding.homeScreenActionbarLayout;

        // New post button shown on the community tab
        createdNewPostLayout = homeScreenBinding.createdNewPostLayout;
        mToolbar.setTitle(getResources().getString(R.string.home_screen_title));

        // Set the ActionBar
        setSupportActionBar(mToolbar);
        // show the hamburger icon
        showHamburger();

        createdNewPostLayout.setOnClickListener(view -> {
            if (mIsLoggedInUser) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/community/top-bar",
                        null, null, "new-post", -1, -1, null,
                        null);
                launchNewDiscussionActivity();
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/community/top-bar",
                        null, null, "new-post", -1, -1, "login-required",
                        null);
                isCreateNewPostLoginCalled = true;
                LoginScreenActivity.start(MainActivity.this,
                        "login_from_new_discussion_btn_community_details_screen", true);
            }
        });


        userNotificationFeedBell.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/top-bar", null, null, "notification", -1, -1, null, null);
            FlurryEvents.actionShowActivityFeed("click-on-home-screen-actionbar");
            setNotOpenUserFeedNumber(0);
            UserFeedActivity.start(this);

        });
        searchViewIcon.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/top-bar", null, null, "search", -1, -1, null, null);
            FlurryEvents.actionShowActivityFeed("click-on-home-screen-actionbar-search");
            SearchActivity.start(this);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        });
    }

    /**
     * Creates the feed fragment once, before BaseActivity's handling runs, so later navigation
     * reuses the same instance.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        if (mFeedFragment == null) {
            mFeedFragment = FeedFragment.getInstance(this);
        }
        super.onViewReady(savedInstanceState, intent);
    }

    /**
     * Builds the home screen component from this activity, the application component and the
     * listed modules, then injects this activity.
     */
    @Override
    public void resolveDaggerDependency() {
        DaggerHomeScreenComponent.builder()
                .homeScreenModule(new HomeScreenModule(this))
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
                .filmDetailsModule(new FilmDetailsModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches a fragment when none exists yet, or when both references exist but neither is
     * attached. After a login-status change flagged elsewhere, it re-initialises the presenter and
     * clears the flag; with a null presenter the flag stays set for a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mFeedFragment == null && mFragment == null) {
            addFragmentToActivity();
        } else if (mFeedFragment != null && !mFeedFragment.isAdded()
                && mFragment != null && !mFragment.isAdded()) {
            addFragmentToActivity();
        }
        // Refresh the presenter when the login status has changed
        if (SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.get() && mPresenter != null) {
            mPresenter.initialize();
            SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back is handled in priority order: any loading dialog is hidden first, then an active swipe
     * refresh in the current fragment is stopped, else an open drawer is closed, else a non-feed
     * destination returns to the feed, and only on the feed does back finish the activity.
     */
    @Override
    public void onBackPressed() {
        hideDialog();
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

    /**
     * Syncs the hamburger icon with the drawer's restored open or closed state once onCreate has
     * finished.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * Forwarded so the toggle can update its indicator for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Asks the presenter to check the first_time_solvatro_user preference, passing true as the
     * second argument; called from setNavigationDrawerBanner.
     */
    private void setAtLeastOneTimeWeeklyCuratedListRendered() {
        mPresenter.isContainSharedPreferenceFirstTimeUser("first_time_solvatro_user", true);
    }

    /**
     * Starts the expired token flow when the expiry is missing or has already passed.
     */
    public void checkAccessTokenExpired(String utcDateTime) {
        if (!TextUtils.isEmpty(utcDateTime)) {
            // Expiry strings may come with or without a time zone suffix
            SimpleDateFormat simpleDateFormat;
            if (utcDateTime.contains("Z")) {
                simpleDateFormat = new SimpleDateFormat(getString(R.string.simple_date_format_with_zone), Locale.getDefault());
            } else {
                simpleDateFormat = new SimpleDateFormat(getString(R.string.simple_date_format), Locale.getDefault());
            }
            try {
                Date expiredDate = simpleDateFormat.parse(utcDateTime);
                Calendar calendar = Calendar.getInstance();
                long delta = expiredDate.getTime() - calendar.getTimeInMillis();
                // Example: an expiry one minute in the past gives a delta of about -60000 ms and
                // opens the expired-token flow; an expiry equal to the current time also counts as
                // expired because of the <= test.
                if (delta <= 0) {
                    startExpiredTokenActivity();
                }
            } catch (ParseException e) {
                // An expiry string that fails to parse is printed and treated as still valid.
                e.printStackTrace();
            }
        } else {
            startExpiredTokenActivity();
        }
    }

    /**
     * Drawer taps stop any refresh in the current fragment, start closing the drawer, and defer
     * the real work to onClickNavigationDrawerMenuItem by DRAWER_CLOSE_DELAY_MS. Returning true
     * displays the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        if (mFragment != null) {
            mFragment.disableSwipeRefreshing();
        }

        mDrawerLayout.closeDrawer(GravityCompat.START);
        mDrawerActionHandler.postDelayed(() -> onClickNavigationDrawerMenuItem(menuItem.getItemId()), DRAWER_CLOSE_DELAY_MS);
        return true;
    }

    /**
     * Navigation used by intents, back presses and presenter callbacks. It unchecks the previous
     * selection when the id changes, checks the new item and sets selectedNav; profile and
     * settings open other screens and re-check the previous item instead. Drawer destinations
     * clear the bottom highlight and bottom destinations clear the drawer highlight before
     * becoming previousSelectedNavigationId. Example: nav_likes while on browse unchecks browse,
     * checks likes, sets LIKES, hides both toolbar extras and attaches LikedVideosFragment.
     */
    private void handleMenuNavigation(int navigationMenuItemId) {

        // loop through any unselected item and make then unselected.
        if (previousSelectedNavigationId != navigationMenuItemId) {
            setPreviousNavigationMenuSelection(false);
        }

        switch (navigationMenuItemId) {

            case R.id.nav_follow:
                mNavigationView.getMenu().findItem(R.id.nav_follow).setChecked(true);
                selectedNav = NavFragment.FOLLOWING;
                break;
            case R.id.nav_likes:
                mNavigationView.getMenu().findItem(R.id.nav_likes).setChecked(true);
                selectedNav = NavFragment.LIKES;
                break;
            case R.id.nav_watch_later:
                mNavigationView.getMenu().findItem(R.id.nav_watch_later).setChecked(true);
                selectedNav = NavFragment.WATCH_LATER;
                break;
            // Profile and settings leave selectedNav and previousSelectedNavigationId as they
            // were, so addFragmentToActivity below works with the destination already shown.
            case R.id.bottom_nav_profile:
                if (mUserInformation != null) {
                    UserProfileActivity.start(MainActivity.this, mUserInformation.getVanity());
                } else {
                    SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
                    LoginScreenActivity.start(MainActivity.this);
                }
                setPreviousNavigationMenuSelection(true);
                break;
            case R.id.nav_settings:
                SettingsActivity.start(MainActivity.this);
                setPreviousNavigationMenuSelection(true);
                break;
            case R.id.bottom_nav_download:
                selectedNav = NavFragment.DOWNLOAD;
                mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_download).setChecked(true);
                break;
            case R.id.bottom_nav_feed:
                selectedNav = NavFragment.FEED;
                MenuItem feedMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_feed);
                feedMenuItem.setCheckable(true);
                feedMenuItem.setChecked(true);
                break;
            case R.id.bottom_nav_community:
                selectedNav = NavFragment.COMMUNITY;
                MenuItem communityMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_community);
                communityMenuItem.setCheckable(true);
                communityMenuItem.setChecked(true);
                break;
            case R.id.bottom_nav_browse:
                selectedNav = NavFragment.BROWSE;
                MenuItem browseMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_browse);
                browseMenuItem.setCheckable(true);
                browseMenuItem.setChecked(true);
                break;
            // Any unrecognised id falls back to the feed, but since it matches neither id group
            // below, previousSelectedNavigationId keeps its old value.
            default:
                selectedNav = NavFragment.FEED;
                MenuItem defaultFeedMenuItem = mBottomNavigationView.getMenu().findItem(R.id.bottom_nav_feed);
                defaultFeedMenuItem.setCheckable(true);
                defaultFeedMenuItem.setChecked(true);
        }

        if ((navigationMenuItemId == R.id.nav_watch_later) || (navigationMenuItemId == R.id.nav_likes) || (navigationMenuItemId == R.id.nav_follow)) {
            // A drawer item was chosen, so clear the previous bottom navigation selection
            MenuItem menuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (menuItem != null) {
                menuItem.setCheckable(false);
                menuItem.setChecked(false);
            }

            previousSelectedNavigationId = navigationMenuItemId;
        }

        // A bottom navigation item was chosen, so clear the previous drawer selection
        if ((navigationMenuItemId == R.id.bottom_nav_feed) || (navigationMenuItemId == R.id.bottom_nav_community) || (navigationMenuItemId == R.id.bottom_nav_browse) || (navigationMenuItemId == R.id.bottom_nav_download)) {
            MenuItem menuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (menuItem != null) {
                menuItem.setChecked(false);
            }
            previousSelectedNavigationId = navigationMenuItemId;
        }

        setActionBarButtonVisibilities(navigationMenuItemId);
        addFragmentToActivity();
    }

    /**
     * Sets the checked state of the previous selection in whichever menu holds it: the bottom bar
     * is tried first, where checkable is set too, and the drawer only when the bottom lookup finds
     * nothing.
     */
    private void setPreviousNavigationMenuSelection(boolean value) {

        // Look for the BottomNavigation - bottom navigation

        MenuItem bottomWatchLaterMenuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);

        if (bottomWatchLaterMenuItem != null) {
            bottomWatchLaterMenuItem.setCheckable(value);
            bottomWatchLaterMenuItem.setChecked(value);
        } else {

            MenuItem previousMenuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            // Otherwise the previous item lives in the navigation drawer
            if (previousMenuItem != null) {
                previousMenuItem.setChecked(value);
            }
        }
    }

    /**
     * The new-post button shows only on the community tab and homeScreenActionbarLayout only on
     * the feed tab; every other id, drawer ids included, hides both.
     */
    private void setActionBarButtonVisibilities(int navigationMenuItemId) {
        // make invisible the new post view
        if (navigationMenuItemId == R.id.bottom_nav_community) {
            createdNewPostLayout.setVisibility(View.VISIBLE);
        } else {
            createdNewPostLayout.setVisibility(View.GONE);
        }

        // if not feed, hide action bar button
        if (navigationMenuItemId == R.id.bottom_nav_feed) {
            homeScreenActionbarLayout.setVisibility(View.VISIBLE);
        } else {
            homeScreenActionbarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Public wrapper over handleMenuNavigation; displayAlreadyDownloaded uses it to jump to
     * downloads.
     */
    public void setNavigationFragment(int navMenuId) {
        handleMenuNavigation(navMenuId);
    }

    /**
     * Deferred half of a drawer tap. Unless settings was chosen, the previous bottom tab is made
     * uncheckable so it loses its highlight, and a different previous drawer item is unchecked.
     * Following, likes and watch later become the selected destination; settings opens its own
     * screen and re-checks the previous bottom tab; any other id becomes a click on the feed tab.
     */
    private void onClickNavigationDrawerMenuItem(int navigationMenuItemId) {

        if (navigationMenuItemId != R.id.nav_settings) {
            // loop through any unselected item and make then unselected.
            MenuItem menuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (menuItem != null) {
                menuItem.setCheckable(false);
            }
        }

        if (navigationMenuItemId != previousSelectedNavigationId) {
            // loop through any unselected item and make then unselected.
            MenuItem menuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);
            if (menuItem != null) {
                menuItem.setChecked(false);
            }
        }

        switch (navigationMenuItemId) {

            case R.id.nav_follow:
                selectedNav = NavFragment.FOLLOWING;
                previousSelectedNavigationId = navigationMenuItemId;
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger", null, null, "following", -1, -1, null, null);
                break;
            case R.id.nav_likes:
                selectedNav = NavFragment.LIKES;
                previousSelectedNavigationId = navigationMenuItemId;
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger", null, null, "likes", -1, -1, null, null);
                break;
            case R.id.nav_watch_later:
                selectedNav = NavFragment.WATCH_LATER;
                previousSelectedNavigationId = navigationMenuItemId;
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger", null, null, "watch-later", -1, -1, null, null);
                break;
            case R.id.nav_settings:
                SettingsActivity.start(MainActivity.this);
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/hamburger", null, null, "settings", -1, -1, null, null);

                // Settings opens its own screen, so keep the previous bottom item highlighted
                MenuItem menuItem = mBottomNavigationView.getMenu().findItem(previousSelectedNavigationId);

                if (menuItem != null) {
                    menuItem.setCheckable(true);
                    menuItem.setChecked(true);
                }
                break;

            default:
                selectedNav = NavFragment.FEED;
                // performClick on the feed item's view dispatches through the bottom bar and
                // reaches the feed case of mOnNavigationItemSelectedListener.
                mBottomNavigationView.findViewById(R.id.bottom_nav_feed).performClick();
        }

        // Keep the drawer item highlighted for drawer destinations
        if ((previousSelectedNavigationId == R.id.nav_follow) || (previousSelectedNavigationId == R.id.nav_watch_later) || (previousSelectedNavigationId == R.id.nav_likes)) {
            // Checks the item stored in previousSelectedNavigationId when it is a drawer
            // destination; after settings this is the destination that was shown before.
            MenuItem menuItem = mNavigationView.getMenu().findItem(previousSelectedNavigationId);

            if (menuItem != null) {
                menuItem.setChecked(true);
            }
        }

        // Settings opens its own activity, so no fragment is added for it
        if (navigationMenuItemId != R.id.nav_settings) {
            addFragmentToActivity();
        }
        setActionBarButtonVisibilities(navigationMenuItemId);

    }

    /**
     * Sets the toolbar title for selectedNav and makes sure the right fragment exists: mFragment
     * is recreated only when its type differs from what the destination needs, and the feed
     * fragment is created once. The chosen fragment is then attached to content_frame through
     * ActivityUtils unless it is already added.
     */
    private void addFragmentToActivity() {
        switch (selectedNav) {

            case FEED:
                mToolbar.setTitle(getResources().getString(R.string.home_screen_title));
                if (mFeedFragment == null) {
                    mFeedFragment = FeedFragment.getInstance(this);
                }
                break;

            case BROWSE:
                mToolbar.setTitle(getResources().getString(R.string.browse_films_layout_title));
                if (!(mFragment instanceof BrowseScreenFragment)) {
                    mFragment = BrowseScreenFragment.newInstance(this);
                }
                break;

            case FOLLOWING:
                mToolbar.setTitle(getResources().getString(R.string.follow_details_activity_title));
                if (!(mFragment instanceof FollowingItemsFragment)) {
                    mFragment = FollowingItemsFragment.newInstance(this);
                }
                break;
            case WATCH_LATER:
                mToolbar.setTitle(getResources().getString(R.string.queue_layout_title));
                if (!(mFragment instanceof WatchLaterFragment)) {
                    mFragment = WatchLaterFragment.newInstance(this);
                }
                break;
            case LIKES:
                mToolbar.setTitle(getResources().getString(R.string.like_layout_title));
                if (!(mFragment instanceof LikedVideosFragment)) {
                    mFragment = LikedVideosFragment.newInstance(this);
                }
                break;
            case COMMUNITY:
                mToolbar.setTitle(getResources().getString(R.string.browse_community_list_title));
                if (!(mFragment instanceof BrowseCommunityFragment)) {
                    mFragment = BrowseCommunityFragment.newInstance(this);
                }
                break;

            case DOWNLOAD:
                mToolbar.setTitle(getResources().getString(R.string.download_layout_title));
                if (!(mFragment instanceof DownloadVideosFragment)) {
                    mFragment = DownloadVideosFragment.newInstance(this);
                }
                break;

            default:
                mToolbar.setTitle(getResources().getString(R.string.home_screen_title));
                if (mFeedFragment == null) {
                    mFeedFragment = FeedFragment.getInstance(this);
                }

        }

        // Relies on NavFragment order: FEED is ordinal 0 and the six other values are 1 to 6, so
        // this branch takes every non-feed destination. Example: DOWNLOAD has ordinal 6 and uses
        // mFragment, while FEED falls to mFeedFragment. Reordering the enum or adding a value
        // changes which branch runs.
        if (selectedNav.ordinal() > 0 && selectedNav.ordinal() <= 6) {
            if (!mFragment.isAdded()) {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.content_frame);
            }
        } else {
            if (!mFeedFragment.isAdded())
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mFeedFragment, R.id.content_frame);
        }


    }

    /**
     * Takes the bottom bar's first child as a BottomNavigationMenuView and zeroes the padding of
     * each item's largeLabel view. An exception inside the loop, such as a child of another type,
     * is printed and ends the loop.
     */
    private void removeBottomNavigationSelectedItemLabelPadding() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);

        try {
            for (int j = 0; j < bottomNavigationMenuView.getChildCount(); j++) {

                // from top level ViewGroup get BottomNavigationItemView
                BottomNavigationItemView child = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(j);

                // finds the view by Resource id and later set the padding to label.
                View tv = child.findViewById(R.id.largeLabel);
                if (tv != null) {
                    tv.setPadding(0, 0, 0, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on RESULT_OK. Request code 648 re-initialises the presenter; request code 378
     * opens the post editor if the new-post button had sent the user to login, clearing that flag
     * first so it fires once. The superclass is always called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if ((requestCode == 648) && (mPresenter != null)) {
                mPresenter.initialize();
            }
            if ((requestCode == 378) && (isCreateNewPostLoginCalled)) {
                isCreateNewPostLoginCalled = false;
                launchNewDiscussionActivity();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Exposes the player download extras captured in onCreate or onNewIntent; the uid is null and
     * the state 0 when none were sent.
     */
    public String getExoPlayerDownloadVideoUid() {
        return exoPlayerDownloadVideoUid;
    }

    public int getExoPlayerDownloadState() {
        return exoPlayerDownloadState;
    }

    /**
     * Clears the alive flag set in onCreate before telling the presenter the view is going away.
     */
    @Override
    public void onDestroy() {
        SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.set(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /*
     * show create discussion screen
     * */
    private void launchNewDiscussionActivity() {
        // Logs the event before opening the editor with a null argument; reached from the new-post
        // button and from onActivityResult.
        FlurryEvents.actionAddNewDiscussion();
        NewCommunityPostActivity.start(this, null);
    }

    /**
     * Builds a non-cancelable dialog whose only way out is the next button, which opens the
     * followable items screen, tells the presenter the header was dismissed and closes the dialog.
     * The listener reads dialogFollowPrompt at click time, after the field has been assigned
     * below.
     */
    @Override
    public void promptFollowingTopicsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_follow_items, null);
        AppCompatButton nextBtn = dialogView.findViewById(R.id.follow_dialog_next_btn);
        nextBtn.setOnClickListener(v -> {
            FollowableItemsActivity.start(this);
            mPresenter.setBuzzFeedHeaderFollowableDismiss();
            dialogFollowPrompt.dismiss();
        });
        dialogBuilder.setView(dialogView);
        dialogFollowPrompt = dialogBuilder.create();
        dialogFollowPrompt.setCancelable(false);
        dialogFollowPrompt.show();

        AnalyticsUtils.sendAnalyticsNonUIEvent("main", "prompt", "followable-fre-info-dialog", null);
        FlurryEvents.actionHomeScreenFollowableDialogPromptEvent();
    }

    /**
     * Sizes and fills the unread badge: counts above 99 show 99+ in a 20 dp square with 2 dp
     * margins, counts from 1 to 99 show the number in a 16 dp square with 6 dp margins, and zero
     * or negative hides the badge. Example: 150 shows 99+, 7 shows 7. The bell click passes 0 to
     * hide it.
     */
    @Override
    public void setNotOpenUserFeedNumber(int notOpenUserFeedCount) {
        if (notOpenUserFeedCount > 0) {
            unReadCountDisplayTxt.setVisibility(View.VISIBLE);
            if (notOpenUserFeedCount > 99) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Utils.convertDPToPX(20, this), Utils.convertDPToPX(20, this));
                params.endToEnd = ConstraintSet.PARENT_ID;
                params.topToTop = ConstraintSet.PARENT_ID;
                params.rightMargin = Utils.convertDPToPX(2, this);
                params.topMargin = Utils.convertDPToPX(2, this);
                unReadCountDisplayTxt.setLayoutParams(params);
                unReadCountDisplayTxt.setText(String.format("%s+", String.valueOf(99)));
            } else {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Utils.convertDPToPX(16, this), Utils.convertDPToPX(16, this));
                params.endToEnd = ConstraintSet.PARENT_ID;
                params.topToTop = ConstraintSet.PARENT_ID;
                params.rightMargin = Utils.convertDPToPX(6, this);
                params.topMargin = Utils.convertDPToPX(6, this);
                unReadCountDisplayTxt.setLayoutParams(params);
                unReadCountDisplayTxt.setText(String.valueOf(notOpenUserFeedCount));
            }
        } else {
            unReadCountDisplayTxt.setVisibility(View.GONE);
        }

    }

    /**
     * Acts only when the drawer is open, and then closes it; a closed drawer is left as it is.
     */
    @Override
    public void openNavigationDrawer() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows the quality dialog with a callback backed by mDownloadQuality. On selection the
     * quality is saved through the presenter only when the dialog reports the setting changed, and
     * the download continues in deepLinkVideoStartDownloading in either case. Cancelling only
     * hides the loading dialog.
     */
    @Override
    public void deepLinkVideoDownloadQualityConfirmDialog(Video video) {
        AnalyticsUtils.sendAnalyticsNonUIEvent("main", "prompt", "deeplink-download-quality-dialog", null);
        DeepLinkDownloadQualityDialog
                .getInstance(MainActivity.this, new DeepLinkDownloadQualityDialog.DeepLinkDownloadQualityCallback() {

                     @Override
                     public int getDownloadQuality() {
                         return mDownloadQuality;
                     }

                     @Override
                     public void setDownloadQuality(final int downloadQuality) {
                         mDownloadQuality = downloadQuality;
                     }

                     @Override
                     public void setSelectedDownloadQuality(String downloadSharedPrefValue, boolean settingQualityChanged) {
                         if (settingQualityChanged) {
                             if (mPresenter != null) {
                                 mPresenter.setSelectedVideoDownloadQuality(downloadSharedPrefValue);
                             }
                         }
                         deepLinkVideoStartDownloading(video, downloadSharedPrefValue);
                     }

                     @Override
                     public void onClickCancel() {
                         hideDialog();
                     }
                 })
                .show(getSupportFragmentManager(), DeepLinkDownloadQualityDialog.TAG);
    }

    /**
     * Wraps the local download URI as a VideoSource of type downloaded inside a
     * DownloadedVideoSource for the video uid; subtitles are attached only when non-null.
     */
    private DownloadedVideoSource downloadVideoSourceBuilder(String identifier, String downloadFileUri, SubtitleSource[] subtitles) {
        // To prepare the Videofilm's datamodel to download source
        VideoSource videoSource = new VideoSource();
        videoSource.setSource_type("downloaded");
        videoSource.setUrl(downloadFileUri);
        DownloadedVideoSource downloadedVideoSource = new DownloadedVideoSource(identifier);
        downloadedVideoSource.setDownloaded_source(videoSource);
        if (subtitles != null) {
            downloadedVideoSource.setSubtitles(subtitles);
        }
        return downloadedVideoSource;
    }

    /**
     * Order matters: addFragmentToActivity uses ordinal 0 for the feed fragment and 1 to 6 for
     * mFragment.
     */
    public enum NavFragment {
        FEED, BROWSE, COMMUNITY, FOLLOWING, WATCH_LATER, LIKES, DOWNLOAD
    }

}
