package com.solvatro.data.source.film.featured;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.FeaturedFilmRepository;

import io.reactivex.Observable;

/**
 * Online, the featured film comes from the server and is kept; offline, the kept one is read.
 */
public class FeaturedFilmRepositoryImpl implements FeaturedFilmRepository {

    private final FeaturedFilmDataSource mDiskFeaturedFilmDataSource;
    private final FeaturedFilmDataSource mCloudFeaturedFilmDataSource;

    public FeaturedFilmRepositoryImpl(@Local FeaturedFilmDataSource diskFeaturedFilmDataSource,
            @Remote FeaturedFilmDataSource cloudFeaturedFilmDataSource) {
        this.mDiskFeaturedFilmDataSource = diskFeaturedFilmDataSource;
        this.mCloudFeaturedFilmDataSource = cloudFeaturedFilmDataSource;
    }

    @Override
    public Observable<Video> getFeaturedFilm(boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The disk copy is written as each item arrives. If the server call errors or
            // completes empty, the old copy stays, and this path does not read it.
            return mCloudFeaturedFilmDataSource.getFeaturedFilm(isInternetAvailable)
                    .doOnNext(response -> mDiskFeaturedFilmDataSource.saveFeaturedFilm(response));
        }
        // Completes without emitting if no film was stored before.
        return mDiskFeaturedFilmDataSource.getFeaturedFilm(isInternetAvailable);
    }
}
