/*
 * Shows community topics as tabs in a ViewPager, with a loading spinner and a no-connection text
 * as the other states. In onActivityCreated a Dagger component builds the presenter and injects
 * it. Building it calls setupListeners, which reads this view's connectivity and starts loading
 * topics. The presenter later calls setPagerAdapter with the topics. That call builds tab titles
 * from a fixed label array followed by one title per topic. Page changes send analytics events and
 * Firebase screen views, with page p > 0 mapped to topic p - 1.
 */
package com.solvatro.presentation.main.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.BrowseCommunityBinding;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.internal.di.components.DaggerBrowseCommunityFragmentComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.presentation.main.community.tab.CommunityPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BrowseCommunityFragment extends NavigationFragment implements BrowseCommunityContract.View {

    /**
     * Set by BrowseCommunityFragment_MembersInjector during onActivityCreated and null until then.
     */
    public BrowseCommunityPresenter mPresenter;

    private TabLayout mTabLayout;
    private ProgressBar loadingProgress;
    private TextView noInternetTextView;
    /**
     * Kept so sendGoogleScreenViewWithTitle can map a page position back to a topic after
     * setPagerAdapter returns.
     */
    private CommunityTopic[] mCommunityTopics;
    private ViewPager mViewPager;

    public BrowseCommunityFragment() {
    }

    public static BrowseCommunityFragment newInstance(MainActivity mainActivity) {
        final BrowseCommunityFragment browseCommunityFragment = new BrowseCommunityFragment();
        // Stored on the instance only, so a fragment the system recreates through the empty
        // constructor has this field null, and getBaseActivity then falls back to getActivity.
        browseCommunityFragment.mMainActivity = mainActivity;
        return browseCommunityFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection comes before super.onActivityCreated, and the views bound in onCreateView
        // already exist by then. That order lets the topic load the presenter starts on creation
        // call setPagerAdapter or showNoInternetMessage safely.
        DaggerBrowseCommunityFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getBaseActivity()))
                .communityModule(new CommunityModule())
                .browseCommunityViewModule(new BrowseCommunityViewModule(BrowseCommunityFragment.this))
                .build()
                .inject(BrowseCommunityFragment.this);

        super.onActivityCreated(savedInstanceState);
    }

    private BaseActivity getBaseActivity() {
        // The host activity must be a BaseActivity whenever mMainActivity is unset, or this cast
        // throws.
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        final BrowseCommunityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_community, container, false);

        loadingProgress = binding.progressCommunityPagerView;
        noInternetTextView = binding.noInternetTextView;
        mViewPager = binding.browseCommunityViewpager;
        mTabLayout = binding.browseTabLayout;

        return binding.getRoot();
    }

    @Override
    public void setPagerAdapter(final CommunityTopic[] communityTopics) {
        mCommunityTopics = communityTopics;
        // The presenter never passes null, but an empty array is treated like a lost connection
        // and shows the no-internet text.
        if (communityTopics.length > 0) {

            loadingProgress.setVisibility(View.GONE);
            noInternetTextView.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);

            final String[] tabLabels = getBaseActivity().getResources().getStringArray(R.array.browse_community_tabs);
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // topic names are appended below. With labels {L} and topics {A, B}, the titles are L,
            // A, B.
            final List<CharSequence> tabNameList = new ArrayList<>(Arrays.asList(tabLabels));

            for (final CommunityTopic topic : communityTopics) {
                tabNameList.add(topic.getName());
            }

            final FragmentManager fm = getChildFragmentManager();
            final CommunityPagerAdapter communityPagerAdapter = new CommunityPagerAdapter(fm, tabNameList, communityTopics, getBaseActivity());
            mViewPager.setAdapter(communityPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps up to three pages on each side of the current one alive, so nearby topic pages
            // are not rebuilt while swiping.
            mViewPager.setOffscreenPageLimit(3);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    sendGoogleScreenViewWithTitle(position);
                    // Position 0 is the leading questions tab, and any other position p is
                    // reported as communityTopics[p - 1]. This lines up with the titles only when
                    // the fixed label array holds a single entry. For example, with topics {A, B},
                    // position 2 reports B.
                    if (position == 0) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                "ui/community/tabs",
                                "community/questions",
                                null,
                                "latest",
                                -1, -1, null, null);
                    } else {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                "ui/community/tabs",
                                "community/topics/" + communityTopics[position - 1].getShortcut(),
                                null,
                                communityTopics[position - 1].getName(),
                                -1, -1, null, null);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The listener is attached after the adapter is set, so the page showing now is
            // reported here directly.
            sendGoogleScreenViewWithTitle(mViewPager.getCurrentItem());

        } else {
            showNoInternetMessage();
        }
    }

    private void sendGoogleScreenViewWithTitle(int position) {
        // Position 0 is reported as the topic overview screen, and any other position uses the
        // topic's shortcut in the screen name.
        if (position == 0) {
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(),
                    "community/topics",
                    MainActivity.class.getSimpleName() + "/community-topic");
        } else {
            // Skips reporting when no topics have been stored yet, since no topic can be looked
            // up.
            if (mCommunityTopics != null) {
                final CommunityTopic topic = mCommunityTopics[position - 1];
                AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(),
                        "community/topics/" + topic.getShortcut(),
                        MainActivity.class.getSimpleName() + "/community-topic");
            }
        }
    }

    @Override
    public void showNoInternetMessage() {
        // Also hides the spinner and the pager, so only the message is visible.
        loadingProgress.setVisibility(View.GONE);
        noInternetTextView.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The presenter is null if the fragment is destroyed before onActivityCreated has injected
        // it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
