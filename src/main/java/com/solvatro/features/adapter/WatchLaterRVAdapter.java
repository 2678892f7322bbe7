/*
 * Feeds a RecyclerView with a watch-later list of Video entries, with three row kinds: null
 * entries are load-more spinners, unavailable videos are rows with only a delete button, and other
 * videos are banner rows that open details or can be deleted. Rows read mVideoList at their
 * adapter position on bind. A delete button reports its video through WatchLaterAdapterCallback,
 * removes the row from mVideoList and notifies, and asks the host for its empty view once the list
 * is empty. swapItems merges incoming videos by id into the current ones off the main thread, and
 * SwapItemsObserver installs the merged list. The append and spinner methods post single edits
 * through a Handler.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.RemovableUnavailableVideoAdapterBinding;
import com.solvatro.databinding.WatchLaterAdapterBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WatchLaterRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private WatchLaterAdapterCallback mWatchLaterAdapterCallback;

    private ImageLoadingHelper mImageLoadingHelper;

    private List<Video> mVideoList = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 0 is the
     * spinner, 1 the banner row, 2 the unavailable row.
     */
    private static final int VIEW_PROG = 0;

    private static final int VIEW_ITEM = 1;

    private static final int UNAVAILABLE_ITEM = 2;

    /**
     * Posts to the Looper of the thread that constructs the adapter, so the append and spinner
     * edits run there in the order they were requested.
     */
    private Handler handler = new Handler();

    /**
     * Tracks swapItems subscriptions so setDisposeCompositeDisposable can cancel them.
     */
    private CompositeDisposable mDisposables;

    public WatchLaterRVAdapter(List<Video> sourcedList,
                               ImageLoadingHelper imageLoadingHelper,
                               WatchLaterAdapterCallback watchLaterAdapterCallback) {
        mVideoList.addAll(sourcedList);
        mImageLoadingHelper = imageLoadingHelper;
        mWatchLaterAdapterCallback = watchLaterAdapterCallback;
        mDisposables = new CompositeDisposable();
    }

    /**
     * The result keeps every current video and adds only unknown ids, so a swap never removes a
     * video. Example: current [A, B, null] and newList [B2, C], where B2 has B's id, give [A, B,
     * C]; B keeps its current object and the spinner entry is dropped.
     */
    public void swapItems(List<Video> newList) {

        // Filled inside the computation-thread lambda and handed to SwapItemsObserver by
        // reference; it is read only in onNext, after the diff has finished.
        ArrayList<Video> combinedVideoList = new ArrayList<>();

        // This rebuilds the list on the computation thread from a copy taken here, so main-thread
        // changes made meanwhile are not read there.
        List<Video> snapshot = new ArrayList<>(mVideoList);
        Observable<DiffUtil.DiffResult> productsObservable = Observable.just(snapshot)
                .flatMap(products -> {

                    // Keyed by getId(); if two current videos share an id, the map keeps the later
                    // one but both stay in the merged list.
                    HashMap<Object, Video> existingVideoMap = new HashMap<>();

                    // Existing items keep their order and new ones go after them, so this method
                    // merges into the list rather than replacing it. A null progress entry in the
                    // list has no id and is left out of the merged list.
                    for (Video video : products) {
                        if (video != null) {
                            existingVideoMap.put(video.getId(), video);
                            combinedVideoList.add(video);
                        }
                    }

                    // append only videos that are not in the list yet
                    for (Video video : newList) {
                        // The map holds only current videos, so an id repeated within newList is
                        // added once per occurrence.
                        if (existingVideoMap.get(video.getId()) == null) {
                            combinedVideoList.add(video);
                        }
                    }

                    // The diff runs from the snapshot, spinner nulls included, to the merged list,
                    // so a dropped spinner shows up as a removal.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new VideoListDiffCallback(products, combinedVideoList), true);
                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // if the list changed while diffing, merge again into the current list
                    if (mVideoList.equals(snapshot)) {
                        return true;
                    }
                    // The retry takes a fresh snapshot and merges the same newList; this stale
                    // result is filtered out, so SwapItemsObserver never receives it.
                    swapItems(newList);
                    return false;
                });
        // Each call adds its own subscription; after a retry from the filter, the first
        // subscription completes without emitting.
        mDisposables.add(productsObservable.subscribeWith(new SwapItemsObserver(this, combinedVideoList)));
    }

    @Override
    public int getItemViewType(int position) {

        if (mVideoList.get(position) != null) {

            int viewItem = mVideoList.get(position).is_unavailable() ? UNAVAILABLE_ITEM : VIEW_ITEM;
            return viewItem;

        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        WatchLaterAdapterBinding watchLaterAdapterBinding;
        RemovableUnavailableVideoAdapterBinding removableUnavailableVideoAdapterBinding;
        View view;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any other code falls through to the removable unavailable layout.
        if (viewType == VIEW_ITEM) {
            watchLaterAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_watch_later, parent, false);
            viewHolder = new WatchLaterViewHolder(watchLaterAdapterBinding);
        } else if (viewType == VIEW_PROG){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(view);
        } else {
            removableUnavailableVideoAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_removable_unavailable_video, parent, false);
            viewHolder = new UnavailableVideoHolder(removableUnavailableVideoAdapterBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof WatchLaterViewHolder) {
            ((WatchLaterViewHolder) holder).bind(holder);
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            ((UnavailableVideoHolder) holder).bind(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mVideoList.size();
    }

    /**
     * Banner row with a delete button; it sizes its image once at creation and rebinds data, image
     * and both listeners on every bind.
     */
    public final class WatchLaterViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private CardView rootLikedVideoLayout;
        private ImageView videoBannerImg;
        private ImageButton deleteWatchLaterBtn;

        private WatchLaterViewHolder(WatchLaterAdapterBinding type) {
            super(type.getRoot());
            binding = type;
            videoBannerImg = type.videoImg;
            rootLikedVideoLayout = type.rootWatchLaterLayout;
            deleteWatchLaterBtn = type.deleteWatchLaterBtn;

            // banner height keeps a 16:9 ratio to the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();

            // Construction needs an Activity context; any other context type makes this cast
            // throw.
            Activity activity = (Activity)binding.getRoot().getContext();

            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            double displayWidth = displayMetrics.widthPixels - 16;

            // For a 720-pixel-wide screen: (720 - 16) * 0.5625 = 396 pixels tall.
            videoBannerImg.getLayoutParams().height = (int) (displayWidth * 0.5625);
        }

        private void bind(RecyclerView.ViewHolder holder) {

            // The position is captured at bind time and used later by the details click listener.
            int adapterPosition = holder.getAdapterPosition();

            Video video = mVideoList.get(adapterPosition);

            // 25 is the binding variable id of the video
            binding.setVariable(25, video);
            // Applies the bound variable immediately, so the row is laid out with this video's
            // data.
            binding.executePendingBindings();

            // The medium photo is preferred and the large one is the fallback; with neither, no
            // load is issued.
            if (video.getPhoto_medium_url() != null && !TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            } else if (video.getPhoto_large_url() != null && !TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
            }

            rootLikedVideoLayout.setTag(video);

            rootLikedVideoLayout.setOnClickListener(view -> mWatchLaterAdapterCallback.startVideoDetailsFragmentActivity(video, adapterPosition));

            deleteWatchLaterBtn.setOnClickListener(view -> {

                // Returns early when the row has already left the adapter, so a second tap during
                // the removal cannot remove another item.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // The callback receives the video captured at bind time, before the list is
                // changed.
                mWatchLaterAdapterCallback.onClickRemoveWatchLaterVideo(video);

                // This removes the row's current index, read when the click runs.
                mVideoList.remove(currentPosition);

                notifyItemRemoved(currentPosition);
                // Rebinds the rows from the removed position on, so the positions they capture for
                // the details click are refreshed.
                notifyItemRangeChanged(currentPosition, mVideoList.size());

                // Empty means every row is gone, a spinner included; a list left holding only a
                // null spinner entry does not trigger the empty view.
                if(mVideoList.isEmpty()) {

                    mWatchLaterAdapterCallback.displayEmptyListView();

                }

            });
        }
    }

    /**
     * Row for an unavailable video; deletion is the only action it offers.
     */
    public final class UnavailableVideoHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private ImageButton deleteUnavailableVideoBtn;
        private ImageView unavailableVideoImageView;

        private UnavailableVideoHolder(RemovableUnavailableVideoAdapterBinding type) {
            super(type.getRoot());
            binding = type;

            deleteUnavailableVideoBtn = type.deleteUnavailableVideoBtn;
            unavailableVideoImageView = type.unavailableVideoImageView;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity)binding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double displayWidth = displayMetrics.widthPixels - 16;
            unavailableVideoImageView.getLayoutParams().height = (int) (displayWidth * 0.5625);
        }

        private void bind(RecyclerView.ViewHolder holder) {

            // The click handler reads the position again when it runs instead of reusing this
            // value.
            Video video = mVideoList.get(holder.getAdapterPosition());

            deleteUnavailableVideoBtn.setOnClickListener(view -> {

                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // Same sequence as the banner row's delete: report the video, remove it at the
                // current position, notify, then check for an empty list.
                mWatchLaterAdapterCallback.onClickRemoveWatchLaterVideo(video);

                // The position is read once before the removal and reused for the notify calls.
                mVideoList.remove(currentPosition);

                notifyItemRemoved(currentPosition);
                notifyItemRangeChanged(currentPosition, mVideoList.size());

                if(mVideoList.isEmpty()) {

                    mWatchLaterAdapterCallback.displayEmptyListView();

                }

            });
        }
    }

    /**
     * Row shown for a null entry; onBindViewHolder sets its bar to indeterminate.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Posted, so the appends follow any edits posted earlier; each add is announced at its own new
     * last index, so appending two videos to a list of 3 notifies positions 3 and then 4.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Video> newList) {

        Runnable runnable = () -> {

            for(Video video : newList) {

                mVideoList.add(video);
                notifyItemInserted(mVideoList.size() - 1);

            }
        };

        handler.post(runnable);
    }

    public void removeNullObjectToDisableLoadMoreProgress() {

        Runnable runnable = () -> {

            // the trailing null entry is the load-more progress row; an empty list is left alone
            if(!mVideoList.isEmpty() && mVideoList.get(mVideoList.size() - 1) == null) {

                mVideoList.remove(mVideoList.size() - 1);

                // After the removal the old last index equals the new size, so that is the
                // position notified.
                notifyItemRemoved(mVideoList.size());

            }

        };

        handler.post(runnable);
    }

    /**
     * Nothing checks for an existing spinner entry, so each call adds another null row.
     */
    public void addNullObjectToEnableLoadMoreProgress() {

        Runnable runnable = () -> {

            // a null entry is shown as the load-more progress row
            mVideoList.add(null);
            notifyItemInserted(mVideoList.size() - 1);

        };

        handler.post(runnable);
    }

    /**
     * After dispose, swapItems subscriptions added to the composite later are disposed at once and
     * never apply their result.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    /**
     * Main-thread end of swapItems: it installs the merged list and then dispatches the diff, so
     * the notify calls match the new contents.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {
        private List<Video> newVideoList;
        private WatchLaterRVAdapter adapter;

        private SwapItemsObserver(WatchLaterRVAdapter adapter, List<Video> newList) {
            this.adapter = adapter;
            newVideoList = newList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult result) {
            adapter.mVideoList.clear();
            adapter.mVideoList.addAll(newVideoList);
            result.dispatchUpdatesTo(adapter);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Host hooks: open details with the video and its bind-time position, react to a deletion, and
     * show an empty state once the last row is removed.
     */
    public interface WatchLaterAdapterCallback {

        void startVideoDetailsFragmentActivity(final Video currentVideo, int adapterPosition);

        void onClickRemoveWatchLaterVideo(final Video currentVideo);

        void displayEmptyListView();

    }


}
