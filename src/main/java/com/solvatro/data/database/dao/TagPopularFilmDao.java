package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.TagPopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_tag_film_popular
 */
public interface TagPopularFilmDao {
    void insertTagPopularFilmEntity(TagPopularFilmEntity tagPopularFilmEntity);

    void deleteTagPopularFilms(String tag_title);

    Maybe<Integer> getTheNumberOfFilmsForTagTitle(String tag_title);

    /**
     * Argument order is tag title, then limit, then offset. This interface declares no SQL, so
     * implementations supply it.
     */
    Maybe<VideosEntity[]> getPaginatedPopularFilmsForTheTagTitle(String tag_title, int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedPopularFilmsForTheTagTitle(String tag_title, int limit, int offset, boolean isUnavailable);
}
