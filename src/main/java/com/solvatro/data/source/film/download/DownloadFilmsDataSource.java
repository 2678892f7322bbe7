package com.solvatro.data.source.film.download;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

/**
 * Local state of downloaded films: the film rows, their tracker info and their downloaded sources.
 */
public interface DownloadFilmsDataSource {

    Observable<Boolean> saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo);

    Observable<Boolean> updateDownloadVideoSource(DownloadedVideoSource downloadedVideoSource);

    Observable<DownloadedVideoSource> getDownloadedVideoSource(String videoUid);

    Observable<Boolean> addDownloadVideoLocally(Video video);

    /**
     * In the disk source, currentPage counts from 0 and each page skips perPage rows.
     */
    Observable<PaginatedFilms> getDownloadVideos(int currentPage, int perPage);

    Observable<Boolean> deleteDownloadTrackerInfo(String videoUid);

    Observable<DownloadTrackerInfo> getDownloadTrackerInfo(String videoUid);

    Observable<Boolean> removeDownloadFilm(Video video);

    Observable<Boolean> updateDownloadFailLocally(String videoUid);

    Observable<Boolean> videoDownloadCompleted(String videoUid);
}
