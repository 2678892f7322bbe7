package com.solvatro.data.source.film.liked;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * Implemented by a disk and a cloud source, and the repository picks one by connectivity.
 */
public interface LikedFilmsDataSource {

    Observable<Video> getMostLikedFilm(String userVanity);

    Observable<PaginatedFilms> getUserLikedFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable);

    /**
     * Receives a fetched page to store. In the disk source, page 0 replaces that vanity's stored
     * list.
     */
    void saveUserLikedFilms(String userVanity, int currentPage, int perPage, PaginatedFilms response);

    Observable<Boolean> removeLocallyLikedFilm(Video video);

    Observable<Boolean> addLikedVideoLocally(Video video);

    Observable<PaginatedFilms> getMyLikedFilms(int currentPage, int perPage, boolean isInternetAvailable);

    void saveMyLikedFilms(int currentPage, int perPage, PaginatedFilms response);
}
