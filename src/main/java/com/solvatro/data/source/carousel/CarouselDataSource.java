package com.solvatro.data.source.carousel;

import com.solvatro.domain.model.Carousel;

import io.reactivex.Observable;

/**
 * Carousel pages are read by currentPage and perPage.
 */
public interface CarouselDataSource {

    Observable<Carousel[]> getPaginatedCarousels(int currentPage, int perPage, boolean isInternetAvailable);

    /**
     * The disk source clears its table when page 0 is saved.
     */
    void saveCarousels(int currentPage, int perPage, Carousel[] response);
}
