package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.TagNewFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_tag_film_new
 */
public interface TagNewFilmDao {
    void insertTagNewFilmEntity(TagNewFilmEntity tagNewFilmEntity);

    void deleteTagNewFilms(String tag_title);

    Maybe<Integer> getTheNumberOfFilmsForTagTitle(String tag_title);

    /**
     * Argument order is tag title, then count, then start. No SQL is declared here, so
     * implementations define the paging.
     */
    Maybe<VideosEntity[]> getPaginatedNewFilmsForTheTagTitle(String tag_title, int count, int start);

    Maybe<VideosEntity[]> getPaginatedNewFilmsForTheTagTitle(String tag_title, int count, int start, boolean isUnavailable);
}
