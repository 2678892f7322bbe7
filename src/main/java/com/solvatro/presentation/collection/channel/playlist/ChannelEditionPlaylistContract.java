package com.solvatro.presentation.collection.channel.playlist;

import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Contract between the channel edition playlist screen and its presenter.
 */
public interface ChannelEditionPlaylistContract {
    interface Presenter {
        void getChannelEditionPlaylistDetailsByUri(String channelEditionPlaylistUri);

        void getChannelEditionDetailsByUri(String channelEditionUri);

        void getChannelDetailsBySlug(String channelSlug);

        /**
         * forceUpdate and the view's network state are both passed through to the presenter.
         */
        void getChannelEditionPlaylistVideos(String channelEditionPlaylistUri, boolean forceUpdate, boolean isInternetAvailable);

        /**
         * The view pages only while this is greater than the number of videos it holds.
         */
        int getTotalItems();

        void onDestroy();
    }

    interface View {
        void setPresenter(Presenter presenter);

        void setChannelEditionPlaylistDetails(ChannelEditionPlaylist channelEditionPlaylist);

        void setChannelEditionDetails(ChannelEdition channelEdition);

        void setChannelDetails(Channel channel);

        boolean isInternetAvailable();

        void showEmptyVideosLayout();

        void showNoInternetMessageToLoadVideos();

        /**
         * Replaces any existing adapter with one built from these videos.
         */
        void initializeChannelEditionPlaylistVideos(List<VideoV3> videos, ImageLoadingHelper imageLoadingHelper);

        /**
         * Swaps the items in place, or builds the adapter if none exists yet.
         */
        void onSwipeRefreshItemsLoadComplete(List<VideoV3> videos, ImageLoadingHelper imageLoadingHelper);

        /**
         * Appends at the bottom; dropped by the view if it has no adapter yet.
         */
        void onLoadMoreChannelEditionPlaylistVideosCompleted(List<VideoV3> videos);

        /**
         * The view also clears its paging guard here, so errors should arrive through it.
         */
        void showToastMessage(String message);
    }
}
