package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.UserFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_user_videos
 */
public interface UserFilmDao {
    /**
     * This insert accepts several entities at once. No SQL is declared here, so the implementation
     * decides how they are written.
     */
    void insertUserFilms(UserFilmEntity... userFilmEntities);

    /**
     * Video uid comes first, then user vanity. Both are strings, so swapped arguments still
     * compile.
     */
    void deleteUserFilms(String video_uid, String user_vanity);

    void deleteUserAllTheFilms(String user_vanity);

    Maybe<Integer> getTheNumberOfUserFilms(String user_vanity);

    Maybe<VideosEntity[]> getPaginatedUserFilms(String user_vanity, int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedUserFilms(String user_vanity, int limit, int offset, boolean showFromLibrary);
}
