package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Micro series (reels): episodes, their sources and unlocking them.
 */
public interface MicroSeriesRepository {
    /**
     * Every call here is keyed by the series slug, and episodes within it by videoId.
     */
    Observable<EpisodeMapResponse> getEpisodeMapping(String seriesSlug, boolean isInternetAvailable);

    Observable<PaginatedVideoInfoV3MicroFilm> getPaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, boolean isInternetAvailable);

    Observable<VideoInfoV3MicroFilm> getVideoInfoMicroSeries(String seriesSlug, String videoId, boolean isInternetAvailable);

    Observable<VideoSourceMicroFilmResponse> getVideoMicroFilmSource(String seriesSlug, String videoId, boolean isInternetAvailable);

    /**
     * Emits the raw response, so an unlock the server refuses arrives as a value carrying its
     * status, not as an error.
     */
    Observable<Response<ResponseBody>> unlockEpisode(String seriesSlug, String videoId, boolean isAutoPlay, boolean isInternetAvailable);
}
