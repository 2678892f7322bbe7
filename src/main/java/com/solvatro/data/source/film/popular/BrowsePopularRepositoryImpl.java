package com.solvatro.data.source.film.popular;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;

import io.reactivex.Observable;

/**
 * Online, pages come from the server and are stored; offline, the stored pages of films still
available are read.
 */
public class BrowsePopularRepositoryImpl implements BrowsePopularFilmsRepository {

    private final BrowsePopularFilmDataSource mDiskBrowsePopularFilmDataSource;
    private final BrowsePopularFilmDataSource mCloudBrowsePopularFilmDataSource;

    public BrowsePopularRepositoryImpl(@Local BrowsePopularFilmDataSource diskBrowsePopularFilmDataSource,
            @Remote BrowsePopularFilmDataSource cloudBrowsePopularFilmDataSource) {
        this.mDiskBrowsePopularFilmDataSource = diskBrowsePopularFilmDataSource;
        this.mCloudBrowsePopularFilmDataSource = cloudBrowsePopularFilmDataSource;
    }

    @Override
    public Observable<PaginatedFilms> getBrowsePopularFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each fetched page is stored before it is passed on. The save receives only the
            // response, not the requested page or size.
            return mCloudBrowsePopularFilmDataSource.getBrowsePopularFilms(currentPage, perPage, true)
                    .doOnNext(mDiskBrowsePopularFilmDataSource::saveBrowsePopularFilms);
        }
        // Offline, only pages stored by earlier online fetches can be returned.
        return mDiskBrowsePopularFilmDataSource.getBrowsePopularFilms(currentPage, perPage, false);
    }
}
