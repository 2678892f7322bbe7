/*
 * Builds the tab list for a user profile pager and creates one page fragment per visible tab. The
 * constructor loads the full tab title array and keeps an untouched copy in tabTitleFullList. It
 * then trims a second copy by three tests: whether the profile user has videos, whether the
 * profile is the viewer's own, and whether likes are public. getItem maps each remaining title
 * back to its index in the full list to choose the fragment, so the array must list user videos,
 * likes, playlists and watch later in that order. instantiateItem and destroyItem keep
 * registeredFragments in step with the pages currently attached.
 */
package com.solvatro.presentation.user.profile.tabs;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosFragment;
import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistFragment;
import com.solvatro.presentation.user.profile.tabs.queue.UPWatchLaterFragment;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserProfilePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Fragments currently attached, keyed by page position; filled in instantiateItem and cleared
     * in destroyItem.
     */
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private List<String> tabTitleFullList = new ArrayList<>();
    private String[] userProfileTabs;
    private BaseActivity mBaseActivity;
    private User mUser;

    public UserProfilePagerAdapter(BaseActivity mBaseActivity, User user, UserInformation mUserInformation) {
        // With this behavior only the current page's fragment is resumed, so a tab's onResume runs
        // when that tab is shown.
        super(mBaseActivity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mBaseActivity = mBaseActivity;
        this.mUser = user;
        // Own profile means the signed-in user's vanity equals the profile user's vanity.
        boolean myProfile = mUserInformation.getVanity().equals(user.getVanity());

        List<String> tabsWithoutPlaylist = new ArrayList<String>(Arrays.asList(this.mBaseActivity.getResources().getStringArray(R.array.user_profile_tabs)));
        tabTitleFullList.addAll(tabsWithoutPlaylist);
        setUserProfileTabs(myProfile, tabsWithoutPlaylist);
    }

    /**
     * Removals shift later indices, so each index refers to the list as already trimmed. Example
     * with no videos, someone else's profile and hidden likes: [user, likes, playlists, watch
     * later] loses index 0, then likes now at 0, then watch later now at 1, leaving only
     * playlists. Own profiles keep every tab except, without videos, the user tab.
     */
    private void setUserProfileTabs(boolean myProfile, List<String> tabsWithoutPlaylist) {
        if (!mUser.isHas_films()) {
            //user tab
            tabsWithoutPlaylist.remove(0);
            if (!myProfile) {
                //other user's profile
                if (mUser.getPrivacy().isShow_likes()) {
                    //watch later tab
                    tabsWithoutPlaylist.remove(2);
                } else {
                    //like tab
                    tabsWithoutPlaylist.remove(0);
                    //watch later tab
                    tabsWithoutPlaylist.remove(1);
                }
            }
        } else {
            if (!myProfile) {
                //other user's profile
                if (mUser.getPrivacy().isShow_likes()) {
                    //watch later tab
                    tabsWithoutPlaylist.remove(3);
                } else {
                    //like tab
                    tabsWithoutPlaylist.remove(1);
                    //watch later tab
                    tabsWithoutPlaylist.remove(2);
                }
            }

        }
        userProfileTabs = tabsWithoutPlaylist.toArray(new String[0]);
    }


    @Override
    public Fragment getItem(int position) {
        // A title matching none of the four known tabs yields an empty plain Fragment.
        Fragment fragment = new Fragment();
        if (userProfileTabs[position].equals(tabTitleFullList.get(0))) {
            fragment = UPUserVideosFragment.newInstance(mBaseActivity, mUser.getVanity());
        } else if (userProfileTabs[position].equals(tabTitleFullList.get(1))) {
            fragment = UPLikedVideosFragment.newInstance(mBaseActivity, mUser);
        } else if (userProfileTabs[position].equals(tabTitleFullList.get(2))) {
            fragment = UPPlaylistFragment.newInstance(mBaseActivity, mUser.getVanity());
        } else if (userProfileTabs[position].equals(tabTitleFullList.get(3))) {
            fragment = UPWatchLaterFragment.newInstance(mBaseActivity);
        }
        return fragment;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A failure while restoring saved fragment state is printed and swallowed so the pager
        // still opens.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return userProfileTabs.length;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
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
    public CharSequence getPageTitle(int position) {
        return userProfileTabs[position];
    }
}
