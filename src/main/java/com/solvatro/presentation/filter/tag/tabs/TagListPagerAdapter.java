/*
 * Backs the tag list's tab pager. The tab titles come from a string array resource, and the length
 * of that array also sets the page count. getItem picks the fragment type from the activity's
 * super-shorts flag, which is read once at construction. Pages the pager creates are tracked in a
 * sparse array keyed by position and removed when destroyed, so the array holds only the live
 * pages.
 */
package com.solvatro.presentation.filter.tag.tabs;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvatro.R;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortFragment;
import com.solvatro.features.filter.tag.tabs.tags.TagsFragment;

public final class TagListPagerAdapter extends FragmentStatePagerAdapter {

    private TagListActivity mTagListActivity;
    private String[] tagListTabs;
    private boolean isSuperShorts;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public TagListPagerAdapter(FragmentManager fm, TagListActivity mTagListActivity) {
        super(fm);
        this.mTagListActivity = mTagListActivity;
        isSuperShorts = mTagListActivity.isSuperShorts();
        tagListTabs = mTagListActivity.getResources().getStringArray(R.array.tag_list_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 passes false; every later position passes true, so all tabs after the
        // first share the true variant.
        if (!isSuperShorts) {
            if (position == 0) {
                return TagsFragment.newInstance(mTagListActivity, false);
            } else {
                return TagsFragment.newInstance(mTagListActivity, true);
            }
        } else {
            if (position == 0) {
                return SuperShortFragment.newInstance(mTagListActivity, false);
            } else {
                return SuperShortFragment.newInstance(mTagListActivity, true);
            }
        }
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // super may return a fragment that was restored from saved state rather than one made by
        // getItem, so the array is filled here to cover both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        registeredFragments.put(position, fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // Restoring a stale saved state can throw; ignore it and start fresh
        try {
            super.restoreState(arg0, arg1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles and count come from the same array, so any position in [0, length) has a title.
        return tagListTabs[position];
    }

    @Override
    public int getCount() {
        return tagListTabs.length;
    }
}
