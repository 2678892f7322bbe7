package com.solvatro.data.source.micro_series;

import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The repository uses isInternetAvailable to pick which source to call. Each source returns an
 * empty Observable for calls it cannot serve. Only the episode mapping, video pages and single
 * video info can be saved; sources and unlocks cannot.
 */
public interface MicroSeriesDataSource {

    Observable<EpisodeMapResponse> getEpisodeMapping(String seriesSlug, boolean isInternetAvailable);

    void saveEpisodeMapping(String seriesSlug, EpisodeMapResponse response);

    Observable<PaginatedVideoInfoV3MicroFilm> getPaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, boolean isInternetAvailable);

    void savePaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, PaginatedVideoInfoV3MicroFilm response);

    Observable<VideoInfoV3MicroFilm> getVideoInfoMicroSeries(String seriesSlug, String videoId, boolean isInternetAvailable);

    void saveVideoInfoMicroSeries(String seriesSlug, String videoId, VideoInfoV3MicroFilm response);

    Observable<VideoSourceMicroFilmResponse> getVideoMicroFilmSource(String seriesSlug, String videoId, boolean isInternetAvailable);

    Observable<Response<ResponseBody>> unlockEpisode(String seriesSlug, String videoId, boolean isAutoPlay, boolean isInternetAvailable);
}
