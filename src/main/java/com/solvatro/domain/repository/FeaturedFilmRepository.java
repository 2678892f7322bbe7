package com.solvatro.domain.repository;

import com.solvatro.domain.model.Video;

import io.reactivex.Observable;

/**
 * The featured film.
 */
public interface FeaturedFilmRepository {
    /**
     * Takes no id and no paging, so the online flag is the only input.
     */
    Observable<Video> getFeaturedFilm(boolean isInternetAvailable);
}
