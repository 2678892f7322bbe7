package com.solvatro.features.collection.playlist;

import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * Contract between the playlist details screen and its presenter.
 */
public interface PlaylistDetailsContract {
    interface Presenter {
        void getUserDetails(boolean isInternetAvailable);

        void getPlaylistDetails(String playlistUid, boolean forceUpdate);

        /**
         * isSwipeRefresh restarts paging and ends in onSwipeRefreshLoadComplete; otherwise the
         * next page is loaded.
         */
        void loadPaginatedPlaylistVideos(boolean isSwipeRefresh, boolean isInternetAvailable);

        /**
         * Total reported by the last page loaded while offline; 0 until such a page arrives.
         */
        int getDiskTotalPlaylistVideos();

        /**
         * Total reported by the last page loaded online, lowered by one on each successful removal
         * and never below 0.
         */
        int getRemoteTotalPlaylistVideos();

        int getPerPage();

        /**
         * position is handed back unchanged to successfullyVideoRemovedFromPlaylist so the view
         * can drop that row.
         */
        void removeVideoFromPlaylist(Playlist playlist, Video video, int position);

        void addToLikedVideoUserAction(Video video);

        void addToWatchLaterUserAction(Video video);

        void onDestroy();
    }

    interface View {
        void setUpPresenter(Presenter presenter);

        void setUserEmptyStateDescription(String userName);

        void displayPlaylistDetails(Playlist playlist);

        boolean isInternetAvailable();

        void displayToastMessage(String message);

        void launchTokenExpiredActivity();

        String getPlaylistUid();

        String getUserVanity();

        void successfullyPlaylistUpdated(Playlist playlist);

        void successfullyPlaylistDeleted();

        int getTotalNumberOfItemsInAdapter();

        void showEmptyMessage();

        void showNoInternetMessage();

        void onSwipeRefreshLoadComplete(PaginatedFilms paginatedFilms, ImageLoadingHelper imageLoadingHelper);

        void displayPlaylistVideos(PaginatedFilms paginatedFilms, ImageLoadingHelper imageLoadingHelper);

        void onLoadMorePlaylistVideosCompleted(PaginatedFilms videos);

        void setUserInformation(UserInformation userInformation);

        void successfullyAddedToWatchLater(Video video);

        void successfullyAddedToLikedVideos(Video video);

        void successfullyVideoRemovedFromPlaylist(int videoPosition);

        boolean isLoggedInUser();

        void hideProgressDialog();

        void openPlaylistVideoDetails(int videoUID, String embedLink);
    }
}
