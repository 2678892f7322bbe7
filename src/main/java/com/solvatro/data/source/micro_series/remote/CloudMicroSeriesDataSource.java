package com.solvatro.data.source.micro_series.remote;

import com.google.gson.JsonObject;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.micro_series.MicroSeriesDataSource;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudMicroSeriesDataSource implements MicroSeriesDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    /**
     * The API proxy is built once here and reused by every call.
     */
    public CloudMicroSeriesDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<EpisodeMapResponse> getEpisodeMapping(String seriesSlug, boolean isInternetAvailable) {
        // isInternetAvailable is ignored by every get here; each call always goes to the API.
        return mApiServiceInterface.getMicroSeriesEpisodeMapping(seriesSlug);
    }

    @Override
    public void saveEpisodeMapping(String seriesSlug, EpisodeMapResponse response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedVideoInfoV3MicroFilm> getPaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedMicroSeriesVideos(seriesSlug, page, perPage);
    }

    @Override
    public void savePaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, PaginatedVideoInfoV3MicroFilm response) {
        // nothing to do
    }

    @Override
    public Observable<VideoInfoV3MicroFilm> getVideoInfoMicroSeries(String seriesSlug, String videoId, boolean isInternetAvailable) {
        return mApiServiceInterface.getMicroSeriesVideoInfo(seriesSlug, videoId);
    }

    @Override
    public void saveVideoInfoMicroSeries(String seriesSlug, String videoId, VideoInfoV3MicroFilm response) {
        // nothing to do
    }

    @Override
    public Observable<VideoSourceMicroFilmResponse> getVideoMicroFilmSource(String seriesSlug, String videoId, boolean isInternetAvailable) {
        // This class has no save method for video sources, so this reply has nowhere to be stored.
        return mApiServiceInterface.getMicroSeriesVideoSource(seriesSlug, videoId);
    }

    @Override
    public Observable<Response<ResponseBody>> unlockEpisode(String seriesSlug, String videoId, boolean isAutoPlay, boolean isInternetAvailable) {
        // The body holds a single flag. For example, isAutoPlay true sends {"is_auto_play":true}.
        JsonObject body = new JsonObject();
        body.addProperty("is_auto_play", isAutoPlay);
        // The raw Response is returned unparsed, so the caller reads the status code and body
        // itself.
        return mApiServiceInterface.unlockMicroSeriesEpisode(seriesSlug, videoId, body);
    }
}
