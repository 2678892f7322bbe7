package com.solvatro.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for views that enter from and leave to the right edge.
 */
public final class AnimUtils {
    /**
     * Both slides last 300 ms.
     */
    private static final long DURATION = 300;

    private AnimUtils() {
    }

    public static Animation inFromRightAnimation() {
        // Starts one full parent width to the right (x = +1.0) and ends in place; y never moves.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(DURATION);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    public static Animation outToRightAnimation() {
        // The reverse of inFromRightAnimation, from its place to one parent width right. It
        // accelerates, so it leaves fastest at the end.
        Animation outToRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outToRight.setDuration(DURATION);
        outToRight.setInterpolator(new AccelerateInterpolator());
        return outToRight;
    }
}
