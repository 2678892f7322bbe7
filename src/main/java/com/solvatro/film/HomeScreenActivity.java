/*
 * Runs the app's home screen. It shows the weekly curated film list in a fragment under a
 * collapsing toolbar, with a navigation drawer that opens the browse, search, user list and
 * settings screens. On each creation it first schedules local notification alarms and advances the
 * guest's weekly curation counter from dates kept in Preferences. It then builds the views,
 * handles any deep link in the launch intent, and renews the login when the stored access token is
 * close to expiry. Network work goes through task classes whose onReady callbacks parse JSON with
 * Gson and write results to Preferences or DataBaseClient; on resume a missing session makes it
 * register the device as a guest and restart itself.
 */
package com.solvatro.film;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.browse.BrowseFilmListActivity;
import com.solvatro.film.channel.ChannelDetailsActivity;
import com.solvatro.film.curated.ThisWeekCuratedFilmsFragment;
import com.solvatro.film.search.SearchSuggestionCategoryActivity;
import com.solvatro.film.user.UserFilmListActivity;
import com.solvatro.model.Activities;
import com.solvatro.model.DeviceRegistration;
import com.solvatro.model.LoginResponse;
import com.solvatro.model.SyncUserActions;
import com.solvatro.model.UserInformation;
import com.solvatro.model.Videos;
import com.solvatro.notification.InactiveUserFirstNotification;
import com.solvatro.notification.InactiveUserForthNotification;
import com.solvatro.notification.InactiveUserSecondNotification;
import com.solvatro.notification.InactiveUserThirdNotification;
import com.solvatro.notification.NewWeeklyCurationListNotificationReceiver;
import com.solvatro.settings.SettingsActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.HttpClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.AdvanceWeeklyCurationDownloadService;
import com.solvatro.transport.service.WeeklyCuratedAuthListDownloadService;
import com.solvatro.transport.task.GetChannelDetailsTask;
import com.solvatro.transport.task.GetUserInfoTask;
import com.solvatro.transport.task.GetVideoDetailsTask;
import com.solvatro.transport.task.PostDeviceRegistrationTask;
import com.solvatro.transport.task.PostFacebookLoginTask;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.Utils;
import com.solvatro.utils.SolvatroImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity is also the drawer's item listener, so drawer taps arrive in
 * onNavigationItemSelected.
 */
public class HomeScreenActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static String TAG = HomeScreenActivity.class.getSimpleName();

    private Toolbar toolbar;
    private NavigationView navigationView;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Holds the curated-films fragment placed in onCreate; onActivityResult casts it back to
     * ThisWeekCuratedFilmsFragment to restore the list's scroll position.
     */
    private Fragment fragment;
    private ImageView drawerBannerImg;
    private ImageView profileImg;
    private TextView userName;
    private SolvatroImageLoader solvatroImageLoader;

    private static final String NAV_ITEM_ID = "navItemId";
    /**
     * Last selected drawer item: set to the home item on a fresh start, overwritten by each drawer
     * tap and saved in onSaveInstanceState under NAV_ITEM_ID.
     */
    private int mNavItemId;
    /**
     * Posts the delayed navigation after a drawer tap; created with the activity, so it runs on
     * the main thread's looper.
     */
    private final Handler mDrawerActionHandler = new Handler();

    /**
     * Time between closing the drawer and acting on the tapped item, in milliseconds.
     */
    private static final long DRAWER_CLOSE_DELAY_MS = 250;

    /**
     * Set by updateNavDrawerHeaderLayout from DataBaseClient; null when no profile is stored.
     */
    private UserInformation userInformation;

    /**
     * Becomes true once the drawer header has been filled for a user with an account token, and
     * onResume skips the refresh while it is true; it is only ever set to true here.
     */
    private AtomicBoolean navDrawerUpdated = new AtomicBoolean(false);

    /**
     * App Indexing client, connected in onStart and disconnected in onStop around the matching
     * start and end of the view action.
     */
    private GoogleApiClient mClient;
    /**
     * App and web addresses reported with the App Indexing view action in onStart and onStop.
     */
    static final Uri APP_URI = Uri.parse("android-app://com.solvatro/solvatro");
    static final Uri WEB_URL = Uri.parse("https://solvatro.com/");


    @Override
    public void onBackPressed() {
        // A back press closes an open drawer first; only with the drawer closed does the activity
        // finish, and super is not called.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only VIEW intents that carry data are treated as deep links. onCreate also passes its
        // launch intent here, so links that start the activity and links that reach a running one
        // take the same path.
        final String action = intent.getAction();
        final Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openDeepLink(data);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Check push notification setting option is On or Off before set alarm...
        if(Preferences.getBoolean("preference_user_notification_setting", true)) {
            // The setting reads as on when never stored. Alarms are computed before
            // setLastUsedAppTimeStamp runs below, so they see the previous launch's time rather
            // than now.
            setAllAlarmForInactiveUser();
            //Set alarm for weekly curated list upload...
            newWeeklyCuratedListNotification();
        }

        // Must run before the last-used time is overwritten, because setNextWeeklyCuratedDate
        // reads that stored time to pick the next update date; it acts only for a user without an
        // account token.
        increaseWeeklyCurationNumber();

        //last used app date
        setLastUsedAppTimeStamp();

        // Must come before every findViewById below, which returns null until the layout is set.
        setContentView(R.layout.activity_home_screen);

        //Lay the content out behind the status bar
        if(Build.VERSION.SDK_INT > 19) {
            // SDK_INT greater than 19 means API 20 and up.
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Lets a deep link in the launch intent open its target; the lookups run as tasks and act
        // when their results arrive.
        onNewIntent(getIntent());

        // Built here and connected in onStart.
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        drawerBannerImg = (ImageView) findViewById(R.id.drawer_banner);
        profileImg = (ImageView) findViewById(R.id.profile_image_view);
        userName = (TextView) findViewById(R.id.user_nam_txt);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null once setSupportActionBar has run with the toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(getResources().getString(R.string.this_weekly_curated_layout_title));

        // On a fresh start the home item is the selected one.
        if (savedInstanceState == null) {
            mNavItemId = R.id.nav_home;
        }

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        if (navigationView != null) {
            // From here on drawer taps reach onNavigationItemSelected.
            navigationView.setNavigationItemSelectedListener(this);
        }
        
        // Ties the drawer to the toolbar's navigation icon; syncState below sets the icon to match
        // whether the drawer is open.
        mDrawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, toolbar, R.string.open, R.string.close);
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        mDrawerToggle.syncState();

        // Fills the drawer banner, profile picture and name from stored data.
        updateNavDrawerHeaderLayout();

        // Written as true on every creation of this screen.
        Preferences.setBoolean("first_time_user", true);

        // The curated list fragment replaces whatever is in main_film_container;
        // navigate(R.id.nav_home) then matches none of its cases and only marks the home item
        // checked.
        fragment = ThisWeekCuratedFilmsFragment.getInstance(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.main_film_container, fragment).commit();
        navigate(R.id.nav_home);

        // Runs once the views exist; any renewal happens in background tasks that only write
        // Preferences or show a toast.
        checkSessionExpired();

        appRatingPopUpAlert();

    }

    /**
     * Shows the app rating dialog once, after the rating count has gone above 2.
     */

    public void appRatingPopUpAlert() {

        // The popped-up flag is written as soon as the dialog is requested, so later launches
        // never ask again, whatever the user chose.
        if(!Preferences.getBoolean("preference_value_of_app_rating_popped_up", false)) {

            // Counts 0 to 2 wait; 3 or more trigger the prompt.
            if(Preferences.getInt("preference_value_of_app_rating_count", 0) > 2) {
                AlertAppRatingUtils.promptRateAppDialog(HomeScreenActivity.this);
                Preferences.setBoolean("preference_value_of_app_rating_popped_up", true);
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the view action is started with it.
        mClient.connect();

        // Same title and URIs as in onStop, so the end call matches this start.
        String title = "Solvatro Weekly Curated List";
        Action viewAction = Action
                .newAction(Action.TYPE_VIEW, title, WEB_URL, APP_URI);
        AppIndex.AppIndexApi.start(mClient, viewAction);
    }

    @Override
    public void onStop() {

        String title = "Solvatro Weekly Curated List";
        Action viewAction = Action
                .newAction(Action.TYPE_VIEW, title, WEB_URL, APP_URI);
        // Ends the view action before disconnecting the client it uses; super.onStop runs last.
        AppIndex.AppIndexApi.end(mClient, viewAction);
        mClient.disconnect();

        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 2108 that come back with RESULT_OK are handled.
        if(2108 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Null data or extras, or a fragment of another type, throw and are only logged,
                // leaving the list where it was. A missing LIST_ITEM_POSITION extra reads 0 and
                // sets position 0.
                try {
                    Bundle bundle = data.getExtras();
                    ((ThisWeekCuratedFilmsFragment) fragment).setScrollPosition(bundle.getInt("LIST_ITEM_POSITION"));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Renews the login when the stored access token expires in under 5 whole days. Example: 4 days
     * 20 hours left gives diff / 86400000 = 4, which triggers; 5 days 2 hours gives 5, which does
     * not. Tokens already past expiry give zero or negative days and also trigger. The quoted 'Z'
     * is matched as a literal character and the date is read in the device's default time zone.
     */
    private synchronized void checkSessionExpired() {

        UserInformation useInfo = DataBaseClient.getInstance().getUserInformation();
        if(useInfo != null && useInfo.getAccess_token_expiry() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            try {
                // A missing expiry skips the check; one that won't parse is logged and skips it
                // too.
                Date expiryDate = sdf.parse(useInfo.getAccess_token_expiry());
                Calendar calendar = Calendar.getInstance();
                Long diff = expiryDate.getTime() - calendar.getTimeInMillis();
                Long days_diff = (diff / 86400000L);

                if(days_diff < 5) {
                    reInitiateLoginProcess();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    private void reInitiateLoginProcess() {
        // Needs both a connection and a current Facebook access token; otherwise nothing happens
        // until the check runs again on the next creation.
        if (Utils.isOnline() && AccessToken.getCurrentAccessToken() != null){
            // Sends the Facebook token and its expiry as epoch milliseconds in decimal text.
            loginRequest(AccessToken.getCurrentAccessToken().getToken(), String.valueOf(AccessToken.getCurrentAccessToken().getExpires().getTime()));
        }
    }

    private void loginRequest(String fb_user_token, String fb_user_token_expiry_time) {

        // Trades the Facebook token for the app's own access token and user id, stores both, then
        // fetches the user profile. A null result, or JSON that Gson can't parse, leaves
        // Preferences unchanged.
        new PostFacebookLoginTask(this, true) {
            @Override
            protected void onReady(String result) {
                if (result != null) {
                    try {
                        Gson gson = new Gson();
                        LoginResponse loginResponse = gson.fromJson(result, LoginResponse.class);
                        // Stored as parsed, so a response without these fields writes null values.
                        Preferences.setString("solvatro_access_token", loginResponse.getAccess_token());
                        Preferences.setString("solvatro_user_id", loginResponse.getUser_id());

                        //Get userInformation details using user access token...
                        if (loginResponse.getAccess_token() != null) {
                            getUserInformation();
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }
            }
        }.execute(fb_user_token, fb_user_token_expiry_time);
    }

    private void getUserInformation() {
        // Stores the raw profile JSON under solvatro_user_information and shows a generic error
        // toast when that profile has no access token. The parsed object is local, so the
        // activity's userInformation field is not updated here.
        new GetUserInfoTask(this, true) {
            @Override
            protected void onReady(String result) {
                // A null result does nothing, leaving any earlier stored profile in place.
                if (result != null) {

                    Preferences.setString("solvatro_user_information", result);

                    Gson gson = new Gson();
                    UserInformation userInformation = gson.fromJson(result, UserInformation.class);

                    if (userInformation.getAccess_token() == null) {
                        Toast.makeText(HomeScreenActivity.this,
                                HomeScreenActivity.this.getResources().getString(R.string.unknown_error_toast_message_description), Toast.LENGTH_LONG).show();
                    }

                }
            }
        }.execute();
    }

    private void setLastUsedAppTimeStamp() {
        // The current time is stored on every launch, whatever weekday the last stored time
        // falls on. A missing value reads 0.
        Long lastTimeAppUse = Preferences.getLong("preference_last_time_use_app", 0L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastTimeAppUse);

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            Preferences.setLong("preference_last_time_use_app", Calendar.getInstance().getTimeInMillis());
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            Preferences.setLong("preference_last_time_use_app", Calendar.getInstance().getTimeInMillis());
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            Preferences.setLong("preference_last_time_use_app", Calendar.getInstance().getTimeInMillis());
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            Preferences.setLong("preference_last_time_use_app", Calendar.getInstance().getTimeInMillis());
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            Preferences.setLong("preference_last_time_use_app", Calendar.getInstance().getTimeInMillis());
        } else {
            Preferences.setLong("preference_last_time_use_app", Calendar.getInstance().getTimeInMillis());
        }
    }

    private void openVideoDetailLayout(String udid) {
        // Fetches the video by its id and opens VideoDetailsActivity with the raw JSON; a null
        // result opens nothing.
        new GetVideoDetailsTask(this, true) {
            @Override
            protected void onReady(String result) {

                if(result != null) {
                    // Built on the application context but started from this activity, so it opens
                    // in this activity's task.
                    Intent intent = new Intent(SolvatroApplication.getContext(), VideoDetailsActivity.class);
                    intent.putExtra("search_result_film_video_obj",result);
                    HomeScreenActivity.this.startActivity(intent);
                }
            }
        }.execute(udid);
    }

    /**
     * Adds a deep-linked video to the queue. For a user with an account token it first records a
     * single add_queue action, sending it through HttpClient when online and handing it to
     * DataBaseClient otherwise. The local queued flag and database row are written whatever the
     * login state, then the queue screen opens.
     */
    private void deepLinkAddVideoQueue(Videos videos) {
        //Act queue through user activity
        if(Preferences.get("solvatro_access_token") != null) {

            com.solvatro.model.Params params = new com.solvatro.model.Params();
            params.setVideo_id(videos.getId());

            Activities activity = new Activities();
            activity.setAction_type("add_queue");
            // Seconds, not milliseconds: 1,700,000,000,123 ms becomes 1,700,000,000.
            activity.setCreated_at(System.currentTimeMillis() / 1000);
            activity.setParams(params);

            Activities [] activities = {activity};

            SyncUserActions syncUserActions = new SyncUserActions();
            syncUserActions.setActivities(activities);

            if(Utils.isOnline()) {
                HttpClient.get().setUserAction(this, syncUserActions);
            } else {
                DataBaseClient.getInstance().setUserAction(this, syncUserActions);
            }
        }

        // Stored as the text "true", which Boolean.valueOf reads back below.
        videos.setQueued(String.valueOf(true));

        //add in data base
        if (!DataBaseClient.getInstance().isQueuedFilm(videos.getId()))
            DataBaseClient.getInstance().insertOrRemoveQueuedFilms(videos, Boolean.valueOf(videos.getQueued()));

        // Opens UserFilmListActivity with the queue title and item id.
        navigate(R.id.nav_queue);
    }

    private void openDeepLink(Uri data) {

        if(data.getScheme().equals("solvatro")) {

            if(data.getHost().equals("video")) {
                String udid = data.getPath().replace("/", "");
                openVideoDetailLayout(udid);
            }

            if(data.getHost().equals("queue")) {
                String udid = data.getPath().replace("/", "");
                new GetVideoDetailsTask(this) {
                    @Override
                    protected void onReady(String result) {
                        if (result != null) {
                            Gson gson = new Gson();
                            // Parsed into Videos so its id and queued flag can be set before
                            // queuing.
                            Videos videos = gson.fromJson(result, Videos.class);

                            deepLinkAddVideoQueue(videos);
                        }
                    }
                }.execute(udid);
            }
        }

        if((data.getScheme().equals("https") || data.getScheme().equals("http"))
                && (data.getHost().equals("www.solvatro.com") || data.getHost().equals("buzz.solvatro.com"))) {

            // A contains test, so a path such as /en/video/xyz matches as well.
            if(data.getPath().contains("/video/")) {
                // The id is the text after the last slash: for /video/abc123 lastIndexOf gives 6
                // and substring(7) returns abc123. A trailing slash yields an empty id.
                int position = data.getPath().lastIndexOf("/");
                String udid = data.getPath().substring(++position);
                openVideoDetailLayout(udid);
            }

            // Same last-segment rule: /channel/some-name gives some-name.
            if(data.getPath().contains("/channel/")) {
                int position = data.getPath().lastIndexOf("/");
                String channel_url = data.getPath().substring(++position);
                openChannelDetailLayout(channel_url);
            }
        }

    }

    private void openChannelDetailLayout(String channel_url) {
        // Fetches the channel and opens ChannelDetailsActivity with the raw response; a null
        // result opens nothing.
        new GetChannelDetailsTask(this, true) {
            @Override
            protected void onReady(String result) {
                if(result != null) {
                    Intent intent = new Intent(HomeScreenActivity.this, ChannelDetailsActivity.class);
                    intent.putExtra("extra_search_request_response", result);
                    HomeScreenActivity.this.startActivity(intent);
                }
            }
        }.execute(channel_url);
    }

    /**
     * Fills the drawer header. With an account token the banner comes from the most liked film
     * when any liked films exist, else from the stored featured video if its response is cached.
     * The profile picture and first name come from the stored user information whatever the token
     * state, and are hidden when no profile is stored.
     */
    private void updateNavDrawerHeaderLayout() {
        solvatroImageLoader =  SolvatroImageLoader.getInstance();


        if(Preferences.getString("solvatro_access_token") != null) {
            // Marked done before the images load, so onResume won't refresh the header again for
            // the life of this activity.
            navDrawerUpdated.set(true);

            if(DataBaseClient.getInstance().hasAnyLikedFilms()){
                Videos videos = DataBaseClient.getInstance().mostLikedVideos();
                solvatroImageLoader.display(videos.getPhoto_large_url(), drawerBannerImg);
            }
            else if (Preferences.get("featured_video_details_response") != null){
                Videos feature = DataBaseClient.getInstance().getFeaturedVideosDetails();

                if (feature != null && feature.getPhoto_large_url() != null) {
                    solvatroImageLoader.display(feature.getPhoto_large_url(), drawerBannerImg);
                }

            }

        } else {
            // Hidden for users without an account token; the stored-profile block below may show
            // them again.
            profileImg.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
        }

        userInformation = DataBaseClient.getInstance().getUserInformation();

        if (userInformation != null) {

            if (userInformation.getProfile_image_url() != null) {
                profileImg.setVisibility(View.VISIBLE);

                // Asks for the large picture size: a URL like .../picture becomes
                // .../picture?type=large, and a URL already holding type=large is used as is.
                if(!userInformation.getProfile_image_url().contains("type=large")){
                    solvatroImageLoader.display(userInformation.getProfile_image_url() + "?type=large", profileImg);
                }else {
                    solvatroImageLoader.display(userInformation.getProfile_image_url(), profileImg);
                }

            }

            if (userInformation.getFirst_name() != null) {
                // An empty first name leaves the name view as it was.
                if (userInformation.getFirst_name().length() > 0) {
                    userName.setText(userInformation.getFirst_name());
                    userName.setVisibility(View.VISIBLE);
                }
            }

        } else {
            profileImg.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {
        // Stored in the field, and the delayed runnable reads the field when it runs, so two taps
        // within the delay both navigate to the later item.
        mNavItemId = menuItem.getItemId();

        // Closing starts the drawer animation; navigation follows after DRAWER_CLOSE_DELAY_MS.
        mDrawerLayout.closeDrawer(GravityCompat.START);

        mDrawerActionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigate(mNavItemId);
            }
        }, DRAWER_CLOSE_DELAY_MS);

        // Returning true marks the tap as handled, so the drawer shows the item as selected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Lets the drawer toggle consume taps on the item with id home.
        if (item.getItemId() == R.id.home)
            return mDrawerToggle.onOptionsItemSelected(item);

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps the toggle's icon in step after configuration changes that this activity handles
        // itself.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(NAV_ITEM_ID, mNavItemId);
    }

    /**
     * Acts on a drawer item by starting its screen. Each call first checks the home item, so the
     * home entry stays the checked one while the other screens open above it. Browse, search,
     * queue, likes and download use FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the back
     * stack is brought forward with those above it cleared. Home, and any id not listed, start
     * nothing.
     */
    private void navigate(final int itemId) {

        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);

        Fragment fragment = null;
        boolean changeFragment = false;


        switch (itemId) {
            case R.id.nav_browse:
                //Browse New Films as Browse activity....
                Intent intent = new Intent(this, BrowseFilmListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("extra_open_browse_new_films_fragment", itemId);
                startActivity(intent);
                break;
            case R.id.nav_search:
                Intent intentSearch = new Intent(this, SearchSuggestionCategoryActivity.class);
                intentSearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentSearch.putExtra("extra_open_browse_new_films_fragment", itemId);
                startActivity(intentSearch);
                break;
            case R.id.nav_queue:

                // Queue, likes and download share UserFilmListActivity and are told apart by the
                // item id and title extras.
                Intent intentUserQueue = new Intent(this, UserFilmListActivity.class);
                intentUserQueue.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentUserQueue.putExtra("extra_open_user_films_fragment_item_id", itemId);
                intentUserQueue.putExtra("extra_open_user_films_fragment_title", getResources().getString(R.string.queue_layout_title));
                startActivity(intentUserQueue);
                break;

            case R.id.nav_likes:
                Intent intentUserLike = new Intent(this, UserFilmListActivity.class);
                intentUserLike.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentUserLike.putExtra("extra_open_user_films_fragment_item_id", itemId);
                intentUserLike.putExtra("extra_open_user_films_fragment_title", getResources().getString(R.string.like_layout_title));
                startActivity(intentUserLike);
                break;
            case R.id.nav_download:
                Intent intentUserDownload = new Intent(this, UserFilmListActivity.class);
                intentUserDownload.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentUserDownload.putExtra("extra_open_user_films_fragment_item_id", itemId);
                intentUserDownload.putExtra("extra_open_user_films_fragment_title", getResources().getString(R.string.download_layout_title));
                startActivity(intentUserDownload);
                break;
            case R.id.nav_settings:
                // Settings is started without CLEAR_TOP.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }

        if (changeFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.main_film_container, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Either an account token or a device token counts as a session. The header is refreshed
        // only while navDrawerUpdated is false, which holds for a guest with only a device token.
        // When no recommended films are stored, the curated list download starts.
        if(Preferences.getString("solvatro_access_token") != null ||
                Preferences.getString("solvatro_device_access_token") != null) {
            if (!navDrawerUpdated.get()) {
                updateNavDrawerHeaderLayout();
            }

            if (!DataBaseClient.getInstance().hasAnyRecommendedFilms()){
                BaseDownloadService.start(WeeklyCuratedAuthListDownloadService.class, false, null);
            }
        } else {
            // No token of either kind: register this device as a guest and restart the screen.
            loggedUserLogOutTakeThemBackHomeScreenAsGuest();
        }

        // A flag left by a login from the like screen forces one extra curated list download, then
        // is cleared so the next resume won't repeat it.
        if (Preferences.getBoolean("preference_logged_in_from_like_layout", false)) {
            BaseDownloadService.start(WeeklyCuratedAuthListDownloadService.class, false, null);
            Preferences.setBoolean("preference_logged_in_from_like_layout", false);
        }

    }

    private void loggedUserLogOutTakeThemBackHomeScreenAsGuest() {
        //Logged user log out, take them back to below Home Screen(again as Guest)...
        new PostDeviceRegistrationTask(this, true) {
            @Override
            protected void onReady(String result) {
                if (result != null) {
                    Gson gson = new Gson();
                    DeviceRegistration deviceRegistrationResponse = gson.fromJson(result, DeviceRegistration.class);
                    Preferences.setString("solvatro_device_access_token", deviceRegistrationResponse.getToken());
                    // Restarts only when registration gave a result; a failed request leaves the
                    // screen as it is until the next resume.
                    startActivity(new Intent(getApplicationContext(), HomeScreenActivity.class));
                    HomeScreenActivity.this.finish();
                }
            }
        }.execute();
    }

    /**
     * Sends the recommended week user action for a logged-in user
     */

    private void sendRecommendedUserAction(){


        //Act recommended week through user activity
        if(Preferences.get("solvatro_access_token") != null) {

            // Week is the stored curation counter as text and next_update the stored date in epoch
            // milliseconds; either reads 0 when never stored.
            com.solvatro.model.Params params = new com.solvatro.model.Params();
            params.setWeek(String.valueOf(Preferences.getInt("weekly_curation_number", 0)));
            params.setNext_update(Preferences.getLong("next_weekly_curation_number_update_date", 0));

            Activities activity = new Activities();
            activity.setAction_type("recommended_week");
            activity.setCreated_at(System.currentTimeMillis() / 1000);
            activity.setParams(params);

            Activities [] activities = {activity};

            SyncUserActions syncUserActions = new SyncUserActions();
            syncUserActions.setActivities(activities);

            // Same delivery rule as for queued videos: HttpClient when online, DataBaseClient
            // otherwise.
            if(Utils.isOnline()) {
                HttpClient.get().setUserAction(this, syncUserActions);
            } else {
                DataBaseClient.getInstance().setUserAction(this, syncUserActions);
            }
        }
    }

    /**
     * Sets the four inactive user notification alarms
     */

    private void setAllAlarmForInactiveUser() {
        // Picks a day offset from today's weekday, then uses it only to choose one of three
        // schedules. Thursday to Sunday give 7, 6, 5 and 4. Monday to Wednesday give 10, 9 and 8
        // within 3 days of first use; after that they give those values only when the last use was
        // more than 1, 2 or 3 days ago, and 3, 2 or 1 otherwise.
        int addNumberToGoNotificationWeek = 0;

        Calendar calendar = Calendar.getInstance();

        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            addNumberToGoNotificationWeek = 7;
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            addNumberToGoNotificationWeek = 6;
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            addNumberToGoNotificationWeek = 5;
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            addNumberToGoNotificationWeek = 4;
        } else {

            // A missing first-use time reads 0, so the difference is many days and the later-use
            // branch is taken.
            Long app_started_use = Preferences.getLong("preference_first_time_start_to_use_app", 0L);
            Long diff = calendar.getTimeInMillis() - app_started_use;
            Long days_diff = (diff / 86400000L); // result in days

            if(days_diff < 3) {
                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    addNumberToGoNotificationWeek = 10;
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                    addNumberToGoNotificationWeek = 9;
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                    addNumberToGoNotificationWeek = 8;
                }
            } else {

                // Reads the time stored by the previous launch, since onCreate calls this before
                // setLastUsedAppTimeStamp.
                Long last_time_app_use = Preferences.getLong("preference_last_time_use_app", 0L);
                Long diff_last_use = calendar.getTimeInMillis() - last_time_app_use;
                Long days_did_not_use = (diff_last_use / 86400000L);

                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    if(days_did_not_use > 1) {
                        addNumberToGoNotificationWeek = 10;
                    } else {
                        addNumberToGoNotificationWeek = 3;
                    }
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                    if(days_did_not_use > 2) {
                        addNumberToGoNotificationWeek = 9;
                    } else {
                        addNumberToGoNotificationWeek = 2;
                    }
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                    if(days_did_not_use > 3) {
                        addNumberToGoNotificationWeek = 8;
                    } else {
                        addNumberToGoNotificationWeek = 1;
                    }
                }

            }
        }

        // Offsets of 8 or more start at day 18, offsets 3 to 7 at day 11, and 1 or 2 at day 7;
        // each schedule sets four alarms one week apart. Example: Friday gives 6, so alarms are
        // set at 11, 18, 25 and 32 days from now.
        if(addNumberToGoNotificationWeek >= 8) {
            //Set value 18
            setInactiveUserNotification(18, 1);
            //Set value 18 + 7
            setInactiveUserNotification(25, 2);
            //Set value 18 + 14
            setInactiveUserNotification(32, 3);
            //Set value 18 + 21
            setInactiveUserNotification(39, 4);

        } else if(addNumberToGoNotificationWeek > 2 && addNumberToGoNotificationWeek < 8) {
            //Set value 11
            setInactiveUserNotification(11, 1);
            //Set value 11 + 7
            setInactiveUserNotification(18, 2);
            //Set value 11 + 14
            setInactiveUserNotification(25, 3);
            //Set value 11 + 21
            setInactiveUserNotification(32, 4);

        } else {
            //Set value 7
            setInactiveUserNotification(7, 1);
            //Set value 7 + 7
            setInactiveUserNotification(14, 2);
            //Set value 7 + 14
            setInactiveUserNotification(21, 3);
            //Set value 7 + 21
            setInactiveUserNotification(28, 4);
        }

    }

    /**
     * Set Inactive user notification
     * @param addNumberToGoNotificationWeek days to add before the notification
     * @param notification_no which of the four notifications to set
     */

    private void setInactiveUserNotification(int addNumberToGoNotificationWeek, int notification_no) {

        // Adds the days, then moves to Tuesday of the resulting week at 21:00:00. Example: Friday
        // plus 11 days is already a Tuesday, so only the time changes. For other dates the Tuesday
        // chosen depends on the Calendar's first day of the week, which follows the locale;
        // milliseconds are left as they were.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, addNumberToGoNotificationWeek);
        //notify on Tuesday
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Each of the four notifications has its own receiver class, action and request code (3,
        // 5, 6 and 4), so setting one doesn't replace another; a number outside 1 to 4 sets
        // nothing.
        if(notification_no == 1) {

            Intent alertIntent = new Intent(this, InactiveUserFirstNotification.class);
            alertIntent.setAction(this.getPackageName() + ".INACTIVE_USER_FIRST_NOTIFICATION");
            // FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 3, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            //Cancel alarm if set more than one time
            cancelAlarmIfExists(this, 3, alertIntent);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device; on API 19 and up set() may
            // deliver the alarm inexactly.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } else if(notification_no == 2) {

            Intent alertIntent = new Intent(this, InactiveUserSecondNotification.class);
            alertIntent.setAction(this.getPackageName() + ".INACTIVE_USER_SECOND_NOTIFICATION");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 5, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            //Cancel alarm if set more than one time
            cancelAlarmIfExists(this, 5, alertIntent);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } else if(notification_no == 3) {

            Intent alertIntent = new Intent(this, InactiveUserThirdNotification.class);
            alertIntent.setAction(this.getPackageName() + ".INACTIVE_USER_THIRD_NOTIFICATION");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 6, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            //Cancel alarm if set more than one time
            cancelAlarmIfExists(this, 6, alertIntent);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        } else if(notification_no == 4) {

            Intent alertIntent = new Intent(this, InactiveUserForthNotification.class);
            alertIntent.setAction(this.getPackageName() + ".INACTIVE_USER_FORTH_NOTIFICATION");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            //Cancel alarm if set more than one time
            cancelAlarmIfExists(this, 4, alertIntent);

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        }

    }

    /**
     * Cancel alarm if exists for run only one time
     * @param mContext
     * @param requestCode
     * @param intent
     */
    public void cancelAlarmIfExists(Context mContext, int requestCode, Intent intent) {

        // Rebuilds a pending intent equal to the one used when setting, with the same request
        // code, action and receiver, and cancels every alarm that uses it. Flags 0 create one when
        // none exists, so the call works whether or not an alarm was set; any exception is only
        // logged.
        try {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, requestCode, intent , 0);
            AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE );
            am.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * set weekly curated date for new weekly curated list notification
     */

    private void setNextWeeklyCuratedDate() {

        // Runs only for a user without an account token. It finds next Thursday at 00:00:00 from
        // the same weekday offsets as the alarms, except that after the first 3 days Monday,
        // Tuesday and Wednesday need more than 2, 3 and 4 days without use. Each offset from today
        // lands on a Thursday, such as Friday plus 6 or Monday plus 3 or 10, so setting the
        // weekday afterward keeps that date.
        if(Preferences.get("solvatro_access_token") == null) {
            Calendar calendar = Calendar.getInstance();

            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                calendar.add(Calendar.DAY_OF_YEAR, 7);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                calendar.add(Calendar.DAY_OF_YEAR, 6);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                calendar.add(Calendar.DAY_OF_YEAR, 5);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                calendar.add(Calendar.DAY_OF_YEAR, 4);
            } else {

                // A missing first-use time reads 0 and counts as long ago.
                Long app_started_use = Preferences.getLong("preference_first_time_start_to_use_app", 0L);
                Long diff = calendar.getTimeInMillis() - app_started_use;
                Long days_diff = (diff / 86400000L); // result in days

                if (days_diff < 3) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        calendar.add(Calendar.DAY_OF_YEAR, 10);
                    } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                        calendar.add(Calendar.DAY_OF_YEAR, 9);
                    } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                        calendar.add(Calendar.DAY_OF_YEAR, 8);
                    }
                } else {

                    // A missing last-use time reads 0, which counts as many days without use.
                    Long last_time_app_use = Preferences.getLong("preference_last_time_use_app", 0L);
                    Long diff_last_use = calendar.getTimeInMillis() - last_time_app_use;
                    Long days_did_not_use = (diff_last_use / 86400000L);

                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        if (days_did_not_use > 2) {
                            calendar.add(Calendar.DAY_OF_YEAR, 10);
                        } else {
                            calendar.add(Calendar.DAY_OF_YEAR, 3);
                        }
                    } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                        if (days_did_not_use > 3) {
                            calendar.add(Calendar.DAY_OF_YEAR, 9);
                        } else {
                            calendar.add(Calendar.DAY_OF_YEAR, 2);
                        }
                    } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                        if (days_did_not_use > 4) {
                            calendar.add(Calendar.DAY_OF_YEAR, 8);
                        } else {
                            calendar.add(Calendar.DAY_OF_YEAR, 1);
                        }
                    }
                }

            }

            calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            // Stored in epoch milliseconds; increaseWeeklyCurationNumber compares the current time
            // with it on each creation.
            Preferences.setLong("next_weekly_curation_number_update_date", calendar.getTimeInMillis());
        }
    }


    /**
     * Schedules the new weekly curated list notification for Thursday 9 PM
     */

    private void newWeeklyCuratedListNotification() {

        // Picks next Thursday or the one after it from the weekday: Thursday to Sunday add 7, 6, 5
        // and 4 days. Monday to Wednesday add 10, 9 and 8 within 3 days of first use. After that
        // Monday always adds 3, while Tuesday and Wednesday add 9 or 8 only after more than 3 or 4
        // days without use, and 2 or 1 otherwise.
        Calendar calendar = Calendar.getInstance();

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 6);
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 5);
        } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 4);
        } else {

            // Same first-use rule as the alarms: a missing time reads 0 and counts as long ago.
            Long app_started_use = Preferences.getLong("preference_first_time_start_to_use_app", 0L);
            Long diff = calendar.getTimeInMillis() - app_started_use;
            Long days_diff = (diff / 86400000L); // result in days

            if(days_diff < 3) {
                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    calendar.add(Calendar.DAY_OF_YEAR, 10);
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                    calendar.add(Calendar.DAY_OF_YEAR, 9);
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                    calendar.add(Calendar.DAY_OF_YEAR, 8);
                }
            } else {

                // A missing last-use time reads 0, which counts as many days without use.
                Long last_time_app_use = Preferences.getLong("preference_last_time_use_app", 0L);
                Long diff_last_use = calendar.getTimeInMillis() - last_time_app_use;
                Long days_did_not_use = (diff_last_use / 86400000L);

                if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                    calendar.add(Calendar.DAY_OF_YEAR, 3);
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                    if(days_did_not_use > 3) {
                        calendar.add(Calendar.DAY_OF_YEAR, 9);
                    } else {
                        calendar.add(Calendar.DAY_OF_YEAR, 2);
                    }
                } else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                    if(days_did_not_use > 4) {
                        calendar.add(Calendar.DAY_OF_YEAR, 8);
                    } else {
                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                    }
                }

            }
        }


        // Every offset above lands on a Thursday, so this keeps the date and the time becomes
        // 21:00:00.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Intent alertIntent = new Intent(this, NewWeeklyCurationListNotificationReceiver.class);
        alertIntent.setAction(this.getPackageName() + ".WEEKLY_CURATION_NOTIFICATION");
        // Request code 7 and its own action keep this alarm apart from the four inactive-user
        // alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 7, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //Cancel alarm if set more than one time
        cancelAlarmIfExists(this, 7, alertIntent);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Advances the guest's weekly curation counter once the stored update date has passed. A
     * missing date reads 0, the epoch, so the first launch always raises the counter from 0 to 1.
     * After raising it, the method starts the advance download, stores the next Thursday and calls
     * sendRecommendedUserAction.
     */
    private void increaseWeeklyCurationNumber() {

        if(Preferences.getString("solvatro_access_token") == null) {

            Long next_time_update = Preferences.getLong("next_weekly_curation_number_update_date", 0L);

            Date hasToUpdateDate = new Date(next_time_update);

            Calendar calendarCurrentDate = Calendar.getInstance();
            Calendar calendarHasToUpdate = Calendar.getInstance();
            calendarHasToUpdate.setTime(hasToUpdateDate);

            // Strictly later: a launch at exactly the stored moment does not advance.
            if(calendarCurrentDate.getTimeInMillis() > calendarHasToUpdate.getTimeInMillis()) {
                Preferences.setInt("weekly_curation_number", Preferences.getInt("weekly_curation_number", 0) + 1);
                //download advance weekly curated list from server
                BaseDownloadService.start(AdvanceWeeklyCurationDownloadService.class, false, null);
                // The new date always lies ahead of now, so the counter rises at most once until
                // that date passes.
                setNextWeeklyCuratedDate();

                //send login user recommended user action....
                sendRecommendedUserAction();
            }
        }
    }

}
