/*
 * Pairs the watch-later Presenter, which loads pages and reports page size and totals, with the
 * View, which renders the results and reports connectivity, adapter size and the profile's vanity.
 */
package com.solvatro.presentation.user.profile.tabs.queue;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface UPWatchLaterVideosContract {

    interface Presenter {

        /**
         * The fragment passes true from swipe-to-refresh and false when scrolling to the next
         * page.
         */
        void loadPaginatedWatchLaterVideos(boolean isSwipeToRefresh, boolean isInternetAvailable);

        int getPerPage();

        int getTotalVideosLocally();

        /**
         * The fragment treats a result of zero as an unknown total and does not stop paging on it.
         */
        int getTotalVideosRemotely();

        void removeItemFromLocalDatabase(Video videos);

        void onDestroy();
    }

    interface View {

        void onSwipeRefreshItemsLoadComplete(List<Video> videos);

        /**
         * Returns 0 when no adapter exists yet.
         */
        int getTotalNumberOfItemsInAdapter();

        void onLoadMoreWatchLaterVideosCompleted(List<Video> videos);

        void showLoadingIndicator();

        void showEmptyMessage();

        void showWatchLaterVideosLayout(List<Video> videos, ImageLoadingHelper imageLoadingHelper);

        void showNoInternetMessage();

        boolean isInternetAvailable();

        void launchTokenExpiredActivity();

        String getUserVanity();

        void displayToastMessage(String message);
    }

}
