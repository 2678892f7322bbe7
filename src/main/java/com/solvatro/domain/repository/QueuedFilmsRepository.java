package com.solvatro.domain.repository;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * The watch-later queue.
 */
public interface QueuedFilmsRepository {
    Observable<Boolean> addQueuedFilmLocally(Video video);

    /**
     * Only the list read takes a connectivity flag. Adding and removing work on the saved copy.
     */
    Observable<PaginatedFilms> getQueuedFilms(int currentPage, int perPage, boolean isInternetAvailable);

    Observable<Boolean> removeLocallyQueuedFilm(Video video);
}
