package com.solvatro.data.source.series.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.series.Series;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Caches the series replies in tbl_json_cache.
 */
public class DiskSeriesDataSource implements SeriesDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskSeriesDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    /**
     * Following needs the server, so this completes at once without emitting.
     */
    @Override
    public Observable<SubscriptionResponse> subscriptionRequest(String seriesSlug, boolean follow) {
        return Observable.empty();
    }

    @Override
    public Observable<Series> getSeriesDetails(String seriesUrl, boolean isInternetAvailable) {
        // Details by URL and details by slug share the "series_" prefix. A URL and a slug that are
        // the same string map to one entry.
        return readCache("series_" + seriesUrl, Series.class);
    }

    @Override
    public void saveSeriesDetails(String seriesUrl, Series response) {
        writeCache("series_" + seriesUrl, response);
    }

    @Override
    public Observable<Boolean> isLocallySeriesEpisodesExist(String seriesUrl) {
        // Takes the part after the last '/' as the slug and checks whether its first seasons page
        // is cached. For example, "shows/my-show" becomes "series_seasons_my-show_0". With no '/',
        // lastIndexOf gives -1, so the whole string is used. A null seriesUrl reaches the
        // subscriber as onError.
        return Observable.fromCallable(() -> mAppDatabase.jsonCacheDao().getJsonCache("series_seasons_" + seriesUrl.substring(seriesUrl.lastIndexOf('/') + 1) + "_0") != null)
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedSeasons> getPaginatedSeasons(String seriesSlug, int page, int perPage, boolean isInternetAvailable) {
        // perPage is not part of the key, so page 2 at 10 per page and page 2 at 20 per page share
        // one entry. Page 0 is the entry isLocallySeriesEpisodesExist looks for.
        return readCache("series_seasons_" + seriesSlug + "_" + page, PaginatedSeasons.class);
    }

    @Override
    public void savePaginatedSeasons(String seriesSlug, int page, int perPage, PaginatedSeasons response) {
        writeCache("series_seasons_" + seriesSlug + "_" + page, response);
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, boolean isInternetAvailable) {
        // Season videos follow the same rule: the key holds only seasonUri and page, and perPage
        // is ignored.
        return readCache("season_videos_" + seasonUri + "_" + page, PaginatedV3Videos.class);
    }

    @Override
    public void savePaginatedSeriesSeasonVideos(String seasonUri, int page, int perPage, PaginatedV3Videos response) {
        writeCache("season_videos_" + seasonUri + "_" + page, response);
    }

    @Override
    public Observable<PaginatedSeries> getPaginatedSeries(int page, int perPage, boolean isInternetAvailable) {
        // There is one list for all series, keyed by page alone.
        return readCache("series_list_" + page, PaginatedSeries.class);
    }

    @Override
    public void savePaginatedSeries(int page, int perPage, PaginatedSeries response) {
        writeCache("series_list_" + page, response);
    }

    @Override
    public Observable<Series> getSeriesDetailsBySlug(String seriesSlug, boolean isInternetAvailable) {
        return readCache("series_" + seriesSlug, Series.class);
    }

    @Override
    public void saveSeriesDetailsBySlug(String seriesSlug, Series response) {
        writeCache("series_" + seriesSlug, response);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer looks up the row at subscription time rather than at call time, and the lookup
        // runs on mThreadExecutor.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            // A missing row and a row with null JSON both count as a miss.
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            // Malformed JSON makes Gson throw, which reaches the subscriber as onError.
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null value is skipped, so the entry stored before stays. The write runs on the calling
        // thread.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
