/*
 * Hosts a six-page tutorial. onCreate goes fullscreen, reads an optional deeplink path from the
 * launch intent and hands it to TutorialPagerFragmentAdapter, which passes it on to the page that
 * can start login. One listener sends a Firebase screen view each time a page is selected, and
 * page 0 is reported directly at the end of onCreate. A one-minute ExpireCountDownTimer shares the
 * countDown field and hidePaginationView with the activity and hides that view on its third tick.
 */
package com.solvatro.presentation.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialActivity extends BaseActivity {
    private static final String TAG = TutorialActivity.class.getSimpleName();
    private static final String EXTRAS_BRANCH_DEEPLINK_PATH = "extras_branch_deeplink_path";

    /**
     * Starts a new instance on each call, carrying the path that the login button forwards when it
     * is non-empty.
     */
    public static void start(final Context context, final String branchDeeplinkPath) {
        final Intent intent = new Intent(context, TutorialActivity.class);
        intent.putExtra(EXTRAS_BRANCH_DEEPLINK_PATH, branchDeeplinkPath);
        context.startActivity(intent);
    }

    public static void start(final Context context) {
        final Intent intent = new Intent(context, TutorialActivity.class);
        // REORDER_TO_FRONT brings an existing instance forward instead of creating another, so
        // onCreate does not run again for it; a fresh instance started this way gets no extras,
        // and its mDeeplinkPath stays null.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Ticks left before hidePaginationView is hidden; each tick subtracts one, so starting from 3
     * the view goes on the third tick, and later ticks only repeat the GONE call.
     */
    private int countDown = 3;
    private View hidePaginationView;

    private String mDeeplinkPath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_screen);
        // On API 20 and above the content is laid out behind the status bar, with insets kept
        // stable when the system bars show or hide.
        if (Build.VERSION.SDK_INT > 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        FlurryAgent.onPageView();
        Bundle extrasBundle = getIntent().getExtras();

        if (extrasBundle != null) {
            extrasBundle.setClassLoader(getClass().getClassLoader());
            // If extras exist but lack the key, the path becomes an empty string; with no extras
            // at all it stays null. The login button's TextUtils.isEmpty check treats both cases
            // alike.
            mDeeplinkPath = extrasBundle.getString(EXTRAS_BRANCH_DEEPLINK_PATH, "");
        }

        final ViewPager mViewPager = (ViewPager) findViewById(R.id.splash_screen_view_pager);
        final CirclePageIndicator mPageIndicator = (CirclePageIndicator) findViewById(R.id.splashScreenIndicator);
        hidePaginationView = findViewById(R.id.view_hide_pager_indicator);


        mViewPager.setAdapter(new TutorialPagerFragmentAdapter(this, mDeeplinkPath));
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                sendGoogleAnalyticsScreenViewWithTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        mPageIndicator.setViewPager(mViewPager);
        mPageIndicator.setOnPageChangeListener(onPageChangeListener);

        // Runs for 60 * 1000 = 60,000 ms and ticks every 1,000 ms, so countDown reaches 0 within
        // the first few seconds.
        new ExpireCountDownTimer(60 * 1000, 1000).start();

        // ViewPager does not call onPageSelected for the page shown right after setAdapter, so
        // page 0 is reported here.
        sendGoogleAnalyticsScreenViewWithTitle(0);
    }

    private void sendGoogleAnalyticsScreenViewWithTitle(int position) {
        // Positions 0 to 5 match the adapter's six pages; any other value sends nothing.
        switch (position) {
            case 0:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName() + "/tutorial-vertical-animation");
                break;
            case 1:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName() + "/tutorial-weekly-curated");
                break;
            case 2:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName() + "/tutorial-horizontal-scroll");
                break;
            case 3:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName() + "/tutorial-join-community");
                break;
            case 4:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName() + "/tutorial-watch-later");
                break;
            case 5:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName() + "/tutorial-get-notified");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (FlurryAgent.isSessionActive())
            FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (FlurryAgent.isSessionActive())
            FlurryAgent.onEndSession(this);
    }

    /**
     * An inner class, so onTick can reach the activity's countDown and hidePaginationView;
     * onFinish only logs.
     */
    public final class ExpireCountDownTimer extends CountDownTimer {
        private ExpireCountDownTimer(long endDate, long countDownInterval) {
            super(endDate, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countDown--;
            if (countDown <= 0) {
                hidePaginationView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFinish() {
            Log.d(TAG, "Expired timer finish ");
        }
    }
}
