package com.solvatro.data.source.film.queued;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import io.reactivex.Observable;

/**
 * Online, the watch-later list comes from the server and is stored; offline, and for local
adds and removes, tbl_queued_film is used.
 */
public class QueuedFilmsRepositoryImpl implements QueuedFilmsRepository {

    private final QueuedFilmsDataSource mDiskQueuedFilmsDataSource;
    private final QueuedFilmsDataSource mCloudQueuedFilmsDataSource;

    public QueuedFilmsRepositoryImpl(@Local QueuedFilmsDataSource diskQueuedFilmsDataSource,
            @Remote QueuedFilmsDataSource cloudQueuedFilmsDataSource) {
        this.mDiskQueuedFilmsDataSource = diskQueuedFilmsDataSource;
        this.mCloudQueuedFilmsDataSource = cloudQueuedFilmsDataSource;
    }

    @Override
    public Observable<Boolean> addQueuedFilmLocally(Video video) {
        // Adds and removes touch only the disk, and the server is not updated here.
        return mDiskQueuedFilmsDataSource.addQueuedFilmLocally(video);
    }

    @Override
    public Observable<PaginatedFilms> getQueuedFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each fetched page is stored before it is passed on. An exception while storing ends
            // the stream with that error.
            return mCloudQueuedFilmsDataSource.getQueuedFilms(currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskQueuedFilmsDataSource.saveQueuedFilms(currentPage, perPage, response));
        }
        // Offline, only pages stored by earlier online fetches are available.
        return mDiskQueuedFilmsDataSource.getQueuedFilms(currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<Boolean> removeLocallyQueuedFilm(Video video) {
        return mDiskQueuedFilmsDataSource.removeLocallyQueuedFilm(video);
    }
}
