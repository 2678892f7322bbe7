/*
 * Shows page 2 of the tutorial: a wide layout inside a HorizontalScrollView that pans across when
 * the page becomes visible. TutorialPagerFragmentAdapter calls setUserVisibleHint(true) when this
 * page becomes current. onResume is reached only by the current page under the adapter's resume
 * behavior, and it sends the SnowPlow screen view.
 */
package com.solvatro.presentation.tutorial;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;

public class TutorialHorizontalScrollFragment extends Fragment {

    private HorizontalScrollView hsv;
    private BaseActivity mBaseActivity;

    public static TutorialHorizontalScrollFragment newInstance(BaseActivity base) {
        TutorialHorizontalScrollFragment splashScreenFragment = new TutorialHorizontalScrollFragment();
        splashScreenFragment.mBaseActivity = base;
        return splashScreenFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate layout
        View root = inflater.inflate(
                R.layout.tutorial_wider_screen_layout, container, false);

        // Kept in a field so setUserVisibleHint can animate it; until the view exists the field is
        // null, and a visibility hint then only logs the page view.
        hsv = (HorizontalScrollView) root.findViewById(R.id.splash_screen_bg_horizontal_scroller);
        return root;
    }

    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        }
        //Fragment is recreated by FragmentManager
        return (BaseActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            int scrollWidth = 2400;
            if (hsv != null) {
                // Pans only from the start position, so returning to a page already scrolled does
                // not replay it; the animator drives scrollX from 0 to 2400 over 500 ms.
                if (hsv.getScrollX() == 0) {
                    final ObjectAnimator animator = ObjectAnimator.ofInt(hsv, "scrollX", 0, scrollWidth);
                    animator.setDuration(500);
                    animator.start();
                }
            }
            FlurryAgent.onPageView();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // This static tracker field is shared by every tutorial page, and each page clears it
        // before its screen view is sent.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName()
        , TutorialHorizontalScrollFragment.class.getSimpleName(), "tutorial-horizontal-scroll");
    }
}
