package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.SuperShortPopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_super_short_popular
 */
public interface SuperShortPopularFilmDao {
    /**
     * This interface declares no SQL or Room annotations, so each implementation must provide the
     * queries for tbl_super_short_popular.
     */
    void insertSuperShortPopularFilm(SuperShortPopularFilmEntity film);

    void deleteSuperShortPopularFilms();

    Maybe<Integer> getTheNumberOfSuperShortPopularFilms();

    Maybe<VideosEntity[]> getPaginatedSuperShortPopularFilms(int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedSuperShortPopularFilms(int limit, int offset, boolean isUnavailable);
}
