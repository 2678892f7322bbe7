/*
 * Defines the two sides of the channel edition details screen. The Presenter takes load requests
 * for the edition, its channel, its playlists and a playlist's videos, and the View receives the
 * results along with loading, empty, offline and message states.
 */
package com.solvatro.presentation.collection.channel.edition;

import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface ChannelEditionDetailsContract {
    interface Presenter {
        void getChannelDetails(String channelUri);

        /**
         * The two flags mark a load-more page or a swipe refresh; the View has separate callbacks
         * for a first load, for each of these and for an empty result.
         */
        void getChannelEditionPlaylists(String channelEditionUri, boolean isLoadMoreRequest, boolean isSwipeRefreshRequest);

        int getTotalItems();

        void getChannelEditionDetails(String channelEditionUri);

        /**
         * position picks the playlist row, and the View's updateChannelEditionPlaylistVideos takes
         * the same index for the row to fill.
         */
        void getChannelEditionPlaylistVideos(int position, String channelEditionUri);

        void onDestroy();
    }

    interface View {
        void setPresenter(Presenter presenter);

        void setChannelEditionDetails(ChannelEdition channelEdition, ImageLoadingHelper imageLoadingHelper);

        void setChannelDetails(Channel channel, ImageLoadingHelper imageLoadingHelper);

        void initializeList(List<ChannelEditionPlaylist> channelEditionPlaylists);

        void showLoadingIndicator();

        void showNoInternetMessage();

        void showEmptyMessage();

        void showToastMessage(String message);

        void onLoadMoreCompleted(List<ChannelEditionPlaylist> channelEditionPlaylists);

        void onSwipeRefreshLoadComplete(List<ChannelEditionPlaylist> channelEditionPlaylists);

        void showChannelEditionEmptyMessage();

        /**
         * Connectivity is asked of the View, so the presenter can choose a no-internet message
         * over a request.
         */
        boolean isInternetAvailable();

        void updateChannelEditionPlaylistVideos(int position, VideoV3[] videos);

        void showChannelEditionPlaylistNoInternet();
    }
}
