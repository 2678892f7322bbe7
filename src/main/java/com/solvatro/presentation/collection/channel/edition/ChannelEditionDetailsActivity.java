/*
 * Hosts the detail screen for one channel edition. It reads the edition uri from the launching
 * intent, places a ChannelEditionDetailsFragment in the content frame and injects a presenter for
 * that fragment through a Dagger component. When the edition data arrives through
 * setChannelEdition, it builds a public web URL, registers the edition with Firebase App Indexing
 * and sends Firebase and SnowPlow screen views. The Firebase view action starts in onStart and
 * ends in onStop, and both steps do nothing until an edition has been set. Back navigation from
 * the toolbar or the hardware key logs a UI event and may open the main screen first.
 */
package com.solvatro.presentation.collection.channel.edition;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.appindexing.builders.Indexables;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.ChannelEditionDetailsActivityBinding;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.internal.di.components.DaggerChannelEditionDetailsActivityComponent;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.Utils;

import javax.inject.Inject;

public class ChannelEditionDetailsActivity extends BaseActivity {
    private static final String EXTRAS_CHANNEL_EDITION_URI = "extras_channel_edition_uri";
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";
    /**
     * Root of the public web address; setChannelEdition appends two path segments to it.
     */
    private final Uri BASE_URL = Uri.parse("https://www.solvatro.com/channel/");
    @Inject
    public ChannelEditionDetailsPresenter mPresenter;
    private String mChannelEditionUri;
    private ChannelEditionDetailsFragment mChannelEditionDetailsFragment;
    private ChannelEdition mChannelEdition;
    /**
     * Web URL of the current edition, null until setChannelEdition runs; the indexables and the
     * view action both read it, so indexing must not start before it is set.
     */
    private String CHANNEL_EDITION_URL;
    private Toolbar mToolbar;
    /**
     * False when the extra is absent, which includes every launch through startNewTask.
     */
    private boolean mIsOpenFromInsideTheApp;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; the inside-the-app
     * flag is not set here, so back navigation treats such a launch as coming from outside.
     */
    public static void startNewTask(Context context, String channelEditionUri, String pageUrl) {
        final Intent intent = new Intent(context, ChannelEditionDetailsActivity.class);
        intent.putExtra(EXTRAS_CHANNEL_EDITION_URI, channelEditionUri);
        intent.putExtra("extras_url_query_string", pageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passing true for isOpenFromInsideTheApp keeps back navigation from opening MainActivity.
     */
    public static void start(Context context, String channelEditionUri, String pageUrl, boolean isOpenFromInsideTheApp) {
        Intent intent = new Intent(context, ChannelEditionDetailsActivity.class);
        intent.putExtra(EXTRAS_CHANNEL_EDITION_URI, channelEditionUri);
        intent.putExtra("extras_url_query_string", pageUrl);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, isOpenFromInsideTheApp);
        context.startActivity(intent);
    }

    @Override
    public void resolveDaggerDependency() {
        // Builds a fresh component around the fragment held in mChannelEditionDetailsFragment and
        // injects mPresenter, so it must run after that field is assigned; onNewIntent calls it
        // again after swapping fragments so that the presenter serves the new one.
        DaggerChannelEditionDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .channelEditionDetailsViewModule(
                        new ChannelEditionDetailsViewModule(mChannelEditionDetailsFragment))
                .channelsModule(new ChannelsModule())
                .build()
                .inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String extrasUri = extras.getString(EXTRAS_CHANNEL_EDITION_URI);
            // A new intent without a non-empty uri leaves the current edition on screen.
            if (!TextUtils.isEmpty(extrasUri)) {
                mChannelEditionUri = extrasUri;
                // Ends the view action for the edition shown so far while mChannelEdition still
                // refers to it; the new edition is indexed only when setChannelEdition is called
                // again.
                stopAppIndexing();
                mChannelEditionDetailsFragment = ChannelEditionDetailsFragment.getInstance(mChannelEditionUri,
                        this);
                ActivityUtils.addFragmentToActivity(
                        getSupportFragmentManager(), mChannelEditionDetailsFragment, R.id.content_frame_layout);
                resolveDaggerDependency();
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChannelEditionDetailsActivityBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_channel_edition_details);
        mToolbar = binding.toolbar;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Sets the bundle's class loader to the app's before any value is read from it.
            extras.setClassLoader(getClass().getClassLoader());
            mChannelEditionUri = extras.getString(EXTRAS_CHANNEL_EDITION_URI);
            mIsOpenFromInsideTheApp = extras.getBoolean(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP,
                    false);
        }

        // After a configuration change the fragment manager has already restored the fragment, so
        // it is reused instead of a second one being added to the same frame.
        mChannelEditionDetailsFragment =
                (ChannelEditionDetailsFragment) getSupportFragmentManager().findFragmentById(
                        R.id.content_frame_layout);
        if (mChannelEditionDetailsFragment == null) {
            mChannelEditionDetailsFragment =
                    ChannelEditionDetailsFragment.getInstance(mChannelEditionUri,
                            this);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mChannelEditionDetailsFragment, R.id.content_frame_layout);
        }
        onViewReady(savedInstanceState, getIntent());
    }

    public void setChannelEdition(ChannelEdition channelEdition) {
        this.mChannelEdition = channelEdition;
        // The path is the second '/'-separated part of the edition uri followed by the slug; for
        // uri "editions/42" and slug "spring" the result is BASE_URL plus 42/spring. The uri needs
        // at least one '/', otherwise index 1 does not exist.
        this.CHANNEL_EDITION_URL =
                BASE_URL.buildUpon().appendPath(mChannelEdition.getUri().split("/")[1])
                        .appendPath(mChannelEdition.getSlug())
                        .build().toString();

        // Runs only after the URL is set, because the indexables and the view action read it.
        startAppIndexing();

        // The screen view is keyed by the uri that opened the screen, not by the uri of the loaded
        // edition.
        AnalyticsUtils.sendFirebaseScreenView(this, mChannelEditionUri,
                ChannelEditionDetailsActivity.class.getSimpleName());

        setSnowPlowScreenView();
    }

    private void setSnowPlowScreenView() {
        // Null until the data has loaded, so an early onResume sends nothing.
        if (null != mChannelEdition) {
            // A static field on the tracker shared across screens, so the resource uri has to be
            // set before the screen view is sent.
            SnowPlowTracker.mResourceUri = mChannelEdition.getUri();
            AnalyticsUtils.sendSnowPlowScreenView(
                    ChannelEditionDetailsActivity.class.getSimpleName(),
                    ChannelEditionDetailsFragment.class.getSimpleName(),
                    "channel-edition-details"
            );
        }
    }

    private void startAppIndexing() {
        if (mChannelEdition != null) {
            indexToChannelEdition();
            FirebaseUserActions.getInstance().start(getChannelEditionViewAction());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the screen view each time the screen returns to the foreground.
        setSnowPlowScreenView();
    }

    @Override
    public void onStart() {
        // Restarts the view action on each return to the started state once an edition is known.
        startAppIndexing();
        super.onStart();
    }

    private void stopAppIndexing() {
        if (mChannelEdition != null) {
            FirebaseUserActions.getInstance().end(getChannelEditionViewAction());
        }
    }

    @Override
    public void onStop() {
        stopAppIndexing();
        super.onStop();
    }

    private Action getChannelEditionViewAction() {
        // Dereferences mChannelEdition directly, which is why every caller checks it for null
        // first.
        return Actions.newView(mChannelEdition.getTitle(), CHANNEL_EDITION_URL);
    }

    private void indexToChannelEdition() {
        // Two entries share the same URL: a generic one with the large photo, and a note document
        // that adds creation and modification dates, the small photo and works-offline metadata.
        Indexable channelEdition =
                new Indexable.Builder()
                        .setName(mChannelEdition.getTitle())
                        .setUrl(CHANNEL_EDITION_URL)
                        .setImage(mChannelEdition.getPhoto_large_url())
                        .setDescription(mChannelEdition.getDescriptionWithOutHtmlTags())
                        .build();
        FirebaseAppIndex.getInstance().update(channelEdition);

        Indexable channelEditionDetails = Indexables.noteDigitalDocumentBuilder()
                .setName(mChannelEdition.getTitle())
                .setDateCreated(Utils.convertDateString(mChannelEdition.getCreated_at()))
                .setDateModified(Utils.convertDateString(mChannelEdition.getUpdated_at()))
                .setUrl(CHANNEL_EDITION_URL)
                .setImage(mChannelEdition.getPhoto_small_url())
                .setDescription(mChannelEdition.getDescriptionWithOutHtmlTags())
                .setMetadata(
                        new Indexable.Metadata.Builder().setWorksOffline(true))
                .build();
        FirebaseAppIndex.getInstance().update(channelEditionDetails);
    }

    public void setActionBarTitle(String title) {
        // A null or empty title falls back to the app name.
        if (!TextUtils.isEmpty(title)) {
            mToolbar.setTitle(title);
        } else {
            mToolbar.setTitle(getResources().getString(R.string.app_name));
        }
        // The toolbar is installed as the action bar on every call, and the back arrow is shown
        // after that.
        setSupportActionBar(mToolbar);
        showBackArrow();
    }

    private void onBackPressHandle() {
        // MainActivity opens on the browse tab only when no MainActivity is alive and the screen
        // was launched from outside the app, so finishing this screen still leaves the user
        // somewhere.
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !mIsOpenFromInsideTheApp)
            MainActivity.start(this, R.id.bottom_nav_browse);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button logs a back event, then finishes the activity directly;
        // returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/top-bar",
                    null, null,
                    "back",
                    -1, -1,
                    null, null);
            onBackPressHandle();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same event as the toolbar back, but with the hardware key as its source.
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-button",
                "android-hardware",
                null, null,
                "back",
                -1, -1,
                null, null);

        onBackPressHandle();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Guarded because mPresenter is set only once injection has run.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
