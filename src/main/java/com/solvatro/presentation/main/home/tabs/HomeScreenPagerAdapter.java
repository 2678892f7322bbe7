/*
 * Supplies the home pager's tabs. The tab count and titles both come from the home_tabs string
 * array. Position 1 builds a BuzzFeedsFragment and every other position builds a
 * WeeklyCurationFragment, each given the MainActivity.
 */
package com.solvatro.presentation.main.home.tabs;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsFragment;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationFragment;

public class HomeScreenPagerAdapter extends FragmentStatePagerAdapter {

    private String[] homeScreenTabs;
    private MainActivity mMainActivity;

    public HomeScreenPagerAdapter(FragmentManager fm, MainActivity mainActivity) {
        // With this behavior, only the visible tab's fragment is moved to resumed; the others stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mMainActivity = mainActivity;
        homeScreenTabs = mainActivity.getResources().getStringArray(R.array.home_tabs);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception from restoring saved state is printed and not rethrown, so the pager
        // carries on.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 1) {
            return BuzzFeedsFragment.getInstance(mMainActivity);
        } else {
            return WeeklyCurationFragment.newInstance(mMainActivity);
        }
    }

    @Override
    public int getCount() {
        return homeScreenTabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be below the array length; otherwise the array access throws.
        return homeScreenTabs[position];
    }

}
