/*
 * Supplies the three pages of the email confirmation pager. Page 0 is token confirmation, page 1
 * is user-info entry, and the last page is Facebook connect. It keeps a position-to-fragment map
 * up to date as the pager creates and destroys pages.
 */
package com.solvatro.presentation.auth.email.confirm;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ConfirmEmailPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private ViewPager viewPager;
    private ConfirmEmailActivity activity;
    /**
     * Holds each fragment the pager currently has instantiated, keyed by position; entries are
     * added in instantiateItem and dropped in destroyItem.
     */
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public ConfirmEmailPagerFragmentAdapter(ConfirmEmailActivity activity, ViewPager viewPager) {
        super(activity.getSupportFragmentManager());
        this.viewPager = viewPager;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and position 1 get both the activity and the pager; every other position gets
        // the Facebook-connect page, which gets only the activity.
        if (position == 0) {
            return EmailTokenConfirmationFragment.newInstance(activity, viewPager);
        } else if (position == 1) {
            return EmailUserInfoRegistrationFragment.newInstance(activity, viewPager);
        }
        return EmailRegisterUserConnectFBFragment.newInstance(activity);
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment it restored or kept, not a new one from getItem,
        // so the map records whatever is returned.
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
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception while restoring saved page state is printed and dropped, so the pager
        // carries on without that state.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // Fixed at three pages, positions 0 to 2, matching the cases in getItem.
        return 3;
    }
}
