/*
 * Loads a channel edition playlist's details, its channel edition, its channel and pages of its
 * videos through four use cases, and passes each result to the view. Every failure becomes a toast
 * message through one shared error handler. Paging state is shared between calls and their
 * asynchronous callbacks: an atomic page counter and the last reported item count. The view must
 * be set before any loading call, because every call reads its internet status to build the
 * request. onDestroy drops the view and disposes all four use cases.
 */
package com.solvatro.presentation.collection.channel.playlist;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetChannelEditionDetailsByUri;
import com.solvatro.domain.interactor.channel.GetChannelEditionPlaylistDetailByUri;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.ChannelDetailsParams;
import com.solvatro.domain.param.ChannelEditionParams;
import com.solvatro.domain.param.ChannelEditionPlaylistParams;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class ChannelEditionPlaylistPresenter implements ChannelEditionPlaylistContract.Presenter {

    private ChannelEditionPlaylistContract.View mChannelEditionPlaylistView;

    /**
     * Index of the next page to request: advanced when a request starts, reset to 0 on a forced
     * refresh or an offline retry, and rolled back when a request fails.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);

    /**
     * Page size sent with every video request.
     */
    private final int perPage = 10;

    /**
     * Item count from the most recent video page response; it stays 0 until the first response
     * arrives.
     */
    private int totalItems;

    private final GetChannelEditionPlaylistDetailByUri mGetChannelEditionPlaylistDetailByUri;
    private final GetChannelEditionDetailsByUri mGetChannelEditionDetailsByUri;
    private final GetChannelDetailsBySlugUseCase mGetChannelDetailsBySlugUseCase;
    private final GetPaginatedChannelEditionPlaylistVideos mGetPaginatedChannelEditionPlaylistVideos;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Only stores its dependencies; registering with the view is left to setUpListeners, which
     * runs after construction.
     */
    public ChannelEditionPlaylistPresenter(ChannelEditionPlaylistContract.View channelEditionPlaylistView, final GetChannelEditionPlaylistDetailByUri getChannelEditionPlaylistDetailByUri,
                                           GetChannelEditionDetailsByUri getChannelEditionDetailsByUri,
                                           GetChannelDetailsBySlugUseCase channelDetailsUseCase,
                                           GetPaginatedChannelEditionPlaylistVideos paginatedVideosUseCase,
                                           ImageLoadingHelper imageLoadingHelper) {

        mChannelEditionPlaylistView = channelEditionPlaylistView;

        mGetChannelEditionPlaylistDetailByUri = getChannelEditionPlaylistDetailByUri;
        mGetChannelEditionDetailsByUri = getChannelEditionDetailsByUri;
        mGetChannelDetailsBySlugUseCase = channelDetailsUseCase;
        mGetPaginatedChannelEditionPlaylistVideos = paginatedVideosUseCase;

        mImageLoadingHelper = imageLoadingHelper;

    }

    /**
     * Gives the view its presenter; the factory calls this on each new instance before handing it
     * out.
     */
    public void setUpListeners() {
        mChannelEditionPlaylistView.setPresenter(this);
    }

    @Override
    public void getChannelEditionPlaylistDetailsByUri(final String channelEditionPlaylistUri) {
        // The playlist goes straight to the view; the request carries the view's internet status
        // as it is at call time.
        mGetChannelEditionPlaylistDetailByUri.execute(new ChannelEditionPlaylistObserver() {
            @Override
            public void onNext(ChannelEditionPlaylist channelEditionPlaylist) {
                mChannelEditionPlaylistView.setChannelEditionPlaylistDetails(channelEditionPlaylist);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new ChannelEditionPlaylistParams.ChannelEditionPlaylistParamsBuilder()
                .setChannel_edition_playlist_uri(channelEditionPlaylistUri)
                .setInternetAvailable(mChannelEditionPlaylistView.isInternetAvailable())
                .build());
    }

    @Override
    public void getChannelEditionDetailsByUri(final String channelEditionUri) {
        // Same pattern as the playlist lookup, but the URI goes into the params builder's
        // constructor rather than a setter.
        mGetChannelEditionDetailsByUri.execute(new ChannelEditionObserver() {
            @Override
            public void onNext(ChannelEdition channelEdition) {
                mChannelEditionPlaylistView.setChannelEditionDetails(channelEdition);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new ChannelEditionParams.ChannelEditionParamsBuilder(channelEditionUri)
                .setInternetAvailable(mChannelEditionPlaylistView.isInternetAvailable())
                .build());
    }

    @Override
    public void getChannelDetailsBySlug(String channelSlug) {
        // The channel is looked up by slug, and the result or error goes to the view.
        mGetChannelDetailsBySlugUseCase.execute(new ChannelObserver() {
            @Override
            public void onNext(Channel channel) {
                mChannelEditionPlaylistView.setChannelDetails(channel);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new ChannelDetailsParams.ChannelDetailsParamsBuilder()
                .setChannel_slug(channelSlug)
                .setInternetAvailable(mChannelEditionPlaylistView.isInternetAvailable())
                .build());

    }



    /**
     * The isInternetAvailable argument only picks which branch the callback takes; the request
     * itself uses the view's current status.
     */
    @Override
    public void getChannelEditionPlaylistVideos(final String channelEditionPlaylistUri, final boolean forceUpdate, final boolean isInternetAvailable) {

        if (forceUpdate)
            currentPage.set(0);


        // The page is claimed and the counter advanced before the asynchronous call, so a second
        // call made before this one returns asks for the next page. For example, a counter at 2
        // requests page 2 and leaves 3.
        final int requestedPage = currentPage.getAndIncrement();
        mGetPaginatedChannelEditionPlaylistVideos.execute(new PaginatedV3VideosObserver() {
            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {

                // Overwritten by every response, including later pages.
                totalItems = paginatedV3Videos.getItem_count();

                // An empty or null first page has three outcomes. If the caller said it was
                // online, the empty layout is shown. If it said offline but the view now reports a
                // connection, the load is retried as online. Otherwise the no-internet message is
                // shown.
                if(paginatedV3Videos.getPage() == 0 && (paginatedV3Videos.getItems() == null || paginatedV3Videos.getItems().length == 0) ) {
                    if (isInternetAvailable)
                        mChannelEditionPlaylistView.showEmptyVideosLayout();
                    else if (mChannelEditionPlaylistView.isInternetAvailable()){
                        // The failed attempt already advanced the counter to 1, so it is reset to
                        // make the retry request page 0 again.
                        currentPage.set(0);
                        getChannelEditionPlaylistVideos(channelEditionPlaylistUri, forceUpdate, true);
                    }
                    else
                        mChannelEditionPlaylistView.showNoInternetMessageToLoadVideos();
                }else if (forceUpdate){
                    // A forced refresh replaces the list with this page, whatever its page number.
                    mChannelEditionPlaylistView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedV3Videos.getItems()), mImageLoadingHelper);
                }
                else if (paginatedV3Videos.getPage() == 0){
                    // A first, non-empty page starts the list.
                    mChannelEditionPlaylistView.initializeChannelEditionPlaylistVideos(Arrays.asList(paginatedV3Videos.getItems()), mImageLoadingHelper);
                    // The caller marked this load as offline but the view now reports a
                    // connection. A forced online reload of page 0 then replaces what was just
                    // shown.
                    if (!isInternetAvailable && mChannelEditionPlaylistView.isInternetAvailable()){
                        getChannelEditionPlaylistVideos(channelEditionPlaylistUri, true, true);
                    }
                }
                else
                    mChannelEditionPlaylistView.onLoadMoreChannelEditionPlaylistVideosCompleted(Arrays.asList(paginatedV3Videos.getItems()));
            }

            @Override
            public void onError(Throwable e) {
                // The counter is only rolled back if no other request has moved it since. For
                // example, a request for page 3 that finds the counter at 4 resets it to 3, so the
                // next call retries page 3; if the counter is at 5, it is left alone.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(requestedPage, perPage, mChannelEditionPlaylistView.isInternetAvailable())
                .setChannel_edition_playlist_uri(channelEditionPlaylistUri).build());
    }

    @Override
    public int getTotalItems() {
        // Returns the count from the last video page received, or 0 before any.
        return totalItems;
    }

    @Override
    public void onDestroy() {
        // The view reference is dropped before the use cases are disposed; loading calls read the
        // view, so they need it set again before use.
        mChannelEditionPlaylistView = null;

        mGetChannelEditionPlaylistDetailByUri.dispose();

        mGetChannelEditionDetailsByUri.dispose();

        mGetChannelDetailsBySlugUseCase.dispose();
        mGetPaginatedChannelEditionPlaylistVideos.dispose();
    }

    /**
     * These four abstract observer types have private constructors, so only code inside this
     * presenter can subclass them; each loading method creates an anonymous one.
     */
    public abstract class ChannelEditionPlaylistObserver extends DefaultObserver<ChannelEditionPlaylist> {
        private ChannelEditionPlaylistObserver() {}
    }

    public abstract class ChannelEditionObserver extends DefaultObserver<ChannelEdition> {
        private ChannelEditionObserver() {}
    }

    public abstract class ChannelObserver extends DefaultObserver<Channel> {
        private ChannelObserver() {}
    }

    public abstract class PaginatedV3VideosObserver extends DefaultObserver<PaginatedV3Videos> {
        private PaginatedV3VideosObserver() {}
    }

    /**
     * Turns a failure into a toast message. For a RetrofitException it tries to read the error
     * body as an APIError. If the throwable is of another type, if reading throws IOException, or
     * if the result is null, it falls back to the throwable's own message, which may itself be
     * null.
     */
    private void retrofitExceptionHandler(Throwable t){

        APIError apiError = null;
        if (t instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) t).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mChannelEditionPlaylistView.showToastMessage(apiError != null?apiError.getMessage():t.getMessage());
    }


}
