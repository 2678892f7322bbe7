/*
 * Defines the two-way contract for the newest-videos browse screen. The presenter fetches pages of
 * videos and drives the view through these callbacks. The view answers questions about
 * connectivity and how many items its list currently holds.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface BrowseNewContract {

    interface View {

        void onSwipeRefreshItemsLoadComplete(List<Video> videoList);

        void onLoadMoreCompleted(List<Video> videoList);

        void addNullObjectToEnableLoadMoreProgress();

        void initializeList(List<Video> videoList, ImageLoadingHelper imageLoadingHelper);

        void showLoadingIndicator();

        void showBrowseNewVideosLayout();

        void showEmptyMessage();

        void showNoInternetMessage();

        void errorLoadingDisableLoading();

        int getTotalNumberOfItemsInAdapter();

        boolean isInternetAvailable();

        void showToastMessage(String message);

        void launchTokenExpiredActivity();

        void noMoreItemsToDisplay();
    }

    interface Presenter {

        /**
         * The first flag restarts from the first page and replaces the list. The second chooses
         * the remote source over local storage.
         */
        void getPaginatedBrowseNewVideos(boolean isSwipeRefreshAction, boolean isInternetAvailable);

        int getTotalVideosRemotely();

        int getTotalVideosLocally();

        public void onDestroy();
    }

}
