package com.solvatro.domain.repository;

import com.solvatro.domain.model.Carousel;

import io.reactivex.Observable;

/**
 * The carousels of the feed.
 */
public interface CarouselRepository {
    /**
     * Returns a plain array rather than a paged wrapper, even though it takes page arguments.
     */
    Observable<Carousel[]> getPaginatedCarousels(int currentPage, int perPage, boolean isInternetAvailable);
}
