/*
 * Shows a series detail screen as one list: a header row for the Series at index 0, then season
 * rows, with null entries drawn as loading spinners and a Boolean true entry drawn as a
 * no-internet retry row. Each row's type comes from the runtime class of its list element. Season
 * rows ask the callback for their videos the first time they are bound. The results come back
 * through updateSeriesSeasonVideos, which finds the season again by position and uri. Most list
 * changes are posted to a Handler, and taps from nested video adapters are passed on to the outer
 * callback.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.NoInternetAdapterBinding;
import com.solvatro.databinding.SeriesDetailsHeaderAdapterBinding;
import com.solvatro.databinding.SeriesDetailsSeasonAdapterBinding;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.Series;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeriesDetailsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SeriesSeasonVideoRVAdapter.SeriesSeasonVideoRVAdapterCallback {

    /**
     * View type codes returned by getItemViewType. VIEW_PROG is also the fallback for any element
     * that is not a Series, Season or Boolean, which covers the null placeholders.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_SERIES = 1;
    private static final int VIEW_SEASON = 2;
    private static final int VIEW_NO_INTERNET = 3;
    private final SeriesDetailsRVAdapterCallback mSeriesDetailsRVAdapterCallback;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Rows of mixed types. Binding code casts index 0 to Series, so the header must stay first.
     */
    private final List<Object> mObjectList = new ArrayList<>();
    /**
     * A Handler built with no arguments uses the looper of the thread that creates the adapter.
     * Posted list changes run there, in the order they were posted.
     */
    private final Handler handler = new Handler();

    /**
     * The list starts as [series, null], so the screen shows the header and a spinner until
     * seasons arrive.
     */
    public SeriesDetailsRVAdapter(Series series, SeriesDetailsRVAdapterCallback seriesDetailsRVAdapterCallback, ImageLoadingHelper imageLoadingHelper) {
        mObjectList.add(series);
        mObjectList.add(null);
        mSeriesDetailsRVAdapterCallback = seriesDetailsRVAdapterCallback;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public void onClickSeason(Series series, Season season) {
        // Passes a season tap from a nested video adapter on to the outer callback, if one is set.
        if (mSeriesDetailsRVAdapterCallback != null) {
            mSeriesDetailsRVAdapterCallback.onClickSeriesSeason(series, season);
        }
    }

    @Override
    public void onClickSeriesSeasonVideo(VideoV3 videoV3, Series series, Season season, int videoIndex) {
        if (mSeriesDetailsRVAdapterCallback != null) {
            mSeriesDetailsRVAdapterCallback.onClickVideo(videoV3, series, season, videoIndex);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [Series, Season, null, true] gives the types 1, 2, 0, 3.
        if (mObjectList.get(position) instanceof Series) {
            return VIEW_SERIES;
        } else if (mObjectList.get(position) instanceof Season) {
            return VIEW_SEASON;
        } else if (mObjectList.get(position) instanceof Boolean) {
            return VIEW_NO_INTERNET;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Three row types are inflated through data binding. The progress row is inflated as a
        // plain view.
        if (viewType == VIEW_SEASON) {
            SeriesDetailsSeasonAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_series_details_season, parent, false);
            viewHolder = new SeasonDetailsViewHolder(binding);
        } else if (viewType == VIEW_SERIES) {
            SeriesDetailsHeaderAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_series_details_header, parent, false);
            viewHolder = new SeriesDetailsViewHolder(binding);
        } else if (viewType == VIEW_NO_INTERNET) {
            NoInternetAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_no_internet_to_load, parent, false);
            viewHolder = new NoInternetViewHolder(binding);
        }else {
            View v = inflater.inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, not on position. Each bind method reads its own item
        // through holder.getAdapterPosition().
        if (holder instanceof SeasonDetailsViewHolder) {
            SeasonDetailsViewHolder viewHolder = (SeasonDetailsViewHolder) holder;
            viewHolder.bind(holder);
        } else if (holder instanceof SeriesDetailsViewHolder) {
            SeriesDetailsViewHolder viewHolder = (SeriesDetailsViewHolder) holder;
            viewHolder.bind(holder);
        } else if (holder instanceof NoInternetViewHolder) {
            NoInternetViewHolder viewHolder = (NoInternetViewHolder) holder;
            // Tapping the retry row asks the callback for the first page of seasons again. The
            // adapter does not remove this row here.
            viewHolder.itemView.setOnClickListener(view -> mSeriesDetailsRVAdapterCallback.getFirstPaginatedSeriesSeason());
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mObjectList.size();
    }

    /**
     * Appends true at the end. getItemViewType maps any Boolean to the retry row.
     */
    public void addBooleanObjectToDisplayNoInternet() {
        handler.post(() -> {
            mObjectList.add(true);
            notifyItemInserted(mObjectList.size() - 1);
        });
    }

    /**
     * Appends a null placeholder at the end, which is shown as a spinner row.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        handler.post(() -> {
            mObjectList.add(null);
            notifyItemInserted(mObjectList.size() - 1);
        });
    }

    /**
     * Removes the last element only if it is a null placeholder. After the removal, size equals
     * the old last index, so notifyItemRemoved(size) points at the removed row: size 5 removes
     * index 4, then notifies 4. The callback runs whether or not a row was removed, after any
     * earlier posted changes.
     */
    public void removeNullObjectToDisableLoadMoreProgress(AdapterAlterationCallBack alterationCallBack) {
        handler.post(() -> {
            if (mObjectList.get(mObjectList.size() - 1) == null) {
                mObjectList.remove(mObjectList.size() - 1);
                notifyItemRemoved(mObjectList.size());
            }
            alterationCallBack.onAlterationCompleted();
        });
    }

    /**
     * With only the header left, the seasons are appended through the posted path. Otherwise this
     * runs at once, not posted, and replaces everything after the header. The constructor leaves
     * two rows, so size 1 only happens after the spinner has been removed.
     */
    public void addSeasonsAtTopOfTheList(Season[] seasons) {
        if (mObjectList.size() == 1) {
            addMoreItemsAtTheBottomOfTheList(seasons);
        } else {
            // For example, [series, null] has size 2: rows 1..1 are reported removed, then
            // seasons.length rows are reported inserted from index 1.
            Series series = (Series) mObjectList.get(0);
            int itemCount = mObjectList.size();
            mObjectList.clear();
            mObjectList.add(series);
            mObjectList.addAll(Arrays.asList(seasons));
            // Starts at 1 so the header row at index 0 is not rebound. The old rows go and the new
            // ones come in, as their counts may differ.
            notifyItemRangeRemoved(1, itemCount - 1);
            notifyItemRangeInserted(1, seasons.length);
        }
    }

    /**
     * Posted to the handler. Each season is announced with its own insert at the current end of
     * the list.
     */
    public void addMoreItemsAtTheBottomOfTheList(Season[] seasons) {
        handler.post(() -> {
            for (Season season : seasons) {
                mObjectList.add(season);
                notifyItemInserted(mObjectList.size() - 1);
            }
        });
    }

    // Stores the loaded videos in the season at the given position if it still has the same uri
    public void updateSeriesSeasonVideos(String seasonUri, int position, PaginatedV3Videos paginatedV3Videos) {
        handler.post(() -> {
            // The row at this position may have changed since the request was made. The uri check
            // stops videos from being stored in a different season, and a position that is gone or
            // no longer holds a Season is skipped.
            if (position < mObjectList.size() && mObjectList.get(position) instanceof Season
                    && ((Season) mObjectList.get(position)).getUri().equals(seasonUri)) {
                ((Season) mObjectList.get(position)).setVideos(paginatedV3Videos.getItems());
                // Rebinding this row now finds non-null videos and builds the horizontal video
                // list.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Signals that a posted spinner removal has run.
     */
    public interface AdapterAlterationCallBack {
        void onAlterationCompleted();
    }

    /**
     * The position passed to getSeriesSeasonVideos is the one that updateSeriesSeasonVideos checks
     * together with the season's uri.
     */
    public interface SeriesDetailsRVAdapterCallback {
        void getFirstPaginatedSeriesSeason();

        void onClickSeriesSeason(Series series, Season season);

        void onClickVideo(VideoV3 videoV3, Series series, Season season, int videoIndex);

        void getSeriesSeasonVideos(Season season, int position);
    }

    public final class SeasonDetailsViewHolder extends RecyclerView.ViewHolder {

        private final SeriesDetailsSeasonAdapterBinding viewBinding;
        private final TextView mSeriesSeasonTitleTxt;
        private final ProgressBar mSubCollectionLoadingProgressBar;
        private final RecyclerView mSubCollectionRecyclerView;

        private SeasonDetailsViewHolder(SeriesDetailsSeasonAdapterBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
            mSeriesSeasonTitleTxt = binding.seriesSeasonTitleTxt;
            mSubCollectionLoadingProgressBar = binding.subCollectionLoadingProgressBar;
            mSubCollectionRecyclerView = binding.subCollectionRecyclerView;
            // The horizontal layout manager is set once per holder. Holders are reused, so bind
            // does not set it again.
            mSubCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        private void bind(RecyclerView.ViewHolder holder) {
            Season season = (Season) mObjectList.get(holder.getAdapterPosition());
            viewBinding.setSeason(season);
            viewBinding.executePendingBindings();
            if (!TextUtils.isEmpty(season.getTitle())) {
                mSeriesSeasonTitleTxt.setVisibility(View.VISIBLE);
            } else {
                mSeriesSeasonTitleTxt.setVisibility(View.GONE);
            }
            // Without videos the spinner is shown and the list is made INVISIBLE, which keeps its
            // space. The isVideoLoading flag on the Season stops a second request when the row is
            // bound again, for example after scrolling.
            if (season.getVideos() == null) {
                mSubCollectionLoadingProgressBar.setVisibility(View.VISIBLE);
                mSubCollectionRecyclerView.setVisibility(View.INVISIBLE);
                if (!season.isVideoLoading()) {
                    season.setVideoLoading(true);
                    mSeriesDetailsRVAdapterCallback.getSeriesSeasonVideos(season, holder.getAdapterPosition());
                }
            } else {
                mSubCollectionLoadingProgressBar.setVisibility(View.GONE);
                mSubCollectionRecyclerView.setVisibility(View.VISIBLE);
                // Builds a new nested adapter on each bind. It gets the Series at index 0, and
                // this adapter as its callback, so video taps reach onClickSeriesSeasonVideo.
                mSubCollectionRecyclerView.setAdapter(new SeriesSeasonVideoRVAdapter((Series) mObjectList.get(0), season, Arrays.asList(season.getVideos()), SeriesDetailsRVAdapter.this, mImageLoadingHelper));
            }
            // Tapping the season row reports the series together with this season.
            viewBinding.getRoot().setOnClickListener(view -> mSeriesDetailsRVAdapterCallback.onClickSeriesSeason((Series) mObjectList.get(0), season));
        }
    }

    public final class SeriesDetailsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView seriesPhotoImageView;
        private final SeriesDetailsHeaderAdapterBinding viewBinding;

        private SeriesDetailsViewHolder(SeriesDetailsHeaderAdapterBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
            seriesPhotoImageView = binding.seriesPhotoImageView;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) viewBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ViewGroup.LayoutParams layoutParams = seriesPhotoImageView.getLayoutParams();
            // Sets the image height to 9/16 of the screen width, truncated: a width of 1080 gives
            // 607.5, which becomes 607.
            layoutParams.height = (int) (displayMetrics.widthPixels * 9.0 / 16.0);
        }

        private void bind(RecyclerView.ViewHolder holder) {
            Series series = (Series) mObjectList.get(holder.getAdapterPosition());
            viewBinding.setSeries(series);
            viewBinding.executePendingBindings();
            // Visibility is reset on each bind because a reused holder may have been made
            // INVISIBLE by an earlier bind.
            seriesPhotoImageView.setVisibility(View.VISIBLE);
            // Prefers the large photo, then the medium one. The small url is passed as the second
            // argument in both cases. With neither large nor medium, the image is hidden.
            if (!TextUtils.isEmpty(series.getPhoto_large_url())) {
                mImageLoadingHelper.load(series.getPhoto_large_url(), series.getPhoto_small_url(), seriesPhotoImageView);
            } else if (!TextUtils.isEmpty(series.getPhoto_medium_url())) {
                mImageLoadingHelper.load(series.getPhoto_medium_url(), series.getPhoto_small_url(), seriesPhotoImageView);
            } else {
                seriesPhotoImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A spinner row with no item data. Binding only sets the bar to indeterminate.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds no fields. Its click listener is attached in onBindViewHolder.
     */
    public final class NoInternetViewHolder extends RecyclerView.ViewHolder {
        private NoInternetViewHolder(NoInternetAdapterBinding binding) {
            super(binding.getRoot());
        }
    }
}
