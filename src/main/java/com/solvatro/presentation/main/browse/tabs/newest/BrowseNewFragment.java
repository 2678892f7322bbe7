/*
 * Shows the newest videos in a vertical RecyclerView with pull-to-refresh and infinite scroll,
 * switching between loading, empty, no-internet and list layouts as the presenter instructs. The
 * presenter is injected in onActivityCreated through a component that also receives this fragment
 * as the view. Scroll events decide when to ask for the next page. The loading and
 * startDownloading flags, shared with the presenter callbacks, stop scroll-triggered loads from
 * overlapping; they are reset when a page arrives, runs out or fails. Taps on tags and cards log
 * analytics and open other activities.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import android.os.Build;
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

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.FragmentBrowseItemsBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerBrowseNewFilmsComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.BrowseNewFilmsModule;
import com.solvatro.features.adapter.VideoWithTagRVAdapter;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public final class BrowseNewFragment extends Fragment implements BrowseNewContract.View, VideoWithTagRVAdapter.VideoWithTagAdapterCallback {


    /**
     * Keeps the activity so getBaseActivity works even before the fragment is attached. A fragment
     * built through the empty constructor leaves it null and falls back to getActivity().
     */
    public static BrowseNewFragment getInstance(MainActivity mainActivity) {
        BrowseNewFragment fragment = new BrowseNewFragment();
        fragment.mMainActivity = mainActivity;
        return fragment;
    }

    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView mRecyclerView;

    View videosLoadingLayout;

    View noInternetLayout;

    View emptyVideosLayout;

    View videoListConstrainLayout;

	@Inject
    public BrowseNewPresenter mBrowseNewPresenter;

	private VideoWithTagRVAdapter mRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    
    /**
     * These three counts are refreshed on every scroll. previousTotal is the list size at which
     * the last load was seen to finish.
     */
    private int totalItemCount;
    private int visibleItemCount;
    private int pastVisibleItemCount;
    private int previousTotal = 0;
    /**
     * Starts true, so no load-more fires until the list grows past previousTotal + 1 items.
     */
    private boolean loading = true;
    private int visibleThreshold = 1;
    /**
     * True while a load-more request is pending. It is set when the spinner row is added and
     * cleared by the page, an empty result or an error.
     */
    private boolean startDownloading;
    private MainActivity mMainActivity;

    public BrowseNewFragment() {
    }

    @Override public void onClickFlowLayoutTags(Video video, Tag tag) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/new/video-card",
                tag.getType() + "/" + tag.getValue(), "video-card-tag", null,
                -1, -1, null, "videos/" + video.getUid());

        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        TagListActivity.start(getBaseActivity(), tag.getValue(), tag.getType());
    }

    @Override public void startVideoDetailsActivity(Video video, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/new",
                "videos/" + video.getUid(), "video-card",null,
                -1,-1, null, "browse/whatsnew");
        String uid = video.getUid();
        VideoDetailsActivity.start(getBaseActivity(), uid);
    }
    
    @Override
    public void onStart() {
    	FlurryAgent.onStartSession(getBaseActivity());
    	super.onStart();
    }

    private BaseActivity getBaseActivity() {
        // Falls back to the host activity, which must be a BaseActivity.
        if (mMainActivity != null) return mMainActivity;
        else return (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Builds the injection graph with this fragment as the view. Creating the presenter also
        // issues its first page request. This runs after onCreateView, so the layouts its
        // callbacks touch already exist.
        DaggerBrowseNewFilmsComponent.builder()
        		.applicationComponent(getBaseActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getBaseActivity()))
                .browseNewFilmsModule(new BrowseNewFilmsModule())
                .browseNewViewModule(new BrowseNewViewModule(this))
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBrowseItemsBinding mDataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_browse_items,container,false);
       
        mSwipeRefreshLayout = mDataBinding.itemsSwipeRefreshLayout;
        mRecyclerView = mDataBinding.itemListRecyclerView;
        videosLoadingLayout = mDataBinding.itemsLoadingLayout;
        noInternetLayout =  mDataBinding.noInternetLayout;
        emptyVideosLayout = mDataBinding.emptyItemsLayout;
        videoListConstrainLayout = mDataBinding.itemListConstraintLayout;
        
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mLayoutManager.setInitialPrefetchItemCount(4);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh starts only when no first load is on screen and the device is online.
            // Otherwise the spinner is stopped at once so it does not keep turning.
            if (videosLoadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                mBrowseNewPresenter.getPaginatedBrowseNewVideos(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisibleItemCount = mLayoutManager.findFirstVisibleItemPosition();

                // A load counts as finished once the list has grown by more than one item past
                // previousTotal; the +1 leaves room for the spinner row. For example, with
                // previousTotal 0, a first page of 10 gives 10 > 1, so loading clears and
                // previousTotal becomes 10.
                if (loading && ( totalItemCount > previousTotal +1)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                // Fires when the last item comes within visibleThreshold of the screen. For
                // example, 10 items with 4 on screen and the first visible at position 5 gives 10
                // - 4 = 6 <= 5 + 1, so the next page is requested.
                if (!loading && (totalItemCount - visibleItemCount) <= (pastVisibleItemCount + visibleThreshold) && !startDownloading) {
                    loading = true;
                    onLoadMore();
                }
            }

        });

        return mDataBinding.getRoot();
    }

    /**
     * Returns without loading in three cases: the device is offline and the adapter already holds
     * every locally stored video; the remote total is known and already reached; or the adapter
     * holds fewer than perPage (10) items.
     */
    private void onLoadMore() {
        if (!isInternetAvailable() && mBrowseNewPresenter.getTotalVideosLocally() <= getTotalNumberOfItemsInAdapter())
            return;
        if (mBrowseNewPresenter.getTotalVideosRemotely() > 0 && mBrowseNewPresenter.getTotalVideosRemotely() <= getTotalNumberOfItemsInAdapter())
            return;
        else if ( mBrowseNewPresenter.getPerPage() > getTotalNumberOfItemsInAdapter())
            return;

        // The spinner row goes in before the request so progress shows at once. The page callback
        // removes it again.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        // false means append, so the presenter continues from its current page counter.
        mBrowseNewPresenter.getPaginatedBrowseNewVideos(false, isInternetAvailable());
    }

    //BrowseNewContract.View implementations
    @Override public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override public void showLoadingIndicator() {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showEmptyMessage() {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.VISIBLE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers calls made before onCreateView has set the layout.
     */
    private void disableSwipeRefreshing() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The toast appears only when the fragment was created with an activity. If the first load was
     * still showing its spinner, the screen falls back to the empty message.
     */
    @Override public void showToastMessage(String message) {
        if (mMainActivity != null) {
            mMainActivity.displayToastMessage(message);
        }
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
    }

    /**
     * This is the only state that hides videoListConstrainLayout; the other three show it with
     * their own layout.
     */
    @Override public void showBrowseNewVideosLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    @Override public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resetting previousTotal re-arms load-more once the fresh list holds more than one item.
     */
    @Override public void onSwipeRefreshItemsLoadComplete(List<Video> videoList) {
        mRecyclerViewAdapter.swapItems(videoList);
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override public void onLoadMoreCompleted(List<Video> videoList) {
        startDownloading = false;
        // The spinner row is removed before appending, so the new videos follow the previous last
        // item.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(videoList);
    }

    @Override public int getTotalNumberOfItemsInAdapter() {
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    /**
     * Also marks a download as pending, so scrolling cannot start another one.
     */
    @Override public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
    }

    /**
     * When the list is already showing, only its items are swapped. Otherwise the list layout is
     * shown and a new adapter is built. The presenter calls this for any first-page result that is
     * not a refresh.
     */
    @Override public void initializeList(List<Video> videoList, ImageLoadingHelper imageLoadingHelper) {
        if (mRecyclerView.getVisibility() == View.VISIBLE && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.swapItems(videoList);
            return;
        } else {
            showBrowseNewVideosLayout();
        }

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new VideoWithTagRVAdapter(videoList, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override public void noMoreItemsToDisplay() {
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    /**
     * A failed first load shows the empty message. A failed load-more drops its spinner row and
     * clears both flags, so the next scroll can retry.
     */
    @Override
    public void errorLoadingDisableLoading() {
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
    public void onResume() {
        super.onResume();
        // Sets the resource the tracker reports for this screen before the screen view is sent.
        SnowPlowTracker.mResourceUri = "browse/whatsnew";
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(),
                BrowseNewFragment.class.getSimpleName(),
                "browse-whatsnew");
    }
    
    @Override
    public void onDestroy() {
        // Disposes the adapter's subscriptions, then detaches the presenter from this view and its
        // use case.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mBrowseNewPresenter != null) {
            mBrowseNewPresenter.onDestroy();
        }
        super.onDestroy();
    }
    
    @Override
    public void onStop() {
    	// Ends the analytics session opened in onStart.
    	FlurryAgent.onEndSession(getBaseActivity());
		super.onStop();
	}
}
