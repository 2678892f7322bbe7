package com.solvatro.data.source.film.liked.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudLikedFilmsDataSource implements LikedFilmsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudLikedFilmsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Video> getMostLikedFilm(String userVanity) {
        // This completes without an item, because the repository reads the most liked film from
        // disk.
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedFilms> getUserLikedFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        // The vanity and page go to the API as given, and isInternetAvailable is not used.
        return mApiServiceInterface.getUserLikedVideos(userVanity, currentPage, perPage);
    }

    @Override
    public void saveUserLikedFilms(String userVanity, int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }

    @Override
    public Observable<Boolean> removeLocallyLikedFilm(Video video) {
        // This completes without emitting, so no true value ever arrives from this source.
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> addLikedVideoLocally(Video video) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedFilms> getMyLikedFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        // The signed-in user's likes are fetched without a vanity, and the disk source stores them
        // under "me".
        return mApiServiceInterface.getOwnUserLikeVideos(currentPage, perPage);
    }

    @Override
    public void saveMyLikedFilms(int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }
}
