/*
 * Android screen showing one series. It takes the series identifier from intent extras or from a
 * deep link URI, hosts a SeriesDetailsFragment in contentFrame, and gets a SeriesDetailsPresenter
 * through a component that receives the fragment as its view. When setToolBarValues receives the
 * loaded Series, the screen fills the toolbar and follow button, logs analytics, and publishes a
 * Firebase index entry and view action; onStop ends that action. The follow button is made
 * unclickable on tap and becomes clickable again through the cancel button,
 * setFollowingButtonClickable or subscribeRequestProcessed.
 */
package com.solvatro.presentation.collection.series;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.flurry.android.FlurryAgent;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.appindexing.builders.DigitalDocumentBuilder;
import com.google.firebase.appindexing.builders.Indexables;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.CollectionsActivityBinding;
import com.solvatro.domain.model.series.Series;
import com.solvatro.internal.di.components.DaggerSeriesDetailsComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

public final class SeriesDetailsActivity extends BaseActivity {
    /**
     * Extra keys written by the static starters and read back in onCreate; both sides must use
     * these constants.
     */
    private static final String EXTRA_SERIES_URL = "extra_series_url";
    private static final String EXTRA_SERIES_VIDEO_UID = "extra_series_video_uid";
    private static final String EXTRA_SERIES_OPEN_FROM_PUSH = "extra_series_open_from_push";
    /**
     * Base of the public web URL; setToolBarValues appends the series url, so a url of abc becomes
     * this prefix followed by abc.
     */
    private static final String SERIES_WEB_URL_BASE = "https://www.solvatro.com/series/";

    private String mSeriesUrl;
    private String mVideoUid;
    private Toolbar mToolbar;
    private SeriesDetailsFragment mDetailsFragment;
    private AppCompatButton followingButton;
    private Series mSeries;
    /**
     * Default title used by getAction until setToolBarValues replaces it with the series title.
     */
    private String mTitle = "Solvatro Series Details";
    /**
     * Static, so every instance of this activity shares it; the most recent setToolBarValues call
     * decides what getAction returns in any instance.
     */
    private static String webUrl = SERIES_WEB_URL_BASE;
    /**
     * Set only from the extras; true for the two NEW_TASK starters and read by onBackPressed to
     * choose where back goes.
     */
    private boolean isFromPushNotification;

    /**
     * Written by the members injector; several call sites null-check it before use.
     */
    @Inject
    public SeriesDetailsPresenter mPresenter;

    /**
     * Carries a video uid so that, once the series loads, the presenter is asked for that video's
     * position; it is marked as a push launch and uses NEW_TASK.
     */
    public static void startActivityNewTask(Context context, String url, String videoUid) {
        Intent intent = new Intent(context, SeriesDetailsActivity.class);
        intent.putExtra(EXTRA_SERIES_URL, url);
        intent.putExtra(EXTRA_SERIES_VIDEO_UID, videoUid);
        intent.putExtra(EXTRA_SERIES_OPEN_FROM_PUSH , true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Used from a non-activity context (push notifications), so NEW_TASK is required.
     */
    public static void startNewTask(Context context, String url, String deepLinkQueryString) {
        Intent intent = new Intent(context, SeriesDetailsActivity.class);
        intent.putExtra(EXTRA_SERIES_URL, url);
        intent.putExtra(EXTRA_SERIES_OPEN_FROM_PUSH, true);
        // The query string goes under a literal key instead of a constant; onNewIntent passes
        // incoming intents to extractQueryStringFromIntent.
        intent.putExtra("extras_url_query_string", deepLinkQueryString);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Plain launch from an activity: no push flag, so back falls through to the main screen logic.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SeriesDetailsActivity.class);
        intent.putExtra(EXTRA_SERIES_URL, url);
        context.startActivity(intent);
    }

    /**
     * The slug goes into the url extra unchanged, because the rest of the class uses that value as
     * the series identifier.
     */
    public static void startUsingSlug(Context context, String seriesSlug, String deepLinkQueryString) {
        start(context, seriesSlug, deepLinkQueryString);
    }

    public static void start(Context context, String url, String deepLinkQueryString) {
        Intent intent = new Intent(context, SeriesDetailsActivity.class);
        intent.putExtra(EXTRA_SERIES_URL, url);
        intent.putExtra("extras_url_query_string", deepLinkQueryString);
        context.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    /**
     * Ends the view action that setToolBarValues started; if no series loaded, the action is built
     * from the default title and the bare base URL.
     */
    @Override
    public void onStop() {
        FirebaseUserActions.getInstance().end(getAction());
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Must come before getIntent() below, otherwise the data would be read from the old
        // intent.
        setIntent(intent);
        String action = intent.getAction();
        Uri data = getIntent().getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openDeepLink(data);
        }
        extractQueryStringFromIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Sets mSeriesUrl from a VIEW URI; if neither the custom scheme nor the web host matches,
     * mSeriesUrl keeps its current value.
     */
    public void openDeepLink(Uri data) {
        String scheme = data.getScheme();
        String path = data.getPath();
        String host = data.getHost();

        if (scheme == null || host == null || path == null) {
            // onBackPressed also calls finish, so a URI missing a part closes the screen even
            // during onCreate.
            onBackPressed();
        } else {

            // custom uri scheme
            if (scheme.equals("solvatro") && host.equals("series")) {
                // Removes every slash, so path /abc gives abc but /a/b gives ab, not the last
                // segment.
                mSeriesUrl = path.replace("/", "");
            }

            // universal Link scheme
            if ((scheme.equals("https") || scheme.equals("http")) && host.equals("www.solvatro.com")) {
                if (path.contains("/series")) {
                    // Path /series/abc splits into "", "series", "abc", giving abc; a bare /series
                    // yields only two parts and is left unchanged.
                    String[] paths = path.split("/");
                    if (paths.length > 2) mSeriesUrl = paths[2];
                }
            }
        }
    }

    /**
     * The view module receives mDetailsFragment as it stands when this runs; onCreate assigns that
     * field only after super.onCreate returns.
     */
    @Override
    public void resolveDaggerDependency() {
        DaggerSeriesDetailsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .seriesDetailsViewModule(new SeriesDetailsViewModule(mDetailsFragment))
                .seriesModule(new SeriesModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CollectionsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_collections_details);

        FlurryAgent.onPageView();

        // Read the series url, video uid and push flag from the extras
        Intent myIntent = getIntent();
        Bundle extras = myIntent.getExtras();

        if (extras != null) {
            // Makes the bundle unparcel with this app's class loader before values are read.
            extras.setClassLoader(SeriesDetailsActivity.class.getClassLoader());
            mSeriesUrl = extras.getString(EXTRA_SERIES_URL);
            mVideoUid = extras.getString(EXTRA_SERIES_VIDEO_UID);
            // getBoolean yields false when the key is absent, so launches through start() count as
            // not from push.
            isFromPushNotification = extras.getBoolean(EXTRA_SERIES_OPEN_FROM_PUSH);
        }
        Uri data = myIntent.getData();

        // Runs after the extras, so a usable deep link overrides the url extra.
        if (Intent.ACTION_VIEW.equals(myIntent.getAction()) && data != null) {
            openDeepLink(data);
        }

        // Set follow/ unfollow button on tool bar
        followingButton = binding.followActionbarMenuBtn;
        mToolbar = binding.collectionActivityToolbar;

        // Offline taps only show a toast and leave the button clickable. Online, the clickable
        // flag blocks double taps; it is cleared here before the dialog or request starts.
        followingButton.setOnClickListener(v -> {
            if (!isInternetAvailable()) {
                displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
            } else {
                if (mPresenter != null && followingButton.isClickable()) {
                    followingButton.setClickable(false);
                    unFollowConfirmationDialog();
                }
            }
        });

        // Reuses a fragment already in contentFrame, for example after recreation, so a second one
        // is not added.
        mDetailsFragment = (SeriesDetailsFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (mDetailsFragment == null) {
            mDetailsFragment = SeriesDetailsFragment.newInstance(this);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mDetailsFragment, R.id.contentFrame);
        }
        onViewReady(savedInstanceState, myIntent);
    }

    /**
     * Null when there were no extras and no deep link supplied a value.
     */
    public String getSeriesUrl() { return mSeriesUrl; }

    /**
     * Falls back to the app name when the title is null, and sets the title before installing the
     * toolbar as the action bar.
     */
    public void setBackArrow(String seriesTitle) {
        if (seriesTitle != null)
            mToolbar.setTitle(seriesTitle);
        else
            mToolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(mToolbar);
        showBackArrow();
    }

    /**
     * Dereferences series straight away, so callers must pass a non-null value.
     */
    public void setToolBarValues(Series series) {
        // Set the screen name/ Event name for the analytics
        this.mSeries = series;
        FlurryEvents.actionSeriesScreenFlurryEvent(mSeries.getTitle());

        // Firebase analytics send screen view
        AnalyticsUtils.sendFirebaseScreenView(this,"series/"+mSeries.getId(),SeriesDetailsActivity.class.getSimpleName());

        // Sending screen view to Snowplow
        senSnowPlowScreenView();

        setBackArrow(mSeries.getTitle());
        setFollowingBtnValues(series.isContent_followed());
        followingButton.setVisibility(View.VISIBLE);
        // mTitle and webUrl must be set before the index update and action start below, since both
        // read them.
        mTitle = mSeries.getTitle();
        webUrl = SERIES_WEB_URL_BASE + mSeries.getUrl();
        FirebaseAppIndex.getInstance().update(getIndexable());
        FirebaseUserActions.getInstance().start(getAction());
        // Runs only when a video uid came from the extras, the series id is positive and the
        // presenter was injected; shows a loading dialog while the presenter searches.
        if (mVideoUid!=null && mSeries!=null && mSeries.getId()>0 && mPresenter!=null){
            showDialog(getString(R.string.loading));
            mPresenter.findSeriesFilmPosition(mVideoUid);
        }
    }

    /**
     * Sends nothing until a series is set, so an onResume before loading is skipped; the static
     * resource URI is set before the screen view is sent.
     */
    private void senSnowPlowScreenView() {
        if (mSeries != null) {
            SnowPlowTracker.mResourceUri = "series/" + mSeries.getUrl();
            AnalyticsUtils.sendSnowPlowScreenView(SeriesDetailsActivity.class.getSimpleName(), SeriesDetailsFragment.class.getSimpleName(), "series-details");
        }
    }

    public Action getAction() {
        return Actions.newView(mTitle, webUrl);
    }

    /**
     * Text is the short description, or the long one when the short is null or empty; it reads
     * mSeries, so it is only valid after setToolBarValues.
     */
    private Indexable getIndexable(){
        DigitalDocumentBuilder indexableBuilder = Indexables.noteDigitalDocumentBuilder()
                .setName(mTitle)
                .setText(!TextUtils.isEmpty(mSeries.getDescription_short()) ? mSeries.getDescription_short() : mSeries.getDescription_long())
                .setUrl(webUrl)
                .setMetadata(new Indexable.Metadata.Builder().setWorksOffline(true));
        return indexableBuilder.build();
    }


    /**
     * The activated state doubles as the following flag that unFollowConfirmationDialog reads.
     */
    private void setFollowingBtnValues(boolean isFollowing) {
        if (isFollowing) {
            followingButton.setText(getResources().getString(R.string.following_tag_btn_txt));
            followingButton.setActivated(true);
        } else {
            followingButton.setText(getResources().getString(R.string.follow_tag_btn_txt));
            followingButton.setActivated(false);
        }
    }

    public void setFollowingButtonClickable() {
        followingButton.setClickable(true);
    }

    /**
     * Called with the request outcome; it updates the label and state and makes the button
     * clickable again.
     */
    public void subscribeRequestProcessed(boolean isFollowing) {
        setFollowingBtnValues(isFollowing);
        setFollowingButtonClickable();
    }

    /**
     * Following asks for confirmation first; OK passes !isActivated(), i.e. false, to request
     * unfollow. Not following skips the dialog and passes true.
     */
    private void unFollowConfirmationDialog(){
        if (followingButton.isActivated()){
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "following", -1, -1,null,null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.un_follow_tag_confirmation_dialog_body_text));
            builder.setTitle(getResources().getString(R.string.un_follow_tag_confirmation_dialog_title_text));
            // Not cancelable, so the dialog closes only through a button; Cancel makes the button
            // clickable again, and OK leaves it unclickable until the presenter reports back.
            builder.setCancelable(false);

            builder.setNegativeButton(
                    getResources().getString(R.string.cancel),
                    (dialog, which) -> {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/series/unfollow-confirm-dialog", null, null, "cancel", -1, -1,null,null);
                        FlurryEvents.actionDialogBoxUnFollowCancelEvent(mSeries.getTitle());
                        followingButton.setClickable(true);
                    });
            builder.setPositiveButton(getResources().getString(R.string.okay),
                    (dialog, which) -> {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/series/unfollow-confirm-dialog", null, null, "okay", -1, -1,null,null);
                        FlurryEvents.actionDialogBoxUnFollowOkEvent(mSeries.getTitle());
                        mPresenter.checkUserIsLoggedIn(!followingButton.isActivated());
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            mPresenter.checkUserIsLoggedIn(!followingButton.isActivated());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the Snowplow screen view again on each resume once a series is set.
        senSnowPlowScreenView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Send up navigation bar events as analytics event
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar",null,null, "back", -1, -1,null,null);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Push launches go to the user feed; otherwise the main screen starts only when neither the
     * main nor the web activity is alive. The screen finishes in every case.
     */
    @Override
    public void onBackPressed() {
        if(isFromPushNotification) {
            UserFeedActivity.start(this);
        } else {
            // Opening main activity
            if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !SolvatroApplication.IS_WEB_ACTIVITY_ALIVE.get()) {
                MainActivity.start(this);
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // The presenter may be null if injection did not happen.
        if(mPresenter!=null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Opens the main screen on its browse tab and closes this screen.
     */
    public void startMainActivityBrowseTab() {
        MainActivity.start(this,R.id.bottom_nav_browse);
        finish();
    }
}
