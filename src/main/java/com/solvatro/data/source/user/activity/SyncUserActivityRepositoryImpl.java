package com.solvatro.data.source.user.activity;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import io.reactivex.Observable;

/**
 * Online, user activities are synced to the server; offline, they are kept on disk until the
next sync. A watch-later action also updates the local watch-later list either way.
 */
public class SyncUserActivityRepositoryImpl implements SyncUserActivityRepository {

    private final SyncUserActivityDataSource mDiskSyncUserActivityDataSource;
    private final SyncUserActivityDataSource mCloudSyncUserActivityDataSource;

    public SyncUserActivityRepositoryImpl(@Local SyncUserActivityDataSource diskSyncUserActivityDataSource,
            @Remote SyncUserActivityDataSource cloudSyncUserActivityDataSource) {
        this.mDiskSyncUserActivityDataSource = diskSyncUserActivityDataSource;
        this.mCloudSyncUserActivityDataSource = cloudSyncUserActivityDataSource;
    }

    @Override
    public Observable<SyncUserActivityReqBody> getRecommendedUserAction() {
        // Recommendations are built from the locally stored activities only.
        return mDiskSyncUserActivityDataSource.getRecommendedUserAction();
    }

    @Override
    public Observable<SyncUserActivity[]> sendUserActivity(SyncUserActivityReqBody syncUserActivityReqBody, Video watchLaterActionVideo, boolean isInternetAvailable) {
        // The local watch-later list is updated before the sync, whether online or not; a null
        // video skips this step.
        if (watchLaterActionVideo != null) {
            // Runs in the background and is not awaited; the returned Observable does not wait for
            // it.
            mDiskSyncUserActivityDataSource.saveWatchLaterAction(watchLaterActionVideo);
        }
        if (isInternetAvailable) {
            return mCloudSyncUserActivityDataSource.sendUserActivity(syncUserActivityReqBody);
        }
        // Offline, the activities are queued on disk and emitted back as if sent.
        return mDiskSyncUserActivityDataSource.sendUserActivity(syncUserActivityReqBody);
    }

    @Override
    public Observable<SyncUserActivity[]> getLocalSyncUserActivity() {
        return mDiskSyncUserActivityDataSource.getLocalSyncUserActivity();
    }

    @Override
    public Observable<Boolean> hasAnySyncUserActivity() {
        return mDiskSyncUserActivityDataSource.hasAnySyncUserActivity();
    }
}
