package com.solvatro.domain.repository;

import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.http.response.HasInteractedResponse;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;

import io.reactivex.Observable;

/**
 * Channels, their editions, playlists and videos, and following a channel. The isInternetAvailable flags pick the server or the saved copy.
 */
public interface ChannelRepository {
    /**
     * Following and unfollowing take no online flag, and both return a HasSubscribedResponse.
     */
    Observable<HasSubscribedResponse> removeChannelFromFollowing(String channelSlug);

    Observable<HasSubscribedResponse> startToFollowChannelRequest(String channelSlug);

    /**
     * Takes no online flag, unlike the detail and list reads.
     */
    Observable<HasInteractedResponse> getUserHasInteractedWithChannel(String channelSlug);

    /**
     * Playlists and their videos are addressed by uri, never by slug.
     */
    Observable<PaginatedV3Videos> getPaginatedChannelEditionPlaylistVideos(String channelEditionPlaylistUri, int page, int perPage, boolean isInternetAvailable);

    Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(String channelEditionUri, int page, int perPage, boolean isInternetAvailable);

    Observable<Channel> getChannelDetailsBySlug(String channelSlug, boolean isInternetAvailable);

    /**
     * Editions are listed by channel slug but fetched one at a time by uri.
     */
    Observable<PaginatedChannelEditions> getPaginatedChannelEditions(String channelSlug, int page, int perPage, boolean isInternetAvailable);

    Observable<ChannelEdition> getChannelEditionDetailsByUri(String channelEditionUri, boolean isInternetAvailable);

    Observable<PaginatedChannels> getPaginatedChannels(int currentPage, int perPage, boolean isInternetAvailable);

    Observable<ChannelEditionPlaylist> getChannelEditionPlaylistByUri(String channelEditionPlaylistUri, boolean isInternetAvailable);
}
