/*
 * Shows a tutorial page whose wide background sits in a horizontal scroller, and pans it when the
 * page becomes visible. The pager reports visibility through setUserVisibleHint, which can arrive
 * before or after onCreateView has stored the scroller. When the page is visible and still
 * unscrolled, an animator scrolls it to x = 2400 over 500 ms.
 */
package com.solvatro.tutorial;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.solvatro.R;

public class TutorialHorizontalScrollFragment extends Fragment {
	
	HorizontalScrollView hsv;
	
	public TutorialHorizontalScrollFragment() {}
	
	public static TutorialHorizontalScrollFragment newInstance() {
		TutorialHorizontalScrollFragment scrollFragment =new TutorialHorizontalScrollFragment();
		return scrollFragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view= inflater.inflate(R.layout.tutorial_wider_screen_layout, container,false);
		hsv = (HorizontalScrollView)view.findViewById(R.id.splash_screen_bg_horizontal_scroller);
		return view;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can come before the view exists, when hsv is still null; in that case no pan
		// runs for that hint.
		if(isVisibleToUser && hsv != null) {
			// Pans only from the start position, so returning to a page that has already scrolled
			// does not replay the animation.
			if (hsv.getScrollX()==0) {
				// The animator drives the view's scrollX property by name, from 0 to 2400 pixels
				// in 500 ms.
				ObjectAnimator objectAnimator = ObjectAnimator.ofInt(hsv, "scrollX", 0, 2400).setDuration(500);
				objectAnimator.start();
			}
		}
	}
	
}
