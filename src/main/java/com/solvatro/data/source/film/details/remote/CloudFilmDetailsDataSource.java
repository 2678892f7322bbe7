package com.solvatro.data.source.film.details.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.VideoSourceResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudFilmDetailsDataSource implements FilmDetailsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudFilmDetailsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Video> getVideoDetailsByUID(String uid) {
        return mApiServiceInterface.getVideoDetails(uid);
    }

    @Override
    public Observable<VideoSourceResponse> getVideoSource(String uid) {
        // Stream sources come from here; the disk source completes empty for them.
        return mApiServiceInterface.getVideoSource(uid);
    }

    @Override
    public Observable<Video> checkVideoQueuedAndDownloaded(Video video) {
        // Nothing is kept on this side, so the film is emitted unchanged with the queued and
        // download fields the caller set.
        return Observable.just(video);
    }
}
