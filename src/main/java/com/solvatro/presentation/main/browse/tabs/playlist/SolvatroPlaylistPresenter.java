package com.solvatro.presentation.main.browse.tabs.playlist;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the playlists of the solvatro account page by page, first from disk and then from the
 * server, as the other browse tabs do.
 */
public final class SolvatroPlaylistPresenter implements SolvatroPlaylistContract.Presenter {

    /**
     * Vanity of the account whose playlists this tab shows. It also builds the analytics paths.
     */
    static final String SOLVATRO_USER_VANITY = "solvatro";

    private final int perPage = 10;
    private SolvatroPlaylistContract.View mView;
    private final GetUserPlaylists mGetUserPlaylists;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Index of the next page to request, starting at 0 and advanced when a request is sent.
     */
    private final AtomicInteger currentPage = new AtomicInteger(0);
    private int totalPlaylistsRemotely = 0;
    private int totalPlaylistsLocally = 0;

    public SolvatroPlaylistPresenter(SolvatroPlaylistContract.View view,
                                     GetUserPlaylists getUserPlaylists,
                                     ImageLoadingHelper imageLoadingHelper) {
        mView = view;
        mGetUserPlaylists = getUserPlaylists;
        mImageLoadingHelper = imageLoadingHelper;
    }

    public void setupListeners() {
        getPaginatedPlaylists(false, mView.isInternetAvailable());
    }

    @Override
    public void getPaginatedPlaylists(final boolean isSwipeRefresh, final boolean isInternetAvailable) {
        if (isSwipeRefresh) {
            currentPage.set(0);
        }
        // The page is claimed before the result arrives, so a following load-more asks for the
        // next one, e.g. page 0 then page 1.
        final int requestedPage = currentPage.getAndIncrement();
        mGetUserPlaylists.execute(new DefaultObserver<PaginatedPlayList>() {
            @Override
            public void onNext(PaginatedPlayList paginatedPlayList) {
                if (mView == null) {
                    return;
                }
                if (isInternetAvailable) {
                    totalPlaylistsRemotely = paginatedPlayList.getTotal();
                } else {
                    totalPlaylistsLocally = paginatedPlayList.getTotal();
                }
                // An empty page online means the end, or no playlists at all. Offline with a
                // connection now, nothing was stored, so the server is asked from page 0.
                if (paginatedPlayList.getPlaylists() == null || paginatedPlayList.getPlaylists().length == 0) {
                    if (isInternetAvailable) {
                        if (mView.getTotalNumberOfItemsInAdapter() == 0) {
                            mView.showEmptyMessage();
                        } else {
                            mView.onLoadMoreCompleted(Collections.emptyList());
                        }
                    } else if (mView.isInternetAvailable()) {
                        currentPage.set(0);
                        getPaginatedPlaylists(false, true);
                    } else {
                        mView.showNoInternetMessage();
                    }
                } else if (isSwipeRefresh) {
                    mView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedPlayList.getPlaylists()));
                } else if (mView.getTotalNumberOfItemsInAdapter() == 0) {
                    mView.initializeList(Arrays.asList(paginatedPlayList.getPlaylists()), mImageLoadingHelper);
                    // Playlists read from disk are replaced by the server's as soon as it can be
                    // reached.
                    if (!isInternetAvailable && mView.isInternetAvailable()) {
                        currentPage.set(0);
                        getPaginatedPlaylists(true, true);
                    }
                } else {
                    mView.onLoadMoreCompleted(Arrays.asList(paginatedPlayList.getPlaylists()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back only if no later request moved the counter: page 3 failing with the
                // counter at 4 sets it back to 3.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                if (mView != null) {
                    retrofitExceptionHandler(e);
                }
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isInternetAvailable)
                .setUser_vanity(SOLVATRO_USER_VANITY)
                .build());
    }

    @Override
    public int getTotalPlaylistsRemotely() {
        return totalPlaylistsRemotely;
    }

    @Override
    public int getTotalPlaylistsLocally() {
        return totalPlaylistsLocally;
    }

    @Override
    public int getCurrentPage() {
        return currentPage.get();
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public void onDestroy() {
        // Callbacks check mView, so results arriving after this are dropped.
        mView = null;
        mGetUserPlaylists.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // Prefers the server's message from the error body, else the exception's own message,
        // which may be null.
        mView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
        mView.errorLoadingDisableLoading();
    }
}
