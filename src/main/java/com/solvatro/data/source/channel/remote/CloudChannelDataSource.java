/*
 * Serves channel data by passing each read, follow and unfollow request to the injected
 * ApiServiceInterface and returning its Observable unchanged, without subscribing to it. The save
 * methods that the ChannelDataSource contract requires have empty bodies, so nothing fetched
 * through this class is stored by it. Paging values, slugs and URIs go to the service exactly as
 * received.
 */
package com.solvatro.data.source.channel.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.channel.ChannelDataSource;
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
 * An instance holds only the service reference, and no method changes it after construction.
 */
public class CloudChannelDataSource implements ChannelDataSource {

    /**
     * Assigned once by the public constructor and called by every read method, so an instance
     * built with null throws a NullPointerException on its first such call.
     */
    private ApiServiceInterface mApiServiceInterface;

    /**
     * Being private, this stops code outside the class from building an instance without a
     * service.
     */
    private CloudChannelDataSource(){}

    public CloudChannelDataSource(ApiServiceInterface apiServiceInterface) {
        this.mApiServiceInterface = apiServiceInterface;
    }

    @Override
    public Observable<PaginatedChannels> getPaginatedChannels(int skip, int take) {
        // skip and take are passed unchanged with no range check, so a negative or zero value
        // reaches the service as given.
        return this.mApiServiceInterface.getPaginatedChannels(skip, take);
    }

    @Override
    public void savePaginatedChannels(PaginatedChannels paginatedChannels) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedFilms> getChannelPaginatedFilms(String channelSlug, int skip, int take, boolean loadFromServer) {
        // The request carries only the slug and the two paging values.
        return this.mApiServiceInterface.getChannelPaginatedFilms(channelSlug, skip, take);
    }

    /**
     * Empty body: films fetched remotely are not written anywhere by this source.
     */
    @Override
    public void saveChannelPaginatedVideos(String channelSlug, PaginatedFilms paginatedFilms) {

    }

    @Override
    public Observable<PaginatedChannelEditions> getPaginatedChannelEditions(String channelSlug, int skip, int take) {
        return this.mApiServiceInterface.getPaginatedChannelEditions(channelSlug, skip, take);
    }

    /**
     * Empty, like the other save methods here.
     */
    @Override
    public void savePaginatedChannelEditions(String channelSlug, PaginatedChannelEditions paginatedChannelEditions) {

    }

    @Override
    public Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(String channelSlug, int skip, int take) {
        return this.mApiServiceInterface.getPaginatedChannelEditionPlaylists(channelSlug, skip, take);
    }

    /**
     * Empty; playlists pages are not stored by this source.
     */
    @Override
    public void savePaginatedChannelEditionPlaylists(String channelSlug, PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists) {

    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedChannelEditionPlaylistVideos(String playlistUri, int skip, int take) {
        // Keyed by playlist URI rather than channel slug, the same key
        // getChannelEditionPlaylistByUri takes.
        return this.mApiServiceInterface.getPaginatedChannelEditionPlaylistVideos(playlistUri, skip, take);
    }

    @Override
    public void saveChannelEditionPlaylistPaginatedVideos(String playlistUri, PaginatedV3Videos paginatedV3Videos) {

    }

    @Override
    public Observable<Channel> getChannelDetailsBySlug(String channelSlug) {
        return this.mApiServiceInterface.getChannelDetailsBySlug(channelSlug);
    }

    @Override
    public void saveChannelDetails(Channel channel) {
        // nothing to do
    }

    @Override
    public Observable<ChannelEdition> getChannelEditionDetailsByUri(String channelUri) {
        // The URI is passed to the service as received.
        return this.mApiServiceInterface.getChannelEditionDetailsByUri(channelUri);
    }

    @Override
    public Observable<ChannelEditionPlaylist> getChannelEditionPlaylistByUri(String playlistUri) {
        return this.mApiServiceInterface.getChannelEditionPlaylistByUri(playlistUri);
    }

    @Override
    public Observable<HasSubscribedResponse> startToFollowChannelRequest(String channelSlug) {
        // Follow and unfollow both return the HasSubscribedResponse type, so callers handle either
        // result the same way.
        return this.mApiServiceInterface.followChannel(channelSlug);
    }

    @Override
    public Observable<HasSubscribedResponse> removeChannelFromFollowing(String channelSlug) {
        return this.mApiServiceInterface.unfollowChannel(channelSlug);
    }

    @Override
    public Observable<HasInteractedResponse> getUserHasInteractedWithChannel(String channelSlug) {
        // Only the slug is sent; the service's answer comes back untouched.
        return this.mApiServiceInterface.getUserHasInteractedWithChannel(channelSlug);
    }
}
