package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.SuperShortNewFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_super_short_new
 */
public interface SuperShortNewFilmDao {
    /**
     * No SQL or Room annotations are declared here, so every implementation must provide its own
     * queries for this table.
     */
    void insertSuperShortNewFilm(SuperShortNewFilmEntity entity);

    void deleteSuperShortNewFilms();

    Maybe<Integer> getTheNumberOfSuperShortNewFilms();

    Maybe<VideosEntity[]> getPaginatedSuperShortNewFilms(int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedSuperShortNewFilms(int limit, int offset, boolean is_unavailable);
}
