/*
 * Shows the watch-later videos of the profile in the host UserProfileActivity as a vertical
 * RecyclerView, with swipe-to-refresh and scroll-driven paging. The injected presenter does the
 * loading, and this fragment acts as its contract View, switching between the loading, list, empty
 * and no-internet layouts and adding pages to the adapter. Paging relies on three shared fields:
 * loading, previousTotal and startDownloading. The scroll listener calls onLoadMore, which adds a
 * placeholder row and requests a page. The request then ends in
 * onLoadMoreWatchLaterVideosCompleted or in displayToastMessage. mPresenter exists only after
 * onActivityCreated, and the adapter only after showWatchLaterVideosLayout.
 */
package com.solvatro.presentation.user.profile.tabs.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.UserProfileWatchLaterVideosBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerQueuedFilmsComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.presentation.adapter.UserProfileVideoRVAdapter;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * This is the Fragment that let's a user to manage their queued videos in their WatchLater folder
 */
public final class UPWatchLaterFragment extends Fragment implements UPWatchLaterVideosContract.View, UserProfileVideoRVAdapter.UPVideoAdapterCallback {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View loadingLayout;
    private View emptyLayout;
    private View noInternetLayout;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
    /**
     * Scratch values that the scroll listener recomputes on every scroll event.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * True from the moment a next-page request is sent until it completes or fails, and it blocks
     * further onLoadMore calls meanwhile.
     */
    private boolean startDownloading;
    private LinearLayoutManager mLayoutManager;
    private UserProfileVideoRVAdapter mRecyclerViewAdapter;
    @Inject
    public UPWatchLaterVideosPresenter mPresenter;
    /**
     * Set only through newInstance, so it is null when the system recreates the fragment with its
     * no-argument constructor, and getBaseActivity then falls back to getActivity.
     */
    private BaseActivity mActivity;


    public static UPWatchLaterFragment newInstance(BaseActivity activity) {
        UPWatchLaterFragment mUserProfileWatchLaterFragment = new UPWatchLaterFragment();
        mUserProfileWatchLaterFragment.mActivity = activity;
        return mUserProfileWatchLaterFragment;
    }

    /**
     * The cast assumes the host extends BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (mActivity != null) {
            return mActivity;
        }
        return (BaseActivity) getActivity();
    }


    /**
     * Marks the video as no longer queued before the presenter removes it locally, and leaves the
     * adapter's list untouched here.
     */
    @Override
    public void onClickRemoveUserProfileVideo(Video videos) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tabs/watch-later",
                "videos/" + videos.getUid(), "video-list-item",
                "remove-from-queue", -1, -1, null, null);
        FlurryEvents.actionMyProfileRemoveWatchLaterEvents(videos.getTitle());
        videos.setQueued(false);
        mPresenter.removeItemFromLocalDatabase(videos);
    }

    @Override
    public void startVideoDetailsActivity(Video video, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tabs/watch-later",
                "videos/" + video.getUid(), "video-list-item",
                null, -1, -1, null, "me/watch_later");
        VideoDetailsActivity.start(getBaseActivity(), video.getUid());
    }

    @Override
    public void displayEmptyListView() {
        showEmptyMessage();
    }

    /**
     * Casts the host to UserProfileActivity and compares the vanity in its user information with
     * the vanity returned by getUserVanity.
     */
    @Override
    public boolean isOwnUserProfile() {
        UserProfileActivity mUserProfileActivity = (UserProfileActivity) getBaseActivity();
        return mUserProfileActivity.getUserInformation().getVanity().equals(getUserVanity());
    }

    /**
     * Injection runs before super so that mPresenter is set from this point on, and the module
     * hands this fragment to the graph as the contract View.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        DaggerQueuedFilmsComponent.builder()
                .activityModule(new ActivityModule(getBaseActivity()))
                .uPWatchLaterVideosModule(new UPWatchLaterVideosModule(this))
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .queuedFilmsModule(new QueuedFilmsModule())
                .syncUserActivityModule(new SyncUserActivityModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .build().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        UserProfileWatchLaterVideosBinding mScreenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile_watch_later_videos, container, false);
        mSwipeRefreshLayout = mScreenBinding.watchLaterSwipeRefreshLayout;
        mRecyclerView = mScreenBinding.watchLaterVideoListRecyclerView;
        loadingLayout = mScreenBinding.watchLaterVideosLoadingLayout;
        emptyLayout = mScreenBinding.emptyWatchLaterVideosLayout;
        noInternetLayout = mScreenBinding.noInternetWatchLaterVideosLayout;
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The first page is reloaded only when online; offline no request is made, so the spinner
        // is stopped here or it would keep spinning.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (isInternetAvailable()) {
                mPresenter.loadPaginatedWatchLaterVideos(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Example: with previousTotal 0 and loading true, a first page of 10 gives totalItemCount
        // 10 > 1, so loading becomes false and previousTotal becomes 10. With 5 rows visible from
        // position 5, 10 - 5 <= 5 + 1, so onLoadMore runs. Its placeholder row raises the total to
        // 11, which is not above 10 + 1, so loading stays true until real items arrive.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }

                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    loading = true;
                    onLoadMore();
                }
            }
        });
        return mScreenBinding.getRoot();
    }

    private void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
    }

    /**
     * Each early return leaves loading true with previousTotal unchanged, so the listener stops
     * paging until the item count grows by more than one or a refresh resets previousTotal.
     */
    private void onLoadMore() {
        // Offline, paging stops once the adapter already holds every locally stored video; loading
        // is cleared so that a scroll after reconnecting asks for the next page.
        if (!isInternetAvailable() && mPresenter.getTotalVideosLocally() <= getTotalNumberOfItemsInAdapter()) {
            loading = false;
            return;
        }
        // Zero is treated as an unknown remote total; otherwise paging stops once the adapter
        // holds that many.
        if (mPresenter.getTotalVideosRemotely() > 0 && mPresenter.getTotalVideosRemotely() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // A first page shorter than a full page means there is nothing more; for example, with 20
        // per page and 12 in the adapter, no request is sent.
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The placeholder row shows a progress item at the bottom and is removed on completion or
        // on failure.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.loadPaginatedWatchLaterVideos(false, isInternetAvailable());
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Video> videos) {
        mRecyclerViewAdapter.swapItems(videos);
        // Resetting previousTotal lets the next scroll event clear loading as soon as more than
        // one item is listed, so paging resumes after a refresh.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 until showWatchLaterVideosLayout has created the adapter.
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void onLoadMoreWatchLaterVideosCompleted(List<Video> videos) {
        // The placeholder is removed before appending so that it does not stay in the middle of
        // the list.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(videos);
        startDownloading = false;
    }

    @Override
    public void showLoadingIndicator() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * The null check lets this be called before onCreateView has set the refresh layout.
     */
    @Override
    public void showEmptyMessage() {
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        mRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
    }

    /**
     * Also serves as the failure path. A visible initial loading screen becomes the empty message,
     * and a pending page request is abandoned, which clears both flags so that the next scroll can
     * call onLoadMore again.
     */
    @Override
    public void displayToastMessage(String message) {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        getBaseActivity().displayToastMessage(message);
    }

    private void displayWatchLayerLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
    }

    /**
     * Every call builds a new adapter that replaces any earlier one and sends item clicks and
     * removals back to this fragment.
     */
    @Override
    public void showWatchLaterVideosLayout(List<Video> videos, ImageLoadingHelper imageLoadingHelper) {
        displayWatchLayerLayout();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter =
                new UserProfileVideoRVAdapter(videos, imageLoadingHelper, false,
                        false, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void showNoInternetMessage() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public String getUserVanity() {
        UserProfileActivity mUserProfileActivity = (UserProfileActivity) getBaseActivity();
        return mUserProfileActivity.getUserVanity();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "users/" + getUserVanity(),
                UserProfileActivity.class.getSimpleName() + "/my-profile-watch-later");
        // This static field is shared across the app and is set before the screen view is sent.
        SnowPlowTracker.mResourceUri = "me/queue";
        AnalyticsUtils.sendSnowPlowScreenView(UserProfileActivity.class.getSimpleName(),
                UPWatchLaterFragment.class.getSimpleName(), "my-profile-watch-later");
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before the adapter was created or before
        // injection ran.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
