package com.solvatro.data.source.film.user;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.UserFilmsRepository;

import io.reactivex.Observable;

/**
 * Online, a user's films come from the server and are stored; offline, the stored ones are read.
 */
public class UserFilmsRepositoryImpl implements UserFilmsRepository {

    private final UserFilmsDataSource mDiskUserFilmsDataSource;
    private final UserFilmsDataSource mCloudUserFilmsDataSource;

    public UserFilmsRepositoryImpl(@Local UserFilmsDataSource diskUserFilmsDataSource,
            @Remote UserFilmsDataSource cloudUserFilmsDataSource) {
        this.mDiskUserFilmsDataSource = diskUserFilmsDataSource;
        this.mCloudUserFilmsDataSource = cloudUserFilmsDataSource;
    }

    @Override
    public Observable<PaginatedFilms> getUserFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each page is saved under userVanity as it arrives, before the subscriber sees it.
            // Errors pass through; the disk is not read as a fallback.
            return mCloudUserFilmsDataSource.getUserFilms(userVanity, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskUserFilmsDataSource.saveUserFilms(userVanity, currentPage, perPage, response));
        }
        // An empty page comes back when nothing has been stored for this user.
        return mDiskUserFilmsDataSource.getUserFilms(userVanity, currentPage, perPage, isInternetAvailable);
    }
}
