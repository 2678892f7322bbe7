/*
 * Shows one super-shorts tab as a vertical video list with pull-to-refresh and endless paging,
 * acting as the View half of the contract. Dagger injection in onStart builds the presenter, whose
 * callback into setUpPresenter fetches the first page. The presenter then answers with
 * initializeList, onSwipeRefreshItemsLoadComplete, onLoadMoreSuperShortsCompleted or a state or
 * error callback. Paging is gated by the loading, previousTotal and startDownloading fields, which
 * the scroll listener, onLoadMore and those callbacks all share. Taps on a card or a tag log
 * analytics, then open the video details or a new tag list.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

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
import com.solvatro.internal.di.components.DaggerSuperShortFragmentComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SuperShortFilmsModule;
import com.solvatro.features.adapter.VideoWithTagRVAdapter;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public class SuperShortFragment extends Fragment implements SuperShortContract.View, VideoWithTagRVAdapter.VideoWithTagAdapterCallback {

    @Inject
    public SuperShortPresenter mPresenter;

    private TagListActivity mTagListActivity;
    private boolean isPopularSuperShorts;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private VideoWithTagRVAdapter mRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    private View videosLoadingLayout;
    private View noInternetLayout;
    private View emptyVideosLayout;
    private View videoListConstrainLayout;

    /**
     * loading is true while waiting for the list to grow after a page request. previousTotal is
     * the item count at which loading was last cleared. startDownloading stays true from a
     * load-more request until its result or error arrives.
     */
    private boolean loading = true;
    private int visibleThreshold = 1;
    private int previousTotal = 0;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private boolean startDownloading;

    private static final String ARG_POPULAR_SUPER_SHORTS = "is_popular_super_shorts";

    public static SuperShortFragment newInstance(TagListActivity mTagListActivity, boolean isPopularSuperShorts) {
        SuperShortFragment fragment = new SuperShortFragment();
        // The activity is set directly and is lost when the system recreates the fragment; the
        // tab flag is also kept in the arguments.
        fragment.mTagListActivity = mTagListActivity;
        fragment.isPopularSuperShorts = isPopularSuperShorts;
        Bundle args = new Bundle();
        args.putBoolean(ARG_POPULAR_SUPER_SHORTS, isPopularSuperShorts);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefers the activity passed to newInstance and falls back to the host activity, which is the
     * only source after the system recreates the fragment.
     */
    private BaseActivity getBaseActivity() {
        if (null != mTagListActivity) {
            return mTagListActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public void startVideoDetailsActivity(Video videoToPlay, int selectedVideoPosition) {
        // Logs the tap with a screen path that names the tab (popular or latest) and the video's
        // uid, then opens that video's details.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                "ui/super-short/" + (isPopularSuperShorts ? "popular" : "latest"),
                "videos/" + videoToPlay.getUid(),
                "video-card",
                null,
                -1,
                -1,
                null,
                null);
        VideoDetailsActivity.start(getBaseActivity(), videoToPlay.getUid());
    }

    @Override
    public void onClickFlowLayoutTags(Video videoToPlay, Tag tag) {
        // Logs the tag as the target with the video as context, sends a tag-tapped event, then
        // opens a tag list for that tag's value and type.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                "ui/super-short/" + (isPopularSuperShorts ? "popular" : "latest") + "/video-card",
                tag.getType() + "/" + tag.getValue(),
                "video-card-tag",
                null,
                -1,
                -1,
                null,
                "videos/" + videoToPlay.getUid());
        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        TagListActivity.start(getBaseActivity(), tag.getValue(), tag.getType());
    }

    @Override
    public void onStart() {
        // Injection runs on the first onStart, and injecting the presenter calls setUpPresenter, which
        // loads the first page when the list is empty.
        if (mPresenter == null) {
            DaggerSuperShortFragmentComponent.builder()
                    .applicationComponent(getBaseActivity().getApplicationComponent())
                    .activityModule(new ActivityModule(getBaseActivity()))
                    .superShortFilmsModule(new SuperShortFilmsModule())
                    .superShortViewModule(new SuperShortViewModule(this))
                    .build().inject(this);
        }
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument overrides the field set in newInstance, so a recreated fragment, whose
        // field starts out false, still knows which tab it shows.
        if (getArguments() != null) {
            isPopularSuperShorts = getArguments().getBoolean(ARG_POPULAR_SUPER_SHORTS, isPopularSuperShorts);
        }
        CollectionFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        mSwipeRefreshLayout = binding.collectionSwipeRefreshLayout;
        mRecyclerView = binding.collectionRecyclerView;
        videosLoadingLayout = binding.collectionLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptyVideosLayout = binding.emptyCollectionLayout;
        videoListConstrainLayout = binding.collectionConstraintLayout;

        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh is refused while the full-screen loader is visible or the device is
            // offline, and the spinner is stopped so it does not keep spinning. Otherwise
            // reset=true reloads from page 0, and a non-empty result arrives in
            // onSwipeRefreshItemsLoadComplete.
            if (videosLoadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                mPresenter.getPaginatedSuperShorts(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                SuperShortFragment.this.visibleItemCount = mRecyclerView.getChildCount();
                SuperShortFragment.this.totalItemCount = mLayoutManager.getItemCount();
                SuperShortFragment.this.firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // The +1 ignores the single null progress row that load more adds, so loading
                // clears only once real items arrive. Example: previousTotal 10, the progress row
                // makes 11 (no change), then a page of 10 makes 20 and loading turns false.
                if (SuperShortFragment.this.loading && (SuperShortFragment.this.totalItemCount > SuperShortFragment.this.previousTotal + 1)) {
                    SuperShortFragment.this.loading = false;
                    SuperShortFragment.this.previousTotal = totalItemCount;
                }
                // Requests the next page once the end of the list is within visibleThreshold of
                // the screen. Example: with 20 items, 4 on screen and the first visible at 15,
                // 20-4=16 <= 15+1, so onLoadMore runs. startDownloading blocks a second request
                // while one is still pending.
                if (!SuperShortFragment.this.loading && (SuperShortFragment.this.totalItemCount - SuperShortFragment.this.visibleItemCount)
                        <= (SuperShortFragment.this.firstVisibleItem + SuperShortFragment.this.visibleThreshold) && !startDownloading) {

                    SuperShortFragment.this.loading = true;
                    onLoadMore();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void setUpPresenter(SuperShortContract.Presenter presenter) {
        // Sets the field only if injection has not done so yet, so a call made while the presenter
        // is still being provided can already use it.
        if (mPresenter == null) {
            mPresenter = (SuperShortPresenter) presenter;
        }
        // Only an empty list triggers the first load, so coming back to a fragment that already
        // has items does not reload. The offline flag makes the presenter record a local page
        // total and, if the device is online, follow with a forced remote reload.
        if (getTotalNumberOfItemsInAdapter() <= 0) {
            mPresenter.getPaginatedSuperShorts(false, false);
        }
    }

    private void onLoadMore() {
        // Offline with every local page already read: paging stops, and loading is cleared so
        // later scrolls check again.
        if (!isInternetAvailable() && mPresenter.getTotalPagesLocally() <= mPresenter.getCurrentPage()) {
            loading = false;
            return;
        }
        // A remote total of 0 means no remote page has reported a total yet, so this check applies
        // only afterwards. Example: a total of 3 with the current page at 3 means every page has
        // been requested.
        if ((mPresenter.getTotalPagesRemotely() > 0) && (mPresenter.getTotalPagesRemotely() <= mPresenter.getCurrentPage())) {
            return;
        }
        // Fewer items than one page (10) means the first page came back short, so it is treated as
        // the last page.
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }

        // The null row shows the progress footer. onLoadMoreSuperShortsCompleted or
        // errorLoadingDisableLoading removes it.
        addNullObjectToEnableLoadMoreProgress();

        startDownloading = true;
        mPresenter.getPaginatedSuperShorts(false, isInternetAvailable());
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public boolean isPopularSuperShorts() {
        return isPopularSuperShorts;
    }

    @Override
    public void showLoadingIndicator() {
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
    public void onSwipeRefreshItemsLoadComplete(List<Video> films) {
        // previousTotal goes back to 0 so the next scroll clears loading against the new, shorter
        // list.
        mRecyclerViewAdapter.swapItems(films);
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreSuperShortsCompleted(List<Video> paginatedFilms) {
        startDownloading = false;
        // The progress row is removed before the new page is appended so it does not end up
        // between the old and new items.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(paginatedFilms);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 until initializeList creates the adapter, which is what lets setUpPresenter
        // trigger the first load.
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
    }

    @Override
    public void showSuperShortsLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void initializeList(List<Video> films, ImageLoadingHelper mImageLoadingHelper) {
        showSuperShortsLayout();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A new adapter is created each time a first page arrives, replacing any previous list.
        mRecyclerViewAdapter = new VideoWithTagRVAdapter(films, mImageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void errorLoadingDisableLoading() {
        // If the error hit the first load, the full-screen loader is replaced by the empty
        // message.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
        // A failed load-more removes its progress row and re-arms paging so that scrolling can
        // retry.
        if (startDownloading && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            startDownloading = false;
            loading = false;
        }
        disableSwipeRefreshing();
    }

    @Override
    public void onDestroy() {
        // Detaches the view from the presenter and releases its use case before the fragment goes
        // away.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
