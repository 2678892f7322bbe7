/*
 * Supplies the fragments for the community tabs of a view pager: position 0 holds the latest-posts
 * fragment and each later position holds a topic fragment. Titles and the page count come from the
 * topics list, while getItem reads communityTopics one slot behind, so the list needs one more
 * entry than the array holds.
 */
package com.solvatro.presentation.main.community.tab;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solvatro.BaseActivity;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicFragment;
import com.solvatro.features.main.community.tab.newest.LatestCommunityFragment;

import java.util.List;

public final class CommunityPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fragment currently attached at each position, put in when a page is instantiated and taken
     * out when it is destroyed.
     */
    private final SparseArray<Fragment> registeredFragments     = new SparseArray<>();
    private List<CharSequence> topics;
    private CommunityTopic[] communityTopics;
    private BaseActivity mBaseActivity;

    public CommunityPagerAdapter(FragmentManager fragmentManager, List<CharSequence> topics, CommunityTopic[] communityTopics, BaseActivity baseActivity) {
        // With this behavior only the page on screen is resumed, so per-page work in onResume,
        // such as the screen-view event in DynamicTopicFragment, runs just for the visible tab.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.topics = topics;
        this.communityTopics = communityTopics;
        this.mBaseActivity = baseActivity;
    }


    @Override
    public Fragment getItem(int i) {
        if(i == 0)
            return LatestCommunityFragment.getInstance(mBaseActivity);

        // Position 1 reads communityTopics[0], position 2 reads communityTopics[1], and so on.
        CommunityTopic communityTopic = communityTopics[i - 1];
        return DynamicTopicFragment.getInstance(mBaseActivity, communityTopic.getShortcut());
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
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception thrown while restoring pager state is printed and dropped instead of
        // reaching the caller.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int i) {
        return topics.get(i);
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps no fragment state for the pager to save.
        return null;
    }
}
