/*
 * Shows the videos of one playlist in a RecyclerView, where a null entry in the list draws an
 * indeterminate progress row instead of a video. Two paths change the shared mVideoV3List. The
 * first is swapItems, which computes a DiffUtil result from a snapshot on the computation
 * scheduler and then applies it on the main thread. The second is the add and remove methods,
 * which post runnables to mHandler that append videos or add or remove the trailing null
 * placeholder. Clicking a video row reports the video, the playlist and the current adapter
 * position. setDisposeCompositeDisposables is meant as the last call, since it cancels pending
 * diffs and clears the handler.
 */
package com.solvatro.presentation.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.ChannelEditionPlaylistVideoAdapterBinding;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.presentation.adapter.diff_util.VideoV3DiffUtilCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChannelEditionPlaylistVideoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; getItemViewType picks VIEW_PROG for a null entry and VIEW_ITEM for anything
     * else.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    /**
     * Backing rows; a null element stands for the progress row, so its size always equals
     * getItemCount.
     */
    private List<VideoV3> mVideoV3List = new ArrayList<>();
    private final ChannelEditionPlaylist mChannelEditionPlaylist;
    private ImageLoadingHelper mImageLoadingHelper;
    private ChannelEditionPlaylistVideoAdapterCallback mChannelEditionPlaylistVideoAdapterCallback;
    private CompositeDisposable mDisposables;
    /**
     * Bound to the Looper of the thread that constructs the adapter; every posted runnable runs
     * there, in posting order.
     */
    private Handler mHandler = new Handler();

    public interface ChannelEditionPlaylistVideoAdapterCallback {
        void onClickVideo(VideoV3 videoV3, ChannelEditionPlaylist channelEditionPlaylist, int adapterPosition);
    }

    public interface AdapterUpdateCallback {
        void onFinished();
    }

    public ChannelEditionPlaylistVideoRVAdapter(ChannelEditionPlaylist channelEditionPlaylist, List<VideoV3> videoV3List, ImageLoadingHelper imageLoadingHelper, ChannelEditionPlaylistVideoAdapterCallback channelEditionPlaylistVideoAdapterCallback) {
        mChannelEditionPlaylist = channelEditionPlaylist;
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not alter the rows.
        mVideoV3List.addAll(videoV3List);
        mImageLoadingHelper = imageLoadingHelper;
        mChannelEditionPlaylistVideoAdapterCallback = channelEditionPlaylistVideoAdapterCallback;
        mDisposables = new CompositeDisposable();
    }

    public void swapItems(List<VideoV3> newVideoV3List) {
        // The diff is computed against this copy because mVideoV3List may change on the main
        // thread while the background diff runs.
        final List<VideoV3> oldVideoV3Snapshot = new ArrayList<>(mVideoV3List);
        // calculateDiff runs with move detection on the computation scheduler, and the result is
        // observed on the main thread, where the list is also changed.
        Observable<DiffUtil.DiffResult> diffUtilCallbackObservable = Observable.just(oldVideoV3Snapshot)
                .flatMap(oldVideoV3List -> Observable.just(DiffUtil.calculateDiff(new VideoV3DiffUtilCallback(oldVideoV3List, newVideoV3List), true)))

                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // Registered in mDisposables so setDisposeCompositeDisposables can cancel a diff that has
        // not yet been delivered.
        mDisposables.add(diffUtilCallbackObservable.subscribeWith(new SwapItemsObserver(this, oldVideoV3Snapshot, newVideoV3List)));
    }

    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {
        private ChannelEditionPlaylistVideoRVAdapter adapter;
        private List<VideoV3> newVideoV3List;
        private List<VideoV3> oldVideoV3List;

        private SwapItemsObserver(ChannelEditionPlaylistVideoRVAdapter adapter, List<VideoV3> oldVideoV3List, List<VideoV3> newVideoV3List) {
            this.adapter = adapter;
            this.oldVideoV3List = oldVideoV3List;
            this.newVideoV3List = newVideoV3List;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The diff only describes the snapshot. For example, if the snapshot was [A, B] and a
            // posted runnable added a placeholder to make [A, B, null], the lists differ and a
            // full notifyDataSetChanged is used instead of the incremental updates.
            boolean unchanged = adapter.mVideoV3List.equals(oldVideoV3List);
            adapter.mVideoV3List.clear();
            adapter.mVideoV3List.addAll(newVideoV3List);
            if (unchanged) {
                diffResult.dispatchUpdatesTo(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            // On failure the list is left as it was and only the stack trace is printed.
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any type other than VIEW_ITEM gets the progress layout.
        switch (viewType) {
            case VIEW_ITEM:
                ChannelEditionPlaylistVideoAdapterBinding channelListEditionPlaylistVideoAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_edition_playlist_video, parent, false);
                holder = new ChannelEditionPlaylistVideoViewHolder(channelListEditionPlaylistVideoAdapterBinding);
                break;
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
                holder = new ProgressViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (mVideoV3List.get(position) != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Progress rows carry no data; binding only keeps the bar indeterminate.
        if (viewHolder instanceof ChannelEditionPlaylistVideoViewHolder) {
            ((ChannelEditionPlaylistVideoViewHolder) viewHolder).bind(viewHolder);
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mVideoV3List.size();
    }

    public void addNullObjectToEnableLoadMoreProgress(final AdapterUpdateCallback adapterUpdateCallback) {
        Runnable runnable = () -> {
            mVideoV3List.add(null);
            // The new placeholder is the last index, size - 1 after the add.
            notifyItemInserted(mVideoV3List.size() - 1);
            adapterUpdateCallback.onFinished();
        };
        mHandler.post(runnable);
    }

    public void removeNullObjectToDisableLoadMoreProgress(final AdapterUpdateCallback adapterUpdateCallback) {
        Runnable runnable = () -> {
            // Removes only a trailing null, and onFinished runs only in that case, so callers
            // waiting on it get no call when no placeholder was at the end.
            if (mVideoV3List.get(mVideoV3List.size() - 1) == null) {
                mVideoV3List.remove(mVideoV3List.size() - 1);
                // After the removal, size equals the old last index; for example, size 5 with null
                // at 4 becomes size 4, giving notifyItemRemoved(4).
                notifyItemRemoved(mVideoV3List.size());
                adapterUpdateCallback.onFinished();
            }
        };
        mHandler.post(runnable);
    }

    public void addMoreItemsAtTheBottomOfTheList(List<VideoV3> videoV3List) {
        Runnable runnable = () -> {
            // Items go after whatever is currently last, including a placeholder if one is still
            // there, and each insert is notified separately.
            for (VideoV3 videoV3 : videoV3List) {
                mVideoV3List.add(videoV3);
                notifyItemInserted(mVideoV3List.size() - 1);
            }
        };
        mHandler.post(runnable);
    }

    public final class ChannelEditionPlaylistVideoViewHolder extends RecyclerView.ViewHolder {
        private final ChannelEditionPlaylistVideoAdapterBinding binding;
        private final ImageView videoBannerImageView;

        private ChannelEditionPlaylistVideoViewHolder(ChannelEditionPlaylistVideoAdapterBinding channelEditionPlaylistVideoAdapterBinding) {
            super(channelEditionPlaylistVideoAdapterBinding.getRoot());
            binding = channelEditionPlaylistVideoAdapterBinding;
            videoBannerImageView = binding.videoImageView;
        }

        private void bind(RecyclerView.ViewHolder viewHolder) {
            // Reads by adapter position rather than the bind position argument.
            final VideoV3 videoV3 = mVideoV3List.get(viewHolder.getAdapterPosition());
            binding.setVideoV3(videoV3);
            binding.executePendingBindings();
            // Prefers the medium photo URL and otherwise uses the large one; the small URL is
            // always passed as the second argument to load.
            if (!TextUtils.isEmpty(videoV3.getPhoto_medium_url())) {
                mImageLoadingHelper.load(videoV3.getPhoto_medium_url(), videoV3.getPhoto_small_url(), videoBannerImageView);
            } else {
                mImageLoadingHelper.load(videoV3.getPhoto_large_url(), videoV3.getPhoto_small_url(), videoBannerImageView);
            }

            // The position is read when clicked, so it reflects moves made after binding.
            binding.getRoot().setOnClickListener(view -> mChannelEditionPlaylistVideoAdapterCallback.onClickVideo(videoV3, mChannelEditionPlaylist, viewHolder.getAdapterPosition()));
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Stops pending diff deliveries and drops the handler; it is intended to be the final call on
     * the adapter.
     */
    public void setDisposeCompositeDisposables() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }

        mHandler = null;
    }
}
