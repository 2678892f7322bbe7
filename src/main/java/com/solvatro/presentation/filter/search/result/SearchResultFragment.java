/*
 * Shows paginated video search results for one query string in a RecyclerView, and switches
 * between loading, no-internet, empty and list layouts as the presenter calls back through
 * SearchResultContract.View. The presenter arrives through setUpPresenter, and the refresh and
 * scroll listeners call mPresenter directly, so it must be set before the user can interact. When
 * the user scrolls near the end, onLoadMore adds a null placeholder row that shows progress and
 * asks for the next page. onLoadMoreCompleted or errorLoadingDisableLoading then clears that row.
 * Swipe-to-refresh asks for a forced reload from page zero.
 */
package com.solvatro.presentation.filter.search.result;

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
import com.solvatro.databinding.SearchResultFragmentBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.features.adapter.VideoWithTagRVAdapter;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public class SearchResultFragment extends Fragment implements SearchResultContract.View, VideoWithTagRVAdapter.VideoWithTagAdapterCallback {

    /**
     * Set only by getInstance and not stored in the fragment arguments, so after the fragment is
     * recreated it is null and getBaseActivity and onClickFlowLayoutTags fall back to
     * getActivity().
     */
    private SearchResultActivity mSearchResultActivity;

    private RecyclerView mRecyclerView;
    private VideoWithTagRVAdapter mRecyclerViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;

    private View itemListStateLayout;
    private View loadingLayout;
    private View noInternetLayout;
    private View emptySearchResultLayout;

    /**
     * Item count recorded when the last page landed. The scroll listener clears loading only when
     * the count grows by more than one, which skips the single placeholder row: with previousTotal
     * 10, adding the placeholder gives 11, which is not greater than 11; swapping it for a page of
     * 10 gives 20, so loading becomes false and previousTotal becomes 20.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so no load-more fires until the first list has grown past previousTotal + 1,
     * that is, until it holds at least two rows.
     */
    private boolean loading = true;
    /**
     * Number of rows before the end at which the next page is requested.
     */
    private int visibleThreshold = 1;

    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;

    /**
     * True from the moment a next-page request is sent until it completes or fails; it blocks a
     * second onLoadMore in the meantime.
     */
    private boolean startDownloading;

    private SearchResultContract.Presenter mPresenter;

    private String queryString;

    /**
     * The query and the activity are kept only in fields, not in a Bundle, so they exist only for
     * this instance.
     */
    public static SearchResultFragment getInstance(SearchResultActivity searchResultActivity, String queryString) {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.mSearchResultActivity = searchResultActivity;
        fragment.queryString = queryString;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchResultFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false);
        mSwipeRefreshLayout = binding.itemsSwipeRefreshLayout;
        mRecyclerView = binding.itemListRecyclerView;
        itemListStateLayout = binding.itemListConstraintLayout;
        loadingLayout = binding.itemsLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptySearchResultLayout = binding.emptyItemsLayout;

        mLayoutManager = new LinearLayoutManager(mSearchResultActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Refreshes only when no full-screen loading layout is showing and the device is online;
        // in every other case the spinner is stopped at once, otherwise it would keep spinning.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (loadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                mPresenter.getPaginatedSearchResult(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: 20 items, 5 attached children and first visible position 14 gives 20 -
                // 5 = 15 <= 14 + 1, so the next page is requested.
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

        return binding.getRoot();
    }

    /**
     * Three guards stop paging: offline with every locally known result already shown; a known
     * remote total already reached; or fewer items than one page, which means the first page was
     * not full. With perPage 10 and 7 items in the adapter, it returns.
     */
    private void onLoadMore() {
        if (!isInternetAvailable() && mPresenter.getTotalResultLocally() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }

        if (mPresenter.getTotalResultRemotely() > 0 && mPresenter.getTotalResultRemotely() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }

        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The placeholder row must be added before the request, so that onLoadMoreCompleted and
        // errorLoadingDisableLoading have a row to remove.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedSearchResult(false, isInternetAvailable());
    }

    /**
     * Called by the presenter during injection. A null adapter means no list is shown yet, so this
     * starts the first page request.
     */
    @Override
    public void setUpPresenter(SearchResultContract.Presenter presenter) {
        mPresenter = presenter;
        if ((mRecyclerViewAdapter == null)) {
            mPresenter.getPaginatedSearchResult(false, isInternetAvailable());
        }
    }

    @Override
    public String getQueryString() {
        return queryString;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    /**
     * itemListStateLayout is the container for the loading, no-internet and empty views, so it
     * stays visible whenever one of them is shown in place of the list.
     */
    @Override
    public void showNoInternetMessage() {
        loadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptySearchResultLayout.setVisibility(View.GONE);
        itemListStateLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void displaySearchResultLayout() {
        loadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptySearchResultLayout.setVisibility(View.GONE);
        itemListStateLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayEmptySearchResult() {
        loadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptySearchResultLayout.setVisibility(View.VISIBLE);
        itemListStateLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * If the list is already showing, the new items replace the contents of the existing adapter;
     * otherwise the list layout is shown and a fresh adapter is attached, with this fragment as
     * its callback.
     */
    @Override
    public void initializeList(List<Video> videoList, ImageLoadingHelper imageLoadingHelper) {
        if ((mRecyclerView.getVisibility() == View.VISIBLE) && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.swapItems(videoList);
            return;
        }

        displaySearchResultLayout();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerViewAdapter = new VideoWithTagRVAdapter(videoList, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * previousTotal goes back to 0 so that the scroll listener measures growth against the
     * refreshed list rather than the old, longer one.
     */
    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Video> videoList) {
        mRecyclerViewAdapter.swapItems(videoList);
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The placeholder is removed before appending, so that the null row does not end up between
     * two pages.
     */
    @Override
    public void onLoadMoreCompleted(List<Video> videoList) {
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(videoList);
    }

    /**
     * If the list was never shown (the first page failed), the empty state is displayed; otherwise
     * only the progress row is dropped. Clearing loading and startDownloading lets the next scroll
     * try again.
     */
    @Override
    public void errorLoadingDisableLoading() {
        if (mRecyclerView.getVisibility() != View.VISIBLE) {
            displayEmptySearchResult();
        } else {
            if (mRecyclerViewAdapter != null)
                mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        startDownloading = false;
        loading = false;
    }

    /**
     * Sends a click analytics event keyed by the video uid, then opens the details screen for that
     * uid.
     */
    @Override
    public void startVideoDetailsActivity(Video video, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/search-results", "videos/" + video.getUid(), "video-card", null, -1, -1, null, null);
        VideoDetailsActivity.start(getBaseActivity(), video.getUid());
    }

    /**
     * Records the tag tap in both analytics calls, then opens the tag list for the tag's value and
     * type.
     */
    @Override
    public void onClickFlowLayoutTags(Video video, Tag tag) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/search-results/video-card", tag.getType() + "/" + tag.getValue(), "video-card-tag", null, -1, -1, null, "videos/" + video.getUid());
        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        TagListActivity.start(mSearchResultActivity != null ? mSearchResultActivity : (SearchResultActivity) getActivity(), tag.getValue(), tag.getType());
    }

    private void addNullObjectToEnableLoadMoreProgress() {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        }
        startDownloading = true;
    }

    /**
     * Returns 0 while there is no adapter, so the perPage guard in onLoadMore returns before the
     * first list exists.
     */
    private int getTotalNumberOfItemsInAdapter() {
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    private BaseActivity getBaseActivity() {
        if (mSearchResultActivity != null)
            return mSearchResultActivity;
        else
            return (BaseActivity) getActivity();
    }
}
