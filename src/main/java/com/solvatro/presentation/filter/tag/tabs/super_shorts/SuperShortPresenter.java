/*
 * Loads super-shorts pages through a use case and turns each result into view calls. A shared page
 * counter is taken and advanced before each request and rolled back on error. Page totals are kept
 * separately for the local and remote source so the view can decide when paging ends. An offline
 * first page is shown at once and, if the device is online, followed by a forced remote reload; an
 * empty offline result also falls through to the remote source.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class SuperShortPresenter implements SuperShortContract.Presenter {

    private SuperShortContract.View mSuperShortView;
    private final GetSuperShortFilms mGetSuperShortFilms;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Next page to request, counted from 0. It advances when a request starts, not when it
     * succeeds.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    private final int perPage = 10;
    private int totalPagesRemotely = 0;
    private int totalPagesLocally = 0;

    public SuperShortPresenter(SuperShortContract.View superShortView,
                        GetSuperShortFilms getSuperShortFilms,
                        ImageLoadingHelper imageLoadingHelper) {
        mSuperShortView = superShortView;
        mGetSuperShortFilms = getSuperShortFilms;
        mImageLoadingHelper = imageLoadingHelper;
    }

    public void setupListeners() {
        mSuperShortView.setUpPresenter(this);
    }

    @Override
    public void getPaginatedSuperShorts(final boolean forceUpdate, final boolean isInternetAvailable) {
        if (forceUpdate) {
            currentPage.set(0);
        }
        // getAndIncrement gives this request its page and moves the counter on, so a second call
        // made before the first returns asks for the next page. Example: counter 2 gives page 2
        // and leaves 3.
        final int requestedPage = currentPage.getAndIncrement();
        mGetSuperShortFilms.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                // The flag captured when the request was made decides which total is updated.
                if (isInternetAvailable) {
                    totalPagesRemotely = paginatedFilms.getTotal_pages();
                } else {
                    totalPagesLocally = paginatedFilms.getTotal_pages();
                }

                if (paginatedFilms.getVideos().length == 0) {
                    if (isInternetAvailable) {
                        mSuperShortView.showEmptyMessage();
                    } else {
                        // Empty local data while online restarts from page 0 against the remote
                        // source.
                        if (mSuperShortView.isInternetAvailable()) {
                            currentPage.set(0);
                            getPaginatedSuperShorts(false, true);
                        } else {
                            mSuperShortView.showNoInternetMessage();
                        }
                    }
                } else {
                    if (forceUpdate) {
                        mSuperShortView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedFilms.getVideos()));
                    } else {
                        // Server page 0 marks the first page, so the list is built rather than
                        // appended to.
                        if (paginatedFilms.getCurrent_page() == 0) {
                            mSuperShortView.initializeList(Arrays.asList(paginatedFilms.getVideos()), mImageLoadingHelper);
                            // An offline first page is shown at once, then replaced by a forced
                            // remote reload when a connection exists. The reload's result goes to
                            // onSwipeRefreshItemsLoadComplete.
                            if (!isInternetAvailable && mSuperShortView.isInternetAvailable()) {
                                currentPage.set(0);
                                getPaginatedSuperShorts(true, true);
                            }
                        } else {
                            mSuperShortView.onLoadMoreSuperShortsCompleted(Arrays.asList(paginatedFilms.getVideos()));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment only if no other request has moved the counter since.
                // Example: page 4 failing turns 5 back into 4, but a counter already at 6 is left
                // alone.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isInternetAvailable)
                .setPopular(mSuperShortView.isPopularSuperShorts()).build());
    }

    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalPagesRemotely() {
        return totalPagesRemotely;
    }

    @Override
    public int getTotalPagesLocally() {
        return totalPagesLocally;
    }

    @Override
    public int getCurrentPage() {
        return currentPage.get();
    }

    @Override
    public void onDestroy() {
        mSuperShortView = null;
        mGetSuperShortFilms.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        // The message from the server's error body is preferred. If the error is not a
        // RetrofitException or its body cannot be parsed, the throwable's own message is shown.
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        mSuperShortView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
        mSuperShortView.errorLoadingDisableLoading();
    }

    /**
     * The private constructor lets only this presenter create the anonymous observers.
     */
    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }

}
