package com.solvatro.data.source.film.details;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.VideoSourceResponse;

import io.reactivex.Observable;

/**
 * Film details, the stream source of a film, and the film's local queued and download state.
 */
public interface FilmDetailsDataSource {

    Observable<Video> getVideoDetailsByUID(String uid);

    Observable<VideoSourceResponse> getVideoSource(String uid);

    /**
     * Returns the given film with its local queued and download fields filled in.
     */
    Observable<Video> checkVideoQueuedAndDownloaded(Video video);
}
