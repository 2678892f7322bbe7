package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * Films uploaded by a user.
 */
public interface UserFilmsRepository {
    /**
     * userVanity names whose uploads are listed.
     */
    Observable<PaginatedFilms> getUserFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable);
}
