package com.solvatro.features.collection.series.season;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.SeasonDetailsActivityBinding;
import com.solvatro.features.main.MainActivity;
import com.solvatro.internal.di.components.DaggerSeasonDetailsComponent;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * A season of a series (series/{slug}/seasons/{id}), opened from push notifications and links.
 */
public class SeasonDetailsActivity extends BaseActivity {
    private static final String EXTRAS_SERIES_SLUG = "extras_series_slug";
    private static final String EXTRAS_SEASON_ID = "extras_season_id";
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";

    @Inject
    public SeasonDetailsPresenter mPresenter;

    private SeasonDetailsActivityBinding binding;
    private SeasonDetailsFragment mSeasonDetailsFragment;
    private boolean mIsOpenFromInsideTheApp;

    public static void start(Context context, String seriesSlug, String seasonId) {
        Intent intent = new Intent(context, SeasonDetailsActivity.class);
        intent.putExtra(EXTRAS_SERIES_SLUG, seriesSlug);
        intent.putExtra(EXTRAS_SEASON_ID, seasonId);
        // Always true here, so leaving this screen never launches MainActivity.
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, true);
        context.startActivity(intent);
    }

    /**
     * Used from a non-activity context, so NEW_TASK is required.
     */
    public static void startNewTask(Context context, String seriesSlug, String seasonId, String pageUrl) {
        Intent intent = new Intent(context, SeasonDetailsActivity.class);
        intent.putExtra(EXTRAS_SERIES_SLUG, seriesSlug);
        intent.putExtra(EXTRAS_SEASON_ID, seasonId);
        // The inside-app extra is not set here, so it reads as false and going back may open
        // MainActivity.
        intent.putExtra("extras_url_query_string", pageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerSeasonDetailsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .seasonDetailsViewModule(new SeasonDetailsViewModule(mSeasonDetailsFragment))
                .seriesModule(new SeriesModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_series_season_details);
        String seriesSlug = null;
        String seasonId = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            seriesSlug = extras.getString(EXTRAS_SERIES_SLUG);
            seasonId = extras.getString(EXTRAS_SEASON_ID);
            // Defaults to false when absent, which counts as opened from outside the app.
            mIsOpenFromInsideTheApp = extras.getBoolean(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, false);
        }
        setToolbarTitle(null);

        // After a configuration change the fragment manager restores the fragment, so it is reused
        // rather than added a second time.
        mSeasonDetailsFragment = (SeasonDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        if (mSeasonDetailsFragment == null) {
            mSeasonDetailsFragment = SeasonDetailsFragment.getInstance(this, seriesSlug, seasonId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mSeasonDetailsFragment, R.id.content_frame_layout);
        }
        onViewReady(savedInstanceState, getIntent());
        // Built from the extras; a missing slug or id appears as "null" in the screen name.
        AnalyticsUtils.sendFirebaseScreenView(this, "series/" + seriesSlug + "/seasons/" + seasonId,
                SeasonDetailsActivity.class.getSimpleName());
    }

    /**
     * A null or empty title shows app_name.
     */
    public void setToolbarTitle(String title) {
        binding.toolbar.setTitle(!TextUtils.isEmpty(title) ? title : getResources().getString(R.string.app_name));
        setSupportActionBar(binding.toolbar);
        showBackArrow();
    }

    /**
     * When the screen was reached from outside the app and MainActivity is not running, the browse
     * tab is opened so that back does not leave the user with no app screen.
     */
    private void onBackPressHandle() {
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !mIsOpenFromInsideTheApp)
            MainActivity.start(this, R.id.bottom_nav_browse);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like back: MainActivity may be opened first, then this screen finishes.
            onBackPressHandle();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, which finishes the activity.
        onBackPressHandle();
        super.onBackPressed();
    }
}
