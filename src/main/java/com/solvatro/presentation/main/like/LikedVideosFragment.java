/*
 * Shows the user's liked videos as a vertical, paged list. It switches between loading, empty,
 * no-internet, not-logged-in and list layouts as LikedVideosPresenter reports results through the
 * LikedVideosContract.View callbacks. The presenter is injected in onActivityCreated. The
 * swipe-to-refresh and scroll listeners set up in onCreateView then ask it for page 0 or for the
 * next page. The scroll listener, onLoadMore and the presenter callbacks share the paging fields:
 * loading and previousTotal gate scroll-triggered loads, and startDownloading marks a page request
 * in flight, shown as a placeholder row at the bottom of the adapter.
 */
package com.solvatro.presentation.main.like;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.LikedVideosFragmentBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerLikedVideosComponent;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.features.adapter.VideoWithTagRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public class LikedVideosFragment extends NavigationFragment implements LikedVideosContract.View, VideoWithTagRVAdapter.VideoWithTagAdapterCallback {
    /**
     * Item count recorded when the last page arrived. loading is cleared only once the count grows
     * past this by more than one, so the placeholder row alone does not count as a new page.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * Number of rows before the end of the list at which the next page is requested.
     */
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * True from onLoadMore until the requested page arrives, fails or turns out to be the last
     * one; while set, scrolling requests nothing more.
     */
    private boolean startDownloading;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private View videosLoadingLayout;
    private View emptyVideosLayout;
    private View notLoggedInLayout;
    private View videoListConstrainLayout;
    private View noInternetLayout;
    private VideoWithTagRVAdapter mRecyclerViewAdapter;

    @Inject
    public LikedVideosPresenter mPresenter;

    /**
     * The activity is kept in mMainActivity and used as the host for navigation and injection.
     */
    public static LikedVideosFragment newInstance(MainActivity mMainActivity) {
        LikedVideosFragment fragment = new LikedVideosFragment();
        fragment.mMainActivity = mMainActivity;
        return fragment;
    }

    /**
     * Falls back to the attached activity when mMainActivity was never set, for example when the
     * fragment was built without newInstance.
     */
    private BaseActivity getBaseActivity() {
        MainActivity mainActivity = mMainActivity;
        if (mainActivity != null) {
            return mainActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Builds the component and injects mPresenter before calling the superclass, so mPresenter
        // stays null until this runs; onDestroy and onActivityResult therefore check it for null.
        DaggerLikedVideosComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .likedFilmsModule(new LikedFilmsModule())
                .likedVideosViewModule(new LikedVideosViewModule(LikedVideosFragment.this))
                .build()
                .inject(LikedVideosFragment.this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LikedVideosFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liked_videos, container, false);

        mSwipeRefreshLayout = binding.videosSwipeRefreshLayout;
        mRecyclerView = binding.videoListRecyclerView;
        videosLoadingLayout = binding.videosLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptyVideosLayout = binding.emptyVideosLayout;
        notLoggedInLayout = binding.notLoggedInLayout;
        Button signInBtn = binding.signInBtn;
        videoListConstrainLayout = binding.videoListConstraintLayout;

        // Vertical, not reversed; the scroll listener reads item positions from this manager.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull is ignored, and the spinner stopped at once, while the first load is showing,
            // while the user is not logged in, or when there is no connection.
            if (videosLoadingLayout.getVisibility() == View.VISIBLE || notLoggedInLayout.getVisibility() == View.VISIBLE || !isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // isSwiping true makes the presenter restart at page 0; the result comes back
                // through onSwipeRefreshItemsLoadComplete.
                mPresenter.getPaginatedLikedVideos(true, isInternetAvailable());
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // Example: previousTotal 10 and loading true. Adding the placeholder makes 11,
                // which is not above 11, so loading stays set. When 10 more videos arrive the
                // count is 20, so loading clears and previousTotal becomes 20.
                if (loading && (totalItemCount > previousTotal + 1)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                // Loads when the rows below the visible window are no more than the first visible
                // position plus the threshold. Example: total 20, 5 visible, first visible 14
                // gives 15 <= 15, so the next page is requested.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    loading = true;
                    onLoadMore();
                }
            }
        });
        signInBtn.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/likes", null, null, "sign-in", -1, -1, null, null);
            startLoginActivity();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static resource path is set before the screen-view events are sent.
        SnowPlowTracker.mResourceUri = "me/likes";
        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/liked-films");
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), LikedVideosFragment.class.getSimpleName(), "liked-films");
    }

    /**
     * Decides whether another page can exist before adding the placeholder and asking the
     * presenter. If one of the returns below is taken, startDownloading stays false and no
     * placeholder is added.
     */
    private void onLoadMore() {
        if (!isInternetAvailable() && (mPresenter.getTotalVideosLocally() <= getTotalNumberOfItemsInAdapter())) {
            // Cleared so that a scroll after reconnecting asks for the next page.
            loading = false;
            return;
        } else if ((mPresenter.getTotalVideosRemotely() > 0) && (mPresenter.getTotalVideosRemotely() <= getTotalNumberOfItemsInAdapter())) {
            return;
        } else if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The placeholder is added before the request so the progress row shows while the page is
        // fetched.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedLikedVideos(false, isInternetAvailable());
    }

    @Override
    public void errorLoadingDisableLoading() {
        // A failure during the first load replaces the spinner layout with the empty message.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
        // Undoes onLoadMore's state so a later scroll can ask for the same page again.
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        disableSwipeRefreshing();
    }

    @Override
    public void showLoadingIndicator() {
        // videoListConstrainLayout is visible in every state except the list itself, which hides
        // it.
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.VISIBLE);
        notLoggedInLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLikedVideosListLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotLoggedInLayout() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.VISIBLE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void startVideoDetailsActivity(Video video, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/likes", "videos/" + video.getUid(), "video-card", null, -1, -1, null, null);
        VideoDetailsActivity.start(getBaseActivity(), video.getUid());
    }

    @Override
    public void onClickFlowLayoutTags(Video video, Tag tag) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/likes/video-card", tag.getType() + "/" + tag.getValue(), "video-card-tag", null, -1, -1, null, "videos/" + video.getUid());
        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        TagListActivity.start(getBaseActivity(), tag.getValue(), tag.getType());
    }

    @Override
    public void noMoreItemsToDisplay() {
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Video> mVideos) {
        // A refresh replaces the whole list. Resetting previousTotal lets the next scroll clear
        // loading against the new count.
        mRecyclerViewAdapter.swapItems(mVideos);
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreLikedVideosCompleted(List<Video> mVideos) {
        // The placeholder is removed before appending so the new videos follow the last real one.
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(mVideos);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before the first list has been built; the count includes the placeholder row
        // while it is present.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
    }

    @Override
    public void initializeList(List<Video> mVideos, ImageLoadingHelper mImageLoadingHelper) {
        // A list already on screen is refreshed in place. Otherwise the list layout is shown and a
        // new adapter is created, with this fragment as its item and tag callback.
        if (mRecyclerView.getVisibility() == View.VISIBLE && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.swapItems(mVideos);
        } else {
            showLikedVideosListLayout();
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new VideoWithTagRVAdapter(mVideos, mImageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either of these two request codes with RESULT_OK makes the presenter re-read the login
        // flag and reload from the start.
        if ((requestCode == 648 || requestCode == 378) && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null) {
                mPresenter.setupListeners();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's subscriptions, then has the presenter drop this view and dispose
        // its use cases.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    private void startLoginActivity() {
        LoginScreenActivity.start(getBaseActivity(), "login_from_liked_screen", true);
    }
}
