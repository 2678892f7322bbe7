package com.solvatro.data.source.user.activity;

import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;

import io.reactivex.Observable;

/**
 * Disk and cloud user-activity sources share this; calls a side cannot serve complete empty or do
 * nothing.
 */
public interface SyncUserActivityDataSource {

    Observable<SyncUserActivityReqBody> getRecommendedUserAction();

    Observable<SyncUserActivity[]> getLocalSyncUserActivity();

    Observable<Boolean> hasAnySyncUserActivity();

    Observable<SyncUserActivity[]> sendUserActivity(SyncUserActivityReqBody syncUserActivityReqBody);

    void saveWatchLaterAction(Video video);
}
