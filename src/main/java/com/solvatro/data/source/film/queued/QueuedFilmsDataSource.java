package com.solvatro.data.source.film.queued;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * Implemented by a disk and a cloud source. The repository sends adds and removes to the disk
 * source only.
 */
public interface QueuedFilmsDataSource {

    Observable<Boolean> addQueuedFilmLocally(Video video);

    Observable<PaginatedFilms> getQueuedFilms(int currentPage, int perPage, boolean isInternetAvailable);

    void saveQueuedFilms(int currentPage, int perPage, PaginatedFilms response);

    Observable<Boolean> removeLocallyQueuedFilm(Video video);
}
