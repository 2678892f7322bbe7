/*
 * Shows a full-screen tutorial pager and reports analytics as the user moves through it. onCreate
 * reads an optional deep-link path from the launch intent, hands it to the pager adapter, and
 * registers one page-change listener on both the pager and the circle indicator, so selecting a
 * page sends that page's screen view. The first page's screen view is sent directly at the end of
 * onCreate. A one-minute, one-second countdown lowers the shared countDown field on each tick and
 * hides the overlay view once the field reaches zero.
 */
package com.solvatro.features.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialActivity extends BaseActivity {
    private static final String TAG = TutorialActivity.class.getSimpleName();

    /**
     * Starts at 3 and drops by one on each timer tick, so the overlay view is hidden on the third
     * tick of the one-second timer.
     */
    private int countDown = 3; //for the rest of countdown timer values
    private View hidePaginationView;

    /**
     * Intent extra key written by the one-argument-plus-path start method and read back in
     * onCreate.
     */
    private static final String EXTRAS_BRANCH_DEEPLINK_PATH = "extras_branch_deeplink_path";

    private String mDeeplinkPath;

    /**
     * Launch variant that stores the deep-link path under the extra key, which onCreate then
     * passes to the pager adapter.
     */
    public static void start(Context context, String branchDeepLinkPath) {
        Intent intent = new Intent(context, TutorialActivity.class);
        intent.putExtra(EXTRAS_BRANCH_DEEPLINK_PATH, branchDeepLinkPath);
        context.startActivity(intent);
    }
    /**
     * Launch variant with no path; REORDER_TO_FRONT brings an existing instance forward instead of
     * stacking a new one, and mDeeplinkPath stays null when the intent has no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TutorialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the window is already full-screen when
        // the content is first laid out.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_screen);
        // Above API 19, content is also laid out behind the system bars with stable insets, so the
        // layout does not jump when the bars change.
        if (Build.VERSION.SDK_INT > 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.setClassLoader(getClass().getClassLoader());
            // Returns "" when extras exist but lack the key; with no extras at all the field stays
            // null, and either value goes to the adapter.
            mDeeplinkPath = extras.getString(EXTRAS_BRANCH_DEEPLINK_PATH, "");
        }
        //************* Introduction slider **************************
        ViewPager introSlider = findViewById(R.id.splash_screen_view_pager);
        CirclePageIndicator indicator  =  findViewById(R.id.splashScreenIndicator);
        hidePaginationView = findViewById(R.id.view_hide_pager_indicator);

        introSlider.setAdapter(new TutorialPagerFragmentAdapter(TutorialActivity.this, mDeeplinkPath));
        ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                sendGoogleAnalyticsScreenViewWithTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        // The same listener is given to the pager and the indicator, so page selections from
        // either route reach sendGoogleAnalyticsScreenViewWithTitle.
        introSlider.addOnPageChangeListener(pageChangeListener);
        indicator.setViewPager(introSlider);
        indicator.setOnPageChangeListener(pageChangeListener);

        //***************  Pagination visibility based on count down ***************
        ExpireCountDownTimer timer = new ExpireCountDownTimer(1000 * 60, 1000);
        timer.start();
        //*****************************************************************************
        sendGoogleAnalyticsScreenViewWithTitle(0);

    }

    /**
     * Maps page positions 0 to 5 to screen names appended to the activity name; any other position
     * falls through the switch and sends nothing.
     */
    private void sendGoogleAnalyticsScreenViewWithTitle(int position) {
        switch (position){
            case 0:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName()+"/tutorial-vertical-animation");
                break;
            case 1:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName()+"/tutorial-weekly-curated");
                break;
            case 2:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName()+"/tutorial-horizontal-scroll");
                break;
            case 3:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName()+"/tutorial-join-community");
                break;
            case 4:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName()+"/tutorial-watch-later");
                break;
            case 5:
                AnalyticsUtils.sendFirebaseScreenView(this, null, TutorialActivity.class.getSimpleName()+"/tutorial-get-notified");
                break;
        }
    }

    /**
     * Non-static inner class so onTick can change the activity's countDown and hidePaginationView
     * directly.
     */
    public final class ExpireCountDownTimer extends CountDownTimer {
        private ExpireCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            Log.d(TAG, "Expired timer finish ");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The counter keeps falling below zero for the rest of the minute, and each later tick
            // just sets GONE again.
            countDown--;
            if(countDown<=0){
                hidePaginationView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
