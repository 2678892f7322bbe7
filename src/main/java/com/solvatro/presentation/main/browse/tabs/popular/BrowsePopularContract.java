/*
 * Declares the two sides of the popular-videos browse screen. The View switches between loading,
 * empty, no-internet and list states and takes whole or paged lists of videos. The Presenter
 * fetches the featured video and the pages, and reports the totals the view uses to decide when
 * paging stops.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface BrowsePopularContract {

    interface View {

        void showLoadingIndicator();

        void showEmptyMessage();

        void showToastMessage(String msg);

        void showBrowsePopularVideosLayout();

        void showNoInternetMessage();

        boolean isInternetAvailable();

        int getTotalNumberOfItemsInAdapter();

        void addNullObjectToEnableLoadMoreProgress();

        void noMoreItemsToDisplay();

        void errorLoadingDisableLoading();

        void setFeaturedFilmDetails(Video video);

        void onLoadMoreCompleted(List<Video> items);

        void onSwipeRefreshItemsLoadComplete(List<Video> items);

        void initializeList(List<Video> items, ImageLoadingHelper imageLoadingHelper);

        void launchTokenExpiredActivity();

    }

    interface Presenter {

        void getFeaturedVideo(boolean isFirstTimeLoad);

        /**
         * The presenter stores the returned total as the remote total when the second flag is true
         * and as the local total when it is false.
         */
        void getPaginatedBrowsePopularVideos(boolean doRefreshing, boolean isInternetAvailable);

        int getTotalVideosLocally();

        int getTotalVideosRemotely();

        void onDestroy();
    }
}
