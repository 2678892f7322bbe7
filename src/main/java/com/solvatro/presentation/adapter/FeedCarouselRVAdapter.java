/*
 * Shows carousel cards in a RecyclerView that appears endless: while the list is non-empty the
 * count is Integer.MAX_VALUE, and each position is taken modulo the list size. Null entries get a
 * progress row instead of a card. swapItems computes a DiffUtil result off the main thread, then
 * SwapItemsObserver replaces the list contents and dispatches the updates on the main thread. Card
 * taps go to the FeedCarouselRVAdapterCallback given at construction.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.CarouselAdapterBinding;
import com.solvatro.domain.model.Carousel;
import com.solvatro.presentation.adapter.diff_util.CarouselDiffUtilCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedCarouselRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A copy of the caller's list. swapItems replaces its contents in place rather than the
     * reference.
     */
    private final List<Carousel> mCarouselList;

    /**
     * Collects the diff subscriptions started by swapItems.
     */
    private final CompositeDisposable mDisposables;

    private final ImageLoadingHelper mImageLoadingHelper;

    private final FeedCarouselRVAdapterCallback mFeedCarouselRVAdapterCallback;

    private static final int VIEW_ITEM = 0;

    /**
     * Distinct from VIEW_ITEM, so a null entry gets the progress holder.
     */
    private static final int VIEW_PROG = 1;

    public interface FeedCarouselRVAdapterCallback {
        void onClickCarousel(Carousel carousel);
    }

    public FeedCarouselRVAdapter(
            List<Carousel> itemList,
            ImageLoadingHelper imageLoadingHelper,
            FeedCarouselRVAdapterCallback feedCarouselRVAdapterCallback
    ) {
        mCarouselList = new ArrayList<>();
        mCarouselList.addAll(itemList);

        mImageLoadingHelper = imageLoadingHelper;
        mFeedCarouselRVAdapterCallback = feedCarouselRVAdapterCallback;

        mDisposables = new CompositeDisposable();

    }

    public void swapItems(List<Carousel> newCarouselList) {
        // The diff runs on the computation scheduler, from the current list to newCarouselList.
        // The list stays unchanged until the result reaches the main thread, so binds in between
        // still see the old data.
        Observable<DiffUtil.DiffResult> diffUtilResultObserver = Observable.just(mCarouselList)
                .flatMap(carouselItem ->
                        Observable.just(DiffUtil.calculateDiff(new CarouselDiffUtilCallback(carouselItem, newCarouselList)))
                ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        mDisposables.add(diffUtilResultObserver.subscribeWith(new SwapItemsObserver(this, newCarouselList))
        );
    }

    @Override
    public int getItemViewType(int position) {
        // The modulo maps the virtual position onto the real list; an empty list reports no
        // items, so neither this nor bind runs then.
        if (mCarouselList.get(position % mCarouselList.size()) != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_ITEM) {
            CarouselAdapterBinding carouselAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_carousel, parent, false);
            viewHolder = new FeedCarouselViewHolder(carouselAdapterBinding);
        } else {
            View progressView = layoutInflater.inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(progressView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows only get indeterminate mode; no list entry is read for them.
        if (holder instanceof FeedCarouselViewHolder) {
            ((FeedCarouselViewHolder) holder).bind(holder);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    // Endless carousel: positions wrap around the list
    @Override
    public int getItemCount() {
        return mCarouselList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar progressBar;


        private ProgressViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    public final class FeedCarouselViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mCarouselImageView;

        private final TextView mCarouselTitleTextView;

        private final CarouselAdapterBinding binding;

        private FeedCarouselViewHolder(CarouselAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.mCarouselImageView = binding.carouselImageView;
            this.mCarouselTitleTextView = binding.carouselTitleTextView;

            // The holder's context must be an Activity, since it is cast to one to read the
            // display metrics.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ViewGroup.LayoutParams params = mCarouselImageView.getLayoutParams();
            // Gives a 16:9 image height from the screen width less 16 pixels. Example: 1080px wide
            // gives (1080 - 16) * 0.5625 = 598.5, truncated to 598.
            params.height = (int) (((double) displayMetrics.widthPixels - 16) * 0.5625);

        }

        private void bind(RecyclerView.ViewHolder holder) {
            // Uses the same modulo as getItemViewType: with 5 cards, position 12 shows card 2.
            final Carousel carousel = mCarouselList.get(holder.getAdapterPosition() % mCarouselList.size());
            // The image is requested only when a medium URL exists; the small URL is passed along
            // with it to the loader.
            if (!TextUtils.isEmpty(carousel.getPhoto_medium_url())) {
                mImageLoadingHelper.load(carousel.getPhoto_medium_url(),carousel.getPhoto_small_url(),mCarouselImageView);
            }

            // Image-only cards and cards without a title hide the title view. A recycled view is
            // made visible again in the other branch.
            if (carousel.isIs_image_only() || TextUtils.isEmpty(carousel.getTitle())) {
                mCarouselTitleTextView.setVisibility(View.GONE);
            } else {
                mCarouselTitleTextView.setVisibility(View.VISIBLE);
                mCarouselTitleTextView.setText(carousel.getTitle());
            }

            // The listener captures this card, so a rebind to another position replaces it.
            this.binding.getRoot().setOnClickListener(v -> mFeedCarouselRVAdapterCallback.onClickCarousel(carousel));
        }

    }

    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private final FeedCarouselRVAdapter mAdapter;

        private final List<Carousel> newCarouselList;

        private SwapItemsObserver(FeedCarouselRVAdapter adapter, List<Carousel> newCarouselList) {
            mAdapter = adapter;
            this.newCarouselList = newCarouselList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult data) {
            // The list is refilled before dispatching, so when the RecyclerView reacts to the
            // notifications the adapter already reports the new items.
            mAdapter.mCarouselList.clear();
            mAdapter.mCarouselList.addAll(newCarouselList);
            data.dispatchUpdatesTo(mAdapter);
        }

        /**
         * A failed diff does nothing here, and the old list stays shown.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

}
