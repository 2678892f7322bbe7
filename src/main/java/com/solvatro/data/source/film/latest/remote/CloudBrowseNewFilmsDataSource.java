package com.solvatro.data.source.film.latest.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudBrowseNewFilmsDataSource implements BrowseNewFilmsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudBrowseNewFilmsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<PaginatedFilms> getBrowseNewFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        // Page and size go to the API unchanged. isInternetAvailable is not used here.
        return mApiServiceInterface.getBrowseNewVideos(currentPage, perPage);
    }

    @Override
    public void saveBrowseNewFilms(int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }
}
