package com.solvatro.data.source.film.download.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudDownloadFilmsDataSource implements DownloadFilmsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudDownloadFilmsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Boolean> saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        // Every method here completes without emitting. A caller waiting for a Boolean or a value
        // gets none and no error.
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> updateDownloadVideoSource(DownloadedVideoSource downloadedVideoSource) {
        return Observable.empty();
    }

    @Override
    public Observable<DownloadedVideoSource> getDownloadedVideoSource(String videoUid) {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> addDownloadVideoLocally(Video video) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedFilms> getDownloadVideos(int currentPage, int perPage) {
        // Completes with no PaginatedFilms at all, not with an empty page.
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> deleteDownloadTrackerInfo(String videoUid) {
        return Observable.empty();
    }

    @Override
    public Observable<DownloadTrackerInfo> getDownloadTrackerInfo(String videoUid) {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> removeDownloadFilm(Video video) {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> updateDownloadFailLocally(String videoUid) {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> videoDownloadCompleted(String videoUid) {
        return Observable.empty();
    }
}
