package com.solvatro.data.source.micro_series.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.micro_series.MicroSeriesDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Caches the micro-series replies in tbl_json_cache.
 */
public class DiskMicroSeriesDataSource implements MicroSeriesDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskMicroSeriesDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<EpisodeMapResponse> getEpisodeMapping(String seriesSlug, boolean isInternetAvailable) {
        // Example: slug "abc" gives key "micro_series_episodes_abc".
        return readCache("micro_series_episodes_" + seriesSlug, EpisodeMapResponse.class);
    }

    @Override
    public void saveEpisodeMapping(String seriesSlug, EpisodeMapResponse response) {
        writeCache("micro_series_episodes_" + seriesSlug, response);
    }

    @Override
    public Observable<PaginatedVideoInfoV3MicroFilm> getPaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, boolean isInternetAvailable) {
        // perPage is not part of the key. Example: slug "abc", page 2 always gives
        // "micro_series_videos_abc_2", so saves with different perPage values overwrite each
        // other.
        return readCache("micro_series_videos_" + seriesSlug + "_" + page, PaginatedVideoInfoV3MicroFilm.class);
    }

    @Override
    public void savePaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, PaginatedVideoInfoV3MicroFilm response) {
        writeCache("micro_series_videos_" + seriesSlug + "_" + page, response);
    }

    @Override
    public Observable<VideoInfoV3MicroFilm> getVideoInfoMicroSeries(String seriesSlug, String videoId, boolean isInternetAvailable) {
        // Example: slug "abc", video "v1" gives "micro_series_video_abc_v1".
        return readCache("micro_series_video_" + seriesSlug + "_" + videoId, VideoInfoV3MicroFilm.class);
    }

    @Override
    public void saveVideoInfoMicroSeries(String seriesSlug, String videoId, VideoInfoV3MicroFilm response) {
        writeCache("micro_series_video_" + seriesSlug + "_" + videoId, response);
    }

    @Override
    public Observable<VideoSourceMicroFilmResponse> getVideoMicroFilmSource(String seriesSlug, String videoId, boolean isInternetAvailable) {
        // Sources and unlocks are never answered from disk; both complete at once with no item.
        return Observable.empty();
    }

    @Override
    public Observable<Response<ResponseBody>> unlockEpisode(String seriesSlug, String videoId, boolean isAutoPlay, boolean isInternetAvailable) {
        return Observable.empty();
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // Deferred so the database read happens on subscribe, on the executor's thread. A missing
        // row or null json completes empty. Gson failing to parse the stored text arrives as
        // onError.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply writes nothing, keeping the previous entry. The insert runs synchronously
        // on the caller's thread, which from the repository is the thread delivering the server
        // reply.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
