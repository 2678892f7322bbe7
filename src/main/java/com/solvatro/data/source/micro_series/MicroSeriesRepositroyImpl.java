package com.solvatro.data.source.micro_series;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.domain.repository.MicroSeriesRepository;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Micro-series episodes come from the server and are cached for offline reads. Sources and
unlocks always need the server, which checks the user's currencies.
 */
public class MicroSeriesRepositroyImpl implements MicroSeriesRepository {

    private final MicroSeriesDataSource mDiskMicroSeriesDataSource;
    private final MicroSeriesDataSource mCloudMicroSeriesDataSource;

    public MicroSeriesRepositroyImpl(@Local MicroSeriesDataSource diskMicroSeriesDataSource,
            @Remote MicroSeriesDataSource cloudMicroSeriesDataSource) {
        this.mDiskMicroSeriesDataSource = diskMicroSeriesDataSource;
        this.mCloudMicroSeriesDataSource = cloudMicroSeriesDataSource;
    }

    /**
     * Online, each reply is cached on the way through, synchronously on the delivering thread.
     * Offline, the last cached copy is read, completing empty when there is none.
     */
    @Override
    public Observable<EpisodeMapResponse> getEpisodeMapping(String seriesSlug, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudMicroSeriesDataSource.getEpisodeMapping(seriesSlug, isInternetAvailable)
                    .doOnNext(response -> mDiskMicroSeriesDataSource.saveEpisodeMapping(seriesSlug, response));
        }
        return mDiskMicroSeriesDataSource.getEpisodeMapping(seriesSlug, isInternetAvailable);
    }

    @Override
    public Observable<PaginatedVideoInfoV3MicroFilm> getPaginatedVideoInfoV3MicroFilm(String seriesSlug, int page, int perPage, boolean isInternetAvailable) {
        // Pages are cached by series and page number only. A page fetched with one perPage is
        // served offline for any perPage, and the latest save wins.
        if (isInternetAvailable) {
            return mCloudMicroSeriesDataSource.getPaginatedVideoInfoV3MicroFilm(seriesSlug, page, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskMicroSeriesDataSource.savePaginatedVideoInfoV3MicroFilm(seriesSlug, page, perPage, response));
        }
        return mDiskMicroSeriesDataSource.getPaginatedVideoInfoV3MicroFilm(seriesSlug, page, perPage, isInternetAvailable);
    }

    @Override
    public Observable<VideoInfoV3MicroFilm> getVideoInfoMicroSeries(String seriesSlug, String videoId, boolean isInternetAvailable) {
        // Cached per series and video id, so the same id under another series is a separate entry.
        if (isInternetAvailable) {
            return mCloudMicroSeriesDataSource.getVideoInfoMicroSeries(seriesSlug, videoId, isInternetAvailable)
                    .doOnNext(response -> mDiskMicroSeriesDataSource.saveVideoInfoMicroSeries(seriesSlug, videoId, response));
        }
        return mDiskMicroSeriesDataSource.getVideoInfoMicroSeries(seriesSlug, videoId, isInternetAvailable);
    }

    @Override
    public Observable<VideoSourceMicroFilmResponse> getVideoMicroFilmSource(String seriesSlug, String videoId, boolean isInternetAvailable) {
        // No disk fallback: even offline this goes to the API, and the reply is never cached.
        return mCloudMicroSeriesDataSource.getVideoMicroFilmSource(seriesSlug, videoId, isInternetAvailable);
    }

    @Override
    public Observable<Response<ResponseBody>> unlockEpisode(String seriesSlug, String videoId, boolean isAutoPlay, boolean isInternetAvailable) {
        // Unlocks always go to the server, with the flag passed through unchanged. Nothing is
        // stored locally.
        return mCloudMicroSeriesDataSource.unlockEpisode(seriesSlug, videoId, isAutoPlay, isInternetAvailable);
    }
}
