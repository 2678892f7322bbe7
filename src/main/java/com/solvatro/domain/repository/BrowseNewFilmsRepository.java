package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * The newest films, from the server or the saved copy.
 */
public interface BrowseNewFilmsRepository {
    /**
     * isInternetAvailable picks the server or the saved copy, and the paging values go unchecked.
     */
    Observable<PaginatedFilms> getBrowseNewFilms(int currentPage, int perPage, boolean isInternetAvailable);
}
