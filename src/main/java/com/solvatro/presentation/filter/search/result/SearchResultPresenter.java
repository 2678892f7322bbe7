/*
 * Loads search results page by page through GetSearchResultResponse and passes them to the view.
 * It tracks the next page to request in currentPage and keeps the totals reported for the online
 * and offline sources apart. Each request passes the connectivity flag into PaginatedParams. An
 * empty page or a first page fetched offline can chain a new request online once the view reports
 * a connection. On an error the page counter is rolled back, and the message is shown through the
 * view.
 */
package com.solvatro.presentation.filter.search.result;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.search.GetSearchResultResponse;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public final class SearchResultPresenter implements SearchResultContract.Presenter {

    private SearchResultContract.View mSearchResultView;
    private final GetSearchResultResponse mGetSearchResultResponse;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Index of the next page to request; getAndIncrement claims it and advances it in one step.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * The fragment compares its item count with this value to tell whether the first page came
     * back full.
     */
    private final int perPage = 10;
    /**
     * Totals are kept per source and stay 0 until a response from that source arrives.
     */
    private int totalResultRemotely = 0;
    private int totalResultLocally = 0;

    @Inject
    public SearchResultPresenter(SearchResultContract.View searchResultView, GetSearchResultResponse getSearchResultResponse, ImageLoadingHelper imageLoadingHelper) {
        this.mSearchResultView = searchResultView;
        this.mGetSearchResultResponse = getSearchResultResponse;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Runs right after construction and hands this presenter to the view, which starts the first
     * load.
     */
    @Inject
    public void setupListeners() {
        mSearchResultView.setUpPresenter(this);
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalResultRemotely() {
        return totalResultRemotely;
    }

    @Override
    public int getTotalResultLocally() {
        return totalResultLocally;
    }

    @Override
    public void getPaginatedSearchResult(final boolean forceUpdate, final boolean isInternetAvailable) {
        if (forceUpdate) {
            currentPage.set(0);
        }

        // Example: with currentPage at 2, page 2 is requested and the counter moves to 3.
        final int requestedPage = currentPage.getAndIncrement();
        mGetSearchResultResponse.execute(new SearchResultResponseObserver() {
            @Override
            public void onNext(SearchResultResponse response) {

                // The total is stored according to the flag given when the request was made, not
                // according to the connectivity at the time of the response.
                if (isInternetAvailable) {
                    totalResultRemotely = response.getTotal();
                } else {
                    totalResultLocally = response.getTotal();
                }

                // Empty page: if it was fetched online, the empty state is shown; if it was
                // fetched offline and the device is now online, page 0 is requested online;
                // otherwise the no-internet message is shown.
                if (response.getVideos() == null || response.getVideos().length == 0) {
                    if (isInternetAvailable) {
                        mSearchResultView.displayEmptySearchResult();
                    } else if (mSearchResultView.isInternetAvailable()) {
                        currentPage.set(0);
                        getPaginatedSearchResult(false, true);
                    } else {
                        mSearchResultView.showNoInternetMessage();
                    }
                } else {
                    if (forceUpdate) {
                        mSearchResultView.onSwipeRefreshItemsLoadComplete(Arrays.asList(response.getVideos()));
                    } else {
                        // Page 0 from the response builds the list. If that page came from offline
                        // data and a connection now exists, a forced online reload follows, and
                        // its result replaces the list through onSwipeRefreshItemsLoadComplete.
                        if (response.getCurrent_page() == 0) {
                            mSearchResultView.initializeList(Arrays.asList(response.getVideos()), mImageLoadingHelper);
                            if (!isInternetAvailable && mSearchResultView.isInternetAvailable()) {
                                currentPage.set(0);
                                getPaginatedSearchResult(true, true);
                            }
                        } else {
                            mSearchResultView.onLoadMoreCompleted(Arrays.asList(response.getVideos()));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The increment is undone only if no other call has moved the counter since. If
                // page 3 was requested and the counter is at 4, it goes back to 3. If a refresh
                // has reset it to 0, it is left alone.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(throwable);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isInternetAvailable)
                .setQuery(mSearchResultView.getQueryString())
                .build());
    }

    @Override
    public void onDestroy() {
        mSearchResultView = null;
        mGetSearchResultResponse.dispose();
    }

    /**
     * The message from the APIError error body is preferred; if the body cannot be read, the
     * throwable's own message is used.
     */
    private void retrofitExceptionHandler(Throwable throwable) {
        APIError apiError = null;
        if (throwable instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) throwable).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mSearchResultView.showToastMessage(apiError != null ? apiError.getMessage() : throwable.getMessage());
        mSearchResultView.errorLoadingDisableLoading();
    }

    /**
     * The private constructor means the only subclasses are the anonymous observers created inside
     * this presenter.
     */
    public abstract class SearchResultResponseObserver extends DefaultObserver<SearchResultResponse> {
        private SearchResultResponseObserver() {}
    }
}
