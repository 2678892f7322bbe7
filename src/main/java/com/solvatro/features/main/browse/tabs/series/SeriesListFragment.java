/*
 * Shows a paginated, vertically scrolling list of series, switching between loading, empty,
 * no-internet and list layouts as the injected presenter calls back through the view interface.
 * The presenter is injected in onActivityCreated, after onCreateView has bound the views it
 * drives. Scrolling near the end calls onLoadMore, which appends a null placeholder row for
 * progress and asks the presenter for the next page. onLoadMoreCompleted or noMoreItemsToDisplay
 * removes that row. The loading, previousTotal and startDownloading fields together keep a second
 * page request from starting while one is in flight, and swipe refresh asks for page zero again.
 */
package com.solvatro.features.main.browse.tabs.series;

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
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.FragmentBrowseItemsBinding;
import com.solvatro.domain.model.series.Series;
import com.solvatro.internal.di.components.DaggerSeriesListFragmentComponent;
import com.solvatro.internal.di.modules.SeriesModule;
import com.solvatro.presentation.adapter.SeriesListRVAdapter;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public final class SeriesListFragment extends Fragment implements SeriesListContract.View, SeriesListRVAdapter.SeriesListAdapterCallback {

    /**
     * Assigned by SeriesListFragment_MembersInjector when onActivityCreated injects; null before
     * that.
     */
    public SeriesListPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private View seriesLoadingLayout, noInternetLayout, emptySeriesLayout, seriesConstrainLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private LinearLayoutManager mLayoutManager;
    /**
     * previousTotal is the item count when paging was last re-armed; loading stays true from a
     * load-more request until the count grows past previousTotal + 1.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * Rows left beyond the visible window at which the next page is requested.
     */
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Set only through getInstance; when it is null, getBaseActivity falls back to the host
     * activity.
     */
    private MainActivity mMainActivity;

    private SeriesListRVAdapter mSeriesListRVAdapter;
    /**
     * True from a load-more request until its result, an end of data or an error arrives; further
     * load-more calls are blocked meanwhile.
     */
    private boolean startDownloading;

    /**
     * The activity is kept in a plain field rather than in arguments, so it is not carried over if
     * the system recreates the fragment.
     */
    public static SeriesListFragment getInstance(MainActivity mainActivity) {
        SeriesListFragment seriesList = new SeriesListFragment();
        seriesList.mMainActivity = mainActivity;
        return seriesList;
    }

    @Override
    public void startSeriesDetailsActivity(String seriesID) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/tabs/channels", "series/"+seriesID,"series-card", null, -1, -1, null, null);
        SeriesDetailsActivity.start(getBaseActivity(), seriesID);
    }

    @Override
    public void onStart() {
        FlurryAgent.onStartSession(getBaseActivity());
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Builds the component with this fragment as the view and injects mPresenter; the views
        // from onCreateView already exist, so presenter callbacks can touch them.
        DaggerSeriesListFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .seriesListViewModule(new SeriesListViewModule(this))
                .seriesModule(new SeriesModule())
                .build().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    private BaseActivity getBaseActivity() {
        if (mMainActivity != null) {
            return mMainActivity;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBrowseItemsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_browse_items, container, false);
        mSwipeRefreshLayout = binding.itemsSwipeRefreshLayout;
        mRecyclerView = binding.itemListRecyclerView;
        seriesLoadingLayout = binding.itemsLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptySeriesLayout = binding.emptyItemsLayout;
        seriesConstrainLayout = binding.itemListConstraintLayout;

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Refresh is ignored while the full-screen loading layout is up or the device is offline,
        // and the spinner is stopped at once so it does not hang.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (seriesLoadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                mPresenter.getPaginatedSeriesList(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Worked case: 10 items, 4 attached children and first visible position 5 give 10
                // - 4 = 6 <= 5 + 1, so the next page is requested.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // The + 1 skips the single placeholder row: with previousTotal 10 the placeholder
                // makes 11, which does not re-arm; replacing it with ten items makes 20, which
                // does, and previousTotal becomes 20.
                if (loading) {
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    // End has been reached
                    onLoadMore();
                    // Set even when onLoadMore returns early, so nothing more fires until the
                    // count grows or a refresh resets previousTotal.
                    loading = true;
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Returns without a request when offline and the local page count is used up, when a remote
     * page count is known and used up, or when the adapter holds fewer rows than one page.
     * getCurrentPage is the next page to request, so after pages 0 and 1 it is 2, and a remote
     * total of 2 gives 2 <= 2 and stops. A remote total of 0 counts as unknown.
     */
    private void onLoadMore() {
        if (!isInternetAvailable() && mPresenter.getTotalPagesLocally() <= mPresenter.getCurrentPage()) {
            return;
        } else if (mPresenter.getTotalPagesRemotely() > 0 && mPresenter.getTotalPagesRemotely() <= mPresenter.getCurrentPage()) {
            return;
        } else if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The placeholder goes in before the request, so it sits at the bottom when
        // onLoadMoreCompleted removes it.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedSeriesList(false, isInternetAvailable());
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showLoadingIndicator() {
        // The container layout stays visible for the loading, empty and no-internet states and is
        // hidden only when the list is shown.
        disableSwipeRefreshing();

        mRecyclerView.setVisibility(View.GONE);
        seriesLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptySeriesLayout.setVisibility(View.GONE);
        seriesConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        disableSwipeRefreshing();

        mRecyclerView.setVisibility(View.GONE);
        seriesLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptySeriesLayout.setVisibility(View.VISIBLE);
        seriesConstrainLayout.setVisibility(View.VISIBLE);
    }

    private void disableSwipeRefreshing() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
        // An error during the first full-screen load swaps the spinner for the empty layout.
        if (seriesLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
    }

    @Override
    public void showSeriesListLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        seriesLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptySeriesLayout.setVisibility(View.GONE);
        seriesConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        seriesLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptySeriesLayout.setVisibility(View.GONE);
        seriesConstrainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resetting previousTotal lets the scroll listener re-arm paging on the swapped list, which
     * may be shorter than the old one.
     */
    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Series> seriesList) {
        mSeriesListRVAdapter.swapItems(seriesList);
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreCompleted(List<Series> seriesList) {
        startDownloading = false;
        mSeriesListRVAdapter.removeNullObjectToDisableLoadMoreProgress();
        mSeriesListRVAdapter.addMoreItemsAtTheBottomOfTheList(seriesList);
    }

    /**
     * Returns 0 before initializeList has created the adapter; the count includes the placeholder
     * row while one is shown.
     */
    @Override
    public int getTotalNumberOfItemsInAdapter() {
        if (mSeriesListRVAdapter != null) {
            return mSeriesListRVAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        // startDownloading is also set here, so a placeholder added through the view interface
        // blocks load-more as well.
        mSeriesListRVAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
    }

    @Override
    public void initializeList(List<Series> seriesList, ImageLoadingHelper imageLoadingHelper) {
        // With the list already showing, only the items change and the adapter is kept; otherwise
        // the list layout is shown and a new adapter is made with this fragment as its click
        // callback.
        if (mRecyclerView.getVisibility() == View.VISIBLE && mSeriesListRVAdapter != null) {
            mSeriesListRVAdapter.swapItems(seriesList);
        } else {
            showSeriesListLayout();

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            mSeriesListRVAdapter = new SeriesListRVAdapter(seriesList, this, imageLoadingHelper);
            mRecyclerView.setAdapter(mSeriesListRVAdapter);
        }
    }

    @Override
    public void noMoreItemsToDisplay() {
        startDownloading = false;
        mSeriesListRVAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    @Override
    public void errorLoadingDisableLoading() {
        // Covers both a failed first load and a failed load-more; clearing loading lets the next
        // scroll past the threshold ask again for the page the presenter handed back.
        if (seriesLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mSeriesListRVAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        disableSwipeRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
        SnowPlowTracker.mResourceUri = "series";
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), SeriesListFragment.class.getSimpleName(), "series-list");
    }

    @Override
    public void onDestroy() {
        // The adapter disposes its subscriptions and the presenter detaches before the fragment is
        // destroyed.
        if (mSeriesListRVAdapter != null) {
            mSeriesListRVAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(getBaseActivity());
    }
}
