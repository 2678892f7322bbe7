package com.solvatro.data.source.film.latest;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;

import io.reactivex.Observable;

/**
 * Online, pages come from the server and are stored; offline, the stored pages are read.
 */
public class BrowseNewRepositoryImpl implements BrowseNewFilmsRepository {

    private final BrowseNewFilmsDataSource mDiskBrowseNewFilmsDataSource;
    private final BrowseNewFilmsDataSource mCloudBrowseNewFilmsDataSource;

    public BrowseNewRepositoryImpl(@Local BrowseNewFilmsDataSource diskBrowseNewFilmsDataSource,
            @Remote BrowseNewFilmsDataSource cloudBrowseNewFilmsDataSource) {
        this.mDiskBrowseNewFilmsDataSource = diskBrowseNewFilmsDataSource;
        this.mCloudBrowseNewFilmsDataSource = cloudBrowseNewFilmsDataSource;
    }

    @Override
    public Observable<PaginatedFilms> getBrowseNewFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each page is saved with the currentPage and perPage it was asked for, as it arrives.
            // A failed request reaches the caller as an error, and stored pages are not read.
            return mCloudBrowseNewFilmsDataSource.getBrowseNewFilms(currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskBrowseNewFilmsDataSource.saveBrowseNewFilms(currentPage, perPage, response));
        }
        // Offline reads only the stored pages and never calls the server.
        return mDiskBrowseNewFilmsDataSource.getBrowseNewFilms(currentPage, perPage, isInternetAvailable);
    }
}
