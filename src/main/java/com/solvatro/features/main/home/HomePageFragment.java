package com.solvatro.features.main.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.HomePageFragmentBinding;
import com.solvatro.domain.model.home_page_feed.ContentCollection;
import com.solvatro.domain.model.home_page_feed.ContentInfo;
import com.solvatro.domain.model.home_page_feed.HomePageFeedRow;
import com.solvatro.features.adapter.HomePageContentRVAdapter;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.web_view.WebViewActivity;
import com.solvatro.internal.di.components.DaggerHomePageFragmentComponent;
import com.solvatro.internal.di.modules.HomePageFeedModule;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Feed tab of MainActivity: the personalised home page rows from GET /v3/homepage. Each row's
 * items are fetched when the row is first bound, from the row's collection uri.
 */
public class HomePageFragment extends Fragment implements HomePageContract.View,
        HomePageContentRVAdapter.HomePageContentAdapterCallback {

    /**
     * Items asked for per row.
     */
    private static final int ROW_ITEMS_PER_PAGE = 10;
    /**
     * Delay between two automatic steps of the jumbotron carousels.
     */
    private static final long CAROUSEL_SCROLL_DELAY_MS = 7000;

    /**
     * Null until onActivityCreated injects it; every use in this class checks for null first.
     */
    public HomePagePresenter mPresenter;

    private MainActivity mMainActivity;
    /**
     * Created with the fragment, so it posts to the looper of the creating thread, where the
     * carousel runnable touches views.
     */
    private final Handler mHandler = new Handler();
    private Runnable mScrollRunnable;

    private View mLoadingLayout;
    private View mNoInternetLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private HomePageContentRVAdapter mRecyclerViewAdapter;

    public static HomePageFragment getInstance(MainActivity mainActivity) {
        HomePageFragment homePageFragment = new HomePageFragment();
        homePageFragment.mMainActivity = mainActivity;
        return homePageFragment;
    }

    private BaseActivity getBaseActivity() {
        // Falls back to the host activity when mMainActivity was lost to recreation.
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection builds the presenter, whose setupListeners starts the first load, so the views
        // from onCreateView must exist by now.
        DaggerHomePageFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .homePageFeedModule(new HomePageFeedModule())
                .homePageViewModule(new HomePageViewModule(this))
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final HomePageFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);

        mLoadingLayout = binding.homePageLoadingLayout;
        mNoInternetLayout = binding.noInternetLayout;
        mSwipeRefreshLayout = binding.homePageSwipeRefreshLayout;
        mRecyclerView = binding.homePageRecyclerView;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // The loader stays up until the first rows or an error arrive; the refresh listener reads
        // its visibility to tell that the first load is still pending.
        showLoadingIndicator();

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull while offline or before the first load finished only stops the spinner.
            if (mPresenter == null || mLoadingLayout.getVisibility() == View.VISIBLE || !isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mPresenter.getPaginatedPersonalizeRows(true, true);
            }
        });

        // Advances the jumbotron carousels on screen, then reposts itself until onStop removes it.
        mScrollRunnable = () -> {
            // Before the first list there is nothing to animate, but the runnable still reposts,
            // so the cycle keeps going.
            if (mRecyclerViewAdapter != null) {
                // Only attached children are collected, so only rows on screen are animated.
                List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
                for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                    viewHolders.add(mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i)));
                }
                mRecyclerViewAdapter.animateJumbotronCarouselItems(viewHolders);
            }
            mHandler.postDelayed(mScrollRunnable, CAROUSEL_SCROLL_DELAY_MS);
        };

        return binding.getRoot();
    }

    /**
     * The three state methods each set all three views, so only one of loader, offline layout and
     * list shows.
     */
    private void showLoadingIndicator() {
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mNoInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showRowsView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingLayout.setVisibility(View.GONE);
        mNoInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showNoInternetMessage() {
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingLayout.setVisibility(View.GONE);
        mNoInternetLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed first load would otherwise leave the loader up for good.
        if (mLoadingLayout.getVisibility() == View.VISIBLE) {
            showNoInternetMessage();
        }
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void initializeList(List<HomePageFeedRow> homePageFeedRows, ImageLoadingHelper imageLoadingHelper) {
        showRowsView();
        // The adapter shows a null entry as the social media footer, after the last row.
        List<HomePageFeedRow> rows = new ArrayList<>(homePageFeedRows);
        rows.add(null);
        mRecyclerViewAdapter = new HomePageContentRVAdapter(rows, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onSwipeRefreshLoadComplete(List<HomePageFeedRow> homePageFeedRows, ImageLoadingHelper imageLoadingHelper) {
        // Row items are kept per position, so a refresh builds the list again rather than mixing
        // new rows with the items of the old ones.
        initializeList(homePageFeedRows, imageLoadingHelper);
    }

    @Override
    public void setRowItems(int position, JSONArray items) {
        // Results for a row are dropped while no adapter exists.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setRowItems(position, items);
        }
    }

    @Override
    public void setLoadingRowItemsFailed(int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setLoadingRowItemsFailed(position);
        }
    }

    @Override
    public void onManualCarouselScrolled() {
        // Restarts the delay so a manual swipe is not followed at once by an automatic one.
        if (mScrollRunnable != null) {
            mHandler.removeCallbacks(mScrollRunnable);
            mHandler.postDelayed(mScrollRunnable, CAROUSEL_SCROLL_DELAY_MS);
        }
    }

    @Override
    public void requestToGetRowCollection(int position, HomePageFeedRow feedRow) {
        // Before injection the row request is dropped without marking the row failed.
        if (mPresenter == null) {
            return;
        }
        String uri = getRowItemsUri(feedRow);
        if (TextUtils.isEmpty(uri)) {
            // A row with no uri is marked failed at once, with no request made.
            setLoadingRowItemsFailed(position);
            return;
        }
        // Online rows are fetched and cached; offline rows come from the cache of an earlier visit.
        if (isInternetAvailable()) {
            // Order and country are passed as null for every row.
            mPresenter.getRemoteHomePageRowItems(position, uri, ROW_ITEMS_PER_PAGE, null, null);
        } else {
            mPresenter.getLocalHomePageRowItems(position, uri, ROW_ITEMS_PER_PAGE, null, null);
        }
    }

    /**
     * The row's items come from its first collection that names a uri, or from the uri of its
     * first presenter.
     */
    @Nullable
    private static String getRowItemsUri(HomePageFeedRow feedRow) {
        // Without contents or collections the row has no uri, and the caller marks it failed.
        if (feedRow.getContents() == null || feedRow.getContents().getCollection() == null) {
            return null;
        }
        // Order matters: each collection's own uri is checked before its presenters, and the first
        // hit wins. A first collection with no uri but a presenter with one beats a later
        // collection's uri.
        for (ContentCollection collection : feedRow.getContents().getCollection()) {
            if (!TextUtils.isEmpty(collection.getUri())) {
                return collection.getUri();
            }
            if (collection.getPresenters() != null) {
                for (ContentCollection.Presenter presenter : collection.getPresenters()) {
                    if (!TextUtils.isEmpty(presenter.getUri())) {
                        return presenter.getUri();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onClickRowTitle(int position, HomePageFeedRow feedRow, String template) {
        // Only the first info whose template matches and that has an action URL is opened; with
        // none, the click does nothing.
        for (ContentInfo contentInfo : feedRow.getContents().getInfo()) {
            if (template.equals(contentInfo.get$template()) && !TextUtils.isEmpty(contentInfo.getAction_url())) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/row-title", contentInfo.getUri(),
                        "row-title", null, position, -1, null, null);
                WebViewActivity.start(getBaseActivity(), contentInfo.getAction_url());
                return;
            }
        }
    }

    /**
     * Opens the item by the kind its uri names: videos open the video details, series their
     * details; anything else that carries an action URL opens in the web view.
     */
    @Override
    public void onClickPersonalizeRowItem(HomePageFeedRow feedRow, @Nullable ContentCollection.Presenter collectionRow, JSONObject itemRow) {
        // optString gives "" for a missing key, so both prefix checks are false and the action URL
        // branch decides.
        String itemUri = itemRow.optString("uri");
        // A row item with no presenter is logged with a null listing uri.
        String listingUri = collectionRow != null ? collectionRow.getUri() : null;
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/row", itemUri, "row-item",
                null, -1, -1, null, listingUri);

        if (itemUri.startsWith("videos/")) {
            VideoDetailsActivity.start(getBaseActivity(), itemRow.optString("id"), listingUri);
        } else if (itemUri.startsWith("series/")) {
            // Series are opened by slug, videos by id.
            SeriesDetailsActivity.start(getBaseActivity(), itemRow.optString("slug"));
        } else if (!TextUtils.isEmpty(itemRow.optString("action_url"))) {
            WebViewActivity.start(getBaseActivity(), itemRow.optString("action_url"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on the feed; LatestCommunityFragment sets its own value on resume.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/feed");
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), HomePageFragment.class.getSimpleName(), "home");
        // Removing first keeps a repeated resume from queuing a second carousel loop.
        mHandler.removeCallbacks(mScrollRunnable);
        mHandler.postDelayed(mScrollRunnable, CAROUSEL_SCROLL_DELAY_MS);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the loop while the fragment is not visible; onResume starts it again after the
        // full delay.
        mHandler.removeCallbacks(mScrollRunnable);
    }

    @Override
    public void onDestroy() {
        // mPresenter is null if the fragment is destroyed before onActivityCreated injected it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
