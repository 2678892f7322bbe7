package com.solvatro.features.collection.series.season;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.series.Series;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Loads the series a season belongs to (for the title) and pages through the season's videos.
 */
public class SeasonDetailsPresenter implements SeasonDetailsContract.Presenter {

    /**
     * Page size sent with every season-videos request.
     */
    private static final int PER_PAGE = 10;

    private SeasonDetailsContract.View mView;
    private final GetSeriesDetails mGetSeriesDetails;
    private final GetPaginatedSeriesSeasonVideos mGetPaginatedSeriesSeasonVideos;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Next page to request; zero-based, as on the other v3 lists.
     */
    private final AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * The server's item_count from the latest page response; 0 until one arrives.
     */
    private int totalItems;

    public SeasonDetailsPresenter(SeasonDetailsContract.View view, GetSeriesDetails getSeriesDetails,
                                  GetPaginatedSeriesSeasonVideos getPaginatedSeriesSeasonVideos,
                                  ImageLoadingHelper imageLoadingHelper) {
        mView = view;
        mGetSeriesDetails = getSeriesDetails;
        mGetPaginatedSeriesSeasonVideos = getPaginatedSeriesSeasonVideos;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Run by member injection right after construction. It registers this presenter with the view,
     * which may start loading at once.
     */
    @Inject
    public void setUpListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void getSeriesDetails(String seriesSlug) {
        mGetSeriesDetails.execute(new DefaultObserver<Series>() {
            @Override
            public void onNext(Series series) {
                if (mView != null) mView.setSeriesDetails(series);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new SeriesParams.SeriesParamBuilder()
                .setSeries_url(seriesSlug)
                .setInternetAvailable(mView.isInternetAvailable())
                .build());
    }

    @Override
    public void getSeasonVideos(String seasonUri, boolean firstPage) {
        if (firstPage) {
            currentPage.set(0);
        }
        // Connectivity is read once per request. It later decides whether an empty first page
        // shows the empty message or the no-internet message.
        final boolean online = mView.isInternetAvailable();
        // Reserves this page number at once, so a second call made before this one returns asks
        // for the following page. The first call sends 0 and leaves 1.
        final int page = currentPage.getAndIncrement();
        mGetPaginatedSeriesSeasonVideos.execute(new DefaultObserver<PaginatedV3Videos>() {
            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {
                // The view is already detached, so the result is dropped.
                if (mView == null) return;
                totalItems = paginatedV3Videos.getItem_count();
                boolean empty = paginatedV3Videos.getItems() == null || paginatedV3Videos.getItems().length == 0;
                // An empty later page shows nothing.
                if (page == 0 && empty) {
                    if (online) mView.showEmptyMessage();
                    else mView.showNoInternetMessage();
                } else if (page == 0) {
                    mView.showSeasonVideos(Arrays.asList(paginatedV3Videos.getItems()), mImageLoadingHelper);
                } else if (!empty) {
                    mView.onLoadMoreSeasonVideosCompleted(Arrays.asList(paginatedV3Videos.getItems()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the counter back only if no other request advanced it since. Page 2
                // failing with the counter at 3 resets it to 2, so the next load retries page 2.
                currentPage.compareAndSet(page + 1, page);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3Params.PaginatedV3ParamsBuilder(page, PER_PAGE, online)
                .setCollectionUri(seasonUri)
                .build());
    }

    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public void onDestroy() {
        // Clear the view first so callbacks arriving during disposal hit the null checks.
        mView = null;
        mGetSeriesDetails.dispose();
        mGetPaginatedSeriesSeasonVideos.dispose();
    }

    /**
     * Shows the server's error message when the body parses as APIError, otherwise the throwable's
     * own message.
     */
    private void retrofitExceptionHandler(Throwable t) {
        // When the error body cannot be read, this falls back to the throwable's message, which
        // may be null.
        if (mView == null) return;
        APIError apiError = null;
        if (t instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) t).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mView.showToastMessage(apiError != null ? apiError.getMessage() : t.getMessage());
    }
}
