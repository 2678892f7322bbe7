package com.solvatro.presentation.main;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.BaseActivity;
import com.solvatro.features.main.MainActivity;

/**
 * Base of the fragments that MainActivity shows as a tab or drawer destination. It keeps the
 * hosting activity and the tab's pull-to-refresh layout, so MainActivity can stop a refresh when
 * the user navigates away or presses back.
 */
public abstract class NavigationFragment extends Fragment {

    /**
     * Set by each fragment's newInstance; null after the system recreates the fragment.
     */
    protected MainActivity mMainActivity;

    /**
     * Assigned by the subclass from its binding in onCreateView.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Does nothing while the layout is unassigned or not refreshing.
     */
    public void disableSwipeRefreshing() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reports no connection when no host activity is attached.
     */
    public boolean isInternetAvailable() {
        BaseActivity activity = getHostActivity();
        return activity != null && activity.isInternetAvailable();
    }

    public void showToastMessage(String message) {
        BaseActivity activity = getHostActivity();
        if (activity != null) {
            activity.displayToastMessage(message);
        }
    }

    public void launchTokenExpiredActivity() {
        BaseActivity activity = getHostActivity();
        if (activity != null) {
            activity.startExpiredTokenActivity();
        }
    }

    /**
     * Falls back to getActivity() when mMainActivity was lost on recreation. That is null while
     * the fragment is detached, so callers check for null.
     */
    private BaseActivity getHostActivity() {
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }
}
