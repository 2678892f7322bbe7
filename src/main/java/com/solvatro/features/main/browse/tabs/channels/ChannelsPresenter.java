/*
 * Drives the channels browse tab. It pages through the channel list and, for each channel, loads
 * its editions, each edition's playlists and each playlist's videos through four use cases, then
 * pushes the results to the view. The channel list shares a page counter: each request advances it
 * and a failed request rolls it back, while totalItems keeps the server's count for the view's
 * paging. Nested loads always ask for page 0 with size 10 and are routed back by the list
 * positions the caller passes. Every request turns its errors into toast messages, and onDestroy
 * detaches the view and disposes the use cases.
 */
package com.solvatro.features.main.browse.tabs.channels;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetPaginatedChannels;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class ChannelsPresenter implements ChannelsContract.Presenter {

    /**
     * Each of these four abstract inner observers fixes DefaultObserver's element type for one
     * response type. Their private constructors mean only code inside ChannelsPresenter, such as
     * the anonymous observers in the request methods, can extend them.
     */
    public abstract class PaginatedChannelsObserver extends DefaultObserver<PaginatedChannels> {
        private PaginatedChannelsObserver() {
        }
    }

    public abstract class PaginatedChannelEditionsObserver extends DefaultObserver<PaginatedChannelEditions> {
        private PaginatedChannelEditionsObserver() {
        }
    }

    public abstract class PaginatedChannelEditionPlaylistsObserver extends DefaultObserver<PaginatedChannelEditionPlaylists> {
        private PaginatedChannelEditionPlaylistsObserver() {
        }
    }

    public abstract class PaginatedV3VideosObserver extends DefaultObserver<PaginatedV3Videos> {
        private PaginatedV3VideosObserver() {
        }
    }

    private ChannelsContract.View mChannelsView;

    private final GetPaginatedChannelEditionPlaylists mGetPaginatedChannelEditionPlaylists;

    private final GetPaginatedChannelEditionPlaylistVideos mGetPaginatedChannelEditionPlaylistVideos;

    private final GetPaginatedChannelEditions mGetPaginatedChannelEditions;

    private final GetPaginatedChannels mGetPaginatedChannels;

    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * This is the next channel page to request. getAndIncrement hands out the current value and
     * advances it, so after page 0 is requested it reads 1. Being atomic lets onError undo only
     * its own increment.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size for the channel list only; the nested edition, playlist and video requests pass
     * their own literal 10.
     */
    private final int perPage = 10;

    /**
     * Item count from the most recent channel response; it stays 0 until the first response
     * arrives.
     */
    private int totalItems;

    public ChannelsPresenter(ChannelsContract.View mChannelsView, GetPaginatedChannels mGetPaginatedChannels, GetPaginatedChannelEditions mGetPaginatedChannelEditions, GetPaginatedChannelEditionPlaylists mGetPaginatedChannelEditionPlaylists, GetPaginatedChannelEditionPlaylistVideos mGetPaginatedChannelEditionPlaylistVideos, ImageLoadingHelper mImageLoadingHelper) {
        this.mChannelsView = mChannelsView;
        this.mGetPaginatedChannels = mGetPaginatedChannels;
        this.mGetPaginatedChannelEditions = mGetPaginatedChannelEditions;
        this.mGetPaginatedChannelEditionPlaylists = mGetPaginatedChannelEditionPlaylists;
        this.mGetPaginatedChannelEditionPlaylistVideos = mGetPaginatedChannelEditionPlaylistVideos;
        this.mImageLoadingHelper = mImageLoadingHelper;
    }

    /**
     * Loads the first page of channels once the presenter has been created.
     */
    public void setupListeners() {
        // The view's connectivity at start decides whether this first request may be served
        // offline. The response handler later compares it with current connectivity to decide on
        // an online retry.
        getPaginatedChannels(false, mChannelsView.isInternetAvailable());
    }

    @Override
    public void getPaginatedChannels(final boolean forceUpdate, final boolean isInternetAvailable) {
        // A forced refresh restarts from page 0, so the next load-more after it asks for page 1.
        if (forceUpdate) {
            currentPage.set(0);
        }

        // Example: with the counter at 2, this requests page 2 and leaves the counter at 3;
        // onError compares against 3 to undo exactly this step.
        final int requestedPage = currentPage.getAndIncrement();
        mGetPaginatedChannels.execute(new PaginatedChannelsObserver() {
            @Override
            public void onNext(PaginatedChannels paginatedChannels) {
                totalItems = paginatedChannels.getItem_count();

                // Branch order matters. The empty check comes first, then forceUpdate, so a forced
                // refresh of page 0 replaces the list through the swipe-refresh callback instead
                // of reinitializing it. Any later page, even an empty one, is appended.
                if (paginatedChannels.getPage() == 0 && paginatedChannels.getItems().length == 0) {
                    // Empty first page: show empty message, retry online, or show no network message
                    if (isInternetAvailable) {
                        mChannelsView.showEmptyMessage();
                    } else if (mChannelsView.isInternetAvailable()) {
                        // The offline request already advanced the counter to 1, so it is reset
                        // here to make the online retry ask for page 0 again.
                        currentPage.set(0);
                        getPaginatedChannels(false, true);
                    } else {
                        mChannelsView.showNoInternetMessage();
                    }
                } else if (forceUpdate) {
                    // Update latest result on first page
                    mChannelsView.onSwipeRefreshLoadComplete(Arrays.asList(paginatedChannels.getItems()), mImageLoadingHelper);
                } else if (paginatedChannels.getPage() == 0) {
                    // Show data on first page
                    mChannelsView.initializeList(Arrays.asList(paginatedChannels.getItems()), mImageLoadingHelper);

                    // Loaded offline but now online: refresh the list from the server
                    if (!isInternetAvailable && mChannelsView.isInternetAvailable()) {
                        // Forcing resets the counter to 0 and requests page 0 online; that result
                        // takes the forceUpdate branch and replaces the list that was loaded
                        // offline.
                        getPaginatedChannels(true, true);
                    }
                } else {
                    // Append result
                    mChannelsView.onLoadMoreCompleted(Arrays.asList(paginatedChannels.getItems()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the view as a toast; the page counter is rolled back, so the
                // failed page is requested again on the next load.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                // The rollback above happens only if no other request has moved the counter past
                // requestedPage + 1 in the meantime.
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isInternetAvailable).build());
    }

    @Override
    public void getChannelEditions(final int channelPosition, Channel channel) {
        // Fetches only page 0, size 10, for the channel's slug. channelPosition is captured so the
        // view can attach the editions to the right row.
        mGetPaginatedChannelEditions.execute(new PaginatedChannelEditionsObserver() {
            @Override
            public void onNext(PaginatedChannelEditions paginatedChannelEditions) {
                mChannelsView.updateChannelEditions(channelPosition, paginatedChannelEditions.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(0, 10, mChannelsView.isInternetAvailable()).setChannel_slug(channel.getSlug()).build());
    }

    @Override
    public void getChannelEditionPlaylists(final int channelPosition, final int editionPosition, String channelEditionUri) {
        // Same pattern one level down: page 0 of ten playlists for the edition URI, placed by
        // channel and edition position.
        mGetPaginatedChannelEditionPlaylists.execute(new PaginatedChannelEditionPlaylistsObserver() {
            @Override
            public void onNext(PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists) {
                mChannelsView.updateChannelEditionPlaylists(channelPosition, editionPosition, paginatedChannelEditionPlaylists.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(0, 10, mChannelsView.isInternetAvailable()).setChannel_edition_uri(channelEditionUri).build());
    }

    @Override
    public void getChannelEditionPlaylistVideos(final int channelPosition, final int editionPosition, ChannelEditionPlaylist channelEditionPlaylist) {
        // Loads page 0 of ten videos by the playlist's URI. The view receives only the channel and
        // edition positions, not which playlist the videos belong to.
        mGetPaginatedChannelEditionPlaylistVideos.execute(new PaginatedV3VideosObserver() {
            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {
                mChannelsView.updateChannelEditionPlaylistVideos(channelPosition, editionPosition, paginatedV3Videos.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(0, 10, mChannelsView.isInternetAvailable()).setChannel_edition_playlist_uri(channelEditionPlaylist.getUri()).build());
    }

    @Override
    public int getTotalItemsCount() {
        return totalItems;
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getCurrentPage() {
        // Returns the next page to request, not the last one loaded, because the counter advances
        // when a request starts.
        return currentPage.get();
    }

    /**
     * Method that control the clean-up of the views and dispose the use cases.
     */
    @Override
    public void onDestroy() {
        mChannelsView = null;
        mGetPaginatedChannels.dispose();
        mGetPaginatedChannelEditions.dispose();
        mGetPaginatedChannelEditionPlaylists.dispose();
        mGetPaginatedChannelEditionPlaylistVideos.dispose();
    }

    /**
     * Prefers the server's message. For a RetrofitException the error body is parsed as APIError.
     * If parsing throws IOException or returns null, or the error is another type, the throwable's
     * own message is shown instead.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        mChannelsView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }
}
