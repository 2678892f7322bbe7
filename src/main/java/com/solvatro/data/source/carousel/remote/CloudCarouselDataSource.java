package com.solvatro.data.source.carousel.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.carousel.CarouselDataSource;
import com.solvatro.domain.model.Carousel;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudCarouselDataSource implements CarouselDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudCarouselDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Carousel[]> getPaginatedCarousels(int currentPage, int perPage, boolean isInternetAvailable) {
        // isInternetAvailable is not used; the request is always made.
        return mApiServiceInterface.getPaginatedCarousels(currentPage, perPage);
    }

    @Override
    public void saveCarousels(int currentPage, int perPage, Carousel[] response) {
        // nothing to do
    }
}
