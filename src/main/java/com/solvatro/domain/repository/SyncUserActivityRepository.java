package com.solvatro.domain.repository;

import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;

import io.reactivex.Observable;

/**
 * User actions (likes, queue, reads) sent to the server, kept on disk while the device is offline.
 */
public interface SyncUserActivityRepository {
    /**
     * Takes no arguments, unlike sendUserActivity, which needs a body or a video.
     */
    Observable<SyncUserActivityReqBody> getRecommendedUserAction();

    /**
     * Either the request body or the watch-later video is set.
     */
    Observable<SyncUserActivity[]> sendUserActivity(SyncUserActivityReqBody syncUserActivityReqBody, Video watchLaterActionVideo, boolean isInternetAvailable);

    /**
     * Reads only what is kept on disk.
     */
    Observable<SyncUserActivity[]> getLocalSyncUserActivity();

    /**
     * Lets a caller skip getLocalSyncUserActivity when nothing is stored.
     */
    Observable<Boolean> hasAnySyncUserActivity();
}
