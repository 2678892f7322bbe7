/*
 * Shows the first tutorial page. onCreateView inflates the layout, sets a light font from assets
 * on the excerpt text, and slides the content layout up, showing the swipe hint once the slide
 * ends. The firstTimeLoading field makes only the first view of an instance animate slowly.
 * onResume sends the SnowPlow screen view, and setUserVisibleHint logs a Flurry page view.
 */
package com.solvatro.presentation.tutorial;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;

public class TutorialVerticalAnimationFragment extends Fragment {

	public static TutorialVerticalAnimationFragment newInstance() {
		return new TutorialVerticalAnimationFragment();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			FlurryAgent.onPageView();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	/**
	 * Stays true until the first onCreateView on this instance; any later view for the same
	 * instance jumps straight to the end of the slide.
	 */
	private boolean firstTimeLoading = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//Inflate layout
		View root = inflater.inflate(
				R.layout.tutorial_screen_vertical_anim_layout, container, false);

		FlurryAgent.onPageView();

		final LinearLayout mTutorialScreenAnimationLayout = (LinearLayout) root.findViewById(R.id.splash_screen_content_layout);
		final TextView swipToBeginTxt = (TextView) root.findViewById(R.id.tutorial_swipe_to_begin);
		final TextView textView = (TextView) root.findViewById(R.id.buzz_post_excerpt_txt);
		// The font is loaded from assets on each view creation; getActivity is non-null here
		// because a fragment is attached before its view is created.
		final Typeface font = Typeface.createFromAsset(getActivity().getAssets(),"fonts/signika_light.ttf");
		textView.setTypeface(font);

		if (firstTimeLoading) {
			startAnimation(mTutorialScreenAnimationLayout, swipToBeginTxt, 2000);
		} else {
			startAnimation(mTutorialScreenAnimationLayout, swipToBeginTxt, 0);
		}

		firstTimeLoading = false;

		return root;
	}

	private void startAnimation(LinearLayout layout, TextView swipToBeginTxt, int duration) {
		// Moves 0 px horizontally and from 0 to -100 px vertically, that is 100 px up; fillAfter
		// keeps the layout at that position instead of snapping back.
		TranslateAnimation trasAnim = new TranslateAnimation(0, 0, 0, -100);
		trasAnim.setDuration(duration);
		trasAnim.setFillAfter(true);
		trasAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Runs for both durations, so with a duration of 0 the hint appears almost at
				// once.
				swipToBeginTxt.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		layout.startAnimation(trasAnim);
	}

	@Override
	public void onResume() {
		super.onResume();
		SnowPlowTracker.mResourceUri = null;
		AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName()
		, TutorialVerticalAnimationFragment.class.getSimpleName(), "tutorial-vertical-animation");
	}
}
