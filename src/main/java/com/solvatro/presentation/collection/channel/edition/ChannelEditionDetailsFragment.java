package com.solvatro.presentation.collection.channel.edition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.ChannelEditionDetailsFragmentBinding;
import com.solvatro.databinding.ChannelEditionDetailsPlaylistAdapterBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.presentation.adapter.ChannelListEditionPlaylistVideoRVAdapter;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Channel edition page: the edition's photo and description, then its playlists, each row showing
 * the playlist's first videos. Playlists page in as the list is scrolled to the end.
 */
public class ChannelEditionDetailsFragment extends Fragment implements ChannelEditionDetailsContract.View,
        ChannelListEditionPlaylistVideoRVAdapter.ChannelListEditionPlaylistVideoRVAdapterCallback {

    private ChannelEditionDetailsContract.Presenter mPresenter;
    /**
     * Held only in this field and not in the arguments, so after recreation it is null;
     * getBaseActivity then falls back to getActivity(), and the title and edition updates are
     * skipped.
     */
    private ChannelEditionDetailsActivity mActivity;
    private String mChannelEditionUri;
    private ChannelEdition mChannelEdition;
    private Channel mChannel;
    private ImageLoadingHelper mImageLoadingHelper;
    private ChannelEditionDetailsFragmentBinding binding;
    private PlaylistsAdapter mAdapter;
    /**
     * True while a page of playlists is loading; onLoadMoreCompleted, onSwipeRefreshLoadComplete
     * and showToastMessage clear it.
     */
    private boolean startDownloading;

    private static final String ARG_CHANNEL_EDITION_URI = "channel_edition_uri";

    public static ChannelEditionDetailsFragment getInstance(String channelEditionUri, ChannelEditionDetailsActivity activity) {
        ChannelEditionDetailsFragment fragment = new ChannelEditionDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_EDITION_URI, channelEditionUri);
        fragment.setArguments(args);
        // The copy in the arguments survives recreation; the fields do not.
        fragment.mChannelEditionUri = channelEditionUri;
        fragment.mActivity = activity;
        return fragment;
    }

    private BaseActivity getBaseActivity() {
        return mActivity != null ? mActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the uri from the arguments when the system has recreated the fragment.
        if (mChannelEditionUri == null && getArguments() != null) {
            mChannelEditionUri = getArguments().getString(ARG_CHANNEL_EDITION_URI);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_edition_details, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.channelEditionPlaylistsRecyclerView.setLayoutManager(layoutManager);
        binding.channelEditionPlaylistsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row shows, while more remain on the
                // server and no page is already loading.
                if (dy > 0 && !startDownloading && mAdapter != null && mPresenter != null
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1
                        && mPresenter.getTotalItems() > mAdapter.getItemCount()) {
                    // Example: 10 rows with the last one visible and 25 on the server gives 9 >= 9
                    // and 25 > 10, so the next page is requested.
                    startDownloading = true;
                    mPresenter.getChannelEditionPlaylists(mChannelEditionUri, false, isInternetAvailable());
                }
            }
        });
        // Needs binding, so it has to come after the inflate.
        showLoadingIndicator();
        // The presenter may have been set before the view existed; the edition is asked for
        // once both are there.
        if (mPresenter != null && mChannelEditionUri != null) {
            mPresenter.getChannelEditionDetails(mChannelEditionUri);
        }
        return binding.getRoot();
    }

    @Override
    public void setPresenter(ChannelEditionDetailsContract.Presenter presenter) {
        mPresenter = presenter;
        // Waits for the view; if this runs before onCreateView, that method makes the request
        // instead.
        if (binding != null && mPresenter != null && mChannelEditionUri != null) {
            mPresenter.getChannelEditionDetails(mChannelEditionUri);
        }
    }

    @Override
    public void setChannelEditionDetails(ChannelEdition channelEdition, ImageLoadingHelper imageLoadingHelper) {
        mChannelEdition = channelEdition;
        mImageLoadingHelper = imageLoadingHelper;
        binding.channelEditionDetailsLoadingProgressBar.setVisibility(View.GONE);
        binding.noInternetConnectionTxt.setVisibility(View.GONE);
        binding.emptyChannelEditionDetailsTxt.setVisibility(View.GONE);

        // The large photo is tried first, then the medium one; with neither, the image view is
        // hidden.
        if (!TextUtils.isEmpty(channelEdition.getPhoto_large_url())) {
            imageLoadingHelper.load(channelEdition.getPhoto_large_url(), channelEdition.getPhoto_small_url(), binding.channelEditionPhotoImageView);
        } else if (!TextUtils.isEmpty(channelEdition.getPhoto_medium_url())) {
            imageLoadingHelper.load(channelEdition.getPhoto_medium_url(), channelEdition.getPhoto_small_url(), binding.channelEditionPhotoImageView);
        } else {
            binding.channelEditionPhotoImageView.setVisibility(View.GONE);
        }
        binding.channelEditionDescriptionTextView.setText(channelEdition.getDescriptionWithOutHtmlTags());

        if (mActivity != null) {
            mActivity.setActionBarTitle(channelEdition.getTitle());
            mActivity.setChannelEdition(channelEdition);
        }

        // The edition uri has the form "channels/<slug>/editions/<id>"; the channel is loaded for
        // the video titles, the playlists for the list.
        String[] uriParts = channelEdition.getUri() != null ? channelEdition.getUri().split("/") : new String[0];
        // Example: "channels/news/editions/3" splits into four parts, and the channel is requested
        // by the slug "news".
        if (mPresenter != null) {
            if (uriParts.length > 1) {
                mPresenter.getChannelDetails(uriParts[1]);
            }
            // Playlists load from mChannelEditionUri, the uri the screen was opened with.
            binding.channelEditionPlaylistsLoadingProgressBar.setVisibility(View.VISIBLE);
            mPresenter.getChannelEditionPlaylists(mChannelEditionUri, false, isInternetAvailable());
        }
    }

    @Override
    public void setChannelDetails(Channel channel, ImageLoadingHelper imageLoadingHelper) {
        mChannel = channel;
    }

    @Override
    public void initializeList(List<ChannelEditionPlaylist> channelEditionPlaylists) {
        binding.channelEditionPlaylistsLoadingProgressBar.setVisibility(View.GONE);
        binding.channelEditionPlaylistsNoInternetTxt.setVisibility(View.GONE);
        binding.channelEditionPlaylistsRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one, so a refresh drops every loaded page and video row.
        mAdapter = new PlaylistsAdapter(channelEditionPlaylists);
        binding.channelEditionPlaylistsRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreCompleted(List<ChannelEditionPlaylist> channelEditionPlaylists) {
        startDownloading = false;
        if (mAdapter != null) {
            // Ignored when no list is shown yet.
            mAdapter.addItems(channelEditionPlaylists);
        }
    }

    @Override
    public void onSwipeRefreshLoadComplete(List<ChannelEditionPlaylist> channelEditionPlaylists) {
        startDownloading = false;
        initializeList(channelEditionPlaylists);
    }

    @Override
    public void updateChannelEditionPlaylistVideos(int position, VideoV3[] videos) {
        // Positions outside the current list, such as results that arrive after a refresh shrank
        // it, are dropped.
        if (mAdapter != null && position >= 0 && position < mAdapter.getItemCount()) {
            // Once the videos are set, redrawing the row sends bind into the branch that shows
            // them.
            mAdapter.playlists.get(position).setVideos(videos);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showLoadingIndicator() {
        binding.channelEditionDetailsLoadingProgressBar.setVisibility(View.VISIBLE);
        binding.noInternetConnectionTxt.setVisibility(View.GONE);
        binding.emptyChannelEditionDetailsTxt.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        binding.channelEditionDetailsLoadingProgressBar.setVisibility(View.GONE);
        binding.noInternetConnectionTxt.setVisibility(View.VISIBLE);
        binding.emptyChannelEditionDetailsTxt.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        binding.channelEditionDetailsLoadingProgressBar.setVisibility(View.GONE);
        binding.noInternetConnectionTxt.setVisibility(View.GONE);
        binding.emptyChannelEditionDetailsTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChannelEditionEmptyMessage() {
        binding.channelEditionPlaylistsLoadingProgressBar.setVisibility(View.GONE);
        binding.channelEditionPlaylistsRecyclerView.setVisibility(View.GONE);
        // Reuses the edition-level empty text for an edition without playlists.
        binding.emptyChannelEditionDetailsTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChannelEditionPlaylistNoInternet() {
        binding.channelEditionPlaylistsLoadingProgressBar.setVisibility(View.GONE);
        binding.channelEditionPlaylistsRecyclerView.setVisibility(View.GONE);
        binding.channelEditionPlaylistsNoInternetTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message) {
        // Cleared so a failed page can be requested again on the next scroll.
        startDownloading = false;
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void onClickVideo(VideoV3 videoV3, Channel channel, ChannelEdition channelEdition, ChannelEditionPlaylist channelEditionPlaylist, int adapterPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/channel", "videos/" + videoV3.getId(), "video-card", null, -1, -1, null, channelEditionPlaylist.getUri());
        // The playlist title comes first, then the channel title, then empty while the channel has
        // not loaded.
        String title = !TextUtils.isEmpty(channelEditionPlaylist.getTitle()) ? channelEditionPlaylist.getTitle()
                : (mChannel != null ? mChannel.getTitle() : "");
        VideoDetailsActivity.start(getBaseActivity(), videoV3.getId(), title, channelEditionPlaylist.getUri(), adapterPosition);
    }

    @Override
    public void onClickPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/channel", channelEditionPlaylist.getUri(), "channel-edition-playlist-card", null, -1, -1, null, channelEdition != null ? channelEdition.getUri() : null);
        ChannelEditionPlaylistActivity.start(getBaseActivity(), channelEditionPlaylist.getUri(), null, true);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * One row per playlist: its title and a horizontal list of its first videos, which are asked
     * for when the row is first bound.
     */
    private final class PlaylistsAdapter extends RecyclerView.Adapter<PlaylistViewHolder> {
        /**
         * A copy, so later changes to the caller's list do not reach the adapter.
         */
        private final List<ChannelEditionPlaylist> playlists = new ArrayList<>();

        private PlaylistsAdapter(List<ChannelEditionPlaylist> items) {
            playlists.addAll(items);
        }

        private void addItems(List<ChannelEditionPlaylist> items) {
            int start = playlists.size();
            playlists.addAll(items);
            // Example: 10 rows plus 5 new ones notifies an insert of 5 starting at position 10.
            notifyItemRangeInserted(start, items.size());
        }

        @NonNull
        @Override
        public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChannelEditionDetailsPlaylistAdapterBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_channel_edition_details_playlist, parent, false);
            return new PlaylistViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
            holder.bind(playlists.get(position), position);
        }

        @Override
        public int getItemCount() {
            return playlists.size();
        }
    }

    private final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private final ChannelEditionDetailsPlaylistAdapterBinding rowBinding;

        private PlaylistViewHolder(ChannelEditionDetailsPlaylistAdapterBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
            // Set once per holder; holders are reused across rows.
            rowBinding.subCollectionRecyclerView.setLayoutManager(
                    new LinearLayoutManager(rowBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        private void bind(ChannelEditionPlaylist playlist, int position) {
            rowBinding.setChannelEditionPlaylist(playlist);
            rowBinding.executePendingBindings();
            // Reset on every bind because holders are recycled between playlists.
            rowBinding.channelEditionPlaylistTitleTxt.setOnClickListener(v -> onClickPlaylist(playlist, mChannelEdition));
            if (playlist.getVideos() == null) {
                rowBinding.subCollectionLoadingProgressBar.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the row's height while videos load, unlike GONE.
                rowBinding.subCollectionRecyclerView.setVisibility(View.INVISIBLE);
                // The loading flag stops a row that is rebound while scrolling from requesting its
                // videos again.
                if (!playlist.isVideosLoading() && mPresenter != null) {
                    playlist.setVideoLoading(true);
                    mPresenter.getChannelEditionPlaylistVideos(position, playlist.getUri());
                }
            } else {
                rowBinding.subCollectionLoadingProgressBar.setVisibility(View.GONE);
                rowBinding.subCollectionRecyclerView.setVisibility(View.VISIBLE);
                // Each bind creates a new inner adapter with the playlist's current videos.
                rowBinding.subCollectionRecyclerView.setAdapter(new ChannelListEditionPlaylistVideoRVAdapter(mChannel, mChannelEdition, playlist,
                        Arrays.asList(playlist.getVideos()), ChannelEditionDetailsFragment.this, mImageLoadingHelper));
            }
        }
    }
}
