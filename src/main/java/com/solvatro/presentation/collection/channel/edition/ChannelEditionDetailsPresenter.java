/*
 * Loads a channel's details, a channel edition's details, the edition's playlists page by page,
 * and the first page of videos for one playlist, and hands each result to the view through the
 * contract. Each request builds a params object that records the view's connectivity at call time,
 * then passes an anonymous observer to a use case's execute, which delivers the result or the
 * error. The playlist path keeps currentPage and totalItems between calls, so pages are requested
 * in order and a call with isFirstLoad resets paging. Every error goes through one handler that
 * shows a toast. onDestroy clears the view and disposes all four use cases; the callbacks use the
 * view without a null check.
 */
package com.solvatro.presentation.collection.channel.edition;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetChannelEditionDetailsByUri;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.ChannelDetailsParams;
import com.solvatro.domain.param.ChannelEditionParams;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class ChannelEditionDetailsPresenter implements ChannelEditionDetailsContract.Presenter {

    /**
     * Page size for both playlist pages and playlist-video requests.
     */
    private final int perPage = 10;
    /**
     * Index of the next playlist page to request. It is advanced with getAndIncrement when a
     * request is built, not when the response arrives, and a failed request gives its page
     * number back.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * item_count from the latest playlist response, written even when that page is empty; zero
     * until the first response arrives, and read through getTotalItems.
     */
    private int totalItems;

    /**
     * Set in the constructor and cleared in onDestroy; any call or callback that reaches the view
     * after that throws NullPointerException.
     */
    private ChannelEditionDetailsContract.View mChannelEditionDetailsView;

    private final GetChannelEditionDetailsByUri mGetChannelEditionDetailsByUri;
    private final GetPaginatedChannelEditionPlaylists mGetPaginatedChannelEditionPlaylists;
    private final GetChannelDetailsBySlugUseCase mGetChannelDetailsBySlugUseCase;
    private final GetPaginatedChannelEditionPlaylistVideos mGetPaginatedChannelEditionPlaylistVideos;
    private final ImageLoadingHelper mImageLoadingHelper;

    @Inject
    public ChannelEditionDetailsPresenter(ChannelEditionDetailsContract.View channelEditionDetailsView,
                                          GetChannelEditionDetailsByUri getChannelEditionDetailsByUri,
                                          GetPaginatedChannelEditionPlaylists getPaginatedChannelEditionPlaylists,
                                          GetChannelDetailsBySlugUseCase getChannelDetailsBySlugUseCase,
                                          GetPaginatedChannelEditionPlaylistVideos getPaginatedChannelEditionPlaylistVideos,
                                          ImageLoadingHelper imageLoadingHelper){
        mChannelEditionDetailsView = channelEditionDetailsView;
        mGetChannelEditionDetailsByUri = getChannelEditionDetailsByUri;
        mGetPaginatedChannelEditionPlaylists = getPaginatedChannelEditionPlaylists;
        mGetChannelDetailsBySlugUseCase = getChannelDetailsBySlugUseCase;
        mGetPaginatedChannelEditionPlaylistVideos = getPaginatedChannelEditionPlaylistVideos;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Run by the injector after construction, so the view receives this presenter only once it is
     * fully built.
     */
    @Inject
    public void setUpListeners(){
        mChannelEditionDetailsView.setPresenter(this);
    }

    @Override
    public void getChannelDetails(String channelSlug){
        ChannelDetailsParams channelDetailsParams =
                new ChannelDetailsParams.ChannelDetailsParamsBuilder()
                        .setInternetAvailable(mChannelEditionDetailsView.isInternetAvailable())
                        .setChannel_slug(channelSlug)
                        .build();
        mGetChannelDetailsBySlugUseCase.execute(new ChannelObserver() {

            @Override
            public void onNext(Channel channel) {
                mChannelEditionDetailsView.setChannelDetails(channel, mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, channelDetailsParams);
    }

    @Override
    public void getChannelEditionDetails(String channelEditionUri){
        ChannelEditionParams channelEditionParams =
                new ChannelEditionParams.ChannelEditionParamsBuilder(channelEditionUri)
                .setInternetAvailable(mChannelEditionDetailsView.isInternetAvailable())
                .build();
        mGetChannelEditionDetailsByUri.execute(new ChannelEditionObserver() {

            @Override
            public void onNext(ChannelEdition channelEdition) {
                mChannelEditionDetailsView.setChannelEditionDetails(channelEdition, mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, channelEditionParams);
    }

    @Override
    public void getChannelEditionPlaylists(final String channelEditionUri, boolean isFirstLoad, final boolean isInternetAvailable){
        if(isFirstLoad){
            currentPage.set(0);
        }
        // Because the number is taken when the request is built, two quick load-more calls ask for
        // pages 1 and 2 rather than both asking for 1.
        final int requestedPage = currentPage.getAndIncrement();
        PaginatedV3Params paginatedV3Params =
                new PaginatedV3Params.PaginatedV3ParamsBuilder(requestedPage, perPage, mChannelEditionDetailsView.isInternetAvailable())
                        .setChannel_edition_uri(channelEditionUri)
                        .build();
        mGetPaginatedChannelEditionPlaylists.execute(new PaginatedChannelEditionPlaylistsObserver() {

            @Override
            public void onNext(PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists) {
                totalItems = paginatedChannelEditionPlaylists.getItem_count();
                // An empty first page is read three ways: if the request was made online, the
                // edition really has no playlists; if it was made offline and the view is online
                // now, paging is reset and the request is repeated as online; otherwise the
                // no-internet state is shown.
                if(paginatedChannelEditionPlaylists.getPage() == 0 &&
                        (paginatedChannelEditionPlaylists.getItems() == null || paginatedChannelEditionPlaylists.getItems().length == 0)){
                    if (isInternetAvailable) {
                        mChannelEditionDetailsView.showChannelEditionEmptyMessage();
                    } else if (mChannelEditionDetailsView.isInternetAvailable()) {
                        //after reconnecting to internet, refetch from API
                        currentPage.set(0);
                        getChannelEditionPlaylists(channelEditionUri, isFirstLoad, true);
                    } else {
                        mChannelEditionDetailsView.showChannelEditionPlaylistNoInternet();
                    }
                } else if(isFirstLoad){
                    mChannelEditionDetailsView.onSwipeRefreshLoadComplete(Arrays.asList(paginatedChannelEditionPlaylists.getItems()));
                } else if(paginatedChannelEditionPlaylists.getPage() == 0) {
                    mChannelEditionDetailsView.initializeList(Arrays.asList(paginatedChannelEditionPlaylists.getItems()));
                    if(!isInternetAvailable && mChannelEditionDetailsView.isInternetAvailable()){
                        getChannelEditionPlaylists(channelEditionUri, true, true);
                    }
                } else {
                    mChannelEditionDetailsView.onLoadMoreCompleted(Arrays.asList(paginatedChannelEditionPlaylists.getItems()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The page number is given back only if no later request has taken one since.
                // Example: page 3 fails while currentPage is 4, so it returns to 3 and the next
                // load asks for 3 again; if another call has already moved it to 5, it is left as
                // it is.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, paginatedV3Params);
    }

    @Override
    public void getChannelEditionPlaylistVideos(final int playlistPosition, String channelEditionPlaylistUri) {
        PaginatedV3Params paginatedV3Params =
                new PaginatedV3Params.PaginatedV3ParamsBuilder(0, perPage, mChannelEditionDetailsView.isInternetAvailable())
                        .setChannel_edition_playlist_uri(channelEditionPlaylistUri)
                        .build();
        mGetPaginatedChannelEditionPlaylistVideos.execute(new PaginatedV3VideosObserver() {

            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {
                mChannelEditionDetailsView.updateChannelEditionPlaylistVideos(playlistPosition, paginatedV3Videos.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, paginatedV3Params);
    }

    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public void onDestroy() {
        mChannelEditionDetailsView = null;
        mGetChannelEditionDetailsByUri.dispose();
        mGetPaginatedChannelEditionPlaylists.dispose();
        mGetChannelDetailsBySlugUseCase.dispose();
        mGetPaginatedChannelEditionPlaylistVideos.dispose();
    }

    /**
     * Prefers the server's message: a RetrofitException's error body is parsed as APIError, and a
     * parse IOException is only printed. Any other throwable, or a body that fails to parse, falls
     * back to the exception's own message, which may be null.
     */
    private void retrofitExceptionHandler(Throwable e){
        APIError APIError = null;
        if (e instanceof RetrofitException) {
            try {
                APIError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
        mChannelEditionDetailsView.showToastMessage(APIError != null? APIError.getMessage(): e.getMessage());
    }

    /**
     * These typed observer bases have private constructors, so only code inside this presenter can
     * subclass them. They are inner classes, so each anonymous observer holds a reference to the
     * presenter.
     */
    public abstract class ChannelObserver extends DefaultObserver<Channel>{
        private ChannelObserver() {}
    }

    public abstract class ChannelEditionObserver extends DefaultObserver<ChannelEdition> {
        private ChannelEditionObserver() {}
    }

    public abstract class PaginatedChannelEditionPlaylistsObserver extends DefaultObserver<PaginatedChannelEditionPlaylists> {
        private PaginatedChannelEditionPlaylistsObserver() {}
    }

    public abstract class PaginatedV3VideosObserver extends DefaultObserver<PaginatedV3Videos> {
        private PaginatedV3VideosObserver() {}
    }
}
