package com.solvatro.presentation.collection.channel.details;

import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Contract between the channel details screen and its presenter.
 */
public interface ChannelDetailsContract {
    /**
     * Calls take either the channel slug (the part after "channels/") or an edition or playlist
     * uri.
     */
    interface Presenter {
        void checkUserIsLoggedIn();

        void getChannelDetailsUsingSlug(String channelSlug);

        void getUserHasInteractedToChannel(String channelSlug);

        void sendStartToFollowingChannelRequest(String channelSlug);

        void sendRemoveChannelFromFollowingRequest(String channelSlug);

        void getPaginatedChannelEdition(String channelSlug, boolean forceUpdate, boolean isInternetAvailable);

        /**
         * The edition position names the row the playlists belong to, matching
         * updateChannelEditionPlaylists.
         */
        void getPaginatedChannelEditionPlaylist(int channelEditionPosition, String channelEditionUri);

        /**
         * Videos are keyed by row position, matching updateChannelEditionPlaylistVideos.
         */
        void getPaginatedChannelEditionPlaylistVideos(int channelEditionPosition, String channelEditionPlaylistUri);

        int getTotalItems();

        void onDestroy();
    }

    interface View {
        void setPresenter(Presenter presenter);

        void setIsUseLoggedIn(boolean isLoggedInUser);

        void setChannelDetails(Channel channel, ImageLoadingHelper imageLoadingHelper);

        void setHasInteractedWithChannel(boolean hasSubscribed);

        void setHasInteractedWithChannelIsFailed();

        boolean isInternetAvailable();

        void showLoadingIndicator();

        void showEmptyMessage();

        void showNoInternetMessage();

        void showToastMessage(String message);

        void showChannelEditionEmptyMessage();

        void showChannelEditionNoInternetLayout();

        /**
         * initializeList fills the list; the next two deliver a refreshed list and a further page.
         */
        void initializeList(List<ChannelEdition> channelEditionList);

        void onSwipeRefreshLoadComplete(List<ChannelEdition> pulledList);

        void onLoadMoreCompleted(List<ChannelEdition> pulledList);

        void updateChannelEditionPlaylists(int channelEditionPosition, ChannelEditionPlaylist[] playlists);

        void updateChannelEditionPlaylistVideos(int itemPositionInChannelEditionPlaylist, VideoV3[] videos);
    }
}
