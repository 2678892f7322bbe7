package com.solvatro.data.source.channel;

import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.http.response.HasInteractedResponse;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;

import io.reactivex.Observable;

/**
 * Reading and saving of channels, their editions, edition playlists and playlist videos. The
 * repository calls each save with a response the cloud source returned.
 */
public interface ChannelDataSource {

    Observable<PaginatedChannels> getPaginatedChannels(int skip, int take);

    /**
     * Takes only the response, with no page values, so the source itself decides whether a later
     * page replaces an earlier one.
     */
    void savePaginatedChannels(PaginatedChannels paginatedChannels);

    Observable<PaginatedFilms> getChannelPaginatedFilms(String channelSlug, int skip, int take, boolean loadFromServer);

    void saveChannelPaginatedVideos(String channelSlug, PaginatedFilms paginatedFilms);

    Observable<PaginatedChannelEditions> getPaginatedChannelEditions(String channelSlug, int skip, int take);

    void savePaginatedChannelEditions(String channelSlug, PaginatedChannelEditions paginatedChannelEditions);

    Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(String channelSlug, int skip, int take);

    void savePaginatedChannelEditionPlaylists(String channelSlug, PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists);

    Observable<PaginatedV3Videos> getPaginatedChannelEditionPlaylistVideos(String playlistUri, int skip, int take);

    void saveChannelEditionPlaylistPaginatedVideos(String playlistUri, PaginatedV3Videos paginatedV3Videos);

    Observable<Channel> getChannelDetailsBySlug(String channelSlug);

    void saveChannelDetails(Channel channel);

    /**
     * This and the playlist read below have no save counterpart.
     */
    Observable<ChannelEdition> getChannelEditionDetailsByUri(String channelUri);

    Observable<ChannelEditionPlaylist> getChannelEditionPlaylistByUri(String playlistUri);

    /**
     * Following needs the server; a source that cannot follow emits nothing.
     */
    default Observable<HasSubscribedResponse> startToFollowChannelRequest(String channelSlug) {
        return Observable.empty();
    }

    /**
     * Same default as following: empty unless the source overrides it.
     */
    default Observable<HasSubscribedResponse> removeChannelFromFollowing(String channelSlug) {
        return Observable.empty();
    }

    /**
     * Same default: empty unless the source overrides it.
     */
    default Observable<HasInteractedResponse> getUserHasInteractedWithChannel(String channelSlug) {
        return Observable.empty();
    }
}
