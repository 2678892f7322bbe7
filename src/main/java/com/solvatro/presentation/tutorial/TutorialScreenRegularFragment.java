/*
 * Shows one of the regular tutorial pages, chosen by the number that TutorialPagerFragmentAdapter
 * passes as position + 1. onCreateView inflates the layout for that number. On the last page it
 * also wires a button that starts login, forwarding the deeplink path when there is one, and then
 * closes the host activity. onResume sends the page's SnowPlow screen view, and setUserVisibleHint
 * logs a Flurry page view.
 */
package com.solvatro.presentation.tutorial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.features.auth.LoginScreenActivity;

public class TutorialScreenRegularFragment extends Fragment {
    private BaseActivity mBaseActivity;
    private String mDeeplinkPath;
	private int backgroundImageNo;

	public static TutorialScreenRegularFragment newInstance(BaseActivity mBaseActivity, int imageNo, String branchDeeplinkPath) {
		TutorialScreenRegularFragment splashScreenFragment = new TutorialScreenRegularFragment();
		splashScreenFragment.mBaseActivity = mBaseActivity;
		splashScreenFragment.backgroundImageNo = imageNo;
		splashScreenFragment.mDeeplinkPath = branchDeeplinkPath;
		return splashScreenFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//Inflate layout
		View root = inflater.inflate(
				R.layout.tutorial_screen_splash_layout, container, false);

		FlurryAgent.onPageView();

		// Numbers 2, 4, 5 and 6 replace the default layout; for example, the adapter's position 3
		// passes 4 and gets tutorial_screen_3_layout. Any other number keeps the layout inflated
		// above.
		switch (backgroundImageNo) {
			case 2:
				root = inflater.inflate(
						R.layout.tutorial_screen_1_layout, container, false);
				break;
			case 4:
				root = inflater.inflate(
						R.layout.tutorial_screen_3_layout, container, false);
				break;
			case 5:
				root = inflater.inflate(
						R.layout.tutorial_screen_4_layout, container, false);
				break;
			case 6:
		        root = inflater.inflate(
						R.layout.tutorial_screen_5_layout, container, false);

				Button loginButton = (Button) root.findViewById(R.id.getStartLoginBtn);
				loginButton.setOnClickListener(view -> {
					//login
					AnalyticsUtils.sendAnalyticsUIEvents("click-button", String.format("ui/%s", "tutorial-end-page"), null, null, "get-started", -1, -1, null, null);
					// TextUtils.isEmpty covers both a null path, from a tutorial started without
					// extras, and an empty one, from extras lacking the key; in either case login
					// starts without a path.
					if (!TextUtils.isEmpty(mDeeplinkPath) && mDeeplinkPath.length() > 0) {
						LoginScreenActivity.start(getBaseActivity(), mDeeplinkPath);
					} else {
						LoginScreenActivity.start(getBaseActivity());
					}
					// Finishing the host activity after starting login removes the tutorial from
					// the back stack.
					getBaseActivity().finish();
				});
				break;
		}

		return root;
	}

	/**
	 * Prefers the activity given to newInstance and otherwise falls back to the attached activity,
	 * which must be a BaseActivity or the cast fails.
	 */
	private BaseActivity getBaseActivity() {
		if (mBaseActivity != null) {
			return mBaseActivity;
		}
		//Fragment is recreated by FragmentManager
		return (BaseActivity) getActivity();
	}



	@Override
	public void onResume() {
		super.onResume();
		SnowPlowTracker.mResourceUri = null;
		// Uses the same numbers as onCreateView, each with its own screen label; other numbers
		// send no screen view, though the resource URI is still cleared.
		switch (backgroundImageNo) {
			case 2:
				AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName()
				, TutorialScreenRegularFragment.class.getSimpleName(), "tutorial-weekly-curated");
				break;
			case 4:
				AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName()
				, TutorialScreenRegularFragment.class.getSimpleName(), "tutorial-join-community");
				break;
			case 5:
				AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName()
				, TutorialScreenRegularFragment.class.getSimpleName(), "tutorial-watch-later");
				break;
			case 6:
				AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName()
				, TutorialScreenRegularFragment.class.getSimpleName(), "tutorial-get-notified");
				break;

		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			FlurryAgent.onPageView();
		}
	}
}
