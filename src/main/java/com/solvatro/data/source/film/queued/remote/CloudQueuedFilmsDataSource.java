package com.solvatro.data.source.film.queued.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudQueuedFilmsDataSource implements QueuedFilmsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudQueuedFilmsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Boolean> addQueuedFilmLocally(Video video) {
        // Completes without emitting a value, so a caller waiting for a Boolean from this source
        // receives none.
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedFilms> getQueuedFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        // Paging arguments go straight to the API; isInternetAvailable is not used by this source.
        return mApiServiceInterface.getUserWatchLaterVideos(currentPage, perPage);
    }

    @Override
    public void saveQueuedFilms(int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }

    @Override
    public Observable<Boolean> removeLocallyQueuedFilm(Video video) {
        // Completes without emitting a value; this source keeps nothing to remove.
        return Observable.empty();
    }
}
