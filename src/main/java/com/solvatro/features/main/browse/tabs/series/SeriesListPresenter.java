/*
 * Fetches series pages through the paginated-series use case and drives the view interface from
 * the results. Each request reserves a page number from the shared atomic counter and sends it
 * with the page size and online flag. On success it records the remote or local total page count
 * and routes the series to the empty, refresh, first-page or load-more callback; offline results
 * are followed by a network request once the device is online. Errors give back the reserved page
 * and report a message through the view.
 */
package com.solvatro.features.main.browse.tabs.series;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.series.GetPaginatedSeasonsUseCase;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesUseCase;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads series ten per page. The page counter holds the next page to request and advances when the
 * request is made; a failed request gives its page back.
 */
public final class SeriesListPresenter implements SeriesListContract.Presenter {
    private final int perPage = 10;
    private SeriesListContract.View mSeriesListView;
    private final GetPaginatedSeriesUseCase mGetPaginatedSeries;
    private final GetPaginatedSeasonsUseCase mGetPaginatedSeasons;
    private final GetPaginatedSeriesSeasonVideos mGetPaginatedSeriesSeasonVideos;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Starts at 0, the first page number; the fragment reads it to decide whether more pages
     * remain.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);

    /**
     * Stays 0 until a response from that source arrives; the fragment treats a remote total of 0
     * as unknown.
     */
    private int totalPagesRemotely = 0;
    private int totalPagesLocally = 0;

    public SeriesListPresenter(SeriesListContract.View view,
                               GetPaginatedSeriesUseCase getPaginatedSeries,
                               GetPaginatedSeasonsUseCase getPaginatedSeasons,
                               GetPaginatedSeriesSeasonVideos getPaginatedSeriesSeasonVideos,
                               ImageLoadingHelper imageLoadingHelper) {
        mSeriesListView = view;
        mGetPaginatedSeries = getPaginatedSeries;
        mGetPaginatedSeasons = getPaginatedSeasons;
        mGetPaginatedSeriesSeasonVideos = getPaginatedSeriesSeasonVideos;
        mImageLoadingHelper = imageLoadingHelper;
    }

    public void setupListeners() {
        // Starts the first load, with the view's current connectivity choosing network or local
        // data.
        getPaginatedSeriesList(false, mSeriesListView.isInternetAvailable());
    }

    @Override
    public void getPaginatedSeriesList(final boolean isSwipeRefresh, final boolean isInternetAvailable) {
        if (isSwipeRefresh) {
            // A refresh restarts at page 0: it requests page 0 and leaves the counter at 1.
            currentPage.set(0);
        }
        final int requestedPage = currentPage.getAndIncrement();
        mGetPaginatedSeries.execute(new PaginatedSeriesObserver() {
            @Override
            public void onNext(PaginatedSeries paginatedSeries) {
                // The flag captured when the request was made picks which total is updated, not
                // current connectivity.
                if (isInternetAvailable) {
                    totalPagesRemotely = paginatedSeries.getTotal_pages();
                }else{
                    totalPagesLocally = paginatedSeries.getTotal_pages();
                }

                // An empty page online means nothing to show; an empty offline page retries from
                // the network at page 0 if the device is now online, otherwise the no-internet
                // layout is shown.
                if (paginatedSeries.getSeries().length == 0) {
                    if (isInternetAvailable) {
                        mSeriesListView.showEmptyMessage();
                    } else {
                        if(mSeriesListView.isInternetAvailable()){
                            currentPage.set(0);
                            getPaginatedSeriesList(false, true);
                        } else {
                            mSeriesListView.showNoInternetMessage();
                        }
                    }
                } else if (isSwipeRefresh) {
                    mSeriesListView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedSeries.getSeries()));
                } else {
                    // Page 0 builds or refreshes the list; if it came from local data and the
                    // device is online now, a network refresh follows and its result swaps the
                    // items.
                    if (paginatedSeries.getCurrent_page() == 0) {
                        mSeriesListView.initializeList(Arrays.asList(paginatedSeries.getSeries()), mImageLoadingHelper);
                        if(!isInternetAvailable && mSeriesListView.isInternetAvailable()){
                            currentPage.set(0);
                            getPaginatedSeriesList(true, true);
                        }
                    } else {
                        mSeriesListView.onLoadMoreCompleted(Arrays.asList(paginatedSeries.getSeries()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Gives the page back only if the counter still holds this request's increment:
                // requesting page 2 leaves 3, which returns to 2; if a refresh or another request
                // changed it since, it is left alone.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(requestedPage, perPage, isInternetAvailable).build());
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
    public int getPerPage() {
        return perPage;
    }

    @Override
    public void onDestroy() {
        mSeriesListView = null;
        mGetPaginatedSeries.dispose();
        mGetPaginatedSeasons.dispose();
        mGetPaginatedSeriesSeasonVideos.dispose();
    }

    /**
     * Prefers the message from an APIError body when the error is a RetrofitException whose body
     * parses; otherwise, or when parsing throws, the throwable's own message is used. The view
     * then clears its spinners and placeholder.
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
        mSeriesListView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
        mSeriesListView.errorLoadingDisableLoading();
    }

    /**
     * The private constructor limits subclasses to code inside this presenter, such as the
     * anonymous observer in getPaginatedSeriesList.
     */
    public abstract class PaginatedSeriesObserver extends DefaultObserver<PaginatedSeries> {
        private PaginatedSeriesObserver() {}
    }
}
