/*
 * Shows the popular-videos tab: it builds the list, swipe-refresh and status layouts, injects a
 * BrowsePopularPresenter, and renders whatever state the presenter reports through
 * BrowsePopularContract.View. The scroll listener drives paging by calling onLoadMore near the end
 * of the list; onLoadMore adds a progress row and asks for the next page, and the presenter
 * answers with onLoadMoreCompleted, noMoreItemsToDisplay or errorLoadingDisableLoading. The
 * featured film is stored by setFeaturedFilmDetails before its page arrives and is put at row 0
 * whenever the list is built or refreshed. Injection in onActivityCreated runs after onCreateView,
 * so listeners read mPresenter only when they fire.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.solvatro.internal.di.components.DaggerBrowsePopularFilmsComponent;
import com.solvatro.internal.di.modules.BrowsePopularFilmsModule;
import com.solvatro.internal.di.modules.FeaturedFilmModule;
import com.solvatro.features.adapter.VideoWithTagRVAdapter;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class BrowsePopularFragment extends Fragment implements
        BrowsePopularContract.View, VideoWithTagRVAdapter.VideoWithTagAdapterCallback {

    /**
     * BrowsePopularFragment_MembersInjector assigns this field, so it has to stay non-private; it
     * is null until onActivityCreated has run.
     */
    @Inject
    public BrowsePopularPresenter mPresenter;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private VideoWithTagRVAdapter mRecyclerViewAdapter;

    private View videosLoadingLayout;
    private View emptyVideosLayout;
    private View noInternetLayout;
    private View videoListConstrainLayout;

    /**
     * Set only through getInstance; when it is null, getBaseActivity and isInternetAvailable fall
     * back to the attached activity.
     */
    private MainActivity mMainActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Item count at the moment the last page was seen to arrive; the scroll listener arms paging
     * again only once the count exceeds this plus visibleThreshold.
     */
    private int previousTotal = 0;
    /**
     * True while a page is awaited or paging is not yet armed; it starts true so the arrival of
     * the first list arms paging instead of starting a load.
     */
    private boolean loading = true;
    private final int visibleThreshold = 1;
    private int firstVisibleItem;
    /**
     * Blocks a second page request while one is in flight; it is set when the progress row is
     * added and cleared on completion, end of data or error.
     */
    private boolean startDownloading;
    private Video mFeaturedFilm;

    /**
     * The activity is kept only in a field, so when the system recreates this fragment through its
     * no-argument constructor the field is null and the fallbacks are used.
     */
    public static BrowsePopularFragment getInstance(MainActivity mainActivity) {
        BrowsePopularFragment browsePopularFragment = new BrowsePopularFragment();
        browsePopularFragment.mMainActivity = mainActivity;
        return browsePopularFragment;
    }

    @Override
    public void onClickFlowLayoutTags(Video video, Tag selectedTag) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/popular/video-card",
                selectedTag.getType() + "/" + selectedTag.getValue(), "video-card-tag", null, -1, -1,
                null, "videos/" + video.getUid());
        FlurryEvents.actionTagTappedFlurryEvent(selectedTag.getValue());

        TagListActivity.start(getBaseActivity(), selectedTag.getValue(), selectedTag.getType());
    }

    @Override
    public void startVideoDetailsActivity(Video video, int position) {
        // Row 0 holds the featured film when one was set, and only that position sends the
        // featured-video analytics; every position opens the details screen.
        if (position == 0) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/popular", "videos/" + video.getUid(),
                    "video-card", null, -1, -1, null, "browse/popular");

            FlurryEvents.actionFeatureVideoTappedFlurryEvent(video.getUid(), video.getTitle());
        }
        VideoDetailsActivity.start(getBaseActivity(), video.getUid());
    }

    @Override
    public void onStart() {
        // The Flurry session opened here is closed in onStop, so the two calls stay paired for
        // each visible period.
        FlurryAgent.onStartSession(getBaseActivity());
        super.onStart();
    }

    private BaseActivity getBaseActivity() {
        // When no MainActivity was given, the attached activity is cast, so the host has to be a
        // BaseActivity.
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This fragment is handed to BrowsePopularViewModule when the component is built, and the
        // presenter constructor takes a BrowsePopularContract.View; the inject call then fills
        // mPresenter.
        DaggerBrowsePopularFilmsComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .browsePopularViewModule(new BrowsePopularViewModule(this))
                .browsePopularFilmsModule(new BrowsePopularFilmsModule())
                .featuredFilmModule(new FeaturedFilmModule())
                .build().inject(this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentBrowseItemsBinding fragmentBrowseVideosBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_items, container, false);

        mSwipeRefreshLayout = fragmentBrowseVideosBinding.itemsSwipeRefreshLayout;
        mRecyclerView = fragmentBrowseVideosBinding.itemListRecyclerView;
        videosLoadingLayout = fragmentBrowseVideosBinding.itemsLoadingLayout;
        noInternetLayout = fragmentBrowseVideosBinding.noInternetLayout;
        emptyVideosLayout = fragmentBrowseVideosBinding.emptyItemsLayout;
        videoListConstrainLayout = fragmentBrowseVideosBinding.itemListConstraintLayout;

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // A refresh reloads the featured film with isFirstTimeLoad false; the presenter then
        // requests page 0 as a swipe refresh, which ends in onSwipeRefreshItemsLoadComplete.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (videosLoadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                // If videosLoadingLayout loading is not being shown
                mPresenter.getFeaturedVideo(false);
            } else {
                // If videosLoadingLayout Loading is being shown or if no internet, don't allow swipe to refresh to take effect.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Worked example with visibleThreshold 1: the first list of 11 rows (featured film
                // plus 10) gives 11 > 0 + 1, so loading turns false and previousTotal becomes 11.
                // With 5 rows on screen starting at row 5, 11 - 5 <= 5 + 1 holds and onLoadMore
                // runs. The progress row raises the count to 12, which is not above 11 + 1, so
                // loading stays true until the next page lands.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (loading && totalItemCount > previousTotal + visibleThreshold) {
                    loading = false;
                    previousTotal = totalItemCount;
                }

                // If onLoadMore returns early, loading stays true, so no new attempt is made until
                // the count rises above previousTotal + 1, for example after a refresh resets
                // previousTotal.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    // End has been reached
                    loading = true;
                    onLoadMore();
                }
            }
        });

        return fragmentBrowseVideosBinding.getRoot();
    }

    private void onLoadMore() {

        // Offline: stop once all locally stored videos are shown.
        if (!isInternetAvailable() && mPresenter.getTotalVideosLocally() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }

        // Stop once all remote videos are shown; the remote total stays 0 until it is known from the server.
        if (mPresenter.getTotalVideosRemotely() > 0 && (mPresenter.getTotalVideosRemotely() <= getTotalNumberOfItemsInAdapter())) {
            return;
        }

        // Page only once at least one full page is loaded.
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // Reached with, say, a featured film and one page of 10: the 11 adapter items pass all
        // three checks above.
        addNullObjectToEnableLoadMoreProgress();
        // Blocks the scroll listener from issuing a second request until onLoadMoreCompleted,
        // noMoreItemsToDisplay or errorLoadingDisableLoading clears it.
        startDownloading = true;
        // The internet flag passed here decides whether the presenter stores the reply's total as
        // remote or local, and the first two checks read those totals on the next call.
        mPresenter.getPaginatedBrowsePopularVideos(false, isInternetAvailable());
    }

    @Override
    public boolean isInternetAvailable() {
        // Falls back to the attached activity when none was passed to getInstance.
        MainActivity activity = mMainActivity != null ? mMainActivity
                : (getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null);
        return activity != null && activity.isInternetAvailable();
    }

    @Override
    public void showLoadingIndicator() {
        // Each of the four state methods sets all five layouts, so the last one called decides
        // completely what is on screen.
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.VISIBLE);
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
        // A failure during the first load would otherwise leave the spinner showing, so it is
        // replaced by the empty message.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
    }

    @Override
    public void showBrowsePopularVideosLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        // videoListConstrainLayout is hidden only in this state; the other three state methods
        // make it visible.
        videoListConstrainLayout.setVisibility(View.GONE);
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
    public void onSwipeRefreshItemsLoadComplete(List<Video> incomingVideosList) {
        // Builds a fresh list with the featured film at row 0 and swaps it into the adapter.
        // previousTotal is reset so the next scroll arms paging against the new count.
        List<Video> videoList = new ArrayList<>();
        if (mFeaturedFilm != null) {
            videoList.add(mFeaturedFilm);
        }
        videoList.addAll(incomingVideosList);
        mRecyclerViewAdapter.swapItems(videoList);
        previousTotal = 0;
        disableSwipeRefreshing();
    }

    @Override
    public void setFeaturedFilmDetails(Video featuredFilm) {
        mFeaturedFilm = featuredFilm;
    }

    @Override
    public void onLoadMoreCompleted(List<Video> incomingList) {
        // startDownloading is cleared first so the next scroll may request again; an empty page is
        // treated as the end of the data.
        startDownloading = false;
        if (incomingList.size() == 0) {
            noMoreItemsToDisplay();
        } else {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(incomingList);
        }
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before the first list is built, which makes the per-page check in onLoadMore
        // stop paging.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
    }

    @Override
    public void initializeList(List<Video> videos, ImageLoadingHelper imageLoadingHelper) {
        List<Video> videoList = new ArrayList<>();
        if (mFeaturedFilm != null) {
            videoList.add(mFeaturedFilm);
        }
        videoList.addAll(videos);

        // When the list is already showing, the page goes through the refresh path, which adds the
        // featured film itself and swaps the items. Otherwise the list state is shown and a new
        // adapter is created from videoList.
        if (mRecyclerView.getVisibility() == View.VISIBLE && mRecyclerViewAdapter != null) {
            onSwipeRefreshItemsLoadComplete(videos);
        } else {
            showBrowsePopularVideosLayout();
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            mRecyclerView.setHasFixedSize(true);

            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            mRecyclerViewAdapter = new VideoWithTagRVAdapter(videoList, imageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void noMoreItemsToDisplay() {
        startDownloading = false;
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void errorLoadingDisableLoading() {
        // An error with nothing listed shows the empty message. An error during paging removes the
        // progress row and sets loading to false, so the next scroll can retry at once.
        if (mRecyclerViewAdapter == null || mRecyclerViewAdapter.getItemCount() == 0) {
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
        // Writes a static field of the tracker, so the screen resumed last decides its value.
        SnowPlowTracker.mResourceUri = "browse/popular";
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), BrowsePopularFragment.class.getSimpleName(), "browse-popular");
    }

    @Override
    public void onDestroy() {
        // The adapter's disposables and the presenter are released before super; the presenter's
        // onDestroy drops its reference to this view.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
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
