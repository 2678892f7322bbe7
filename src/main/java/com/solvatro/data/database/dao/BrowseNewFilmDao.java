package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.BrowseNewFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_browse_new_film
 */
public interface BrowseNewFilmDao {
    /**
     * Takes one entity per call, unlike the varargs inserts of the other tables.
     */
    void insertBrowseNewFilms(BrowseNewFilmEntity mBrowseNewFilmEntity);

    void deleteBrowseNewFilms();

    Maybe<Integer> getTheNumberOfBrowseNewFilms();

    /**
     * With limit 20 and offset 40, this asks for the third page of twenty rows.
     */
    Maybe<VideosEntity[]> getPaginatedBrowseNewFilms(int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedBrowseNewFilms(int limit, int offset, boolean is_unavailable);
}
