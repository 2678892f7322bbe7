package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_queued_film
 */
public interface QueuedFilmsDao {
    /**
     * This interface declares no SQL or Room annotations, so each implementation must supply its
     * own queries for tbl_queued_film.
     */
    void insertQueuedFilms(QueuedFilmEntity queuedFilmEntity);

    void deleteQueuedFilms(String videoUid);

    void deleteAllQueuedFilms();

    Maybe<Integer> getTheNumberOfQueuedFilms();

    Maybe<Integer> checkWhetherVideoIsQueued(String videoUid);

    Maybe<VideosEntity[]> getPaginatedQueuedFilms(int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedQueuedFilms(int limit, int offset, boolean isUnavailable);
}
