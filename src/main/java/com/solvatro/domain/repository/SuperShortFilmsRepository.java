package com.solvatro.domain.repository;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * Super-short films, popular or newest.
 */
public interface SuperShortFilmsRepository {
    /**
     * isPopular chooses between the popular and the newest listing. countSuperShortFilms takes the
     * same flag.
     */
    Observable<PaginatedFilms> getSuperShortFilms(boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable);

    Observable<Integer> countSuperShortFilms(boolean isPopular);

    Observable<Video> getRandomSuperShortFilm();
}
