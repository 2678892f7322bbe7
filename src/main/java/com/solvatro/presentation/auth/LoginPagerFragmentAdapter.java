/*
 * Supplies the four login pages in a fixed order: options, email entry, email-sent confirmation
 * and the Facebook email update page. Each page gets the host activity, and all but the last also
 * get the pager. It tracks the fragments that are currently instantiated by position.
 */
package com.solvatro.presentation.auth;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.auth.email.EmailSentConfirmationFragment;
import com.solvatro.presentation.auth.email.EnterEmailFragment;

public final class LoginPagerFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds only live pages: filled in instantiateItem and emptied in destroyItem.
     */
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    private LoginScreenActivity loginScreenActivity;

    private ViewPager viewPager;

    public LoginPagerFragmentAdapter(LoginScreenActivity loginScreenActivity, ViewPager viewPager) {
        // Only the visible page is moved to the resumed state.
        super(loginScreenActivity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.loginScreenActivity = loginScreenActivity;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return LoginOptionsFragment.newInstance(viewPager, loginScreenActivity); // login options
        } else if (position == 1) {
            return EnterEmailFragment.newInstance(viewPager, loginScreenActivity);
        } else if (position == 2) {
            return EmailSentConfirmationFragment.newInstance(viewPager, loginScreenActivity);
        } else {
            return FBLoginEmailUpdateFragment.newInstance(loginScreenActivity);
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Exceptions thrown while restoring saved pager state are printed and swallowed, so pages are
     * built fresh instead.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
