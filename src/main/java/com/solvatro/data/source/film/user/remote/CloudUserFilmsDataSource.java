package com.solvatro.data.source.film.user.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.user.UserFilmsDataSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserFilmsDataSource implements UserFilmsDataSource {

    /**
     * Nothing is kept here; each get call is a fresh request.
     */
    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserFilmsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<PaginatedFilms> getUserFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        // Paging arguments go straight to the API; isInternetAvailable is not used by this source.
        return mApiServiceInterface.getUserUserVideos(userVanity, currentPage, perPage);
    }

    @Override
    public void saveUserFilms(String userVanity, int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }
}
