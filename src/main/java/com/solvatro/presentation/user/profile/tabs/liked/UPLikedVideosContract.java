/*
 * Defines the presenter and view roles for the liked-videos profile tab. The presenter loads pages
 * of liked videos and handles unlikes. The view switches between loading, empty, error, offline
 * and list states, and reports adapter size and connectivity back.
 */
package com.solvatro.presentation.user.profile.tabs.liked;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface UPLikedVideosContract {

    interface Presenter {
        void onDestroy();

        /**
         * The fragment passes true for isRefreshingItems from pull-to-refresh and false when
         * loading the next page.
         */
        void getPaginatedLikedVideos(boolean isRefreshingItems, boolean isInternetAvailable);

        int getTotalVideosLocally();

        int getTotalVideosRemotely();

        void removeItemFromLocalDatabase(Video video);

        void sendUnLikeSyncUserAction(Video video);
    }

    interface View {
        void showLoadingIndicator();

        void showEmptyMessage();

        void showErrorMessage(String errorMessage);

        void showLikedVideosListLayout(List<Video> mVideoList, ImageLoadingHelper mImageLoadingHelper);

        void showNoInternetMessage();

        boolean isInternetAvailable();

        void launchTokenExpiredActivity();

        String getUserVanity();

        void addNullObjectToEnableLoadMoreProgress();

        int getTotalNumberOfItemsInAdapter();

        void onSwipeRefreshItemsLoadComplete(List<Video> videos);

        void onLoadMoreLikedVideosCompleted(List<Video> videos);
    }
}
