/*
 * Defines the two halves of the channels browse screen: a View that shows loading, empty, offline
 * and list states and receives nested content, and a Presenter that fetches paged channels and
 * their editions, playlists and videos. The fragment implements View and calls into Presenter.
 * Each nested fetch carries the channel and edition row positions, so the matching View update
 * call can patch the right row.
 */
package com.solvatro.features.main.browse.tabs.channels;

import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface ChannelsContract {

    interface View {
        boolean isInternetAvailable();

        void showToastMessage(String message);

        void showEmptyMessage();

        void showNoInternetMessage();

        void showLoadingIndicator();

        void onSwipeRefreshLoadComplete(List<Channel> channelList, ImageLoadingHelper imageLoadingHelper);

        void initializeList(List<Channel> channelList, ImageLoadingHelper imageLoadingHelper);

        void onLoadMoreCompleted(List<Channel> channelList);

        int getTotalNumberOfItemsInAdapter();

        void updateChannelEditions(int channelPosition, ChannelEdition[] channelEditions);

        void updateChannelEditionPlaylists(int channelPosition, int editionPosition, ChannelEditionPlaylist[] channelEditionPlaylists);

        void updateChannelEditionPlaylistVideos(int channelPosition, int editionPosition, VideoV3[] videoV3s);
    }

    interface Presenter {
        /**
         * The fragment passes true for both flags on a swipe refresh, and false plus its current
         * connectivity for a load-more request.
         */
        void getPaginatedChannels(boolean appendForRefreshList, boolean isNetworkAvailable);

        int getCurrentPage();

        int getTotalItemsCount();

        int getPerPage();

        void getChannelEditions(int channelPosition, Channel channel);

        void getChannelEditionPlaylists(int channelPosition, int editionPosition, String channelEditionUri);

        void getChannelEditionPlaylistVideos(int channelPosition, int editionPosition, ChannelEditionPlaylist channelEditionPlaylist);

        void onDestroy();
    }
}
