/*
 * Shows a list of videos in a RecyclerView, with one row per list entry and a footer row after
 * them. Each entry picks its row kind: a null entry becomes a progress spinner, a video flagged
 * unavailable gets its own card, and any other video gets a banner card whose tap goes to the
 * WeeklyCurationAdapterCallback. swapItems diffs a snapshot of the current list against the new
 * one on a background scheduler. SwapItemsObserver then replaces the list and dispatches the
 * changes on the main thread. mVideoList is the shared state every holder reads at bind time, and
 * setDisposeCompositeDisposable cancels any pending swap.
 */
package com.solvatro.presentation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.VideoUnavailableAdapterBinding;
import com.solvatro.databinding.WeeklyCurationAdapterBinding;
import com.solvatro.databinding.WeeklyCurationFooterBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class WeeklyCuratedRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder maps every value other than
     * ITEM, FOOTER and PROG to the unavailable-video layout.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_FOOTER = 2;
    private static final int NOT_AVAILABLE_ITEM = 3;
    /**
     * The adapter's own copy of the rows; a null entry stands for a progress row. After
     * construction it is replaced only in SwapItemsObserver.onNext, on the main thread.
     */
    private List<Video> mVideoList = new ArrayList<>();
    /**
     * Holds at most one pending swap, because swapItems clears it before adding. Once disposed,
     * RxJava disposes anything added to it straight away.
     */
    private CompositeDisposable mDisposables;
    private ImageLoadingHelper mImageLoadingHelper;
    private WeeklyCurationAdapterCallback mCurationAdapterCallback;

    /**
     * Copies the given videos into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter.
     */
    public WeeklyCuratedRVAdapter(List<Video> videoList, ImageLoadingHelper imageLoadingHelper, WeeklyCurationAdapterCallback curationAdapterCallback) {
        mVideoList.addAll(videoList);
        mImageLoadingHelper = imageLoadingHelper;
        mCurationAdapterCallback = curationAdapterCallback;
        mDisposables = new CompositeDisposable();
    }

    /**
     * Observable.just takes the snapshot on the calling thread, the diff runs on the computation
     * scheduler, and the result comes back on the main thread. The videos list is kept by
     * reference until onNext copies it, so it must not change while a swap is pending.
     */
    public void swapItems(List<Video> videos) {
        // A snapshot is needed because onNext rewrites mVideoList on the main thread while this
        // diff reads the old list on another thread.
        Observable<DiffUtil.DiffResult> swapData = Observable.just(new ArrayList<>(mVideoList))
                .flatMap((Function<List<Video>, ObservableSource<DiffUtil.DiffResult>>) oldVideos -> {
                    DiffUtil.Callback diffCallback = new VideoListDiffCallback(oldVideos, videos);
                    // Passing true makes DiffUtil look for moved videos and report them as moves
                    // instead of a removal plus an insertion.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);

                    return Observable.just(diffResult);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        // Disposes the previous pending swap, so an older diff cannot be dispatched after a newer
        // one.
        mDisposables.clear();
        mDisposables.add(swapData.subscribeWith(new SwapItemsObserver(this, videos)));
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the one slot past the last video. For example, with 3 videos, positions
        // 0 to 2 are videos and position 3 is the footer.
        if (position == mVideoList.size()) {
            return VIEW_FOOTER;
        }
        // Any non-null video becomes one of the two card kinds, and only a null entry falls
        // through to the progress row.
        if (mVideoList.get(position) != null) {
            return mVideoList.get(position).is_unavailable() ? NOT_AVAILABLE_ITEM : VIEW_ITEM;
        }
        return VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // The final else branch also catches NOT_AVAILABLE_ITEM.
        if (viewType == VIEW_ITEM) {
            WeeklyCurationAdapterBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_weekly_curation, parent, false);
            holder = new WeeklyCuratedViewHolder(itemBinding);
        } else if (viewType == VIEW_FOOTER) {
            WeeklyCurationFooterBinding footerBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_weekly_curation_footer, parent, false);
            holder = new WeeklyCurationFooter(footerBinding);
        } else if (viewType == VIEW_PROG) {
            View itemView = inflater.inflate(R.layout.progress_item, parent, false);
            holder = new ProgressViewHolder(itemView);
        } else {
            VideoUnavailableAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_video_not_avaialable, parent, false);
            holder = new VideoUnavailableViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The last cast holds because onCreateViewHolder creates only these four holder classes.
        if (holder instanceof WeeklyCuratedViewHolder) {
            ((WeeklyCuratedViewHolder) holder).bind(holder);
        } else if (holder instanceof WeeklyCurationFooter) {
            ((WeeklyCurationFooter) holder).bind(holder);
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            ((VideoUnavailableViewHolder) holder).bind(holder);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one row.
        return mVideoList.size() + 1;
    }

    /**
     * Receives the tapped video and its adapter position as read at the moment of the tap.
     */
    public interface WeeklyCurationAdapterCallback {
        void startVideoDetailsActivity(Video video, int position);
    }

    public final class WeeklyCuratedViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        private CardView rootRecommendedVideoLayout;
        private ImageView videoBannerImg;

        private WeeklyCuratedViewHolder(WeeklyCurationAdapterBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            videoBannerImg = itemBinding.videoImg;
            rootRecommendedVideoLayout = itemBinding.rootWeeklyCuratedLayout;
            //Set image view high
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) itemBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Sets a 9:16 banner from the screen width minus 16 pixels. For example, a width of
            // 1080 gives 1064 × 0.5625 = 598.5, which is cut to 598. The context must be an
            // Activity, or the cast above throws.
            double mBannerHeight = (double) (displayMetrics.widthPixels - 16) * 0.5625;
            videoBannerImg.getLayoutParams().height = (int) mBannerHeight;
        }

        private void bind(RecyclerView.ViewHolder holder) {
            // The video is looked up at bind time from the holder's current adapter position in
            // mVideoList.
            Video video = mVideoList.get(holder.getAdapterPosition());
            binding.setVariable(com.solvatro.BR.video, video);
            binding.executePendingBindings();
            // The medium photo is preferred and the large one is the fallback; if both URLs are
            // empty, no image load is issued for this bind.
            if (!TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            } else if (!TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
            }
            rootRecommendedVideoLayout.setTag(video);
            // The position is read again when the tap happens, so it follows moves made after
            // binding. getAdapterPosition returns NO_POSITION if the holder is no longer bound.
            rootRecommendedVideoLayout.setOnClickListener(view -> mCurationAdapterCallback.startVideoDetailsActivity(video, holder.getAdapterPosition()));
        }
    }

    /**
     * Uses the same 9:16 banner height rule as the available-video card.
     */
    public final class VideoUnavailableViewHolder extends RecyclerView.ViewHolder {

        private final ImageView videoUnavailableImg;
        private final ViewDataBinding binding;

        private VideoUnavailableViewHolder(VideoUnavailableAdapterBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            videoUnavailableImg = itemBinding.videoUnavailableImage;
            //Set image view high
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) itemBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double mBannerHeight = (double) (displayMetrics.widthPixels - 16) * 0.5625;
            videoUnavailableImg.getLayoutParams().height = (int) mBannerHeight;
        }

        private void bind(RecyclerView.ViewHolder holder) {
            Video video = mVideoList.get(holder.getAdapterPosition());
            // An empty listener makes the card clickable, so taps are consumed and nothing else
            // happens.
            binding.getRoot().setOnClickListener(view -> {
            });
        }

    }

    public final class WeeklyCurationFooter extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        private WeeklyCurationFooter(WeeklyCurationFooterBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(RecyclerView.ViewHolder holder) {
            // Each bind hands the layout a new SocialMediaNavigator as its listener variable.
            binding.setVariable(com.solvatro.BR.listener, new SocialMediaNavigator());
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
     * Holds the adapter and the new list until the diff result arrives on the main thread.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private WeeklyCuratedRVAdapter adapter;
        private List<Video> newVideoList;

        private SwapItemsObserver(WeeklyCuratedRVAdapter adapter, List<Video> newVideoList) {
            this.adapter = adapter;
            this.newVideoList = newVideoList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The list must be replaced before dispatchUpdatesTo, because RecyclerView reads item
            // counts and binds rows from the new list as the notifications arrive. The footer sits
            // after every video position, so it shifts along with the changes.
            adapter.mVideoList.clear();
            adapter.mVideoList.addAll(newVideoList);
            diffResult.dispatchUpdatesTo(adapter);
        }

        @Override
        public void onError(Throwable throwable) {
            // do nothing
        }

        @Override
        public void onComplete() {
            // do nothing
        }
    }

    /**
     * After this call, any later swapItems is disposed as soon as it is added, so the list no
     * longer changes through it.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }
}
