/*
 * Shows the user's watch-later queue as a paged list with swipe-to-refresh, fed by an injected
 * presenter that calls back through the View methods. onActivityCreated injects mPresenter, and
 * onCreateView wires the swipe and scroll listeners. The scroll listener and onLoadMore share the
 * loading, previousTotal and startDownloading flags so that only one page request runs at a time.
 * A null row in the adapter acts as the load-more spinner; it is removed on results, on no more
 * items, or on an error. Taps and removals come back from the adapter and are logged to analytics.
 */
package com.solvatro.presentation.main.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.WatchLaterBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerWatchLaterComponent;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.features.adapter.WatchLaterRVAdapter;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public class WatchLaterFragment
        extends NavigationFragment
        implements WatchLaterContract.View, WatchLaterRVAdapter.WatchLaterAdapterCallback {

    @Inject
    public WatchLaterPresenter mPresenter;

    /**
     * The stored activity is used by getBaseActivity; an instance created any other way has it
     * null, so that method falls back to getActivity.
     */
    public static WatchLaterFragment newInstance(MainActivity mainActivity) {
        WatchLaterFragment mFragment = new WatchLaterFragment();
        mFragment.mMainActivity = mainActivity;
        return mFragment;
    }

    private RecyclerView mRecyclerView;
    private WatchLaterRVAdapter mRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * True while a load-more request is in flight, which stops the scroll listener from starting
     * another one. It is cleared by onLoadMoreWatchLaterVideosCompleted, noMoreItemsToDisplay or
     * errorLoadingDisableLoading.
     */
    private boolean startDownloading;

    private int previousTotal = 0; // The total number of items in the data set after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
    /**
     * Snapshot of the scroll position, refreshed on every onScrolled call.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    private View emptyVideosLayout;
    private View noInternetLayout;
    private View videoListConstrainLayout;
    private View videosLoadingLayout;

    @Override
    public void startVideoDetailsFragmentActivity(Video video, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/watch-later",
                "videos/" + video.getUid(),
                "video-queue-card",
                null, -1, -1, null, null
        );
        VideoDetailsActivity.start(getBaseActivity(), video.getUid());
    }

    @Override
    public void displayEmptyListView() {
        showEmptyMessage();
    }

    @Override
    public void onClickRemoveWatchLaterVideo(Video video) {
        // The video is marked as no longer queued before the presenter is asked to remove it. If
        // injection has not run yet, only the flag and the analytics happen.
        video.setQueued(false);
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item-button",
                "ui/watch-later",
                "videos/" + video.getUid(),
                "video-queue-card",
                "remove", -1, -1, null, null
        );
        FlurryEvents.actionMyProfileRemoveWatchLaterEvents(video.getTitle());
        if (mPresenter != null)
            mPresenter.removeWatchLaterItem(video);
    }

    /**
     * Prefers the activity given to newInstance, otherwise casts the attached activity; the cast
     * fails if the host is not a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (mMainActivity != null) {
            return mMainActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Builds the component with this fragment as the view and injects mPresenter. Until this
        // runs mPresenter is null, which is why several methods check it.
        DaggerWatchLaterComponent
                .builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .queuedFilmsModule(new QueuedFilmsModule())
                .watchLaterViewModule(new WatchLaterViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .syncUserActivityModule(new SyncUserActivityModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WatchLaterBinding fragmentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_watch_later,
                container,
                false);
        mSwipeRefreshLayout = fragmentBinding.videosSwipeRefreshLayout;
        mRecyclerView = fragmentBinding.videoListRecyclerView;
        videosLoadingLayout = fragmentBinding.videosLoadingLayout;
        noInternetLayout = fragmentBinding.noInternetLayout;
        emptyVideosLayout = fragmentBinding.emptyVideosLayout;
        videoListConstrainLayout = fragmentBinding.videoListConstraintLayout;
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh starts only when the first-load spinner is hidden and isInternetAvailable
            // passes (online and logged in). Otherwise the swipe spinner is stopped at once so it
            // does not keep spinning.
            if (videosLoadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                mPresenter.getPaginatedWatchLaterVideos(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // The page counts as arrived once the item count exceeds previousTotal by more
                // than one; the extra one skips the null spinner row. For example, with
                // previousTotal 10, adding the spinner makes 11 and loading stays true; when 10
                // new items replace it the count is 20, which is more than 11, so loading ends and
                // previousTotal becomes 20.
                if (loading) {
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Fires when the items past the first visible one are within visibleThreshold. For
                // example, with 20 items, 5 on screen and the first visible at 14, 20-5=15 is at
                // most 14+1=15, so a page is asked for. loading is set first so the next scroll
                // event does not repeat the request.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    // End has been reached
                    loading = true;
                    onLoadMore();
                }
            }
        });
        /*Analytics*/
        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null,
                MainActivity.class.getSimpleName() + "/watch-later");
        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        /*Analytics*/
        SnowPlowTracker.mResourceUri = "me/queue";
        AnalyticsUtils.sendSnowPlowScreenView(
                MainActivity.class.getSimpleName(),
                WatchLaterFragment.class.getSimpleName(),
                "watch-later");
    }

    /**
     * Each guard skips the request: offline with every local item already shown, every remote item
     * already shown, or a first page shorter than a full page (which means there is nothing more).
     * The last two leave the loading state set; the offline one clears it, so that a scroll after
     * reconnecting asks for the next page.
     */
    private void onLoadMore() {
        if (!isInternetAvailable()
                && mPresenter.getTotalVideosLocally() <= getTotalNumberOfItemsInAdapter()) {
            loading = false;
            return;
        }
        if (mPresenter.getTotalVideosRemotely() > 0
                && mPresenter.getTotalVideosRemotely() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // For example, with 10 per page and 7 items shown, 10 > 7, so no request is made.
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The spinner row goes in before the request, so it is already showing while the page
        // loads; the helper also sets startDownloading.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedWatchLaterVideos(false, isInternetAvailable());
    }

    @Override
    public void showLoadingIndicator() {
        // Stops any swipe spinner so only the full-screen loading layout shows, with the list and
        // the other states hidden.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInternetAvailable() {
        // A logged-out user is treated as offline, which turns off refresh and sends onLoadMore
        // into its offline branch. Before injection the parent's check alone decides.
        if (mPresenter != null && !mPresenter.isLoggedInUser())
            return false;
        return super.isInternetAvailable();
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
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Video> videoList) {
        mRecyclerViewAdapter.swapItems(videoList);
        // Resets the pagination baseline, so the scroll listener's count check measures against
        // the refreshed list instead of the old total.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreWatchLaterVideosCompleted(List<Video> videoList) {
        startDownloading = false;
        // The spinner row is taken out before the new page is appended.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(videoList);
    }

    @Override
    public void noMoreItemsToDisplay() {
        // loading stays true here and the count falls back to previousTotal, so scrolling requests
        // no more pages until a refresh resets the baseline.
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before initializeList has created the adapter.
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
    }

    @Override
    public void showWatchLaterListLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        // The state container is hidden here, while every other state method shows it, so only the
        // list is visible.
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void errorLoadingDisableLoading() {
        // A failed first load with the full-screen spinner up falls back to the empty state. A
        // failed load-more clears both flags and the spinner row, so the next scroll can try
        // again.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        disableSwipeRefreshing();
    }

    @Override
    public void initializeList(List<Video> videos, ImageLoadingHelper imageLoadingHelper) {
        // Makes a new adapter on each call, replacing the one the other callbacks use. It has to
        // run before them, because they call mRecyclerViewAdapter without a null check.
        showWatchLaterListLayout();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new WatchLaterRVAdapter(videos, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onDestroy() {
        // Disposes the adapter's subscriptions and lets the presenter release its own. Both are
        // null-checked because initializeList or injection may never have run.
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }
}
