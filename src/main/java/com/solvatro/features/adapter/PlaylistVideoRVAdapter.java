package com.solvatro.features.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one playlist. A null entry is the load-more progress row. The remove button shows
 * only on the owner's own playlist.
 */
public final class PlaylistVideoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    private final List<Video> mVideoList = new ArrayList<>();
    private final ImageLoadingHelper mImageLoadingHelper;
    private final PlaylistVideoAdapterCallback mCallback;
    /**
     * A Handler with no arguments uses the looper of the thread that builds it, so the adapter has
     * to be built on the main thread for posted updates to run there.
     */
    private final Handler handler = new Handler();

    public interface PlaylistVideoAdapterCallback {
        void onClickRemoveVideoFromPlaylist(Video video, int position);

        void startVideoDetailsActivity(Video video, int position);

        boolean isOwnUserProfile();

        void addToMyPlaylist(Video video);

        void addToLikes(Video video);

        void addToWatchLater(Video video);
    }

    public PlaylistVideoRVAdapter(List<Video> videos, ImageLoadingHelper imageLoadingHelper, PlaylistVideoAdapterCallback callback) {
        // The videos are copied, so later changes to the caller's list do not show here.
        mVideoList.addAll(videos);
        mImageLoadingHelper = imageLoadingHelper;
        mCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the load-more progress row.
        return mVideoList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            return new PlaylistVideoViewHolder(inflater.inflate(R.layout.adapter_playlist_video, parent, false));
        }
        return new ProgressViewHolder(inflater.inflate(R.layout.progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaylistVideoViewHolder) {
            ((PlaylistVideoViewHolder) holder).bind(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mVideoList.size();
    }

    public void swapItems(List<Video> videos) {
        mVideoList.clear();
        mVideoList.addAll(videos);
        notifyDataSetChanged();
    }

    public void addMoreItemsAtTheBottomOfTheList(List<Video> videos) {
        // Posted updates run on a later message, outside any scroll or layout pass in progress,
        // and in the order they were posted.
        handler.post(() -> {
            int start = mVideoList.size();
            mVideoList.addAll(videos);
            // The start is read before the add. With 10 rows and 3 new videos, positions 10 to 12
            // are reported as inserted.
            notifyItemRangeInserted(start, videos.size());
        });
    }

    public void addNullObjectToEnableLoadMoreProgress() {
        handler.post(() -> {
            mVideoList.add(null);
            notifyItemInserted(mVideoList.size() - 1);
        });
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        handler.post(() -> {
            // Only a trailing null is removed, so a repeated call, or a call with no progress row,
            // changes nothing.
            if (!mVideoList.isEmpty() && mVideoList.get(mVideoList.size() - 1) == null) {
                mVideoList.remove(mVideoList.size() - 1);
                // After the removal the size equals the index the null had.
                notifyItemRemoved(mVideoList.size());
            }
        });
    }

    public void removeDeletedVideoFromPlaylist(int position) {
        // A position outside the list, such as -1 from a row that is no longer bound, is ignored.
        if (position >= 0 && position < mVideoList.size()) {
            mVideoList.remove(position);
            notifyItemRemoved(position);
            // The rows from the removed position onward are rebound.
            notifyItemRangeChanged(position, mVideoList.size());
        }
    }

    /**
     * Stops pending list updates; the adapter holds no subscriptions of its own.
     */
    public void setDisposeCompositeDisposable() {
        // This drops every update still queued on the handler, including queued adds that have not
        // yet reached the list.
        handler.removeCallbacksAndMessages(null);
    }

    public final class PlaylistVideoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView videoImg;
        private final TextView videoTitleTxt;
        private final View removeBtn;
        private final View addToPlaylistBtn;
        private final View addToLikesBtn;
        private final View addToWatchLaterBtn;

        private PlaylistVideoViewHolder(View itemView) {
            super(itemView);
            videoImg = itemView.findViewById(R.id.video_img);
            videoTitleTxt = itemView.findViewById(R.id.video_title_txt);
            removeBtn = itemView.findViewById(R.id.remove_from_playlist_btn);
            addToPlaylistBtn = itemView.findViewById(R.id.add_to_playlist_btn);
            addToLikesBtn = itemView.findViewById(R.id.add_to_likes_btn);
            addToWatchLaterBtn = itemView.findViewById(R.id.add_to_watch_later_btn);
        }

        private void bind(RecyclerView.ViewHolder holder) {
            // The video is read by the holder's adapter position, not by the position passed to
            // onBindViewHolder.
            Video video = mVideoList.get(holder.getAdapterPosition());
            videoTitleTxt.setText(video.getTitle());
            // The medium photo is preferred and the large one is the fallback. With neither,
            // nothing is loaded.
            if (!TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoImg);
            } else if (!TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoImg);
            }
            removeBtn.setVisibility(mCallback.isOwnUserProfile() ? View.VISIBLE : View.GONE);
            // The position is read when the click happens, so it stays current after rows above
            // have been removed.
            itemView.setOnClickListener(v -> mCallback.startVideoDetailsActivity(video, holder.getAdapterPosition()));
            removeBtn.setOnClickListener(v -> mCallback.onClickRemoveVideoFromPlaylist(video, holder.getAdapterPosition()));
            addToPlaylistBtn.setOnClickListener(v -> mCallback.addToMyPlaylist(video));
            addToLikesBtn.setOnClickListener(v -> mCallback.addToLikes(video));
            addToWatchLaterBtn.setOnClickListener(v -> mCallback.addToWatchLater(video));
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
