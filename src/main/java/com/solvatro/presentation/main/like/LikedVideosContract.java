/*
 * Declares two nested interfaces with no code of their own for a paged list of liked videos. View
 * holds the layout switches, list updates for first load, swipe refresh and load more, a
 * connectivity query and an adapter item count. Presenter exposes the paged fetch, remote and
 * local totals, and a teardown hook. All behavior lives in the implementations.
 */
package com.solvatro.presentation.main.like;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Defines the contract for the liked videos list between its view and its presenter.
 */
public interface LikedVideosContract {

    /**
     * Implemented by the screen; each method is a request from the presenter or a query it makes.
     */
    interface View {

        void showLikedVideosListLayout();

        void showNotLoggedInLayout();

        void showLoadingIndicator();

        void initializeList(List<Video> items, ImageLoadingHelper imageLoadingHelper);

        void noMoreItemsToDisplay();

        void addNullObjectToEnableLoadMoreProgress();

        int getTotalNumberOfItemsInAdapter();

        void errorLoadingDisableLoading();

        void showEmptyMessage();

        void showNoInternetMessage();

        void showToastMessage(String message);

        void onSwipeRefreshItemsLoadComplete(List<Video> videos);

        void onLoadMoreLikedVideosCompleted(List<Video> videos);

        boolean isInternetAvailable();

        void launchTokenExpiredActivity();
    }

    /**
     * Implemented by the logic side; the two boolean flags of getPaginatedLikedVideos are passed
     * as given to the implementation.
     */
    interface Presenter {

        void getPaginatedLikedVideos(boolean keepInmemoryData, boolean isLoadMore);

        int getTotalVideosRemotely();

        int getTotalVideosLocally();

        void onDestroy();
    }
}
