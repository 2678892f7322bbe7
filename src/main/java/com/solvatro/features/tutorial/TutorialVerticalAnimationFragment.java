/*
 * First tutorial page: each view creation sets a light font on the sample excerpt and slides the
 * content container 100 px upward, then shows the swipe-to-begin text when the slide ends. The
 * firstTimeLoading field is cleared after the first view creation, so only that first pass
 * animates over 2000 ms. Later rebuilds of the view on the same fragment instance run a 0 ms
 * slide, so the text appears at once. onResume clears the tracker resource URI and sends this
 * page's screen view.
 */
package com.solvatro.features.tutorial;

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

import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;

public class TutorialVerticalAnimationFragment extends Fragment {
    /**
     * Lives on the fragment instance rather than its view, so it stays false when the pager
     * destroys and rebuilds this page's view.
     */
    private boolean firstTimeLoading=true;

    public TutorialVerticalAnimationFragment() {
        // Required empty public constructor
    }

    public static TutorialVerticalAnimationFragment newInstance() {
        return new TutorialVerticalAnimationFragment();
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.tutorial_screen_vertical_anim_layout, container, false);
        LinearLayout fragmentContainer = (LinearLayout) rootView.findViewById(R.id.splash_screen_content_layout);
        final TextView swipeToBeginTxt= (TextView) rootView.findViewById(R.id.tutorial_swipe_to_begin);

        //Set font for the TextView
        TextView sampleTextView = (TextView) rootView.findViewById(R.id.buzz_post_excerpt_txt);
        // Loaded from the app assets on every view creation; getActivity() must be non-null here.
        Typeface titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/signika_light.ttf");
        sampleTextView.setTypeface(titleTypeface);
        //-----------------------------------------------------
        if(firstTimeLoading)
            startAnimation(fragmentContainer,swipeToBeginTxt,2000);
        else
            startAnimation(fragmentContainer,swipeToBeginTxt,0);
        firstTimeLoading=false;
        return  rootView;

    }
    private void startAnimation(LinearLayout containerView, final TextView swipeToBeginTxt,int duration) {
        // Arguments are fromX, toX, fromY, toY in pixels: no horizontal move, and a vertical move
        // from 0 to -100, i.e. 100 px up.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
                -100);
        translateAnimation.setDuration(duration);
        // Keeps the container at its raised end position; without it the container would snap back
        // down when the animation ends.
        translateAnimation.setFillAfter(true);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The prompt appears only when the slide finishes, so with the 0 ms duration it
                // shows almost immediately.
                swipeToBeginTxt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        containerView.startAnimation(translateAnimation);
    }


    @Override
    public void onResume() {
        super.onResume();
        SnowPlowTracker.mResourceUri = null;// This unsets mResourceUri, which is used by Snowplow for a single cycle
        AnalyticsUtils.sendSnowPlowScreenView(TutorialActivity.class.getSimpleName(),TutorialVerticalAnimationFragment.class.getSimpleName(), "tutorial-vertical-animation");
    }
}
