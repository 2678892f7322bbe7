package com.solvatro.features.main.home.reels;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Lets the vertical episode pager go back freely but forward (swipe up) only while the current
 * episode may be played: a locked episode keeps the user on it.
 */
public class ReelsPagerSwipeControlListener implements RecyclerView.OnItemTouchListener {

    /**
     * Upward travel must exceed the system touch slop before a move counts as a swipe, so taps and
     * small jitters still reach the page.
     */
    private final int mTouchSlop;
    private boolean canSwipeUp = true;
    private float mDownY;

    public ReelsPagerSwipeControlListener(Context context, ViewPager2 viewPager2) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // ViewPager2 pages through its single RecyclerView child.
        if (viewPager2.getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) viewPager2.getChildAt(0)).addOnItemTouchListener(this);
        }
    }

    public void setCanSwipeUp(boolean canSwipeUp) {
        this.canSwipeUp = canSwipeUp;
    }

    public boolean isCanSwipeUp() {
        return canSwipeUp;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            // Recorded on every touch-down, even while forward is open, so closing it mid-gesture
            // still measures from the real start.
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                return false;
            // Example: down at y=600, move at y=570 with a slop of 24 gives 30, which is
            // intercepted; a downward move gives a negative value and never is.
            case MotionEvent.ACTION_MOVE:
                // A finger moving up pages forward; that is swallowed while forward is closed.
                return !canSwipeUp && mDownY - e.getY() > mTouchSlop;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Intercepted moves are dropped, so the pager does not scroll.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
