/*
 * Shows a paged list of series, where a null entry renders as a loading row. Whole-list
 * replacement goes through swapItems, which diffs a snapshot on a computation thread and applies
 * the result on the main thread. The three paging methods post their list edits and notifications
 * to a Handler, so they run one at a time on that Handler's thread. There is no header, so adapter
 * positions equal list indices. setDisposeCompositeDisposable stops any swaps still in flight.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.SeriesAdapterBinding;
import com.solvatro.domain.model.series.Series;
import com.solvatro.presentation.adapter.diff_util.SeriesDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class SeriesListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    /**
     * Bound to the looper of the thread that constructs the adapter; posted edits run there in the
     * order they were posted.
     */
    private Handler handler = new Handler();
    private List<Series> seriesArrayList = new ArrayList<>();
    private SeriesListAdapterCallback mAdapterCallback;
    private ImageLoadingHelper mImageLoadingHelper;
    private CompositeDisposable mDisposables;

    public SeriesListRVAdapter(List<Series> seriesList, SeriesListAdapterCallback seriesAdapterCallback, ImageLoadingHelper imageLoadingHelper) {
        seriesArrayList.addAll(seriesList);
        mAdapterCallback = seriesAdapterCallback;
        mImageLoadingHelper = imageLoadingHelper;
        mDisposables = new CompositeDisposable();
    }

    public void swapItems(List<Series> newSeriesList) {
        // Generate Diff Result
        // Observe the result and apply it on main thread.
        final List<Series> snapshot = new ArrayList<>(seriesArrayList);
        // The final map runs on the main thread after observeOn. If a paging method changed
        // seriesArrayList while the background diff ran, the list no longer equals the snapshot,
        // so the diff is recomputed against the live list; otherwise the notifications would
        // describe the wrong starting list.
        final Observable<DiffUtil.DiffResult> observable = Observable.just(snapshot)
                .flatMap(series -> Observable.just(DiffUtil.calculateDiff(new SeriesDiffCallback(series, newSeriesList), true)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(diff -> seriesArrayList.equals(snapshot) ? diff
                        : DiffUtil.calculateDiff(new SeriesDiffCallback(seriesArrayList, newSeriesList), true));

        // Earlier swaps are not cancelled here, so several can be applied in the order they
        // finish, each replacing the list with its own newSeriesList.
        mDisposables.add(observable.subscribeWith(new SwapItemsObserver(this, newSeriesList)));
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, added by addNullObjectToEnableLoadMoreProgress, becomes the loading row.
        return seriesArrayList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            SeriesAdapterBinding adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_series, parent, false);
            vh = new SeriesViewHolder(adapterBinding);
        } else {
            View v2 = inflater.inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v2);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SeriesViewHolder) {
            SeriesViewHolder mediaViewHolder = (SeriesViewHolder) holder;
            mediaViewHolder.bind(holder);
        } else {
            ProgressViewHolder loadingViewHolder = (ProgressViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return seriesArrayList.size();
    }

    /**
     * Notifies once per appended item at its new last index; appending 2 items to a list of 5
     * notifies positions 5 and 6.
     */
    public void addMoreItemsAtTheBottomOfTheList(final List<Series> result) {
        Runnable r = () -> {
            for (Series series : result) {
                seriesArrayList.add(series);
                notifyItemInserted(seriesArrayList.size() - 1);
            }
        };

        handler.post(r);
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        Runnable r = () -> {
            // Removes only a trailing null, and the list must be non-empty when the runnable runs.
            // After the removal the size equals the removed index, so a null at index 4 in a list
            // of 5 is notified at position 4.
            if (seriesArrayList.get(seriesArrayList.size() - 1) == null) {
                seriesArrayList.remove(seriesArrayList.size() - 1);
                notifyItemRemoved(seriesArrayList.size());
            }
        };

        handler.post(r);
    }

    public void addNullObjectToEnableLoadMoreProgress() {
        Runnable r = () -> {
            // A null item shows the loading progress view
            seriesArrayList.add(null);
            notifyItemInserted(seriesArrayList.size() - 1);
        };

        handler.post(r);
    }

    public void setDisposeCompositeDisposable() {

        // Prevent memory leaks
        if ((mDisposables != null) && (!mDisposables.isDisposed())) {
            mDisposables.dispose();
        }
    }

    public interface SeriesListAdapterCallback {
        void startSeriesDetailsActivity(String seriesUrl);
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private ImageView seriesBannerImg;
        private CardView rootSeriesLayout;

        private SeriesViewHolder(SeriesAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            seriesBannerImg = binding.seriesImg;
            rootSeriesLayout = binding.rootSeriesLayout;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // Sizes the banner to 0.5625 times the screen width minus 16 pixels, for example 598
            // on a 1080-pixel-wide display; the layout must be inflated with an Activity context.
            seriesBannerImg.getLayoutParams().height = (int) (0.5625 * (width - 16));
        }

        private void bind(RecyclerView.ViewHolder holder) {
            // The adapter position indexes the list directly, with no header offset.
            Series series = seriesArrayList.get(holder.getAdapterPosition());
            // Binding variable id of the series
            this.binding.setVariable(com.solvatro.BR.series, series);
            this.binding.executePendingBindings();
            // Prefers the medium image, falls back to the large one, and loads nothing when both
            // URLs are null or empty.
            if (series.getPhoto_medium_url() != null && !TextUtils.isEmpty(series.getPhoto_medium_url())) {
                mImageLoadingHelper.load(series.getPhoto_medium_url(), seriesBannerImg);
            } else {
                if (series.getPhoto_large_url() != null && !TextUtils.isEmpty(series.getPhoto_large_url())) {
                    mImageLoadingHelper.load(series.getPhoto_large_url(), seriesBannerImg);
                }
            }
            rootSeriesLayout.setTag(series);
            rootSeriesLayout.setOnClickListener(v -> {
                mAdapterCallback.startSeriesDetailsActivity(series.getUrl());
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

    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {
        private SeriesListRVAdapter adapter;
        private List<Series> newSeriesList;

        private SwapItemsObserver(SeriesListRVAdapter adapter, List<Series> newSeriesList) {
            this.adapter = adapter;
            this.newSeriesList = newSeriesList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The list is replaced on the main thread just before the notifications so that the
            // data and the item counts stay in step.
            adapter.seriesArrayList.clear();
            adapter.seriesArrayList.addAll(newSeriesList);
            // Dispatches straight to the adapter because list indices and adapter positions are
            // the same.
            diffResult.dispatchUpdatesTo(adapter);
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
}
