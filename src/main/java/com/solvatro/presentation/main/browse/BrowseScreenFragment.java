/*
 * Hosts the browse screen. It inflates a layout holding a tab strip and a ViewPager, attaches a
 * BrowseScreenPagerAdapter, and reports analytics as the user moves between tabs. newInstance
 * stores the MainActivity, which setPagerAdapter needs; without it, no adapter and no listener are
 * set. Each page selection sends a UI click event named after the tab, followed by a Firebase
 * screen view for that index. The first page shown gets only the screen view.
 */
package com.solvatro.presentation.main.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.BrowseFragmentBinding;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.presentation.main.browse.tabs.BrowseScreenPagerAdapter;

public class BrowseScreenFragment extends NavigationFragment {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;


    public static BrowseScreenFragment newInstance(MainActivity mainActivity) {
        BrowseScreenFragment fragment = new BrowseScreenFragment();
        // The activity goes into a field, not into fragment arguments. A fragment that the system
        // recreates through the no-argument constructor therefore starts with mMainActivity null.
        fragment.mMainActivity = mainActivity;
        return fragment;
    }


    /**
     * Uses the stored MainActivity when there is one, and otherwise the host activity cast to
     * BaseActivity. Screen views then still get a context when the fragment was not created
     * through newInstance.
     */
    private BaseActivity getBaseActivity() {
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrowseFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse, container, false);

        mViewPager = binding.browseScreenViewpager;
        mTabLayout = binding.browseTabLayout;
        // Both views must be bound before this call, because setPagerAdapter uses both fields.
        setPagerAdapter();

        return binding.getRoot();
    }

    private void setPagerAdapter() {
        // When no activity is stored, nothing is set up here: no adapter, no tab wiring, no
        // listener and no first screen view. The pager stays empty.
        if (mMainActivity != null) {
            final BrowseScreenPagerAdapter adapter = new BrowseScreenPagerAdapter(
                    getChildFragmentManager(),
                    mMainActivity);
            mViewPager.setAdapter(adapter);
            // The tabs take their labels from the adapter's getPageTitle, so tab order follows the
            // browse_tabs array.
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps one page on each side of the current page alive.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Index 0 has no case of its own; it falls to default and is reported as
                    // "all". Any index above 5 would be reported the same way.
                    switch (i) {
                        case 1:
                            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/browse/tabs", null, null, "new", -1, -1, null, null);
                            break;
                        case 2:
                            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/browse/tabs", null, null, "popular", -1, -1, null, null);
                            break;
                        case 3:
                            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/browse/tabs", null, null, "playlists", -1, -1, null, null);
                            break;
                        case 4:
                            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/browse/tabs", null, null, "channels", -1, -1, null, null);
                            break;
                        case 5:
                            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/browse/tabs", null, null, "series", -1, -1, null, null);
                            break;
                        default:
                            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/browse/tabs", null, null, "all", -1, -1, null, null);
                            break;
                    }
                    // The screen view is sent after the click event, for the same index.
                    sendGoogleScreenViewWithTitle(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // onPageSelected does not fire for the page shown at start, so the screen view for the
            // starting page is sent here.
            sendGoogleScreenViewWithTitle(mViewPager.getCurrentItem());
        }
    }

    private void sendGoogleScreenViewWithTitle(int currentItem) {
        String screenName = MainActivity.class.getSimpleName() + "/browse";
        // Each index 0 to 5 has its own screen path, all under the screen name
        // "MainActivity/browse". An index outside that range sends nothing.
        switch (currentItem) {
            case 0:
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "ui/browse/all", screenName);
                break;
            case 1:
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "browse/whatsnew", screenName);
                break;
            case 2:
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "browse/popular", screenName);
                break;
            case 3:
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "users/solvatro/playlists", screenName);
                break;
            case 4:
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "/channels", screenName);
                break;
            case 5:
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "/series", screenName);
                break;
        }
    }

}
