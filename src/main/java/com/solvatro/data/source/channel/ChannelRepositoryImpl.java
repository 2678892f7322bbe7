package com.solvatro.data.source.channel;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.http.response.HasInteractedResponse;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Online, channel data comes from the server and is saved through the disk source; offline, the
 * disk source is read. Following a channel needs the server.
 */
public class ChannelRepositoryImpl implements ChannelRepository {

    private final ChannelDataSource mDiskChannelDataSource;
    private final ChannelDataSource mCloudChannelDataSource;

    public ChannelRepositoryImpl(@Local ChannelDataSource diskChannelDataSource,
                                 @Remote ChannelDataSource cloudChannelDataSource) {
        this.mDiskChannelDataSource = diskChannelDataSource;
        this.mCloudChannelDataSource = cloudChannelDataSource;
    }

    /**
     * Follow calls always use the cloud source, even offline. If it does not override the
     * interface defaults, they complete empty.
     */
    @Override
    public Observable<HasSubscribedResponse> removeChannelFromFollowing(String channelSlug) {
        return mCloudChannelDataSource.removeChannelFromFollowing(channelSlug);
    }

    @Override
    public Observable<HasSubscribedResponse> startToFollowChannelRequest(String channelSlug) {
        return mCloudChannelDataSource.startToFollowChannelRequest(channelSlug);
    }

    @Override
    public Observable<HasInteractedResponse> getUserHasInteractedWithChannel(String channelSlug) {
        // Interaction status is read from the cloud source only and never stored.
        return mCloudChannelDataSource.getUserHasInteractedWithChannel(channelSlug);
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedChannelEditionPlaylistVideos(String channelEditionPlaylistUri, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The save gets the playlist URI and the page, but not the page number. Whether pages
            // pile up or replace each other is up to the disk source.
            return mCloudChannelDataSource.getPaginatedChannelEditionPlaylistVideos(channelEditionPlaylistUri, page, perPage)
                    .doOnNext(paginatedV3Videos -> mDiskChannelDataSource.saveChannelEditionPlaylistPaginatedVideos(channelEditionPlaylistUri, paginatedV3Videos));
        }
        // Offline, the same page values are passed to the disk source.
        return mDiskChannelDataSource.getPaginatedChannelEditionPlaylistVideos(channelEditionPlaylistUri, page, perPage);
    }

    @Override
    public Observable<PaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylists(String channelEditionUri, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Saved per edition URI, with no page number passed.
            return mCloudChannelDataSource.getPaginatedChannelEditionPlaylists(channelEditionUri, page, perPage)
                    .doOnNext(paginatedChannelEditionPlaylists -> mDiskChannelDataSource.savePaginatedChannelEditionPlaylists(channelEditionUri, paginatedChannelEditionPlaylists));
        }
        return mDiskChannelDataSource.getPaginatedChannelEditionPlaylists(channelEditionUri, page, perPage);
    }

    @Override
    public Observable<Channel> getChannelDetailsBySlug(String channelSlug, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Saving runs for each emitted channel before it reaches the subscriber.
            return mCloudChannelDataSource.getChannelDetailsBySlug(channelSlug)
                    .doOnNext(mDiskChannelDataSource::saveChannelDetails);
        }
        return mDiskChannelDataSource.getChannelDetailsBySlug(channelSlug);
    }

    @Override
    public Observable<PaginatedChannelEditions> getPaginatedChannelEditions(String channelSlug, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Saved per channel slug, with no page number passed.
            return mCloudChannelDataSource.getPaginatedChannelEditions(channelSlug, page, perPage)
                    .doOnNext(paginatedChannelEditions -> mDiskChannelDataSource.savePaginatedChannelEditions(channelSlug, paginatedChannelEditions));
        }
        return mDiskChannelDataSource.getPaginatedChannelEditions(channelSlug, page, perPage);
    }

    /**
     * The edition itself is saved with its channel's editions, so only the read is chosen here.
     */
    @Override
    public Observable<ChannelEdition> getChannelEditionDetailsByUri(String channelEditionUri, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudChannelDataSource.getChannelEditionDetailsByUri(channelEditionUri);
        }
        return mDiskChannelDataSource.getChannelEditionDetailsByUri(channelEditionUri);
    }

    @Override
    public Observable<PaginatedChannels> getPaginatedChannels(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The save gets only the response. Paging values are used for the request alone.
            return mCloudChannelDataSource.getPaginatedChannels(currentPage, perPage)
                    .doOnNext(mDiskChannelDataSource::savePaginatedChannels);
        }
        // Offline, the page values are passed on as given.
        return mDiskChannelDataSource.getPaginatedChannels(currentPage, perPage);
    }

    /**
     * The playlist itself is saved with its edition's playlists, so only the read is chosen here.
     */
    @Override
    public Observable<ChannelEditionPlaylist> getChannelEditionPlaylistByUri(String channelEditionPlaylistUri, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudChannelDataSource.getChannelEditionPlaylistByUri(channelEditionPlaylistUri);
        }
        return mDiskChannelDataSource.getChannelEditionPlaylistByUri(channelEditionPlaylistUri);
    }
}
