/*
 * Shows the videos of one playlist that belongs to an edition of a channel. When fewer videos are
 * given than the playlist's video_count, a trailing null is added at construction and is drawn as
 * a load-more row. A video click calls onClickVideo with the video, the channel, the edition, the
 * playlist and the current adapter position. A load-more click calls onClickPlaylist with the
 * playlist and edition. The rows are set only in the constructor and are not changed afterwards.
 */
package com.solvatro.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.ChannelListEditionPlaylistVideoAdapterBinding;
import com.solvatro.databinding.ChannelSubCollectionsLoadMoreBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class ChannelListEditionPlaylistVideoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * LOAD_MORE is returned for the null entry; any other value for an entry is VIEW_ITEM.
     */
    private static final int LOAD_MORE = 0;
    private static final int VIEW_ITEM = 1;
    private Channel mChannel;
    private ChannelEdition mChannelEdition;
    private ChannelEditionPlaylist mChannelEditionPlaylist;
    /**
     * A copy of the given videos, plus at most one trailing null.
     */
    private List<VideoV3> mVideoV3List = new ArrayList<>();
    private ChannelListEditionPlaylistVideoRVAdapterCallback mChannelEditionPlaylistVideoRVAdapterCallback;
    private ImageLoadingHelper mImageLoadingHelper;

    public interface ChannelListEditionPlaylistVideoRVAdapterCallback {
        void onClickVideo(VideoV3 videoV3, Channel channel, ChannelEdition channelEdition, ChannelEditionPlaylist channelEditionPlaylist, int adapterPosition);

        void onClickPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition);
    }

    public ChannelListEditionPlaylistVideoRVAdapter(Channel channel, ChannelEdition channelEdition,  ChannelEditionPlaylist channelEditionPlaylist, List<VideoV3> videoV3List, ChannelListEditionPlaylistVideoRVAdapterCallback channelEditionPlaylistVideoRVAdapterCallback, ImageLoadingHelper imageLoadingHelper) {
        mChannel = channel;
        mChannelEdition = channelEdition;
        mChannelEditionPlaylist = channelEditionPlaylist;
        mVideoV3List.addAll(videoV3List);
        // For example, video_count 12 with 8 videos adds a null, which gives 9 rows. With 12 or
        // more videos there is no load-more row.
        if (mVideoV3List.size() < channelEditionPlaylist.getVideo_count()) {
            mVideoV3List.add(null);
        }
        mChannelEditionPlaylistVideoRVAdapterCallback = channelEditionPlaylistVideoRVAdapterCallback;
        mImageLoadingHelper = imageLoadingHelper;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any type except VIEW_ITEM gets the shared load-more layout.
        switch (viewType) {
            case VIEW_ITEM:
                ChannelListEditionPlaylistVideoAdapterBinding channelListEditionPlaylistVideoAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_list_edition_playlist_video, parent, false);
                viewHolder = new ChannelListEditionPlaylistVideoViewHolder(channelListEditionPlaylistVideoAdapterBinding);
                break;
            default:
                ChannelSubCollectionsLoadMoreBinding channelSubCollectionsLoadMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_sub_collection_load_more, parent, false);
                viewHolder = new LoadMoreViewHolder(channelSubCollectionsLoadMoreBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (mVideoV3List.get(position) != null) {
            return VIEW_ITEM;
        } else {
            return LOAD_MORE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Load-more rows are skipped here; their listener is fixed in their constructor.
        if (viewHolder instanceof ChannelListEditionPlaylistVideoViewHolder) {
            ((ChannelListEditionPlaylistVideoViewHolder) viewHolder).bind(viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return mVideoV3List.size();
    }

    public final class ChannelListEditionPlaylistVideoViewHolder extends RecyclerView.ViewHolder {
        private final ChannelListEditionPlaylistVideoAdapterBinding binding;
        private final ImageView videoPhotoImageView;

        private ChannelListEditionPlaylistVideoViewHolder(ChannelListEditionPlaylistVideoAdapterBinding channelListEditionPlaylistVideoAdapterBinding) {
            super(channelListEditionPlaylistVideoAdapterBinding.getRoot());
            binding = channelListEditionPlaylistVideoAdapterBinding;
            videoPhotoImageView = binding.videoPhotoImageView;
        }

        public void bind(RecyclerView.ViewHolder viewHolder) {
            // Reads by adapter position rather than the bind position argument.
            final VideoV3 videoV3 = mVideoV3List.get(viewHolder.getAdapterPosition());
            binding.setVideoV3(videoV3);
            binding.executePendingBindings();

            // Uses the medium photo, else the large, else the small URL, so load is called on
            // every bind, even if the small URL is empty too.
            if (!TextUtils.isEmpty(videoV3.getPhoto_medium_url())) {
                mImageLoadingHelper.load(videoV3.getPhoto_medium_url(), videoPhotoImageView);
            } else if (!TextUtils.isEmpty(videoV3.getPhoto_large_url())) {
                mImageLoadingHelper.load(videoV3.getPhoto_large_url(), videoPhotoImageView);
            } else {
                mImageLoadingHelper.load(videoV3.getPhoto_small_url(), videoPhotoImageView);
            }

            // The video is captured at bind time, while the position is read when clicked, so it
            // matches the row's current place.
            binding.getRoot().setOnClickListener(view ->
                    mChannelEditionPlaylistVideoRVAdapterCallback.onClickVideo(videoV3, mChannel, mChannelEdition, mChannelEditionPlaylist, viewHolder.getAdapterPosition()));
        }
    }

    public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LoadMoreViewHolder(ChannelSubCollectionsLoadMoreBinding channelSubCollectionsLoadMoreBinding) {
            super(channelSubCollectionsLoadMoreBinding.getRoot());

            // The target is the adapter-wide playlist and edition, so one listener set at creation
            // serves any position.
            channelSubCollectionsLoadMoreBinding.getRoot()
                    .setOnClickListener(view -> mChannelEditionPlaylistVideoRVAdapterCallback.onClickPlaylist(mChannelEditionPlaylist, mChannelEdition));
        }
    }
}
