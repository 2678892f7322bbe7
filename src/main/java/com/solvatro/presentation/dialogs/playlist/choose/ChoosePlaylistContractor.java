package com.solvatro.presentation.dialogs.playlist.choose;

import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedPlayList;

/**
 * Pairs the choose-playlist dialog with its presenter; the presenter only ever talks to the dialog
 * through View.
 */
public interface ChoosePlaylistContractor {

    interface View {

        /**
         * Called once the presenter is bound; the dialog asks for the first page at once.
         */
        void setUpPresenter(Presenter presenter);

        void addPlaylistToAdapter(PaginatedPlayList paginatedPlayList);

        void successfullyAddedToPlaylist(Playlist playlist);

        void dismissDialog();

        void launchTokenExpiredActivity();

        /**
         * Must clear the paging flag and hide the progress dialog.
         */
        void errorLoadingDisableLoading();

        void showToastMessage(String message);

        boolean isInternetAvailable();

        String getPlaylistUserVanity();

        String getVideoUID();
    }

    interface Presenter {

        void getPaginatedUserPlaylist(String playlistUserVanity);

        void addToPlaylist(Playlist playlist);

        /**
         * Compared with the number of playlists already loaded to decide whether to page.
         */
        int getTotalPlaylist();

        void onDestroy();
    }
}
