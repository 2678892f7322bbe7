/*
 * Shows a series' videos in a pull-to-refresh list and serves as the view half of the presenter
 * contract. The presenter calls back into it to switch between the loading, empty, no-internet and
 * list states and to report follow results. Startup runs through setUpPresenter, which stores the
 * presenter and starts a local-cache check for the activity's series URL. initializeList then
 * builds the adapter once and only swaps items after that. The owning activity, kept in a field
 * set by newInstance, supplies the series URL, toolbar, follow button and toasts. Every layout
 * callback needs onCreateView to have run first, because the view fields are assigned there.
 */
package com.solvatro.presentation.collection.series;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.SeasonVideos;
import com.solvatro.domain.model.series.Series;
import com.solvatro.presentation.adapter.SeriesDetailsRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class SeriesDetailsFragment extends Fragment
        implements SeriesDetailsContract.View, SeriesDetailsRVAdapter.SeriesDetailsAdapterCallback {
    private SeriesDetailsContract.Presenter mPresenter;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private SeriesDetailsRVAdapter mRecyclerViewAdapter;
    private View seriesLoadingLayout;
    private View noInternetLayout;
    private View emptySeriesLayout;
    private View seriesDetailsConstrainLayout;
    /**
     * Set only through newInstance. A fragment built with the no-argument constructor, as the
     * framework does when it recreates fragments, leaves it null, which is why most uses check it
     * first.
     */
    private SeriesDetailsActivity mSeriesDetailsActivity;

    /**
     * Stays null until initializeList receives a series with an id above zero, and is not replaced
     * by later loads. The follow URL, analytics paths and video titles all read it.
     */
    private Series mSeries;

    public SeriesDetailsFragment() {
    }

    public static SeriesDetailsFragment newInstance(SeriesDetailsActivity activity) {
        SeriesDetailsFragment instance = new SeriesDetailsFragment();
        instance.mSeriesDetailsActivity = activity;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CollectionFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);

        mSwipeRefreshLayout = binding.collectionSwipeRefreshLayout;
        mRecyclerView = binding.collectionRecyclerView;
        seriesLoadingLayout = binding.collectionLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptySeriesLayout = binding.emptyCollectionLayout;
        seriesDetailsConstrainLayout = binding.collectionConstraintLayout;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // A pull is refused while the first load's loading layout is visible or the device is
        // offline, and the spinner is stopped at once. Otherwise the presenter fetches remotely
        // with the swipe flag set, so the result arrives in onSwipeRefreshItemsLoadComplete
        // instead of rebuilding the list.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (seriesLoadingLayout.getVisibility() == View.VISIBLE || !isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (mSeriesDetailsActivity != null) {
                mPresenter.getSeriesDetailsRemotely(mSeriesDetailsActivity.getSeriesUrl(), true);
            }
        });
        return binding.getRoot();
    }


    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void launchLoginActivity() {
        // The analytics event is labelled login-required because no follow request is sent on this
        // path.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null,
                null, "follow", -1, -1, "login-required",
                null);

        LoginScreenActivity.start(getBaseActivity(), "login_from_collection_of_videos", true);
        // No request is in flight, so the follow button is handed back to the activity.
        if (mSeriesDetailsActivity != null)
            mSeriesDetailsActivity.setFollowingButtonClickable();
    }

    @Override
    public void subscribeRequest(boolean follow) {
        // Only follow taps are logged here, not unfollow taps.
        if (follow)
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null,
                    null, "follow", -1, -1, null, null);

        // When offline or before a presenter exists, nothing is sent and no dialog appears.
        // Otherwise the progress dialog opened here is closed by subscribeRequestFail or
        // subscribeReqProcessed.
        if (isInternetAvailable() && mPresenter != null) {
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
            mPresenter.sendSubscribeRequest(mSeries.getUrl(), follow);
        }
    }

    @Override
    public void subscribeRequestFail() {
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));

        if (mSeriesDetailsActivity != null)
            mSeriesDetailsActivity.setFollowingButtonClickable();
    }

    @Override
    public void subscribeReqProcessed(boolean isSubscribed) {
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.following_checkbox_click_updated_txt));

        if (mSeriesDetailsActivity != null)
            mSeriesDetailsActivity.subscribeRequestProcessed(isSubscribed);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    /**
     * Each state method sets all five views. Exactly one of list, loading, no-internet or empty is
     * visible, and the constraint layout is shown for every state except the list.
     */
    @Override
    public void showLoadingIndicator() {
        mRecyclerView.setVisibility(View.GONE);
        seriesLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptySeriesLayout.setVisibility(View.GONE);
        seriesDetailsConstrainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A swipe fetch that returns no series ends here, so a spinning pull is stopped first.
     */
    @Override
    public void showEmptyMessage() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        seriesLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptySeriesLayout.setVisibility(View.VISIBLE);
        seriesDetailsConstrainLayout.setVisibility(View.VISIBLE);

        if (mSeriesDetailsActivity != null)
            mSeriesDetailsActivity.setBackArrow(null);
    }

    @Override
    public void showToastMessage(String message) {
        // A failed fetch ends here, so a pull that is still spinning is stopped.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
        if (mSeriesDetailsActivity != null)
            mSeriesDetailsActivity.displayToastMessage(message);
    }

    @Override
    public void showSeriesDetailsLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        seriesLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptySeriesLayout.setVisibility(View.GONE);
        seriesDetailsConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        seriesLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptySeriesLayout.setVisibility(View.GONE);
        seriesDetailsConstrainLayout.setVisibility(View.VISIBLE);

        if (mSeriesDetailsActivity != null)
            mSeriesDetailsActivity.setBackArrow(null);
    }

    /**
     * The new series is flattened into the same video order that the adapter shows.
     */
    @Override
    public void onSwipeRefreshItemsLoadComplete(Series series) {
        mRecyclerViewAdapter.swapItems(getSeriesFilms(series));
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns 0 until initializeList has built the adapter.
     */
    @Override
    public int getTotalNumberOfItemsInAdapter() {
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void initializeList(Series series, ImageLoadingHelper helper) {
        // Only the first valid series sets the toolbar and mSeries. Later loads change the list
        // but not these.
        if (mSeries == null && series.getId() > 0) {
            mSeries = series;
            if (mSeriesDetailsActivity != null)
                mSeriesDetailsActivity.setToolBarValues(series);
        }

        // The list is already showing, so only the items are replaced and the adapter is kept. For
        // example, a cached load builds the adapter, and the remote fetch that follows it comes
        // back through here as a swap.
        if (mRecyclerView.getVisibility() == View.VISIBLE && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.swapItems(getSeriesFilms(series));
            return;
        }

        showSeriesDetailsLayout();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new SeriesDetailsRVAdapter(series, helper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * The view's entry point. An empty series URL skips loading entirely and sends the user to the
     * browse tab.
     */
    @Override
    public void setUpPresenter(SeriesDetailsContract.Presenter presenter) {
        mPresenter = presenter;
        if (mSeriesDetailsActivity != null) {
            if (!TextUtils.isEmpty(mSeriesDetailsActivity.getSeriesUrl())) {
                mPresenter.isLocallySeriesDetailsExist(mSeriesDetailsActivity.getSeriesUrl());
            } else
                mSeriesDetailsActivity.startMainActivityBrowseTab();
        }
    }

    @Override
    public void startVideoDetailsActivity(Video video, int position) {
        // Reads mSeries, so it assumes initializeList has already stored a series.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/videos", "videos/" + video.getUid(),
                "video-card", null, -1, -1, null,
                "series/" + mSeries.getUrl());
        VideoDetailsActivity.start(getBaseActivity(), video.getUid(), mSeries.getTitle(), "series/" + mSeries.getUrl(),
                position);
    }

    @Override
    public void onClickFlowLayoutTags(Video video, Tag tag) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/videos/video-card", tag.getType() + "/" + tag.getValue(),
                "video-card-tag", null, -1, -1, null,
                "videos/" + video.getUid());
        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        if (mSeriesDetailsActivity != null)
            TagListActivity.start(mSeriesDetailsActivity, tag.getValue(), tag.getType());
    }

    @Override
    public Series getSeries() {
        return mSeries;
    }

    /**
     * Falls back to the host activity and casts it, so the host must be a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (mSeriesDetailsActivity != null)
            return mSeriesDetailsActivity;
        else
            return (BaseActivity) getActivity();
    }

    @Override
    public void hideProgressDialog() {
        getBaseActivity().hideDialog();
    }

    /**
     * Called by the presenter once a video's index is found, so it closes the progress dialog
     * before navigating.
     */
    @Override
    public void openSeriesVideoDetails(int position, String uid) {
        hideProgressDialog();
        VideoDetailsActivity.start(getBaseActivity(), uid, mSeries.getTitle(), "series/" + mSeries.getUrl(), position);
    }

    /**
     * Flattens the seasons in order, then each season's videos in order. Seasons of 3 and 2 videos
     * give 5 items, with the second season's first video at index 3. Null or empty seasons give an
     * empty list. The presenter's copy of this logic produces the same order, so its positions
     * line up with the list.
     */
    private List<Video> getSeriesFilms(Series series) {
        List<Video> videoList = new ArrayList<>();
        if (series.getSeasons() != null && series.getSeasons().length > 0) {
            for (Season currentSeason : series.getSeasons()) {
                for (SeasonVideos seasonVideos : currentSeason.getVideos())
                    videoList.add(seasonVideos.getVideo());
            }
        }
        return videoList;
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's disposables before the fragment goes away.
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        super.onDestroy();
    }
}
