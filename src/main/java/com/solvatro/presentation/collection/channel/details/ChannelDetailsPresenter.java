/*
 * Drives a channel details screen: each request method runs one use case with an anonymous
 * observer whose callbacks push results into the view, and most failures become a toast through
 * retrofitExceptionHandler. Editions are paged through the shared currentPage counter, and the
 * latest item_count is kept for getTotalItems. Playlists and their videos are loaded from page 0
 * for one edition position at a time. The factory calls setUpListeners right after construction,
 * which starts the login check and registers this presenter with the view. onDestroy drops the
 * view and disposes the use cases, so nothing may be called on the presenter after it.
 */
package com.solvatro.presentation.collection.channel.details;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetUserHasInteractedWithChannel;
import com.solvatro.domain.interactor.channel.RemoveChannelFromFollowing;
import com.solvatro.domain.interactor.channel.StartToFollowChannelUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.http.response.HasInteractedResponse;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.ChannelDetailsParams;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class ChannelDetailsPresenter implements ChannelDetailsContract.Presenter {
    /**
     * Not final because onDestroy sets it to null.
     */
    private ChannelDetailsContract.View mChannelDetailsView;

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetChannelDetailsBySlugUseCase mGetChannelDetailsBySlugUseCase;
    private final GetUserHasInteractedWithChannel mGetUserHasInteractedWithChannel;
    private final StartToFollowChannelUseCase mStartToFollowChannelUseCase;
    private final RemoveChannelFromFollowing mRemoveChannelFromFollowing;
    private final GetPaginatedChannelEditions mGetPaginatedChannelEditions;
    private final GetPaginatedChannelEditionPlaylists mGetPaginatedChannelEditionPlaylists;
    private final GetPaginatedChannelEditionPlaylistVideos mGetPaginatedChannelEditionPlaylistVideos;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Set back to 0 on a refresh; each editions request takes its page from it and moves it on.
     * The playlist and playlist video requests always pass page 0 to the params builder.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size sent with every editions, playlist and playlist video request.
     */
    private final int perPage = 10;
    /**
     * item_count from the most recent editions response; it stays 0 until the first one arrives.
     */
    private int totalItems;

    public ChannelDetailsPresenter(ChannelDetailsContract.View channelDetailsView,
                                   IsContainSharedPrefValue isContainSharedPrefValue,
                                   GetChannelDetailsBySlugUseCase getChannelDetailsBySlugUseCase,
                                   GetUserHasInteractedWithChannel getUserHasInteractedWithChannel,
                                   StartToFollowChannelUseCase startToFollowChannelUseCase,
                                   RemoveChannelFromFollowing removeChannelFromFollowing,
                                   GetPaginatedChannelEditions getPaginatedChannelEditions,
                                   GetPaginatedChannelEditionPlaylists getPaginatedChannelEditionPlaylists,
                                   GetPaginatedChannelEditionPlaylistVideos getPaginatedChannelEditionPlaylistVideos,
                                   ImageLoadingHelper imageLoadingHelper) {

        this.mChannelDetailsView = channelDetailsView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mGetChannelDetailsBySlugUseCase = getChannelDetailsBySlugUseCase;
        this.mGetUserHasInteractedWithChannel = getUserHasInteractedWithChannel;
        this.mStartToFollowChannelUseCase = startToFollowChannelUseCase;
        this.mRemoveChannelFromFollowing = removeChannelFromFollowing;
        this.mGetPaginatedChannelEditions = getPaginatedChannelEditions;
        this.mGetPaginatedChannelEditionPlaylists = getPaginatedChannelEditionPlaylists;
        this.mGetPaginatedChannelEditionPlaylistVideos = getPaginatedChannelEditionPlaylistVideos;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * The factory reaches this through the members injector right after construction: the login
     * check is started first, then the view receives this presenter.
     */
    public void setUpListeners() {
        checkUserIsLoggedIn();
        mChannelDetailsView.setPresenter(this);
    }

    @Override
    public void checkUserIsLoggedIn() {
        // Emits whether the shared preference holds the "solvatro_access_token" key, which the view
        // treats as the login state.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(final Boolean isLoggedIn) {
                mChannelDetailsView.setIsUseLoggedIn(isLoggedIn);
            }

            // Failures are only printed, and the view's login state is left as it was.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, "solvatro_access_token");
    }

    @Override
    public void getChannelDetailsUsingSlug(String channelSlug) {
        // The view's current connectivity goes into the params, and the loaded channel is handed
        // to the view together with the image helper.
        mGetChannelDetailsBySlugUseCase.execute(new ChannelObserver() {
            @Override
            public void onNext(Channel channel) {
                mChannelDetailsView.setChannelDetails(channel, mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new ChannelDetailsParams.ChannelDetailsParamsBuilder().setInternetAvailable(mChannelDetailsView.isInternetAvailable()).setChannel_slug(channelSlug).build());
    }

    @Override
    public void getUserHasInteractedToChannel(String channelSlug) {
        mGetUserHasInteractedWithChannel.execute(new HasInteractedResponseObserver() {
            @Override
            public void onNext(HasInteractedResponse hasInteractedResponse) {
                mChannelDetailsView.setHasInteractedWithChannel(hasInteractedResponse.isHas_followed());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, channelSlug);
    }

    @Override
    public void sendStartToFollowingChannelRequest(String channelSlug) {
        mStartToFollowChannelUseCase.execute(new HasSubscribedResponseObserver() {
            @Override
            public void onNext(HasSubscribedResponse response) {
                mChannelDetailsView.setHasInteractedWithChannel(response.has_subscribed());
            }

            @Override
            public void onError(Throwable e) {
                // The view is told about the failure before the toast is raised; the unfollow
                // request below does the same.
                mChannelDetailsView.setHasInteractedWithChannelIsFailed();
                retrofitExceptionHandler(e);
            }
        }, channelSlug);
    }

    @Override
    public void sendRemoveChannelFromFollowingRequest(String channelSlug) {
        mRemoveChannelFromFollowing.execute(new HasSubscribedResponseObserver() {
            @Override
            public void onNext(HasSubscribedResponse response) {
                mChannelDetailsView.setHasInteractedWithChannel(response.has_subscribed());
            }

            @Override
            public void onError(Throwable e) {
                mChannelDetailsView.setHasInteractedWithChannelIsFailed();
                retrofitExceptionHandler(e);
            }
        }, channelSlug);
    }

    /**
     * Loads one page of editions. forceUpdate restarts from page 0 and routes results to the
     * refresh callback. isInternetAvailable is the caller's belief about connectivity and decides
     * how an empty or first page is handled, while the request params use the view's own current
     * check.
     */
    @Override
    public void getPaginatedChannelEdition(final String channelSlug, final boolean forceUpdate, final boolean isInternetAvailable) {
        if (forceUpdate) {
            currentPage.set(0);
        }
        // The page comes from getAndIncrement while the params are built, before any response: a
        // first call requests page 0 and leaves the counter at 1, and the next call requests page
        // 1.
        mGetPaginatedChannelEditions.execute(new PaginatedChannelEditionsObserver() {
            @Override
            public void onNext(PaginatedChannelEditions pagePaginatedChannelEditions) {
                // Recorded before the emptiness check, so getTotalItems follows even an empty
                // response.
                totalItems = pagePaginatedChannelEditions.getItem_count();
                // Emptiness counts only on page 0 as the response reports it, and null and
                // zero-length item arrays are treated alike.
                if (pagePaginatedChannelEditions.getPage() == 0 && (pagePaginatedChannelEditions.getItems() == null || pagePaginatedChannelEditions.getItems().length == 0)) {
                    // The caller believed it was online, so the empty page is taken as real.
                    if (isInternetAvailable) {
                        mChannelDetailsView.showChannelEditionEmptyMessage();
                    } else {
                        // The caller flagged offline: if the view now reports a connection, the
                        // counter is reset and page 0 is asked for again with isInternetAvailable
                        // true, so a second empty result ends in the empty message instead of
                        // another retry; otherwise the no-internet layout is shown.
                        if (mChannelDetailsView.isInternetAvailable()) {
                            currentPage.set(0);
                            getPaginatedChannelEdition(channelSlug, forceUpdate, true);
                        } else {
                            mChannelDetailsView.showChannelEditionNoInternetLayout();
                        }
                    }
                } else {
                    // Forced results go to the refresh callback, whatever page the response
                    // reports.
                    if (forceUpdate) {
                        mChannelDetailsView.onSwipeRefreshLoadComplete(Arrays.asList(pagePaginatedChannelEditions.getItems()));
                    } else {
                        if (pagePaginatedChannelEditions.getPage() == 0) {
                            mChannelDetailsView.initializeList(Arrays.asList(pagePaginatedChannelEditions.getItems()));
                            // A first page loaded while flagged offline is shown, then a forced
                            // reload follows if the view is online again. Example: (slug, false,
                            // false) requests page 0, counter 1; a page 0 with 5 items initializes
                            // the list, then (slug, true, true) resets the counter, requests page
                            // 0 again and delivers it through onSwipeRefreshLoadComplete, leaving
                            // the counter at 1 for the next load-more.
                            if (isInternetAvailable == false && mChannelDetailsView.isInternetAvailable()) {
                                getPaginatedChannelEdition(channelSlug, true, true);
                            }
                        } else {
                            // Any later page is appended through the load-more callback.
                            mChannelDetailsView.onLoadMoreCompleted(Arrays.asList(pagePaginatedChannelEditions.getItems()));
                        }
                    }
                }
            }

            // Errors go to the base observer's handling, not to retrofitExceptionHandler.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(currentPage.getAndIncrement(), perPage, mChannelDetailsView.isInternetAvailable())
                .setChannel_slug(channelSlug)
                .build());
    }

    /**
     * Fetches page 0 with perPage items of one edition's playlists without touching currentPage.
     * The position is passed back so the view knows which edition to update, and errors go to the
     * base observer.
     */
    @Override
    public void getPaginatedChannelEditionPlaylist(final int channelEditionPosition, String channelEditionUri) {
        mGetPaginatedChannelEditionPlaylists.execute(new PaginatedChannelEditionPlaylistsObserver() {
            @Override
            public void onNext(PaginatedChannelEditionPlaylists paginatedChannelEditionPlaylists) {
                mChannelDetailsView.updateChannelEditionPlaylists(channelEditionPosition, paginatedChannelEditionPlaylists.getItems());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(0, perPage, mChannelDetailsView.isInternetAvailable())
                .setChannel_edition_uri(channelEditionUri)
                .build());
    }

    /**
     * Works like the playlist loader but for one playlist's videos, and its errors do reach
     * retrofitExceptionHandler.
     */
    @Override
    public void getPaginatedChannelEditionPlaylistVideos(final int channelEditionPosition, String channelEditionPlaylistUri) {
        mGetPaginatedChannelEditionPlaylistVideos.execute(new PaginatedV3VideosObserver() {
            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {
                mChannelDetailsView.updateChannelEditionPlaylistVideos(channelEditionPosition, paginatedV3Videos.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(0, perPage, mChannelDetailsView.isInternetAvailable())
                .setChannel_edition_playlist_uri(channelEditionPlaylistUri)
                .build());
    }

    /**
     * Returns the item_count of the latest editions response, or 0 before any has arrived.
     */
    @Override
    public int getTotalItems() {
        return totalItems;
    }

    /**
     * The view is dropped before all eight use cases are disposed. The methods that build params
     * read the view's connectivity, so none of them may be called after this.
     */
    @Override
    public void onDestroy() {
        mChannelDetailsView = null;
        mIsContainSharedPrefValue.dispose();
        mGetChannelDetailsBySlugUseCase.dispose();
        mGetUserHasInteractedWithChannel.dispose();
        mStartToFollowChannelUseCase.dispose();
        mRemoveChannelFromFollowing.dispose();
        mGetPaginatedChannelEditions.dispose();
        mGetPaginatedChannelEditionPlaylists.dispose();
        mGetPaginatedChannelEditionPlaylistVideos.dispose();
    }

    /**
     * Prefers the server's message: a RetrofitException's error body is parsed as APIError. If
     * parsing throws IOException or yields null, or the throwable is of another type, the
     * throwable's own message is shown instead.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException inner) {
                inner.printStackTrace();
            }
        }

        mChannelDetailsView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }

    /**
     * Each of these abstract inner observers fixes DefaultObserver's type for one response kind.
     * Their private constructors let only code inside this presenter subclass them, as the
     * anonymous observers above do.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class ChannelObserver extends DefaultObserver<Channel> {
        private ChannelObserver() {}
    }

    public abstract class PaginatedChannelEditionsObserver extends DefaultObserver<PaginatedChannelEditions> {
        private PaginatedChannelEditionsObserver() {}
    }

    public abstract class PaginatedChannelEditionPlaylistsObserver extends DefaultObserver<PaginatedChannelEditionPlaylists> {
        private PaginatedChannelEditionPlaylistsObserver() {}
    }

    public abstract class PaginatedV3VideosObserver extends DefaultObserver<PaginatedV3Videos> {
        private PaginatedV3VideosObserver() {}
    }

    public abstract class HasInteractedResponseObserver extends DefaultObserver<HasInteractedResponse> {
        private HasInteractedResponseObserver() {}
    }

    public abstract class HasSubscribedResponseObserver extends DefaultObserver<HasSubscribedResponse> {
        private HasSubscribedResponseObserver() {}
    }
}
