package com.solvatro.data.source.series;

import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.series.Series;

import io.reactivex.Observable;

/**
 * Series, seasons and season videos, in pages. Each get has a matching save, which the repository
 * calls with the server reply. isLocallySeriesEpisodesExist answers from local data only.
 */
public interface SeriesDataSource {

    Observable<SubscriptionResponse> subscriptionRequest(String seriesSlug, boolean follow);

    Observable<Series> getSeriesDetails(String seriesUrl, boolean isInternetAvailable);

    void saveSeriesDetails(String seriesUrl, Series response);

    Observable<Boolean> isLocallySeriesEpisodesExist(String seriesUrl);

    Observable<PaginatedSeasons> getPaginatedSeasons(String seriesSlug, int page, int perPage, boolean isInternetAvailable);

    void savePaginatedSeasons(String seriesSlug, int page, int perPage, PaginatedSeasons response);

    Observable<PaginatedV3Videos> getPaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, boolean isInternetAvailable);

    void savePaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, PaginatedV3Videos response);

    Observable<PaginatedSeries> getPaginatedSeries(int page, int perPage, boolean isInternetAvailable);

    void savePaginatedSeries(int page, int perPage, PaginatedSeries response);

    Observable<Series> getSeriesDetailsBySlug(String seriesSlug, boolean isInternetAvailable);

    void saveSeriesDetailsBySlug(String seriesSlug, Series response);
}
