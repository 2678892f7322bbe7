package com.solvatro.data.source.film.featured.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.domain.model.Video;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudFeaturedFilmDataSource implements FeaturedFilmDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudFeaturedFilmDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Video> getFeaturedFilm(boolean isInternetAvailable) {
        // The flag is ignored; every call goes to the API.
        return mApiServiceInterface.getFeaturedFilm();
    }

    /**
     * The repository stores the reply through the disk source instead.
     */
    @Override
    public void saveFeaturedFilm(Video response) {
        // nothing to do
    }
}
