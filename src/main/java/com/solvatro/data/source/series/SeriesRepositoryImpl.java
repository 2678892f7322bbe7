package com.solvatro.data.source.series;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.series.Series;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Online, series data comes from the server and is cached; offline, the cached replies are read.
Following a series needs the server.
 */
public class SeriesRepositoryImpl implements SeriesRepository {

    private final SeriesDataSource mDiskSeriesDataSource;
    private final SeriesDataSource mCloudSeriesDataSource;

    public SeriesRepositoryImpl(@Local SeriesDataSource diskSeriesDataSource,
            @Remote SeriesDataSource cloudSeriesDataSource) {
        this.mDiskSeriesDataSource = diskSeriesDataSource;
        this.mCloudSeriesDataSource = cloudSeriesDataSource;
    }

    /**
     * Following and unfollowing always go to the server and are never cached.
     */
    @Override
    public Observable<SubscriptionResponse> subscriptionRequest(String seriesSlug, boolean follow) {
        return mCloudSeriesDataSource.subscriptionRequest(seriesSlug, follow);
    }

    @Override
    public Observable<Series> getSeriesDetails(String seriesUrl, boolean isInternetAvailable) {
        // Online, the read goes to the server, and each reply is cached before the subscriber sees
        // it. A server error is passed on and the cache is not tried. Offline, only the cache is
        // read, and a miss completes without emitting.
        if (isInternetAvailable) {
            return mCloudSeriesDataSource.getSeriesDetails(seriesUrl, isInternetAvailable)
                    .doOnNext(response -> mDiskSeriesDataSource.saveSeriesDetails(seriesUrl, response));
        }
        return mDiskSeriesDataSource.getSeriesDetails(seriesUrl, isInternetAvailable);
    }

    /**
     * This answers from local data only, whatever the connectivity.
     */
    @Override
    public Observable<Boolean> isLocallySeriesEpisodesExist(String seriesUrl) {
        return mDiskSeriesDataSource.isLocallySeriesEpisodesExist(seriesUrl);
    }

    /**
     * The disk key ignores perPage, so offline this returns whatever page was last saved at any
     * size.
     */
    @Override
    public Observable<PaginatedSeasons> getPaginatedSeasons(String seriesSlug, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudSeriesDataSource.getPaginatedSeasons(seriesSlug, page, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskSeriesDataSource.savePaginatedSeasons(seriesSlug, page, perPage, response));
        }
        return mDiskSeriesDataSource.getPaginatedSeasons(seriesSlug, page, perPage, isInternetAvailable);
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudSeriesDataSource.getPaginatedSeriesSeasonVideos(seasonUri, page, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskSeriesDataSource.savePaginatedSeriesSeasonVideos(seasonUri, page, perPage, response));
        }
        return mDiskSeriesDataSource.getPaginatedSeriesSeasonVideos(seasonUri, page, perPage, isInternetAvailable);
    }

    @Override
    public Observable<PaginatedSeries> getPaginatedSeries(int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudSeriesDataSource.getPaginatedSeries(page, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskSeriesDataSource.savePaginatedSeries(page, perPage, response));
        }
        return mDiskSeriesDataSource.getPaginatedSeries(page, perPage, isInternetAvailable);
    }

    /**
     * Shares disk keys with getSeriesDetails, since both store under "series_" plus their
     * argument.
     */
    @Override
    public Observable<Series> getSeriesDetailsBySlug(String seriesSlug, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudSeriesDataSource.getSeriesDetailsBySlug(seriesSlug, isInternetAvailable)
                    .doOnNext(response -> mDiskSeriesDataSource.saveSeriesDetailsBySlug(seriesSlug, response));
        }
        return mDiskSeriesDataSource.getSeriesDetailsBySlug(seriesSlug, isInternetAvailable);
    }
}
