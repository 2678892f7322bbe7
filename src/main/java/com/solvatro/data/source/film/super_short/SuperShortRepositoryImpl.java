package com.solvatro.data.source.film.super_short;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import io.reactivex.Observable;

/**
 * Super shorts are films of at most SUPER_SHORT_MAX_MINUTES minutes. Online, the pages come from
the server and are stored (popular and newest apart); offline, the stored ones are read.
 */
public class SuperShortRepositoryImpl implements SuperShortFilmsRepository {

    private final SuperShortDataSource mDiskSuperShortDataSource;
    private final SuperShortDataSource mCloudSuperShortDataSource;

    public SuperShortRepositoryImpl(@Local SuperShortDataSource diskSuperShortDataSource,
            @Remote SuperShortDataSource cloudSuperShortDataSource) {
        this.mDiskSuperShortDataSource = diskSuperShortDataSource;
        this.mCloudSuperShortDataSource = cloudSuperShortDataSource;
    }

    @Override
    public Observable<PaginatedFilms> getSuperShortFilms(boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each page is saved as it arrives, before the subscriber sees it. A failed request
            // reaches the subscriber as an error; the disk is not read as a fallback.
            return mCloudSuperShortDataSource.getSuperShortFilms(isPopular, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskSuperShortDataSource.saveSuperShortFilms(isPopular, currentPage, perPage, response));
        }
        return mDiskSuperShortDataSource.getSuperShortFilms(isPopular, currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<Integer> countSuperShortFilms(boolean isPopular) {
        // Counts come only from the disk, so they reflect the pages stored so far.
        return mDiskSuperShortDataSource.countSuperShortFilms(isPopular);
    }

    @Override
    public Observable<Video> getRandomSuperShortFilm() {
        // The random pick is drawn only from the stored newest list.
        return mDiskSuperShortDataSource.getRandomSuperShortFilm();
    }
}
