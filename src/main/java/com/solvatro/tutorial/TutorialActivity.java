/*
 * Runs a full-screen tutorial: a pager of tutorial pages, a circle page indicator bound to that
 * pager, and an overlay view that gets hidden. onCreate builds the views, attaches the adapter,
 * shares one change listener between the pager and the indicator, and starts a countdown timer.
 * The overlay is hidden either by the first pager scroll-state change or when the inner timer's
 * ticks bring the activity's countDown field to zero. The timer class reads and writes fields of
 * the enclosing activity, so it only works as an inner class of a live instance.
 */
package com.solvatro.tutorial;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.solvatro.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialActivity extends FragmentActivity {

	private ViewPager splashScreenVP;
	private static final String TAG = TutorialActivity.class.getSimpleName();
	private View hidePaginationView;
	/**
	 * The number of timer ticks before the overlay is hidden; each onTick subtracts one, so the
	 * third tick hides it.
	 */
	private int countDown = 3;
	private CirclePageIndicator pageIndicator;

	class ExpireCountDownTimer extends CountDownTimer {

		public ExpireCountDownTimer(long millisInFuture, long countDownInterval) {

			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			Log.d(TAG, "Expired timer finish ");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Ticks continue after zero, so the counter goes negative and GONE is set again on
			// every later tick; the <= test keeps that harmless.
			countDown--;
			if (countDown <= 0) {
				hidePaginationView.setVisibility(View.GONE);
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requests a full-screen window before the content view is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial_screen);
		// Above API 19 the layout also extends under the system bars, while LAYOUT_STABLE keeps
		// insets from changing as the bars show or hide.
		if (Build.VERSION.SDK_INT > 19) {
			View decorView = getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			decorView.setSystemUiVisibility(uiOptions);
		}

		splashScreenVP = (ViewPager) findViewById(R.id.splash_screen_view_pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.splashScreenIndicator);
		hidePaginationView = findViewById(R.id.view_hide_pager_indicator);
		TutorialPagerFragmentAdapter adapter = new TutorialPagerFragmentAdapter(this);
		splashScreenVP.setAdapter(adapter);
		int item = splashScreenVP.getCurrentItem();

		Log.d(TAG, "Current Item :: " + item);

		// Shared by the pager and the indicator; only the scroll-state callback acts, and its int
		// argument carries a scroll state rather than a page index.
		ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int position) {
				hidePaginationView.setVisibility(View.GONE);
				Log.d(TAG, "Splash Screen Adapter Position :: " + position);
			}
		};
		splashScreenVP.setOnPageChangeListener(listener);
		// The indicator is bound to the pager before it gets the same listener, so pager changes
		// still reach this listener through the indicator.
		pageIndicator.setViewPager(splashScreenVP);
		pageIndicator.setOnPageChangeListener(listener);
		// Runs for 60000 ms and ticks every 1000 ms, but only the first three ticks matter;
		// onFinish only logs.
		ExpireCountDownTimer countDownTimer = new ExpireCountDownTimer(60000, 1000);
		countDownTimer.start();
	}

}
