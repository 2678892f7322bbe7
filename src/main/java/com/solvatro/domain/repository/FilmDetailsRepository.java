package com.solvatro.domain.repository;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.VideoSourceResponse;

import io.reactivex.Observable;

/**
 * Film details and sources.
 */
public interface FilmDetailsRepository {
    /**
     * Takes a Video and emits a Video, not a separate status object.
     */
    Observable<Video> checkVideoQueuedAndDownloaded(Video video);

    Observable<VideoSourceResponse> getVideoSource(String videoId);

    /**
     * fromRemote false reads the saved copy, true asks the server.
     */
    Observable<Video> getFilmDetails(String videoUid, boolean fromRemote);
}
