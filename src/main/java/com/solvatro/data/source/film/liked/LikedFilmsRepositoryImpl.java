package com.solvatro.data.source.film.liked;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.LikedFilmsRepository;

import io.reactivex.Observable;

/**
 * Online, liked films come from the server and are stored; offline, and for local likes,
tbl_liked_film is used. The signed-in user's likes are stored under the vanity "me".
 */
public class LikedFilmsRepositoryImpl implements LikedFilmsRepository {

    private final LikedFilmsDataSource mDiskLikedFilmsDataSource;
    private final LikedFilmsDataSource mCloudLikedFilmsDataSource;

    public LikedFilmsRepositoryImpl(@Local LikedFilmsDataSource diskLikedFilmsDataSource,
            @Remote LikedFilmsDataSource cloudLikedFilmsDataSource) {
        this.mDiskLikedFilmsDataSource = diskLikedFilmsDataSource;
        this.mCloudLikedFilmsDataSource = cloudLikedFilmsDataSource;
    }

    @Override
    public Observable<Video> getMostLikedFilm(String userVanity) {
        // This is always read from disk, even online, so the result reflects likes stored by
        // earlier fetches.
        return mDiskLikedFilmsDataSource.getMostLikedFilm(userVanity);
    }

    @Override
    public Observable<PaginatedFilms> getUserLikedFilms(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each response is stored before it reaches the subscriber. An exception thrown while
            // storing ends the stream with that error.
            return mCloudLikedFilmsDataSource.getUserLikedFilms(userVanity, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskLikedFilmsDataSource.saveUserLikedFilms(userVanity, currentPage, perPage, response));
        }
        // Offline, only pages stored by earlier online fetches can be returned.
        return mDiskLikedFilmsDataSource.getUserLikedFilms(userVanity, currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<Boolean> removeLocallyLikedFilm(Video video) {
        // A local like or unlike only touches the disk, and the server is not told here.
        return mDiskLikedFilmsDataSource.removeLocallyLikedFilm(video);
    }

    @Override
    public Observable<Boolean> addLikedVideoLocally(Video video) {
        return mDiskLikedFilmsDataSource.addLikedVideoLocally(video);
    }

    @Override
    public Observable<PaginatedFilms> getMyLikedFilms(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The disk source stores the signed-in user's pages under the "me" vanity.
            return mCloudLikedFilmsDataSource.getMyLikedFilms(currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskLikedFilmsDataSource.saveMyLikedFilms(currentPage, perPage, response));
        }
        return mDiskLikedFilmsDataSource.getMyLikedFilms(currentPage, perPage, isInternetAvailable);
    }
}
