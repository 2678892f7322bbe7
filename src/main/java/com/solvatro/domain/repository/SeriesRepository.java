package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.series.Series;

import io.reactivex.Observable;

/**
 * Series, their seasons and episodes, and following a series.
 */
public interface SeriesRepository {
    /**
     * follow true follows the series, and false unfollows it.
     */
    Observable<SubscriptionResponse> subscriptionRequest(String seriesSlug, boolean follow);

    /**
     * Looks the series up by URL. getSeriesDetailsBySlug looks it up by slug, and both yield the
     * same Series type.
     */
    Observable<Series> getSeriesDetails(String seriesUrl, boolean isInternetAvailable);

    /**
     * Asks only the saved copy, keyed by the series URL.
     */
    Observable<Boolean> isLocallySeriesEpisodesExist(String seriesUrl);

    Observable<PaginatedSeasons> getPaginatedSeasons(String seriesSlug, int page, int perPage, boolean isInternetAvailable);

    /**
     * Season videos are keyed by the season's URI, not by the series slug.
     */
    Observable<PaginatedV3Videos> getPaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, boolean isInternetAvailable);

    Observable<PaginatedSeries> getPaginatedSeries(int page, int perPage, boolean isInternetAvailable);

    Observable<Series> getSeriesDetailsBySlug(String seriesSlug, boolean isInternetAvailable);
}
