/*
 * Supplies the tutorial's six pages to the ViewPager. Position 0 is the vertical animation page,
 * position 2 is the horizontal scroll page, and the others are regular pages numbered position +
 * 1. The adapter records instantiated fragments by position, tells each newly primary page that it
 * is visible, and keeps running when restoring saved state throws.
 */
package com.solvatro.presentation.tutorial;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvatro.BaseActivity;

public final class TutorialPagerFragmentAdapter extends FragmentStatePagerAdapter {
    private static final int NUMBER_OF_VIEWS = 6;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private BaseActivity mBaseActivity;
    private String mDeeplinkPath;
    private Fragment mVisiblePage;
    public TutorialPagerFragmentAdapter(BaseActivity base, String branchDeeplinkPath) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches onResume,
        // which is where each page sends its SnowPlow screen view.
        super(base.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBaseActivity = base;
        mDeeplinkPath = branchDeeplinkPath;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;

        if (position == 0) {
            result = TutorialVerticalAnimationFragment.newInstance();
        } else if (position == 2) {
            result =  TutorialHorizontalScrollFragment.newInstance(mBaseActivity);
        } else {
            // For example, position 1 gives 2, 3 gives 4, 4 gives 5 and 5 gives 6, the page with
            // the login button; position 2 never reaches this branch, so 3 is never passed.
            result =  TutorialScreenRegularFragment.newInstance(mBaseActivity, position + 1, mDeeplinkPath);
        }
        return result;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Entries are added here and removed in destroyItem, so the array holds only the fragments
        // currently instantiated.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // This behavior never calls setUserVisibleHint, where the pages pan and report their page
        // view, so the page that becomes current is told here, once.
        if (object != mVisiblePage) {
            // The cast holds because getItem only ever returns fragments.
            mVisiblePage = (Fragment) object;
            mVisiblePage.setUserVisibleHint(true);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // An exception while restoring saved fragment state is printed and swallowed, so the
            // activity keeps running instead of failing here.
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return NUMBER_OF_VIEWS;
    }
}
