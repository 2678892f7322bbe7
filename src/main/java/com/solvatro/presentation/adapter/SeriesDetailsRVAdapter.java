/*
 * Shows one series as a scrolling list: a header row for the series itself, followed by one row
 * per video taken from each season that has videos. Adapter position 0 is always the header, and
 * position p maps to mVideoList index p - 1. getItemCount, getItemViewType, the video holder's
 * bind and the diff dispatch all apply that one-row offset. A null entry in the list renders as a
 * progress row. swapItems diffs the current and new lists on a computation thread, then applies
 * the new list and the matching notifications on the main thread; setDisposeCompositeDisposable
 * stops any swap still in flight.
 */
package com.solvatro.presentation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.SeriesHeaderAdapterBinding;
import com.solvatro.databinding.VideoWithTagAdapterBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.SeasonVideos;
import com.solvatro.domain.model.series.Series;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.presentation.model.Tag;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SeriesDetailsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_HEADER = 1;
    private static final int VIEW_ITEM = 2;
    private static final int VIEW_PROG = 0;
    /**
     * Holds each pending swap subscription so setDisposeCompositeDisposable can cancel it; once
     * the composite is disposed, any later add disposes the new subscription at once, so swapItems
     * then has no effect.
     */
    private CompositeDisposable mDisposables;
    private Series mSeries;
    private ImageLoadingHelper mImageLoadingHelper;
    private List<Video> mVideoList = new ArrayList<>();
    private SeriesDetailsAdapterCallback mAdapterCallback;
    /**
     * Expanded state of the header description; it lives on the adapter rather than on the holder,
     * so it carries over when a new header holder is bound.
     */
    private AtomicBoolean seriesDescriptionOpen = new AtomicBoolean();
    /**
     * The most recent swap subscription; swapItems disposes it before starting another, so only
     * the newest list is applied.
     */
    private SwapItemsObserver mPendingSwap;

    /**
     * Flattens seasons in order into mVideoList and skips seasons whose video array is null or
     * empty. Each SeasonVideos adds its getVideo() unchanged, so a null video there becomes a
     * progress row.
     */
    public SeriesDetailsRVAdapter(Series series, ImageLoadingHelper imageLoadingHelper, SeriesDetailsAdapterCallback adapterCallback) {
        mSeries = series;
        if (series.getSeasons() != null && series.getSeasons().length > 0) {
            for (Season season : series.getSeasons()) {
                if (season.getVideos() != null && season.getVideos().length > 0) {
                    for (SeasonVideos videos : season.getVideos()) {
                        mVideoList.add(videos.getVideo());
                    }
                }
            }
        }

        mImageLoadingHelper = imageLoadingHelper;
        mAdapterCallback = adapterCallback;
        mDisposables = new CompositeDisposable();
    }

    /**
     * The diff is computed on a computation thread, but mVideoList is replaced only in the
     * observer on the main thread, right before dispatching. This keeps the adapter's data and its
     * notifications in step. A snapshot of the old list is read off the main thread while the diff
     * runs, and a newer swap cancels an older one that has not been applied yet.
     */
    public void swapItems(final List<Video> newList) {
        // Generate Diff Result
        // Observe the result and apply it on main thread.
        final Observable<DiffUtil.DiffResult> observable = Observable.just(new ArrayList<>(mVideoList))
                .flatMap(videos -> Observable.just(DiffUtil.calculateDiff(new VideoListDiffCallback(videos, newList), true)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // CompositeDisposable.remove also disposes, so an older diff that has not reached onNext
        // is dropped and cannot overwrite the list with a stale result.
        if (mPendingSwap != null) {
            mDisposables.remove(mPendingSwap);
        }
        mPendingSwap = observable.subscribeWith(new SwapItemsObserver(this, newList));
        mDisposables.add(mPendingSwap);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 videos, positions 0 to 3 exist; position 0 is the header and position 2
        // reads mVideoList index 1.
        if (position == 0) {
            return VIEW_HEADER;
        } else {
            if (mVideoList.get(position - 1) != null) {
                return VIEW_ITEM;
            } else {
                return VIEW_PROG;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            VideoWithTagAdapterBinding videoWithTagAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_video_with_tag, parent, false);
            vh = new VideoWithTagViewHolder(videoWithTagAdapterBinding);
        } else if (viewType == VIEW_HEADER) {
            SeriesHeaderAdapterBinding seriesHeaderAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_series_header, parent, false);
            vh = new SeriesHeaderViewHolder(seriesHeaderAdapterBinding);
        } else {
            View v3 = inflater.inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v3);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoWithTagViewHolder) {
            VideoWithTagViewHolder mediaViewHolder = (VideoWithTagViewHolder) holder;
            mediaViewHolder.bind(holder);
        } else if (holder instanceof SeriesHeaderViewHolder) {
            SeriesHeaderViewHolder mediaViewHolder = (SeriesHeaderViewHolder) holder;
            mediaViewHolder.bind();
        } else {
            ProgressViewHolder loadingViewHolder = (ProgressViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the header, so an empty video list still shows the header row.
        return mVideoList.size() + 1;
    }

    public void setDisposeCompositeDisposable() {

        // Prevent memory leaks
        if ((mDisposables != null) && (!mDisposables.isDisposed())) {
            mDisposables.dispose();
        }
    }

    /**
     * Implemented by the host screen to react to taps on a video row or on one of its tags.
     */
    public interface SeriesDetailsAdapterCallback {

        void startVideoDetailsActivity(Video mVideo, int position);

        void onClickFlowLayoutTags(Video video, Tag tag);
    }

    public final class VideoWithTagViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private View rootSeriesVideoLayout;
        private ImageView videoBannerImg;
        private LinearLayout tagsContainer;

        private VideoWithTagViewHolder(VideoWithTagAdapterBinding videoWithTagAdapterBinding) {
            super(videoWithTagAdapterBinding.getRoot());
            this.binding = videoWithTagAdapterBinding;
            videoBannerImg = videoWithTagAdapterBinding.videoImg;
            tagsContainer = videoWithTagAdapterBinding.tagsContainer;
            rootSeriesVideoLayout = videoWithTagAdapterBinding.rootVideoWithTagLayout;
            // Sizes the banner to 0.5625 times the screen width minus 16 pixels. On a
            // 1080-pixel-wide display that is (1080 - 16) * 0.5625 = 598.5, truncated to 598. The
            // cast requires the layout to be inflated with an Activity context.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) videoWithTagAdapterBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            videoBannerImg.getLayoutParams().height = (int) (0.5625 * (width - 16));
        }

        public void bind(RecyclerView.ViewHolder holder) {
            // Reads the video through the holder's current adapter position minus the header row,
            // not through the position passed to onBindViewHolder.
            Video video = mVideoList.get(holder.getAdapterPosition() - 1);
            // Binding variable id of the video
            this.binding.setVariable(com.solvatro.BR.video, video);
            this.binding.executePendingBindings();
            // Prefers the medium image, falls back to the large one, and loads nothing when both
            // URLs are empty.
            if (!TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            } else {
                if (!TextUtils.isEmpty(video.getPhoto_large_url())) {
                    mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
                }
            }
            rootSeriesVideoLayout.setTag(video);
            // The video is captured at bind time, but the reported index is recomputed at click
            // time from the holder's position.
            rootSeriesVideoLayout.setOnClickListener(v -> {
                mAdapterCallback.startVideoDetailsActivity(video, holder.getAdapterPosition() - 1);
            });


            // Holders are recycled, so tags from an earlier bind are cleared before new ones are
            // added.
            tagsContainer.removeAllViews();
            int textCounter = 0;
            List<Tag> tagList = Utils.getTags(video);
            for (Tag tag : tagList) {

                LayoutInflater inflater = LayoutInflater.from(tagsContainer.getContext());
                View tagsV = inflater.inflate(R.layout.tags_view, tagsContainer, false);
                tagsV.setTag(R.id.video_country_tag_row, false);
                final TextView tagsTxt = tagsV.findViewById(R.id.tags_txt);
                tagsTxt.setText(tag.getValue());
                tagsTxt.setTag(R.id.video_details_tag_item, tag.getValue());
                tagsTxt.setOnClickListener(v -> {
                    mAdapterCallback.onClickFlowLayoutTags(video, tag);
                });

                tagsContainer.addView(tagsV);
                // The running character total is checked after the tag is added, so the tag that
                // crosses 22 still shows. For tag lengths 10, 8, 7 and 5 the totals are 10, 18 and
                // 25, so three tags show and the fourth is skipped.
                textCounter = textCounter + tag.getValue().length();
                if (textCounter > 22) {
                    break;
                }
            }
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
     * Receives the finished diff on the main thread and applies both the data and the
     * notifications there.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {
        private SeriesDetailsRVAdapter mAdapter;
        private List<Video> newVideoList;

        private SwapItemsObserver(SeriesDetailsRVAdapter adapter, List<Video> newVideoList) {
            mAdapter = adapter;
            this.newVideoList = newVideoList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The list is replaced right before the notifications so that RecyclerView never sees
            // item counts that disagree with the data.
            mAdapter.mVideoList.clear();
            mAdapter.mVideoList.addAll(newVideoList);
            diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    // Each diff position is shifted by one to skip the header row; an insert at
                    // list index 0 becomes adapter position 1.
                    mAdapter.notifyItemRangeInserted(position + 1, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    mAdapter.notifyItemRangeRemoved(position + 1, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    mAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    mAdapter.notifyItemRangeChanged(position + 1, count, payload);
                }
            });
        }

        /**
         * An error leaves the current list and rows unchanged.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    public final class SeriesHeaderViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private ImageView seriesBannerImg;
        private TextView seriesDescriptionTxt;

        private SeriesHeaderViewHolder(SeriesHeaderAdapterBinding seriesHeaderAdapterBinding) {
            super(seriesHeaderAdapterBinding.getRoot());
            this.binding = seriesHeaderAdapterBinding;
            seriesBannerImg = seriesHeaderAdapterBinding.seriesDetailBanner;
            seriesDescriptionTxt = seriesHeaderAdapterBinding.seriesDescriptionTxt;
        }

        public void bind() {
            // Binding variable id of the series
            this.binding.setVariable(com.solvatro.BR.series, mSeries);
            this.binding.executePendingBindings();
            if (!TextUtils.isEmpty(mSeries.getPhoto_medium_url())) {
                mImageLoadingHelper.load(mSeries.getPhoto_medium_url(), seriesBannerImg);
            } else {
                if (!TextUtils.isEmpty(mSeries.getPhoto_large_url())) {
                    mImageLoadingHelper.load(mSeries.getPhoto_large_url(), seriesBannerImg);
                }
            }
            // The first tap expands the description to unlimited lines with no ellipsis. The next
            // tap collapses it to 3 lines ending in an ellipsis.
            this.seriesDescriptionTxt.setOnClickListener(view -> {
                if (!seriesDescriptionOpen.get()) {
                    seriesDescriptionOpen.set(true);
                    seriesDescriptionTxt.setMaxLines(Integer.MAX_VALUE);
                    seriesDescriptionTxt.setEllipsize(null);
                } else {
                    seriesDescriptionOpen.set(false);
                    seriesDescriptionTxt.setMaxLines(3);
                    seriesDescriptionTxt.setEllipsize(TextUtils.TruncateAt.END);

                }
            });
        }
    }
}
