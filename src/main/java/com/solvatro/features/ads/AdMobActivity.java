package com.solvatro.features.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.solvatro.BaseActivity;

/**
 * Shows a rewarded ad for a locked episode. No ad network is linked into this build, so no ad can
 * load: the screen closes at once without a reward (RESULT_CANCELED), the episode stays locked and
 * the caller reloads the day's ad quota from the server.
 */
public class AdMobActivity extends BaseActivity {
    public static final String EXTRA_SERIES_SLUG = "extra_series_slug";
    public static final String EXTRA_VIDEO_ID = "extra_video_id";
    public static final String EXTRA_IS_LOGIN = "extra_is_login";

    /**
     * Starts the screen through the launcher, so the caller receives the result. This activity
     * never reads the extras.
     */
    public static void start(Context context, String seriesSlug, String videoId,
                             ActivityResultLauncher<Intent> launcher, boolean isLogin) {
        Intent intent = new Intent(context, AdMobActivity.class);
        intent.putExtra(EXTRA_SERIES_SLUG, seriesSlug);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_IS_LOGIN, isLogin);
        launcher.launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is set before finish(), so the caller always gets RESULT_CANCELED and no
        // reward is given.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
