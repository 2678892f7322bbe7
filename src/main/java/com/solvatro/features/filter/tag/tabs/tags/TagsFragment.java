/*
 * Shows a tag's videos in a vertical list with swipe-to-refresh and endless scrolling, acting as
 * the View for TagsPresenter. On each start a component is built, and injection hands the
 * presenter to setUpPresenter, which asks for the first page offline when the adapter is empty.
 * The presenter then calls back to build the list, append a page or swap in refreshed items.
 * Scrolling near the end calls onLoadMore, and the loading, previousTotal and startDownloading
 * fields keep scrolling from starting a second page request until a completion or error callback
 * clears them.
 */
package com.solvatro.features.filter.tag.tabs.tags;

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
import com.solvatro.databinding.CollectionFragmentBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerTagsFragmentComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.TagsModule;
import com.solvatro.features.adapter.VideoWithTagRVAdapter;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public class TagsFragment extends Fragment implements TagsContract.View, VideoWithTagRVAdapter.VideoWithTagAdapterCallback {
    /**
     * Set only by newInstance, so it is null after the system recreates the fragment;
     * getBaseActivity then falls back to getActivity().
     */
    private TagListActivity mTagListActivity;
    /**
     * Public so the member injector can assign it directly.
     */
    public TagsPresenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    private View emptyVideosLayout, videoListConstrainLayout, noInternetLayout, videosLoadingLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private VideoWithTagRVAdapter mRecyclerViewAdapter;

    /**
     * Item count recorded when the last page arrived; the scroll listener compares against it to
     * tell that new rows have landed.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so the first scroll only records the baseline count and does not request a
     * page.
     */
    private boolean loading = true;
    /**
     * How many rows before the end of the list a load-more is triggered.
     */
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * True while a load-more request is in flight; blocks further scroll-triggered requests.
     */
    private boolean startDownloading;
    /**
     * Chooses popular or latest videos, both for the request parameters and for the analytics
     * screen name.
     */
    private boolean isPopularTagVideos;

    /**
     * The flag goes into the arguments Bundle as well as the field, so onCreate can restore it
     * after recreation; the activity reference is not kept there.
     */
    public static TagsFragment newInstance(TagListActivity tagListActivity, boolean isPopularTagVideos) {
        TagsFragment fragment = new TagsFragment();
        fragment.mTagListActivity = tagListActivity;
        fragment.isPopularTagVideos = isPopularTagVideos;
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_POPULAR_TAG_VIDEOS, isPopularTagVideos);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_IS_POPULAR_TAG_VIDEOS = "is_popular_tag_videos";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isPopularTagVideos = getArguments().getBoolean(ARG_IS_POPULAR_TAG_VIDEOS, isPopularTagVideos);
        }
    }

    /**
     * Prefers the activity passed to newInstance and otherwise casts the current host, so the host
     * must extend BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        return mTagListActivity != null ? mTagListActivity : (BaseActivity) getActivity();
    }

    @Override
    public void startVideoDetailsActivity(Video item, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                "ui/tabs/" + (isPopularTagVideos ? "popular" : "latest"),
                "videos/" + item.getUid(),
                "video-card",
                null,
                -1,
                -1,
                null,
                null);
        VideoDetailsActivity.start(getBaseActivity(), item.getUid());
    }

    @Override
    public void onClickFlowLayoutTags(Video item, Tag tag) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                "ui/tabs/" + (isPopularTagVideos ? "popular" : "latest"),
                tag.getType() + "/" + tag.getValue(),
                "video-card-tag",
                null,
                -1,
                -1,
                null,
                "videos/" + item.getUid());
        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        TagListActivity.start(getBaseActivity(), tag.getValue(), tag.getType());
    }

    /**
     * Builds a new component on every start; injecting it assigns mPresenter and, through the
     * presenter's setup call, can request the first page again.
     */
    @Override
    public void onStart() {
        super.onStart();
        DaggerTagsFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getBaseActivity()))
                .tagsModule(new TagsModule())
                .tagsViewModule(new TagsViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CollectionFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        mSwipeRefreshLayout = binding.collectionSwipeRefreshLayout;
        mRecyclerView = binding.collectionRecyclerView;
        videosLoadingLayout = binding.collectionLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptyVideosLayout = binding.emptyCollectionLayout;
        videoListConstrainLayout = binding.collectionConstraintLayout;

        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Ignores a pull while the full-screen loading layout is shown or while offline, and stops
        // the spinner so it does not spin forever.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if ((videosLoadingLayout.getVisibility() != View.VISIBLE) && isInternetAvailable()) {
                mPresenter.getPaginatedTagVideos(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Rows currently laid out on screen, not the total number of items.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // Needs growth of at least two rows. For example, with previousTotal 10,
                    // adding a single row gives 11 > 11, which is false, so loading stays true; a
                    // page arriving that brings the count to 20 gives 20 > 11, which releases the
                    // flag.
                    if ((totalItemCount) > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Fires when the rows after the visible window reach the threshold. For example,
                // with 10 items, 5 visible and the first visible at position 4: 10 - 5 = 5 <= 4 +
                // 1, so load-more starts.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    loading = true;
                    onLoadMore();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Keeps the first presenter it is given, but loads with whichever presenter is passed. The
     * first load is offline (is_connected false), so local content can show before the network is
     * tried.
     */
    @Override
    public void setUpPresenter(TagsContract.Presenter presenter) {
        if(mPresenter == null) {
            mPresenter = (TagsPresenter) presenter;
        }
        if (getTotalNumberOfItemsInAdapter() <= 0) {
            presenter.getPaginatedTagVideos(false, false);
        }
    }

    /**
     * Returns early in three cases: offline with every local page already requested, the online
     * page total known and reached, or fewer items in the adapter than one full page (10). For
     * example, with 3 remote pages and the counter at 3, pages 0 to 2 are done.
     */
    private void onLoadMore() {
        // Offline and the counter has reached the local page total, so there is nothing more to
        // read locally.
        if (!isInternetAvailable() && mPresenter.getTotalPagesLocally() <= mPresenter.getCurrentPage()) {
            return;
        }
        // A remote total of 0 means not yet known, so this check applies only once an online
        // response has arrived.
        if (mPresenter.getTotalPagesRemotely() > 0 && mPresenter.getTotalPagesRemotely() <= mPresenter.getCurrentPage()) {
            return;
        }

        // A first page shorter than perPage means there is no further page; getPerPage is reached
        // through the TagsPresenter cast because the contract does not declare it.
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }

        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;

        mPresenter.getPaginatedTagVideos(false, isInternetAvailable());
    }

    /**
     * Casts without checking, unlike getTagType, so the host must be a TagListActivity.
     */
    @Override
    public void setActionBarValues(boolean is_content_followed) {
        ((TagListActivity) getBaseActivity()).setFollowingActionBarBtn(is_content_followed);
    }

    @Override
    public String getTagType() {
        // Empty when the fragment is not attached to a TagListActivity.
        BaseActivity activity = getBaseActivity();
        return activity instanceof TagListActivity ? ((TagListActivity) activity).getTagType() : "";
    }

    @Override
    public String getTagTitle() {
        BaseActivity activity = getBaseActivity();
        return activity instanceof TagListActivity ? ((TagListActivity) activity).getTagTitle() : "";
    }

    /**
     * Asked afresh on each call, so the scroll and refresh paths see the current connectivity
     * state.
     */
    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public boolean isPopularTagVideos() {
        return isPopularTagVideos;
    }

    /**
     * Shows loading bar
     */
    @Override
    public void showLoadingIndicator() {
        // Stops a swipe spinner because this state replaces the list.
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.VISIBLE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other state methods, this one leaves the swipe spinner untouched.
     */
    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    private void disableSwipeRefreshing() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(final List<Video> items) {
        mRecyclerViewAdapter.swapItems(items);
        // Resets the scroll baseline so the next page arriving after a refresh is detected against
        // the new list.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreTagVideosCompleted(List<Video> items) {
        //reset this flag to false
        startDownloading = false;

        //Hide "Load more progress bar and show data"
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();

        //Update Data
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(items);
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        // Blocks further load-more requests until onLoadMoreTagVideosCompleted or
        // errorLoadingDisableLoading clears the flag.
        startDownloading = true;
    }

    /**
     * Returns 0 before initializeList creates the adapter, which makes setUpPresenter request the
     * first page.
     */
    @Override
    public int getTotalNumberOfItemsInAdapter() {
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    /**
     * Show RecyclerView and hides other items
     */
    @Override
    public void showTagsListLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier adapter, so calling it again discards the rows already shown.
     */
    @Override
    public void initializeList(List<Video> items, ImageLoadingHelper imageLoadingHelper) {
        showTagsListLayout();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new VideoWithTagRVAdapter(items, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * Returns the screen to a usable state after a failed request, whichever path started it.
     */
    @Override
    public void errorLoadingDisableLoading() {
        // A failed initial load, shown by the visible loading layout, falls back to the empty
        // message.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE)
            showEmptyMessage();
        // Only a failed load-more clears the flags and removes the progress row. Setting loading
        // to false lets the next scroll retry the same page, which the presenter has already
        // rolled back.
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        disableSwipeRefreshing();
    }

    @Override
    public void onDestroy() {
        // Null when the fragment is destroyed before onStart ever injected it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
