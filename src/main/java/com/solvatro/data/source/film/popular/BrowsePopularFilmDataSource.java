package com.solvatro.data.source.film.popular;

import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

public interface BrowsePopularFilmDataSource {

    /**
     * The cloud source ignores the flag. The repository passes true online and false offline.
     */
    Observable<PaginatedFilms> getBrowsePopularFilms(int page, int perPage, boolean insertIntoBrowsePopular);

    void saveBrowsePopularFilms(PaginatedFilms paginatedFilms);
}
