package com.solvatro.data.source.series.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.series.Series;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudSeriesDataSource implements SeriesDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudSeriesDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<SubscriptionResponse> subscriptionRequest(String seriesSlug, boolean follow) {
        // A true follow calls the follow endpoint and false calls the unfollow endpoint, so the
        // flag picks the request.
        if (follow) {
            return mApiServiceInterface.followSeries(seriesSlug);
        }
        return mApiServiceInterface.unfollowSeries(seriesSlug);
    }

    /**
     * Ignores isInternetAvailable and always calls the API. Only the last path segment is sent as
     * the slug: "a/b/my-show" gives "my-show". A value with no '/' is sent whole, because
     * lastIndexOf returns -1 and -1 + 1 = 0.
     */
    @Override
    public Observable<Series> getSeriesDetails(String seriesUrl, boolean isInternetAvailable) {
        return mApiServiceInterface.getSeriesDetails(seriesUrl.substring(seriesUrl.lastIndexOf('/') + 1));
    }

    @Override
    public void saveSeriesDetails(String seriesUrl, Series response) {
        // nothing to do
    }

    @Override
    public Observable<Boolean> isLocallySeriesEpisodesExist(String seriesUrl) {
        // Completes with no item, since this source keeps nothing locally.
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedSeasons> getPaginatedSeasons(String seriesSlug, int page, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedSeasons(seriesSlug, page, perPage);
    }

    @Override
    public void savePaginatedSeasons(String seriesSlug, int page, int perPage, PaginatedSeasons response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedSeriesSeasonVideos(seasonUri, page, perPage);
    }

    @Override
    public void savePaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, PaginatedV3Videos response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedSeries> getPaginatedSeries(int page, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedSeries(page, perPage);
    }

    @Override
    public void savePaginatedSeries(int page, int perPage, PaginatedSeries response) {
        // nothing to do
    }

    /**
     * Unlike getSeriesDetails, the slug is passed as given, with no path trimming.
     */
    @Override
    public Observable<Series> getSeriesDetailsBySlug(String seriesSlug, boolean isInternetAvailable) {
        return mApiServiceInterface.getSeriesDetails(seriesSlug);
    }

    @Override
    public void saveSeriesDetailsBySlug(String seriesSlug, Series response) {
        // nothing to do
    }
}
