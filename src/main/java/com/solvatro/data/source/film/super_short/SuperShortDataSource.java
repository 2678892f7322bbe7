package com.solvatro.data.source.film.super_short;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * isPopular selects the popular or the newest list in every method, both for requests and for
 * stored rows.
 */
public interface SuperShortDataSource {

    Observable<PaginatedFilms> getSuperShortFilms(boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable);

    void saveSuperShortFilms(boolean isPopular, int currentPage, int perPage, PaginatedFilms response);

    Observable<Integer> countSuperShortFilms(boolean isPopular);

    Observable<Video> getRandomSuperShortFilm();
}
