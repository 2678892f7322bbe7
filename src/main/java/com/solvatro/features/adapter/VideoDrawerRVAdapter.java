package com.solvatro.features.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.databinding.VideoDrawerAdapterBinding;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection drawer of the video details screen: the videos of the playlist, series or channel
 * edition the current video was opened from. A null item at the top or the bottom is the progress
 * row of a page being loaded; the row of the currently playing video is marked.
 */
public final class VideoDrawerRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private final List<VideoV3> mVideos;
    private final VideoDrawerRVAdapterCallback mCallback;
    private final ImageLoadingHelper mImageLoadingHelper;

    public VideoDrawerRVAdapter(List<VideoV3> videos, VideoDrawerRVAdapterCallback callback, ImageLoadingHelper imageLoadingHelper) {
        // The list is copied, so adding and removing progress rows never changes the caller's
        // list.
        this.mVideos = new ArrayList<>(videos);
        this.mCallback = callback;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reports the playing row as soon as the drawer is attached, before any page is added. The
        // value is -1 when the playing video is not in the list.
        mCallback.setPlayingDrawerVideoPosition(getCurrentlyPlayingDrawerVideoPosition());
    }

    @Override
    public int getItemViewType(int position) {
        return mVideos.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new CommentRVAdapter.LoadingViewHolder(parent);
        }
        return new DrawerVideoViewHolder(VideoDrawerAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows hold a null item and have nothing to bind. bind() would throw on them.
        if (holder instanceof DrawerVideoViewHolder) {
            ((DrawerVideoViewHolder) holder).bind(mVideos.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mVideos.size();
    }

    /**
     * The position of the video the screen is playing, or -1 when it is not in the loaded pages.
     */
    public int getCurrentlyPlayingDrawerVideoPosition() {
        String playingId = mCallback.getCurrentlyPlayingVideoId();
        for (int i = 0; i < mVideos.size(); i++) {
            VideoV3 video = mVideos.get(i);
            // Progress rows are skipped. The first matching row wins.
            if (video != null && TextUtils.equals(video.getId(), playingId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The video at the position, or null outside the list or on a progress row.
     */
    public VideoV3 getDrawerVideoV3ByPosition(int position) {
        if (position < 0 || position >= mVideos.size()) {
            return null;
        }
        return mVideos.get(position);
    }

    public void addTopNullObjectToEnableLoadMoreProgress() {
        // Keeps at most one top progress row. On an empty list the single row added here is also
        // the last row, so addBottom… then adds nothing.
        if (mVideos.isEmpty() || mVideos.get(0) != null) {
            mVideos.add(0, null);
            notifyItemInserted(0);
        }
    }

    public void removeTopNullObjectToDisableLoadMoreProgress(OnListUpdatedCallback callback) {
        if (!mVideos.isEmpty() && mVideos.get(0) == null) {
            mVideos.remove(0);
            notifyItemRemoved(0);
        }
        // Runs even when no row was removed, so the caller can always continue from here, for
        // example by inserting the page.
        callback.onListUpdated();
    }

    public void addBottomNullObjectToEnableLoadMoreProgress() {
        if (mVideos.isEmpty() || mVideos.get(mVideos.size() - 1) != null) {
            mVideos.add(null);
            notifyItemInserted(mVideos.size() - 1);
        }
    }

    public void removeBottomNullObjectToDisableLoadMoreProgress(OnListUpdatedCallback callback) {
        int last = mVideos.size() - 1;
        if (last >= 0 && mVideos.get(last) == null) {
            mVideos.remove(last);
            notifyItemRemoved(last);
        }
        callback.onListUpdated();
    }

    /**
     * New items go in at index 0, so a top progress row still in the list ends up below them.
     */
    public void addMoreItemsAtTheTopOfTheList(List<VideoV3> videos) {
        mVideos.addAll(0, videos);
        notifyItemRangeInserted(0, videos.size());
        // Inserting above moves the playing row. For example, a row at 3 becomes 13 after 10 items
        // are added.
        mCallback.setPlayingDrawerVideoPosition(getCurrentlyPlayingDrawerVideoPosition());
    }

    public void addMoreItemsAtTheBottomOfTheList(List<VideoV3> videos) {
        int start = mVideos.size();
        // A bottom progress row still in the list ends up above the new items.
        mVideos.addAll(videos);
        // start is read before addAll, so the range covers only the new items.
        notifyItemRangeInserted(start, videos.size());
        mCallback.setPlayingDrawerVideoPosition(getCurrentlyPlayingDrawerVideoPosition());
    }

    /**
     * Moves the playing mark from the old row to the new one. Either holder may be null when its
     * row is off screen; the row is then marked when it is bound again.
     */
    public void updateVideoDrawerClickPlaying(RecyclerView.ViewHolder currentPlayingHolder,
                                              RecyclerView.ViewHolder newPlayingHolder,
                                              int newPlayingPosition) {
        if (currentPlayingHolder instanceof DrawerVideoViewHolder) {
            ((DrawerVideoViewHolder) currentPlayingHolder).setPlaying(false);
        }
        if (newPlayingHolder instanceof DrawerVideoViewHolder) {
            ((DrawerVideoViewHolder) newPlayingHolder).setPlaying(true);
        }
        // Rebinds every row. bind() takes the mark from getCurrentlyPlayingVideoId(), so rows that
        // were off screen also get the right mark.
        notifyDataSetChanged();
        mCallback.setPlayingDrawerVideoPosition(newPlayingPosition);
    }

    final class DrawerVideoViewHolder extends RecyclerView.ViewHolder {
        private final VideoDrawerAdapterBinding mBinding;

        DrawerVideoViewHolder(VideoDrawerAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(VideoV3 video) {
            mBinding.setVideoV3(video);
            // Applies the pending binding now, so it cannot later overwrite the title and
            // listeners set directly below.
            mBinding.executePendingBindings();
            mBinding.videoTitleTxt.setText(video.getTitle());
            if (mImageLoadingHelper != null) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), video.getThumbnail_url(), mBinding.videoBannerImageView);
            }
            // Recycled holders are re-marked on every bind, so an old mark never carries over to
            // another video.
            setPlaying(TextUtils.equals(video.getId(), mCallback.getCurrentlyPlayingVideoId()));
            mBinding.videoDrawerItemRootLayout.setOnClickListener(v -> onClickVideo(video));
            mBinding.getRoot().setOnClickListener(v -> onClickVideo(video));
        }

        void setPlaying(boolean isPlaying) {
            mBinding.playingImageView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
            mBinding.getRoot().setSelected(isPlaying);
        }

        private void onClickVideo(VideoV3 video) {
            int position = getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or is not laid out yet. Tapping the video
            // already playing does nothing.
            if (position == RecyclerView.NO_POSITION || TextUtils.equals(video.getId(), mCallback.getCurrentlyPlayingVideoId())) {
                return;
            }
            // The old position comes from a fresh scan and can be -1. The new one is the tapped
            // row.
            mCallback.onClickDrawerVideo(video, getCurrentlyPlayingDrawerVideoPosition(), position);
        }
    }

    /**
     * Called once a change to the list has been applied.
     */
    public interface OnListUpdatedCallback {
        void onListUpdated();
    }

    public interface VideoDrawerRVAdapterCallback {
        String getCurrentlyPlayingVideoId();

        void onClickDrawerVideo(VideoV3 videoV3, int currentPlayingPosition, int newPlayingPosition);

        void setPlayingDrawerVideoPosition(int position);
    }
}
