/*
 * Pairs the view and presenter sides of a user-profile playlist tab. The view reports
 * connectivity, switches between loading, empty, no-internet and list states, and receives pages
 * either for first display, for appending or for replacement. The presenter loads pages, reports
 * the stored and remote totals, and deletes or updates playlists by adapter position.
 */
package com.solvatro.features.user.profile.tabs.playlist;

import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.utils.ImageLoadingHelper;

public interface UPPlaylistContract {
    interface View {
        boolean isInternetAvailable();
        void displayToastMessage(String errorMessage);
        void launchTokenExpiredActivity();
        void showEmptyMessage();
        void showNoInternetMessage();
        void displayPlaylist(PaginatedPlayList playlist, ImageLoadingHelper imageLoadingHelper);
        void onLoadMorePlaylistCompleted(PaginatedPlayList playlist);
        void showLoadingIndicator();
        void onSwipeRefreshLoadComplete(PaginatedPlayList playlist);
        String getUserVanity();
        boolean isOwnProfile();
        void successfullyPlaylistDeleted(int position);
        void successfullyPlaylistUpdated(Playlist playlist, int position);
    }

    interface Presenter {

        void onDestroy();
        void loadPaginatedPlaylist(boolean isForSwipeRefresh,  boolean isInternetAvailable);
        /**
         * The fragment compares these totals with its adapter's item count to decide whether
         * another page exists.
         */
        int getDiskTotalPlaylist();
        int getRemoteTotalPlaylist();
        void deletePlaylist(Playlist playlist, int position);
        void updatePlaylistDetails(Playlist playlist, int position);
    }
}
