package com.solvatro.features.collection.series.season;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.SeasonDetailsFragmentBinding;
import com.solvatro.databinding.SeasonDetailsVideoAdapterBinding;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.series.Series;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One season of a series: its episodes, paged in as the list is scrolled to the end.
 */
public class SeasonDetailsFragment extends Fragment implements SeasonDetailsContract.View {

    private SeasonDetailsContract.Presenter mPresenter;
    private SeasonDetailsActivity mActivity;
    private String mSeriesSlug;
    private String mSeasonUri;
    private Series mSeries;
    private SeasonDetailsFragmentBinding binding;
    private VideosAdapter mAdapter;
    private boolean startDownloading;

    /**
     * The arguments live in fields only and are not saved with the fragment's state. The URI is
     * built from its parts: slug "abc" and season "2" give "series/abc/seasons/2".
     */
    public static SeasonDetailsFragment getInstance(SeasonDetailsActivity activity, String seriesSlug, String seasonId) {
        SeasonDetailsFragment fragment = new SeasonDetailsFragment();
        fragment.mActivity = activity;
        fragment.mSeriesSlug = seriesSlug;
        fragment.mSeasonUri = "series/" + seriesSlug + "/seasons/" + seasonId;
        return fragment;
    }

    /**
     * Falls back to the host activity when the fragment was not made through getInstance.
     */
    private BaseActivity getBaseActivity() {
        return mActivity != null ? mActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_season_details, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.seasonVideosRecyclerView.setLayoutManager(layoutManager);
        binding.seasonVideosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fetch the next page only on a downward scroll with no load in flight, once the
                // last row is visible and the server reports more items than are shown. With 25 in
                // total and 20 shown, more are loaded; with 25 shown, loading stops.
                if (dy > 0 && !startDownloading && mAdapter != null && mPresenter != null
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1
                        && mPresenter.getTotalItems() > mAdapter.getItemCount()) {
                    // Set before the request so the many onScrolled calls that follow do not ask
                    // for the same page again. onLoadMoreSeasonVideosCompleted and
                    // showToastMessage clear it.
                    startDownloading = true;
                    mPresenter.getSeasonVideos(mSeasonUri, false);
                }
            }
        });
        // Stays visible until the first page, an empty or no-internet message, or an error toast
        // hides it.
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // Covers the case where setPresenter ran before the view existed.
        loadSeason();
        return binding.getRoot();
    }

    /**
     * Runs once both the presenter and the view exist, whichever comes second.
     */
    private void loadSeason() {
        // Needs both the presenter and the binding, which can arrive in either order.
        if (mPresenter != null && binding != null && mSeriesSlug != null) {
            mPresenter.getSeriesDetails(mSeriesSlug);
            mPresenter.getSeasonVideos(mSeasonUri, true);
        }
    }

    @Override
    public void setPresenter(SeasonDetailsContract.Presenter presenter) {
        mPresenter = presenter;
        loadSeason();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void setSeriesDetails(Series series) {
        mSeries = series;
        // Without the activity reference the toolbar title is left unchanged.
        if (mActivity != null) {
            mActivity.setToolbarTitle(series.getTitle());
        }
    }

    @Override
    public void showSeasonVideos(List<VideoV3> videos, ImageLoadingHelper imageLoadingHelper) {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noInternetTxt.setVisibility(View.GONE);
        binding.emptyVideosTxt.setVisibility(View.GONE);
        binding.seasonVideosRecyclerView.setVisibility(View.VISIBLE);
        // A first page replaces the adapter, so restarting paging drops the earlier rows.
        mAdapter = new VideosAdapter(videos, imageLoadingHelper);
        binding.seasonVideosRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreSeasonVideosCompleted(List<VideoV3> videos) {
        startDownloading = false;
        // A page that arrives before the first page's adapter exists is dropped.
        if (mAdapter != null) {
            mAdapter.addItems(videos);
        }
    }

    @Override
    public void showEmptyMessage() {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noInternetTxt.setVisibility(View.GONE);
        binding.emptyVideosTxt.setVisibility(View.VISIBLE);
        binding.seasonVideosRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noInternetTxt.setVisibility(View.VISIBLE);
        binding.emptyVideosTxt.setVisibility(View.GONE);
        binding.seasonVideosRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String message) {
        // Clearing the flag lets a failed next-page load be retried by scrolling again.
        startDownloading = false;
        binding.loadingProgressBar.setVisibility(View.GONE);
        getBaseActivity().displayToastMessage(message);
    }

    private void onClickVideo(VideoV3 video, int position) {
        // The title is empty while the series details have not arrived.
        String title = mSeries != null && !TextUtils.isEmpty(mSeries.getTitle()) ? mSeries.getTitle() : "";
        VideoDetailsActivity.start(getBaseActivity(), video.getId(), title, mSeasonUri, position);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Clears the presenter's view and disposes its requests, so late results stop at the
            // presenter's null checks instead of reaching this binding.
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    private final class VideosAdapter extends RecyclerView.Adapter<VideoViewHolder> {
        /**
         * Holds its own growable copy, because the presenter passes fixed-size Arrays.asList lists
         * that addAll could not extend.
         */
        private final List<VideoV3> videos = new ArrayList<>();
        private final ImageLoadingHelper imageLoadingHelper;

        private VideosAdapter(List<VideoV3> items, ImageLoadingHelper imageLoadingHelper) {
            videos.addAll(items);
            this.imageLoadingHelper = imageLoadingHelper;
        }

        private void addItems(List<VideoV3> items) {
            int start = videos.size();
            videos.addAll(items);
            // Notifies only the new range, so rows already shown are not rebound.
            notifyItemRangeInserted(start, items.size());
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SeasonDetailsVideoAdapterBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_season_details_video, parent, false);
            return new VideoViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            VideoV3 video = videos.get(position);
            holder.rowBinding.setVideoV3(video);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous video.
            holder.rowBinding.executePendingBindings();
            if (imageLoadingHelper != null && !TextUtils.isEmpty(video.getPhoto_medium_url())) {
                imageLoadingHelper.load(video.getPhoto_medium_url(), holder.rowBinding.videoImg);
            }
            // The position is read when tapped, not when bound, so rows inserted earlier do not
            // shift it. It is -1 (NO_POSITION) while the row has no adapter position.
            holder.itemView.setOnClickListener(v -> onClickVideo(video, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    private static final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final SeasonDetailsVideoAdapterBinding rowBinding;

        private VideoViewHolder(SeasonDetailsVideoAdapterBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
        }
    }
}
