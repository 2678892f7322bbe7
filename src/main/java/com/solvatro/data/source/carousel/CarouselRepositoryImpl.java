package com.solvatro.data.source.carousel;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.repository.CarouselRepository;

import io.reactivex.Observable;

/**
 * Online, the carousels come from the server and are stored; offline, the stored ones are read.
 */
public class CarouselRepositoryImpl implements CarouselRepository {

    private final CarouselDataSource mDiskCarouselDataSource;
    private final CarouselDataSource mCloudCarouselDataSource;

    public CarouselRepositoryImpl(@Local CarouselDataSource diskCarouselDataSource,
            @Remote CarouselDataSource cloudCarouselDataSource) {
        this.mDiskCarouselDataSource = diskCarouselDataSource;
        this.mCloudCarouselDataSource = cloudCarouselDataSource;
    }

    @Override
    public Observable<Carousel[]> getPaginatedCarousels(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each emitted page is saved in doOnNext before downstream sees it, on the emitting
            // thread. If the save throws, the stream ends with onError and that page is not
            // delivered.
            return mCloudCarouselDataSource.getPaginatedCarousels(currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskCarouselDataSource.saveCarousels(currentPage, perPage, response));
        }
        // Offline, the disk source returns all stored carousels whatever the page.
        return mDiskCarouselDataSource.getPaginatedCarousels(currentPage, perPage, isInternetAvailable);
    }
}
