/*
 * Shows one channel's header (photo and description) above a paged list of its editions, acting as
 * the view side of a presenter contract. setPresenter starts the load from the channel URI, and
 * the presenter answers through setChannelDetails. That method fills the header, requests the
 * first page of editions and, for an online logged-in user, the subscription state. initializeList
 * then builds the adapter, and scrolling to the bottom calls onLoadMore, which appends a progress
 * placeholder until onLoadMoreCompleted removes it. The adapter reports clicks and nested paging
 * requests back here, and these go to analytics, other activities or the presenter; views must be
 * created before the presenter calls back.
 */
package com.solvatro.presentation.collection.channel.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.ChannelDetailsFragmentBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.presentation.adapter.ChannelDetailsEditionRVAdapter;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Implements the adapter callback as well as the view contract, so the adapter for editions,
 * playlists and videos reaches the presenter and navigation only through this fragment.
 */
public class ChannelDetailsFragment extends Fragment implements ChannelDetailsContract.View, ChannelDetailsEditionRVAdapter.ChannelDetailsEditionAdapterCallback {

    /**
     * Null until setPresenter runs; every presenter call checks for null except the ones in
     * onLoadMore's caller chain, which check it inside.
     */
    private ChannelDetailsContract.Presenter mPresenter;
    /**
     * Set by setChannelDetails; onLoadMore does nothing while it is null, and
     * setHasInteractedWithChannel needs it set.
     */
    private Channel mChannel;
    private View emptyChannelDetailsLayout, noInternetConnectionLayout, channelDetailsLoadingLayout;

    private ImageView channelPhotoImageView;
    private TextView channelDescriptionTextView;
    private ProgressBar channelEditionsLoadingProgressBar;
    /**
     * True from the moment a further page is requested until onLoadMoreCompleted; the scroll
     * listener ignores the bottom while it is set, so one fling cannot request the same page
     * twice.
     */
    private boolean startDownloading;

    /**
     * Kept only in a field by getInstance; getBaseActivity falls back to the host activity when it
     * is null.
     */
    private BaseActivity mBaseActivity;
    private NestedScrollView mRootNestedScrollView;
    private View channelEditionsNoInternetLayout;
    /**
     * Stripping "channels/" from it yields the slug the presenter expects, e.g. "channels/news"
     * becomes "news".
     */
    private String mChannelUri;

    private ImageLoadingHelper mImageLoadingHelper;
    private RecyclerView mRecyclerView;
    private ChannelDetailsEditionRVAdapter mRecyclerViewAdapter;

    /**
     * Stays false until setIsUseLoggedIn runs, so the subscription check in setChannelDetails is
     * skipped unless that call comes first.
     */
    private boolean mLoggedInUser;

    /**
     * Both values go into fields only, not into the fragment's arguments Bundle.
     */
    public static ChannelDetailsFragment getInstance(BaseActivity activity, String channelUri) {
        ChannelDetailsFragment f = new ChannelDetailsFragment();
        f.mBaseActivity = activity;
        f.mChannelUri = channelUri;
        return f;
    }

    /**
     * Casts the host activity, so a host that is not a BaseActivity throws ClassCastException
     * here.
     */
    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public void onClickChannelEdition(ChannelEdition channelEdition, Channel channel) {
        // Logs the edition URI with the channel URI as its parent before opening the edition
        // screen.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/channel", channelEdition.getUri(), "channel-edition-card", null, -1, -1, null, channel.getUri());
                ChannelEditionDetailsActivity.start(getBaseActivity(), channelEdition.getUri(), null, true);
    }

    @Override
    public void onClickChannelEditionPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/channel", channelEditionPlaylist.getUri(), "channel-edition-playlist-card", null, -1, -1, null, channelEdition.getUri());
        ChannelEditionPlaylistActivity.start(getBaseActivity(), channelEditionPlaylist.getUri(), null, true);
    }

    @Override
    public void onClickVideo(VideoV3 video, Channel channel, ChannelEditionPlaylist channelEditionPlaylist, int position) {
        // The video is logged as "videos/" plus its id, with the playlist URI as parent.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/channel", "videos/" + video.getId(), "video-card", null, -1, -1, null, channelEditionPlaylist.getUri());

        // The section title falls back from the playlist title to the channel title, and stays
        // empty if both are missing or the channel is null.
        String videoCollectionSectionTitle = "";
        if (!TextUtils.isEmpty(channelEditionPlaylist.getTitle())) {
            videoCollectionSectionTitle = channelEditionPlaylist.getTitle();
        } else if(channel != null){
            videoCollectionSectionTitle = channel.getTitle();
        }
        VideoDetailsActivity.start(getBaseActivity(), video.getId(), videoCollectionSectionTitle, channelEditionPlaylist.getUri(), position);
    }

    /**
     * Called by the adapter when an edition needs another page of playlists; the request is
     * dropped when there is no presenter yet.
     */
    @Override
    public void getChannelEditionPlaylists(int page, ChannelEdition channelEdition) {
        if (mPresenter != null) {
            mPresenter.getPaginatedChannelEditionPlaylist(page, channelEdition.getUri());
        }
    }

    @Override
    public void getChannelEditionPlaylistVideos(int page, ChannelEditionPlaylist channelEditionPlaylist) {
        if (mPresenter != null) {
            mPresenter.getPaginatedChannelEditionPlaylistVideos(page, channelEditionPlaylist.getUri());
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChannelDetailsFragmentBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_details, container, false);


        emptyChannelDetailsLayout = viewDataBinding.emptyChannelDetailsLayout;
        noInternetConnectionLayout = viewDataBinding.noInternetConnectionLayout;
        channelDetailsLoadingLayout = viewDataBinding.channelDetailsLoadingLayout;
        mRootNestedScrollView = viewDataBinding.channelDetailsNestedScrollView;
        channelPhotoImageView = viewDataBinding.channelPhotoImageView;
        channelDescriptionTextView = viewDataBinding.channelDescriptionTextView;
        channelEditionsLoadingProgressBar = viewDataBinding.channelEditionsLoadingProgressBar;
        channelEditionsNoInternetLayout = viewDataBinding.channelEditionsNoInternetLayout;
        Button loadChannelEditions = viewDataBinding.loadChannelEditionsButton;
        mRecyclerView = viewDataBinding.channelEditionsRecyclerView;

        // set the layout manager of the RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // With its own nested scrolling off, the list scrolls as part of the NestedScrollView, so
        // the outer view's listener below is what detects the end of the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        // load the next page once scrolled down to the bottom of the content
        mRootNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The last child's height minus the viewport height is the largest scrollY; with a
            // 3000 px child and a 1000 px viewport, a downward scroll at scrollY 2000 or more
            // triggers onLoadMore.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY && !startDownloading) {
                    onLoadMore();
                }
            }
        });

        // Retry for editions uses the slug taken from the URI, so it works even if mChannel is not
        // set.
        loadChannelEditions.setOnClickListener(v -> {
            if (mPresenter != null) {
                showChannelEditionsLoading();
                mPresenter.getPaginatedChannelEdition(mChannelUri.replace("channels/", ""), true, isInternetAvailable());
            }
        });

        // 0.5625 is 9/16, giving the photo a 16:9 box across the screen width; 1080 px wide gives
        // a height of 607 px.
        DisplayMetrics metrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params = channelPhotoImageView.getLayoutParams();
        params.height = (int) (metrics.widthPixels * 0.5625);

        return viewDataBinding.getRoot();
    }

    /**
     * Loads another page only when the presenter reports more items than the adapter holds; with
     * 25 in total and 20 shown it loads, and at 25 it stops.
     */
    private void onLoadMore() {

        if (mPresenter != null && mChannel != null && mPresenter.getTotalItems() > getTotalNumberOfItemsInAdapter() &&
                mRecyclerViewAdapter != null) {

            // The null placeholder shows a progress row at the bottom and also counts in
            // getItemCount until onLoadMoreCompleted removes it.
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            startDownloading = true;
            mPresenter.getPaginatedChannelEdition(mChannel.getSlug(), false, isInternetAvailable());

        }
    }

    /**
     * Returns 0 before initializeList has created an adapter.
     */
    private int getTotalNumberOfItemsInAdapter() {
        int totalNumberOfItemsInAdapter = 0;
        if (mRecyclerViewAdapter != null) {
            totalNumberOfItemsInAdapter = mRecyclerViewAdapter.getItemCount();
        }
        return totalNumberOfItemsInAdapter;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    /**
     * Each of these state methods sets all four top-level areas, so exactly one of empty, no
     * connection, loading or content is visible.
     */
    @Override
    public void showLoadingIndicator() {
        emptyChannelDetailsLayout.setVisibility(View.GONE);
        noInternetConnectionLayout.setVisibility(View.GONE);
        channelDetailsLoadingLayout.setVisibility(View.VISIBLE);
        mRootNestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        emptyChannelDetailsLayout.setVisibility(View.VISIBLE);
        noInternetConnectionLayout.setVisibility(View.GONE);
        channelDetailsLoadingLayout.setVisibility(View.GONE);
        mRootNestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String info) {
        getBaseActivity().displayToastMessage(info);
    }

    @Override
    public void showNoInternetMessage() {
        emptyChannelDetailsLayout.setVisibility(View.GONE);
        noInternetConnectionLayout.setVisibility(View.VISIBLE);
        channelDetailsLoadingLayout.setVisibility(View.GONE);
        mRootNestedScrollView.setVisibility(View.GONE);
    }

    /**
     * The request starts right away, and the presenter answers through methods that touch view
     * fields, so this must be called after onCreateView.
     */
    @Override
    public void setPresenter(ChannelDetailsContract.Presenter presenter) {
        mPresenter = presenter;
        if (mPresenter != null) {
            mPresenter.getChannelDetailsUsingSlug(mChannelUri.replace("channels/", ""));
        }
    }

    @Override
    public void setIsUseLoggedIn(boolean isLoggedInUser) {
        mLoggedInUser = isLoggedInUser;
        ((ChannelDetailsActivity)getBaseActivity()).setIsLoggedInUser(mLoggedInUser);
    }

    @Override
    public void setChannelDetails(Channel channel, ImageLoadingHelper loadingHelper) {
        // Reveals the content area and hides the other three before filling the header.
        mChannel = channel;
        mImageLoadingHelper = loadingHelper;
        emptyChannelDetailsLayout.setVisibility(View.GONE);
        noInternetConnectionLayout.setVisibility(View.GONE);
        channelDetailsLoadingLayout.setVisibility(View.GONE);
        mRootNestedScrollView.setVisibility(View.VISIBLE);

        // set channel photo
        if (!TextUtils.isEmpty(mChannel.getPhoto_large_url())) {
            mImageLoadingHelper.load(mChannel.getPhoto_large_url(), mChannel.getPhoto_small_url(), channelPhotoImageView);
        } else if (!TextUtils.isEmpty(mChannel.getPhoto_medium_url())) {
            mImageLoadingHelper.load(mChannel.getPhoto_medium_url(), mChannel.getPhoto_small_url(), channelPhotoImageView);
        } else {
            channelPhotoImageView.setVisibility(View.GONE);
        }

        // set channel description
        if (!TextUtils.isEmpty(mChannel.getDescriptionWithOutHtmlTags())) {
            channelDescriptionTextView.setVisibility(View.VISIBLE);
            channelDescriptionTextView.setText(mChannel.getDescriptionWithOutHtmlTags());
        } else {
            channelDescriptionTextView.setVisibility(View.GONE);
        }

        // get-set channel editions
        channelEditionsLoadingProgressBar.setVisibility(View.VISIBLE);
        channelEditionsNoInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        ((ChannelDetailsActivity)getBaseActivity()).setChannel(channel);

        if (mPresenter != null) {

            // The subscription state is requested only online and for a logged-in user; the first
            // page of editions is requested in either case.
            if (isInternetAvailable() && mLoggedInUser) {
                mPresenter.getUserHasInteractedToChannel(mChannel.getSlug());
            }

            mPresenter.getPaginatedChannelEdition(mChannel.getSlug(), false, isInternetAvailable());
        }
    }

    @Override
    public void setHasInteractedWithChannel(boolean hasSubscribed) {
        // Records the state on the channel object and mirrors it to the host activity.
        mChannel.setHas_subscribed(hasSubscribed);
        ((ChannelDetailsActivity)getBaseActivity()).setHasInteractedWithChannel(hasSubscribed);
    }

    @Override
    public void setHasInteractedWithChannelIsFailed() {
        // Shows a toast from a string resource, then lets the host activity handle the failure
        // too.
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
        ((ChannelDetailsActivity)getBaseActivity()).setHasInteractedWithChannelIsFailed();
    }

    private void showChannelEditionsLoading() {
        channelEditionsLoadingProgressBar.setVisibility(View.VISIBLE);
        channelEditionsNoInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * An empty editions result uses the same layout as a missing connection.
     */
    @Override
    public void showChannelEditionEmptyMessage() {
        channelEditionsLoadingProgressBar.setVisibility(View.GONE);
        channelEditionsNoInternetLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showChannelEditionNoInternetLayout() {
        channelEditionsLoadingProgressBar.setVisibility(View.GONE);
        channelEditionsNoInternetLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new adapter over the given list, replacing any earlier pages.
     */
    @Override
    public void initializeList(List<ChannelEdition> channelEditionList) {

        channelEditionsLoadingProgressBar.setVisibility(View.GONE);
        channelEditionsNoInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new ChannelDetailsEditionRVAdapter(mChannel, channelEditionList, this, mImageLoadingHelper);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

    }

    @Override
    public void onSwipeRefreshLoadComplete(List<ChannelEdition> pulledList) {
        // Drops the old adapter so the refreshed list starts from the pulled items alone.
        mRecyclerViewAdapter = null;
        initializeList(pulledList);
    }

    @Override
    public void onLoadMoreCompleted(List<ChannelEdition> pulledList) {
        // Clears the flag first so scrolling can trigger the next page, and removes the
        // placeholder before appending so the progress row does not end up between old and new
        // items.
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(pulledList);
    }

    /**
     * Ignored before the first page has created an adapter, as is the video update below.
     */
    @Override
    public void updateChannelEditionPlaylists(int channelEditionPosition, ChannelEditionPlaylist[] playlists) {
        if(mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateChannelEditionPlaylists(channelEditionPosition, playlists);
        }
    }

    @Override
    public void updateChannelEditionPlaylistVideos(int itemPositionInChannelEditionPlaylist, VideoV3[] videos) {
        if(mRecyclerViewAdapter != null){
            mRecyclerViewAdapter.updateChannelEditionPlaylistVideos(itemPositionInChannelEditionPlaylist, videos);
        }
    }
}
