package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * The popular films, from the server or the saved copy.
 */
public interface BrowsePopularFilmsRepository {
    /**
     * The paging values go unchecked, and isInternetAvailable picks the server or the saved copy.
     */
    Observable<PaginatedFilms> getBrowsePopularFilms(int currentPage, int perPage, boolean isInternetAvailable);
}
