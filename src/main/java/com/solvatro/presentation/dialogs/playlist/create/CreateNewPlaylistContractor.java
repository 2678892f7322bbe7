/*
 * Links the playlist-creation dialog (View) with its Presenter. The Presenter reads the video uid
 * from the View and reports results back through the View's success, toast and token-expiry
 * methods. Presenter.onDestroy ends that link.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;

public interface CreateNewPlaylistContractor {

    interface View {

        void launchTokenExpiredActivity();

        void showToastMessage(String message);

        boolean isInternetAvailable();

        /**
         * A null uid means the playlist is only created; a non-null uid makes the Presenter also
         * add that video to the new playlist.
         */
        String getVideoUid();

        void successfullyPlaylistCreated(String playlist_name);

        void successfullyAddedToPlaylist(Playlist playlist);

        String getPlaylistUserVanity();
    }

    interface Presenter {

        void createNewPlaylist(String playlistName, boolean isPrivatePlayList);

        void addToPlaylist(CreatePlaylistResponse createPlaylistResponse);

        void onDestroy();

    }

}
