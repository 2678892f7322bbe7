package com.solvatro.data.source.film.user;

import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * userVanity keys both the request and the stored list, so each user keeps a separate list.
 */
public interface UserFilmsDataSource {

    Observable<PaginatedFilms> getUserFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable);

    void saveUserFilms(String userVanity, int currentPage, int perPage, PaginatedFilms response);
}
