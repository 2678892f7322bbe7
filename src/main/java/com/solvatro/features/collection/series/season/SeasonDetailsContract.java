package com.solvatro.features.collection.series.season;

import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.series.Series;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Contract between a series season's screen and its presenter.
 */
public interface SeasonDetailsContract {
    interface Presenter {
        void getSeriesDetails(String seriesSlug);

        /**
         * firstPage restarts paging; otherwise the next page is loaded.
         */
        void getSeasonVideos(String seasonUri, boolean firstPage);

        /**
         * Total item count from the last page response. The view compares it with the rows it
         * holds to decide whether another page exists.
         */
        int getTotalItems();

        void onDestroy();
    }

    interface View {
        void setPresenter(Presenter presenter);

        boolean isInternetAvailable();

        void setSeriesDetails(Series series);

        void showSeasonVideos(List<VideoV3> videos, ImageLoadingHelper imageLoadingHelper);

        /**
         * Receives only non-empty pages after the first one; they are appended to the rows already
         * shown.
         */
        void onLoadMoreSeasonVideosCompleted(List<VideoV3> videos);

        void showEmptyMessage();

        void showNoInternetMessage();

        void showToastMessage(String message);
    }
}
