package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.UserLikedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_liked_film
 */
public interface UserLikedFilmDao {
    void insertUserLikedFilms(UserLikedFilmEntity film);

    /**
     * Film uid comes first, then user vanity. Both are strings, so swapping them still compiles.
     */
    void deleteUserLikedFilms(String uid, String user_vanity);

    void deleteUserAllLikesFilms(String user_vanity);

    Maybe<Integer> getTheNumberOfUserLikedFilms(String user_vanity);

    Maybe<VideosEntity[]> getPaginatedUserLikedFilms(String user_vanity, int limit, int offset);

    Maybe<VideosEntity[]> getPaginatedUserLikedFilms(String user_vanity, int limit, int offset, boolean is_unavailable);

    /**
     * Unlike the paginated overloads, this takes no limit or offset.
     */
    Maybe<VideosEntity[]> getAllTheUserLikedFilms(String user_vanity);
}
