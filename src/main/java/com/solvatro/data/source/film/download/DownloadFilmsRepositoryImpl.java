package com.solvatro.data.source.film.download;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Downloads are kept on the device only: every call goes to the disk source.
 */
public class DownloadFilmsRepositoryImpl implements DownloadFilmsRepository {

    private final DownloadFilmsDataSource mDiskDownloadFilmsDataSource;
    private final DownloadFilmsDataSource mCloudDownloadFilmsDataSource;

    public DownloadFilmsRepositoryImpl(@Local DownloadFilmsDataSource diskDownloadFilmsDataSource,
            @Remote DownloadFilmsDataSource cloudDownloadFilmsDataSource) {
        this.mDiskDownloadFilmsDataSource = diskDownloadFilmsDataSource;
        this.mCloudDownloadFilmsDataSource = cloudDownloadFilmsDataSource;
    }

    @Override
    public Observable<Boolean> saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        return mDiskDownloadFilmsDataSource.saveDownloadTrackerInfo(downloadTrackerInfo);
    }

    @Override
    public Observable<Boolean> updateDownloadVideoSource(DownloadedVideoSource downloadedVideoSource) {
        return mDiskDownloadFilmsDataSource.updateDownloadVideoSource(downloadedVideoSource);
    }

    @Override
    public Observable<DownloadedVideoSource> getDownloadedVideoSource(String videoUid) {
        // Completes without emitting when no source was stored for the film.
        return mDiskDownloadFilmsDataSource.getDownloadedVideoSource(videoUid);
    }

    @Override
    public Observable<Boolean> addDownloadVideoLocally(Video video) {
        return mDiskDownloadFilmsDataSource.addDownloadVideoLocally(video);
    }

    @Override
    public Observable<PaginatedFilms> getDownloadVideos(int currentPage, int perPage) {
        // currentPage counts from 0. The total in the result counts all downloaded films, not only
        // this page.
        return mDiskDownloadFilmsDataSource.getDownloadVideos(currentPage, perPage);
    }

    @Override
    public Observable<Boolean> deleteDownloadTrackerInfo(String videoUid) {
        return mDiskDownloadFilmsDataSource.deleteDownloadTrackerInfo(videoUid);
    }

    @Override
    public Observable<DownloadTrackerInfo> getDownloadTrackerInfo(String videoUid) {
        return mDiskDownloadFilmsDataSource.getDownloadTrackerInfo(videoUid);
    }

    @Override
    public Observable<Boolean> removeDownloadFilm(Video video) {
        // Also clears the stored source and tracker info for the film. The film row itself is
        // kept.
        return mDiskDownloadFilmsDataSource.removeDownloadFilm(video);
    }

    @Override
    public Observable<Boolean> updateDownloadFailLocally(String videoUid) {
        // Emits false and writes nothing when the film has no stored row.
        return mDiskDownloadFilmsDataSource.updateDownloadFailLocally(videoUid);
    }

    @Override
    public Observable<Boolean> videoDownloadCompleted(String videoUid) {
        // Emits false and writes nothing when the film has no stored row.
        return mDiskDownloadFilmsDataSource.videoDownloadCompleted(videoUid);
    }
}
