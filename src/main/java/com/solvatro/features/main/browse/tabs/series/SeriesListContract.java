package com.solvatro.features.main.browse.tabs.series;

import com.solvatro.domain.model.series.Series;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Pairs the paginated series presenter with its view; the fragment implements View.
 */
public interface SeriesListContract {

    interface Presenter {
        /**
         * A swipe refresh restarts from the first page; the flag says whether to request the
         * remote or the local source.
         */
        void getPaginatedSeriesList(final boolean isSwipeRefresh, final boolean isInternetAvailable);

        /**
         * Compare this against whichever total matches the source the last page came from, remote
         * or local, to decide whether more pages remain.
         */
        int getCurrentPage();

        int getTotalPagesRemotely();

        int getTotalPagesLocally();

        int getPerPage();

        void onDestroy();
    }

    /**
     * Implemented by the fragment. The presenter gets this instance through SeriesListViewModule.
     */
    interface View {
        void showLoadingIndicator();

        void showEmptyMessage();

        void showToastMessage(String message);

        void showSeriesListLayout();

        void showNoInternetMessage();

        void onSwipeRefreshItemsLoadComplete(List<Series> seriesList);

        void onLoadMoreCompleted(List<Series> seriesList);

        /**
         * Appends a placeholder row so the list shows a loading footer while the next page loads.
         */
        void addNullObjectToEnableLoadMoreProgress();

        void initializeList(List<Series> seriesList, ImageLoadingHelper imageLoadingHelper);

        /**
         * Counts every adapter row, including the placeholder row added by
         * addNullObjectToEnableLoadMoreProgress while a page is loading.
         */
        int getTotalNumberOfItemsInAdapter();

        void noMoreItemsToDisplay();

        void errorLoadingDisableLoading();

        /**
         * Read again at callback time, so it can differ from the flag passed when the request
         * started.
         */
        boolean isInternetAvailable();
    }
}
