/*
 * Picks where film details come from by a caller's flag: the disk source when fromRemote is false,
 * the cloud source when it is true. Video source lookups always go to the cloud source, and queued
 * and downloaded checks always go to the disk source. The class holds just the two sources and
 * adds no caching or merging of its own.
 */
package com.solvatro.data.source.film.details;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.repository.FilmDetailsRepository;

import io.reactivex.Observable;

public class FilmDetailsRepositoryImpl implements FilmDetailsRepository {

    private final FilmDetailsDataSource mDiskFilmDetailsDataSource;
    private final FilmDetailsDataSource mCloudFilmDetailsDataSource;

    public FilmDetailsRepositoryImpl(@Local FilmDetailsDataSource diskFilmDetailsDataSource,
                                     @Remote FilmDetailsDataSource cloudFilmDetailsDataSource) {
        this.mDiskFilmDetailsDataSource = diskFilmDetailsDataSource;
        this.mCloudFilmDetailsDataSource = cloudFilmDetailsDataSource;
    }

    @Override
    public Observable<Video> getFilmDetails(String uid, boolean fromRemote) {
        // For example, getFilmDetails(uid, false) is served by the disk source, and
        // getFilmDetails(uid, true) by the cloud source.
        if (!fromRemote) {
            // use local data source
            return this.mDiskFilmDetailsDataSource.getVideoDetailsByUID(uid);
        } else {
            // use remote data source
            return this.mCloudFilmDetailsDataSource.getVideoDetailsByUID(uid);
        }
    }

    @Override
    public Observable<VideoSourceResponse> getVideoSource(String uid) {
        // No flag here: the request always goes to the cloud source.
        return this.mCloudFilmDetailsDataSource.getVideoSource(uid);
    }

    /**
     * The queued and downloaded state of a film is kept on the device, so it is read locally.
     */
    @Override
    public Observable<Video> checkVideoQueuedAndDownloaded(Video video) {
        return this.mDiskFilmDetailsDataSource.checkVideoQueuedAndDownloaded(video);
    }
}
