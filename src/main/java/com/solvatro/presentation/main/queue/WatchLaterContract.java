/*
 * Contract between the watch-later screen and its presenter. The presenter loads pages of queued
 * videos, removes items and tracks login. It drives the view through the View callbacks for the
 * loading, empty, offline, list and pagination states.
 */
package com.solvatro.presentation.main.queue;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface WatchLaterContract {
    interface View {
        void showLoadingIndicator();

        void showNoInternetMessage();

        void showEmptyMessage();

        void initializeList(List<Video> videos, ImageLoadingHelper imageLoadingHelper);

        void addNullObjectToEnableLoadMoreProgress();

        void noMoreItemsToDisplay();

        void onSwipeRefreshItemsLoadComplete(List<Video> videos);

        void onLoadMoreWatchLaterVideosCompleted(List<Video> videos);

        void showWatchLaterListLayout();

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();

        /**
         * The fragment compares this count with the presenter's remote and local totals to decide
         * whether another page is needed.
         */
        int getTotalNumberOfItemsInAdapter();

        void showToastMessage(String message);

        void errorLoadingDisableLoading();
    }

    interface Presenter {
        /**
         * The fragment passes true for the first flag from swipe-to-refresh and false from
         * load-more; the second flag carries the view's own connectivity check.
         */
        void getPaginatedWatchLaterVideos(boolean isFromSwipeRefreshLayout, boolean isInternetAvailabl);

        void removeWatchLaterItem(Video watchLaterVideo);

        void checkLoggedInUserOrNot();

        boolean isLoggedInUser();

        int getTotalVideosRemotely();

        int getTotalVideosLocally();

        void onDestroy();
    }
}
