package com.solvatro.domain.repository;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * Films liked by the signed-in user or by another user, and the saved copy of the signed-in user's likes.
 */
public interface LikedFilmsRepository {
    Observable<Video> getMostLikedFilm(String userVanity);

    /**
     * userVanity chooses whose likes are listed. getMyLikedFilms serves the signed-in user without
     * one.
     */
    Observable<PaginatedFilms> getUserLikedFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable);

    /**
     * These two change only the saved copy of the signed-in user's likes. The Boolean reports the
     * outcome.
     */
    Observable<Boolean> removeLocallyLikedFilm(Video video);

    Observable<Boolean> addLikedVideoLocally(Video video);

    Observable<PaginatedFilms> getMyLikedFilms(int currentPage, int perPage, boolean isInternetAvailable);
}
