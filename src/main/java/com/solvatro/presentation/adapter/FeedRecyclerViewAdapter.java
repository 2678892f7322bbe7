/*
 * Shows a vertical feed whose first row is a horizontal carousel, followed by one row per video
 * and a closing footer row. mObjectList holds one marker per row: Boolean false for the carousel,
 * each Video, and the String "FOOTER". getItemViewType turns the marker's runtime type into a view
 * type, and each holder reads its data back by adapter position. swapItems computes a video diff
 * on a background thread, and SwapItemsObserver rebuilds mObjectList and sends the updates with a
 * +1 offset past the carousel row. Carousel data is kept separately in mCarouselList and is shared
 * with one nested FeedCarouselRVAdapter, which is created lazily when row 0 is bound.
 */
package com.solvatro.presentation.adapter;

import android.app.Activity;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.solvatro.R;
import com.solvatro.databinding.FeedCarouselAdapterBinding;
import com.solvatro.databinding.WeeklyCurationAdapterBinding;
import com.solvatro.databinding.WeeklyCurationFooterBinding;
import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Also receives carousel clicks from the nested carousel adapter and passes them on to the outer
 * callback.
 */
public final class FeedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeedCarouselRVAdapter.FeedCarouselRVAdapterCallback {

    public interface FeedRecyclerViewAdapterCallback {
        void onClickCarousel(Carousel carousel);

        void onClickVideo(Video video);

        void onManualCarouselScrolled();
    }

    /**
     * Carousel entries for row 0, filled by the constructor and replaced by updateFeedCarousel.
     */
    private final List<Carousel> mCarouselList = new ArrayList<>();
    /**
     * Row markers in display order, so the row count is the number of videos plus two.
     */
    private final List<Object> mObjectList = new ArrayList<>();
    private final ImageLoadingHelper mImageLoadingHelper;
    private final CompositeDisposable mDisposables;
    private final FeedRecyclerViewAdapterCallback mFeedRecyclerViewAdapterCallback;
    private FeedCarouselRVAdapter mFeedCarouselRVAdapter;
    /**
     * A no-argument Handler posts to the Looper of the thread that built the adapter, which is
     * normally the main thread.
     */
    private final Handler handler = new Handler();

    // item types
    private static final int VIEW_PROG = 0;
    /**
     * VIEW_PROG is the fallback type for any marker that is not a Boolean, Video or String.
     */
    private static final int VIEW_CAROUSEL = 1;
    private static final int VIEW_VIDEO = 2;
    private static final int VIEW_FOOTER = 3;

    public FeedRecyclerViewAdapter(final List<Carousel> carouselList,
                                   final List<Object> objects,
                                   final ImageLoadingHelper imageLoadingHelper,
                                   final FeedRecyclerViewAdapterCallback feedRecyclerViewAdapterCallback) {
        // An empty carousel list leaves mCarouselList empty, so row 0 shows its loading bar until
        // updateFeedCarousel supplies data.
        if (carouselList.size() > 0) {
            mCarouselList.addAll(carouselList);
        }
        // Adds the row-0 carousel marker. The value itself is never read; only its Boolean type
        // matters to getItemViewType.
        mObjectList.add(false);
        mObjectList.addAll(objects);
        // Adds the footer marker, which always comes after the last video.
        mObjectList.add("FOOTER");
        mImageLoadingHelper = imageLoadingHelper;
        mFeedRecyclerViewAdapterCallback = feedRecyclerViewAdapterCallback;
        mDisposables = new CompositeDisposable();
    }

    @Override
    public void onClickCarousel(final Carousel carousel) {
        mFeedRecyclerViewAdapterCallback.onClickCarousel(carousel);
    }

    /**
     * Clearing first disposes any diff still in flight, so an older result cannot be applied after
     * a newer request.
     */
    public void swapItems(final List<Video> videoList) {
        mDisposables.clear();
        List<Video> oldVideos = new ArrayList<>();
        // Takes a snapshot of the videos on the calling thread. Row markers are left out so the
        // diff indexes match video indexes.
        for (Object item : mObjectList) {
            if (item instanceof Video) {
                oldVideos.add((Video) item);
            }
        }
        // Runs the diff on the computation scheduler and delivers it on the main thread.
        // mObjectList is not changed until onNext, so the adapter keeps showing the old rows in
        // the meantime.
        Observable<DiffUtil.DiffResult> observable = Observable
                .just(oldVideos)
                .flatMap(__ -> Observable.just(DiffUtil.calculateDiff(new VideoListDiffCallback(oldVideos, videoList))))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        mDisposables.add(observable.subscribeWith(new SwapItemsObserver(this, videoList)));
    }

    @Override
    public int getItemViewType(final int position) {
        // Dispatches on the marker's class, which is why the carousel and footer markers are a
        // Boolean and a String.
        if (mObjectList.get(position) instanceof Boolean)
            return VIEW_CAROUSEL;
        else if (mObjectList.get(position) instanceof Video)
            return VIEW_VIDEO;
        else if (mObjectList.get(position) instanceof String) {
            return VIEW_FOOTER;
        }
        return VIEW_PROG;
    }


    /**
     * A holder for an unknown type falls through to the plain progress row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_CAROUSEL) {
            FeedCarouselAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_feed_carousels, parent, false);
            viewHolder = new CarouselsViewHolder(binding);
        } else if (viewType == VIEW_VIDEO) {
            WeeklyCurationAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_weekly_curation, parent, false);
            viewHolder = new WeeklyCuratedViewHolder(binding);
        } else if (viewType == VIEW_FOOTER) {
            WeeklyCurationFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_weekly_curation_footer, parent, false);
            viewHolder = new WeeklyCurationFooter(binding);
        } else {
            View v1 = inflater.inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(v1);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Holders read their row with getAdapterPosition() instead of the position argument.
        if (holder instanceof WeeklyCuratedViewHolder) {
            ((WeeklyCuratedViewHolder) holder).bind(holder);
        } else if (holder instanceof CarouselsViewHolder) {
            ((CarouselsViewHolder) holder).bind(holder);
        } else if (holder instanceof WeeklyCurationFooter) {
            ((WeeklyCurationFooter) holder).bind(holder);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mObjectList.size();
    }

    /**
     * Moves the carousel forward by one item when given the row-0 holder. Any other holder type is
     * ignored.
     */
    public void scrollCarouselItems(final RecyclerView.ViewHolder holder) {
        if (holder instanceof CarouselsViewHolder) {
            ((CarouselsViewHolder) holder).scrollHorizontally();
        }
    }

    /**
     * The change is posted through handler, so the list swap and notifyItemChanged(0) run on the
     * handler's thread. If the nested adapter does not exist yet, binding row 0 later creates it
     * from the updated mCarouselList.
     */
    public void updateFeedCarousel(final List<Carousel> carousels) {
        handler.post(() -> {
            mCarouselList.clear();
            mCarouselList.addAll(carousels);
            if (mFeedCarouselRVAdapter != null) {
                mFeedCarouselRVAdapter.swapItems(carousels);
            }
            // Refresh the carousel row
            notifyItemChanged(0);
        });
    }

    /**
     * Row-0 holder. It owns the horizontal carousel list, its layout manager and the loading bar
     * shown while there are no carousels.
     */
    public final class CarouselsViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView mFeedCarouselRecyclerView;
        private final ProgressBar mFeedCarouselLoadingProgressBar;
        private final LinearLayoutManager mLinearLayoutManager;

        private CarouselsViewHolder(@NonNull FeedCarouselAdapterBinding feedCarouselAdapterBinding) {
            super(feedCarouselAdapterBinding.getRoot());
            mFeedCarouselLoadingProgressBar = feedCarouselAdapterBinding.feedCarouselLoadingProgressBar;

            mFeedCarouselRecyclerView = feedCarouselAdapterBinding.feedCarouselRecyclerView;

            // Dynamic Height
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) feedCarouselAdapterBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ViewGroup.LayoutParams params = mFeedCarouselRecyclerView.getLayoutParams();
            // Sets the height to 9/16 of the screen width minus 16 pixels. For example, a width of
            // 1080 gives (1080 - 16) × 0.5625 = 598.5, which truncates to 598.
            params.height = (int) ((metrics.widthPixels - 16) * 0.5625);

            // PagerSnapHelper stops each fling or drag on a single carousel item.
            SnapHelper snapHelper = new PagerSnapHelper();
            mLinearLayoutManager = new LinearLayoutManager(feedCarouselAdapterBinding
                    .getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);

            mFeedCarouselRecyclerView.setLayoutManager(mLinearLayoutManager);

            mFeedCarouselRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    // Only SCROLL_STATE_DRAGGING is reported, so user touches reach
                    // onManualCarouselScrolled but programmatic smoothScrollToPosition settling
                    // does not.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mFeedRecyclerViewAdapterCallback.onManualCarouselScrolled();
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            snapHelper.attachToRecyclerView(mFeedCarouselRecyclerView);
        }

        private void bind(final @NonNull RecyclerView.ViewHolder viewHolder) {
            // With no carousels, the loading bar shows and the list is INVISIBLE, so it still
            // keeps its computed height.
            if (mCarouselList.size() > 0) {
                mFeedCarouselLoadingProgressBar.setVisibility(View.GONE);
                mFeedCarouselRecyclerView.setVisibility(View.VISIBLE);

                // Builds the nested adapter once and reuses it on later binds, so
                // updateFeedCarousel always swaps items on the same instance.
                if (mFeedCarouselRVAdapter == null) {
                    mFeedCarouselRVAdapter = new FeedCarouselRVAdapter(mCarouselList, mImageLoadingHelper, FeedRecyclerViewAdapter.this);
                }
                mFeedCarouselRecyclerView.setAdapter(mFeedCarouselRVAdapter);
            } else {
                mFeedCarouselLoadingProgressBar.setVisibility(View.VISIBLE);
                mFeedCarouselRecyclerView.setVisibility(View.INVISIBLE);
            }
        }

        private void scrollHorizontally() {
            if (mFeedCarouselRVAdapter != null) {
                // Scrolls from the first visible item to the next one. For example, if item 2 is
                // visible the target becomes 3. Nothing happens before the nested adapter exists.
                int curPos = mLinearLayoutManager.findFirstVisibleItemPosition();
                mFeedCarouselRecyclerView.smoothScrollToPosition(curPos + 1);
            }
        }
    }

    /**
     * Video row holder. It binds the Video into the layout, loads its banner and forwards clicks.
     */
    public final class WeeklyCuratedViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private final ImageView videoBannerImg;
        private final CardView rootRecommendedVideoLayout;

        private WeeklyCuratedViewHolder(WeeklyCurationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.videoBannerImg = binding.videoImg;
            this.rootRecommendedVideoLayout = binding.rootWeeklyCuratedLayout;

            // Dynamic Height
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Uses the same 9/16 height rule as the carousel, applied to the banner image.
            videoBannerImg.getLayoutParams().height = (int) ((metrics.widthPixels - 16) * 0.5625);
        }

        private void bind(final @NonNull RecyclerView.ViewHolder viewHolder) {
            // The cast relies on getItemViewType having chosen VIEW_VIDEO only for Video markers.
            final Video video = (Video) mObjectList.get(viewHolder.getAdapterPosition());

            binding.setVariable(com.solvatro.BR.video, video);
            // executePendingBindings applies the new video at once instead of on the next frame,
            // so a recycled row does not briefly show old data.
            binding.executePendingBindings();

            // The medium photo is preferred and the large one is the fallback. When both URLs are
            // empty, no load call is made.
            if (!TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            } else if (!TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
            }
            rootRecommendedVideoLayout.setTag(video);
            // The listener captures this bind's Video, so each rebind replaces it with the current
            // row's video.
            rootRecommendedVideoLayout.setOnClickListener(view -> mFeedRecyclerViewAdapterCallback.onClickVideo(video));
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Receives the diff on the main thread and applies it to the adapter it was given.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private final List<Video> newVideoList;
        private final FeedRecyclerViewAdapter mRecyclerViewAdapter;

        private SwapItemsObserver(final FeedRecyclerViewAdapter recyclerViewAdapter,
                                  final List<Video> videoList) {
            mRecyclerViewAdapter = recyclerViewAdapter;
            newVideoList = videoList;
        }


        @Override
        public void onNext(final DiffUtil.DiffResult diffResult) {
            // Rebuilds the rows with the same marker layout as the constructor before dispatching,
            // because the notify calls must match the new contents.
            mRecyclerViewAdapter.mObjectList.clear();
            mRecyclerViewAdapter.mObjectList.add(false);
            mRecyclerViewAdapter.mObjectList.addAll(newVideoList);
            mRecyclerViewAdapter.mObjectList.add("FOOTER");
            diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(final int position, final int count) {
                    // Diff positions count only videos. Adding 1 skips the carousel row, so an
                    // insert at video index 2 with count 3 becomes adapter positions 3 to 5.
                    mRecyclerViewAdapter.notifyItemRangeInserted(position + 1, count);
                }

                @Override
                public void onRemoved(final int position, final int count) {
                    mRecyclerViewAdapter.notifyItemRangeRemoved(position + 1, count);
                }

                @Override
                public void onMoved(final int fromPosition, final int toPosition) {
                    // Both ends of a move shift by the same single carousel row.
                    mRecyclerViewAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override
                public void onChanged(final int position, final int count, final Object payload) {
                    mRecyclerViewAdapter.notifyItemRangeChanged(position + 1, count, payload);
                }
            });

        }

        @Override
        public void onError(final Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    public static final class WeeklyCurationFooter extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private WeeklyCurationFooter(WeeklyCurationFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final RecyclerView.ViewHolder viewHolder) {
            // Each bind sets a new SocialMediaNavigator as the footer's listener variable.
            binding.setVariable(com.solvatro.BR.listener, new SocialMediaNavigator());
        }
    }

}
