/*
 * Serves as the first tutorial page. The first time an instance builds its view, it slides a
 * background image upward and shows the swipe-to-begin text only when that slide ends. Later view
 * builds by the same instance skip the animation and show the text at once. The firstTimeLoading
 * field carries this choice between onCreateView calls, and startAnimation's end callback makes
 * the text visible.
 */
package com.solvatro.tutorial;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvatro.R;
import com.solvatro.utils.Preferences;

public class VerticalAnimationFragment extends Fragment {
	private final String TAG = VerticalAnimationFragment.class.getSimpleName();

	public VerticalAnimationFragment() {

	}

	/**
	 * Kept on the fragment instance, so it survives the view being destroyed and rebuilt by the
	 * pager; a new instance starts at true again.
	 */
	private boolean firstTimeLoading = true;

	public static VerticalAnimationFragment newInstance() {
		VerticalAnimationFragment animationFragment = new VerticalAnimationFragment();
		return animationFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tutorial_screen_vertical_anim_layout, container, false);
		ImageView tutorialBackgroundImageView = (ImageView) view.findViewById(R.id.splashScreenBackgroundImageView);
		TextView swipeToBeginTxt = (TextView) view.findViewById(R.id.tutorial_swipe_to_begin);
		if (firstTimeLoading) {
			startAnimation(tutorialBackgroundImageView, swipeToBeginTxt);
		} else {
			// Without the animation, nothing else would make the prompt visible, so it is shown
			// directly.
			swipeToBeginTxt.setVisibility(View.VISIBLE);
		}
		firstTimeLoading = false;
		return view;
	}

	private void startAnimation(ImageView animateImageView, final TextView swipeToBeginTxt) {
		// Moves the image 0 pixels in x and from 0 to -100 pixels in y, relative to where it is
		// laid out.
		TranslateAnimation move_up = new TranslateAnimation(0, 0, 0, -100);
		move_up.setDuration(2000);
		// Keeps the image at the -100 offset after the slide; without this it would snap back to
		// its laid-out position.
		move_up.setFillAfter(true);
		move_up.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				swipeToBeginTxt.setVisibility(View.VISIBLE);
				if (!Preferences.contains("first_time_user")) {

				}
			}
		});
		animateImageView.startAnimation(move_up);
	}
}
