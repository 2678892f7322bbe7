package com.solvatro.data.source.film.popular.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudBrowsePopularFilmDataSource implements BrowsePopularFilmDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudBrowsePopularFilmDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<PaginatedFilms> getBrowsePopularFilms(int page, int perPage, boolean insertIntoBrowsePopular) {
        // The flag is not sent, and only page and size reach the API.
        return mApiServiceInterface.getBrowsePopularVideos(page, perPage);
    }

    @Override
    public void saveBrowsePopularFilms(PaginatedFilms paginatedFilms) {
        // nothing to do
    }
}
