package com.solvatro.presentation.main.browse.tabs.playlist;

import com.solvatro.domain.model.Playlist;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * The playlists tab of the browse screen: the playlists that the solvatro account publishes.
 */
public interface SolvatroPlaylistContract {

    interface View {

        boolean isInternetAvailable();

        void showToastMessage(String message);

        void showEmptyMessage();

        void showNoInternetMessage();

        void initializeList(List<Playlist> playlists, ImageLoadingHelper imageLoadingHelper);

        void onSwipeRefreshItemsLoadComplete(List<Playlist> playlists);

        void onLoadMoreCompleted(List<Playlist> playlists);

        void errorLoadingDisableLoading();

        /**
         * Returns 0 before initializeList has created the adapter. The presenter uses this to
         * choose between a first load and appending.
         */
        int getTotalNumberOfItemsInAdapter();
    }

    interface Presenter {

        /**
         * isSwipeRefresh restarts from page 0; isInternetAvailable picks the server or disk as the
         * source.
         */
        void getPaginatedPlaylists(boolean isSwipeRefresh, boolean isInternetAvailable);

        int getTotalPlaylistsRemotely();

        int getTotalPlaylistsLocally();

        int getCurrentPage();

        int getPerPage();

        void onDestroy();
    }
}
