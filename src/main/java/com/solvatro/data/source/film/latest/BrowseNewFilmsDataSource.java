package com.solvatro.data.source.film.latest;

import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

public interface BrowseNewFilmsDataSource {

    /**
     * The repository chooses the source by the flag and passes it on unchanged.
     */
    Observable<PaginatedFilms> getBrowseNewFilms(int currentPage, int perPage, boolean isInternetAvailable);

    void saveBrowseNewFilms(int currentPage, int perPage, PaginatedFilms response);
}
