/*
 * One tutorial page holding a wide horizontal scroll view. When the pager reports the page as
 * visible to the user and the view is still at its left edge, it animates scrollX from 0 to 2400
 * px over 500 ms. On each resume it clears the shared tracker resource URI and sends a screen
 * view.
 */
package com.solvatro.features.tutorial;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;

public class TutorialHorizontalScrollFragment extends Fragment {

    private HorizontalScrollView hsv;
    private BaseActivity mBaseActivity;

    /**
     * The activity is kept in a plain field, not in arguments, so a fragment the system recreates
     * has it null and getBaseActivity falls back to getActivity.
     */
    public static TutorialHorizontalScrollFragment newInstance(BaseActivity baseActivity) {
        TutorialHorizontalScrollFragment fragment = new TutorialHorizontalScrollFragment();
        fragment.mBaseActivity = baseActivity;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tutorial_wider_screen_layout, container, false);

        //************* Introduction slider **************************
        hsv = (HorizontalScrollView) rootView.findViewById(R.id.splash_screen_bg_horizontal_scroller);
        return rootView;
    }

    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // hsv is null if the visibility hint arrives before onCreateView; the scrollX == 0
            // check keeps the sweep from replaying once the view has been scrolled.
            if (hsv != null && hsv.getScrollX() == 0) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(hsv, "scrollX", 0, 2400);
                objectAnimator.setDuration(500).start();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        SnowPlowTracker.mResourceUri = null;// This unsets mResourceUri, which is used by Snowplow for a single cycle
        AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName(), TutorialHorizontalScrollFragment.class.getSimpleName(), "tutorial-horizontal-scroll");
    }
}
