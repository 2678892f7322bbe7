/*
 * Backs a RecyclerView of downloaded videos with three row kinds: a download row, a removable
 * unavailable row, and a spinner row drawn for each null entry. Every row reads the adapter's own
 * list, which swapItems replaces through a DiffUtil pass on a background scheduler followed by an
 * observer on the main thread. The list is also changed in place by the posted append and spinner
 * methods and by the delete buttons. Clicks and deletions go back to the owner through
 * DownloadVideosAdapterCallback. After setDisposeCompositeDisposable runs, later swapItems results
 * are dropped.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.solvatro.R;
import com.solvatro.databinding.DownloadAdapterBinding;
import com.solvatro.databinding.RemovableUnavailableVideoAdapterBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.view.widget.DownloadProgressCircle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class DownloadVideoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * VIEW_PROG is returned for null entries, so a null in the list is how a spinner row is
     * requested.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private static final int UNAVAILABLE_ITEM = 2;
    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor, so the
     * adapter must be built on a thread with a Looper, and posted list changes run on that thread.
     */
    private Handler handler;
    /**
     * May end with a null entry while the load-more spinner is shown.
     */
    private List<Video> mVideoList;
    private DownloadVideosAdapterCallback mDownloadVideosAdapterCallback;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Holds the subscription of the diff that swapItems has in flight.
     */
    private CompositeDisposable mDisposables;

    public DownloadVideoRVAdapter(List<Video> videos, ImageLoadingHelper imageLoadingHelper, DownloadVideosAdapterCallback downloadVideosAdapterCallback){
        handler = new Handler();
        // Copied so that later changes to the caller's list do not alter rows behind
        // RecyclerView's back.
        this.mVideoList = new ArrayList<>();
        mVideoList.addAll(videos);
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mDownloadVideosAdapterCallback = downloadVideosAdapterCallback;
        this.mDisposables = new CompositeDisposable();
    }

    /**
     * Matches ids ignoring case and stops at the first match. Only the model changes; no notify
     * call is made here, so the row shows the completed state when it is next bound, though click
     * listeners already see it because they read the same Video object.
     */
    public void updateVideoFullyDownloaded(String videoId){

        if(mVideoList != null && mVideoList.size() > 0){
            for(int i = 0; i < mVideoList.size(); i++){
                if(mVideoList.get(i).getId().equalsIgnoreCase(videoId)){
                    mVideoList.get(i).setDownloaded(Video.DOWNLOAD_STATE.COMPLETED.getDownload());
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the load-more sentinel and maps to the spinner row.
        if(mVideoList.get(position) != null){
            return mVideoList.get(position).is_unavailable() ? UNAVAILABLE_ITEM : VIEW_ITEM;
        }
        return VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;

        if (viewType == VIEW_ITEM) {
            DownloadAdapterBinding likedVideoAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_download_video, parent, false);
            viewHolder = new DownloadVideoViewHolder(likedVideoAdapterBinding);
        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(v);
        } else if(viewType == UNAVAILABLE_ITEM){
            RemovableUnavailableVideoAdapterBinding removableUnavailableVideoAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_removable_unavailable_video, parent, false);
            viewHolder = new UnavailableVideoHolder(removableUnavailableVideoAdapterBinding);
        }
        else{
            RemovableUnavailableVideoAdapterBinding removableUnavailableVideoAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_removable_unavailable_video, parent, false);
            viewHolder = new UnavailableVideoHolder(removableUnavailableVideoAdapterBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder type was fixed by getItemViewType, so the cast in the final branch matches
        // UNAVAILABLE_ITEM rows.
        if (holder instanceof DownloadVideoViewHolder) {
            ((DownloadVideoViewHolder) holder).bind(holder);
        } else if(holder instanceof ProgressViewHolder){
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }else{
            ((UnavailableVideoHolder)holder).bind(holder);
        }
    }

    public void swapItems(List<Video> videos) {

        // The diff is computed against a copy of the current list on the computation scheduler.
        // With detectMoves set to true, moved items are reported as moves instead of a removal
        // plus an insertion.
        final List<Video> oldVideoSnapshot = new ArrayList<>(mVideoList);
        // Clearing disposes an earlier diff still running, so an older result cannot be applied
        // after a newer list was requested.
        mDisposables.clear();
        Observable dataObservable = Observable.just(oldVideoSnapshot)
                .flatMap(oldVideoList -> {
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new VideoListDiffCallback(oldVideoList, videos), true);
                    return Observable.just(diffResult);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // The Observable is a raw type, so subscribeWith returns an erased type and the cast is
        // needed before adding it as a Disposable.
        mDisposables.add((SwapItemsObserver) dataObservable
                .subscribeWith(new SwapItemsObserver(this, oldVideoSnapshot, videos)));
    }


    /**
     * Applies one finished diff. It holds the snapshot the diff was computed from and the target
     * list.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult>{

        private DownloadVideoRVAdapter adapter;
        private List<Video> oldVideoList;
        private List<Video> newVideoList;

        private SwapItemsObserver(DownloadVideoRVAdapter adapter, List<Video> oldVideoList, List<Video> newVideoList){
            this.adapter = adapter;
            this.oldVideoList = oldVideoList;
            this.newVideoList = newVideoList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The backing list must hold the new contents before dispatchUpdatesTo runs.
            // RecyclerView reads getItemCount and binds rows while it applies the updates. This
            // runs on the main thread because of observeOn. A row removed or added while the diff
            // ran makes the diff stale, so the list is then redrawn whole.
            boolean changedMeanwhile = !adapter.mVideoList.equals(oldVideoList);
            adapter.mVideoList.clear();
            adapter.mVideoList.addAll(newVideoList);
            if (changedMeanwhile) {
                adapter.notifyDataSetChanged();
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    @Override
    public int getItemCount() {
        // Counts the null spinner entry as a row.
        return mVideoList.size();
    }


    public final class DownloadVideoViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private ImageView videoBannerImg;
        private CardView rootLikedVideoLayout;
        private DownloadProgressCircle progressCircleView;
        private ImageButton downloadDeleteBtn;
        private TextView progressPercentageTxt;
        private AppCompatImageButton downloadStateBtn;
        /**
         * Created on first use and then reused for every later bind of this holder.
         */
        private Drawable downloadDrawable;
        private Drawable downloadedDrawable;
        private Drawable downloadErrorDrawable;
        private TextView downloadErrorTxt;

        private DownloadVideoViewHolder(DownloadAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            videoBannerImg = binding.videoImg;
            rootLikedVideoLayout = binding.rootDownloadVideoLayout;
            downloadDeleteBtn = binding.downloadDeleteBtn;
            progressPercentageTxt = binding.progressPercentageTxt;
            progressCircleView = binding.downloadingProgress;
            downloadStateBtn = binding.downloadStateBtn;
            downloadErrorTxt = binding.downloadErrorInfoTxt;

            // The context is cast to Activity, so the list must be inflated with an Activity
            // context.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity) binding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Sets the image height from the screen width: on a 1080-pixel-wide screen, (1080 -
            // 16) * 0.5625 = 598.5, truncated to 598.
            videoBannerImg.getLayoutParams().height = (int) ((double)(displayMetrics.widthPixels - (16)) * 0.5625);
        }

        private void bind(RecyclerView.ViewHolder holder) {
            // The position is read at bind time; the Video found here is the one every listener
            // below captures.
            Video video = mVideoList.get(holder.getAdapterPosition());
            // 25 is the generated binding id of the layout's video variable
            binding.setVariable(25, video);
            binding.executePendingBindings();

            // Tags the row with the video's uid so it can be found by uid later.
            rootLikedVideoLayout.setTag(video.getUid());

            // Any row below 100 downloaded is drawn at 60 percent opacity.
            if(video.getDownloaded() < 100){
                rootLikedVideoLayout.setAlpha(.6f);
            } else {
                rootLikedVideoLayout.setAlpha(1f);
            }

            // Prefers the medium image and falls back to the large one; with neither present no
            // load is started.
            if(video.getPhoto_medium_url() != null && !TextUtils.isEmpty(video.getPhoto_medium_url())){
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            }else if(video.getPhoto_large_url() != null && !TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
            }

            // Three states: completed disables the button and hides progress, failed shows the
            // restart icon and error text, and any other value shows the progress circle.
            if(video.getDownloaded() == Video.DOWNLOAD_STATE.COMPLETED.getDownload()) {
                if(downloadedDrawable == null) {
                    downloadedDrawable = VectorDrawableCompat.create(binding.getRoot().getContext().getResources(), R.drawable.avd_ic_downloaded_black, null);
                }
                downloadStateBtn.setImageDrawable(downloadedDrawable);
                downloadStateBtn.setClickable(false);
                downloadStateBtn.setEnabled(false);
                progressCircleView.setVisibility(View.GONE);
                progressPercentageTxt.setVisibility(View.GONE);
                downloadErrorTxt.setVisibility(View.GONE);
            }else if(video.getDownloaded() == Video.DOWNLOAD_STATE.FAILED.getDownload()) {
                if(downloadErrorDrawable == null) {
                    downloadErrorDrawable = VectorDrawableCompat.create(binding.getRoot().getContext().getResources(), R.drawable.avd_ic_restart_download_black, null);
                }
                downloadStateBtn.setImageDrawable(downloadErrorDrawable);
                downloadStateBtn.setClickable(true);
                downloadStateBtn.setEnabled(true);
                progressCircleView.setVisibility(View.GONE);
                progressPercentageTxt.setVisibility(View.GONE);
                downloadErrorTxt.setVisibility(View.VISIBLE);
            } else {
                if(downloadDrawable == null) {
                    downloadDrawable = VectorDrawableCompat.create(binding.getRoot().getContext().getResources(), R.drawable.avd_ic_download_black, null);
                }
                downloadStateBtn.setImageDrawable(downloadDrawable);
                downloadStateBtn.setClickable(true);
                downloadStateBtn.setEnabled(true);
                progressCircleView.setVisibility(View.VISIBLE);
                // The circle is reset to zero on every bind; nothing in this adapter raises it.
                progressCircleView.setPercentage(0);
                progressPercentageTxt.setVisibility(View.VISIBLE);
                downloadErrorTxt.setVisibility(View.GONE);
            }

            // The state is read when the click happens, so only a video in the failed state
            // restarts; other clicks on this button do nothing.
            downloadStateBtn.setOnClickListener(v -> {
                if(video.getDownloaded() == Video.DOWNLOAD_STATE.FAILED.getDownload()){
                    mDownloadVideosAdapterCallback.restartDownloading(video);
                }
            });

            // A failed video restarts from a tap anywhere on the card; any other state opens the
            // details screen at the row's current position.
            rootLikedVideoLayout.setOnClickListener(v -> {
                if(video.getDownloaded() == Video.DOWNLOAD_STATE.FAILED.getDownload()){
                    mDownloadVideosAdapterCallback.restartDownloading(video);
                }else{
                    mDownloadVideosAdapterCallback.startVideoDetailsFragmentActivity(video, holder.getAdapterPosition());
                }
            });

            downloadDeleteBtn.setOnClickListener(v -> {
                // Skips rows that RecyclerView no longer has a position for, which reports -1.
                if (holder.getAdapterPosition() > -1) {
                    mVideoList.remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                    // Rebinds the rows after the removed one so their captured positions and
                    // videos match the shifted list.
                    notifyItemRangeChanged(holder.getAdapterPosition(), mVideoList.size());
                    mDownloadVideosAdapterCallback.onClickRemoveDownloadedVideo(video);
                }

                // Checked even when the guard failed, so the empty view is shown whenever the list
                // ends up empty.
                if(mVideoList.isEmpty()){
                    mDownloadVideosAdapterCallback.displayEmptyListView();
                }
            });
        }
    }

    public final class UnavailableVideoHolder extends RecyclerView.ViewHolder{

        private final ViewDataBinding binding;
        private ImageButton deleteUnavailableVideoBtn;
        private ImageView unavailableVideoImageView;

        private UnavailableVideoHolder(RemovableUnavailableVideoAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            deleteUnavailableVideoBtn = binding.deleteUnavailableVideoBtn;
            unavailableVideoImageView = binding.unavailableVideoImageView;
            // Same height rule as the download row, so both row kinds line up.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity) binding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            unavailableVideoImageView.getLayoutParams().height = (int) ((double)(displayMetrics.widthPixels - (16)) * 0.5625);
        }

        public void bind(RecyclerView.ViewHolder holder) {
            // Captured at bind time and passed to the remove callback when the delete button is
            // clicked.
            Video video = mVideoList.get(holder.getAdapterPosition());

            deleteUnavailableVideoBtn.setOnClickListener(v -> {
                if (holder.getAdapterPosition() > -1) {
                    mVideoList.remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                    notifyItemRangeChanged(holder.getAdapterPosition(), mVideoList.size());
                    mDownloadVideosAdapterCallback.onClickRemoveDownloadedVideo(video);
                }

                if(mVideoList.isEmpty()){
                    mDownloadVideosAdapterCallback.displayEmptyListView();
                }
            });
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }

    }

    public void addMoreItemsAtTheBottomOfTheList(List<Video> videos) {

        // Runs later on the handler's thread. Each appended item is announced on its own: with 10
        // rows and 3 new videos, positions 10, 11 and 12 are inserted.
        Runnable r = () -> {
            for (Video video : videos) {
                mVideoList.add(video);
                notifyItemInserted(mVideoList.size() - 1);
            }
        };

        handler.post(r);
    }

    public void removeNullObjectToDisableLoadMoreProgress(){

        Runnable r = () -> {

            // Expects a non-empty list. After removal the old last index equals the new size: 11
            // rows with null at index 10 become 10 rows, and position 10 is reported removed.
            if (mVideoList.get(mVideoList.size() - 1) == null) {
                mVideoList.remove(mVideoList.size() - 1);
                notifyItemRemoved(mVideoList.size());
            }
        };

        handler.post(r);
    }

    public void addNullObjectToEnableLoadMoreProgress(){
        Runnable r = () -> {
            // The appended null becomes a spinner row through getItemViewType.
            mVideoList.add(null);
            notifyItemInserted(mVideoList.size() - 1);
        };

        handler.post(r);
    }

    public void setDisposeCompositeDisposable(){
        // Disposal is permanent; anything added to a disposed CompositeDisposable is disposed at
        // once, so later swapItems calls never reach onNext.
        if(this.mDisposables != null && !this.mDisposables.isDisposed()) {
            this.mDisposables.dispose();
        }
    }

    /**
     * Implemented by the adapter's owner; every call below is made from a click handler in a row
     * holder.
     */
    public interface DownloadVideosAdapterCallback{

        void onClickRemoveDownloadedVideo(Video video);
        void displayEmptyListView();
        void startVideoDetailsFragmentActivity(Video video, int adapterPosition);
        void restartDownloading(Video video);
    }
}
