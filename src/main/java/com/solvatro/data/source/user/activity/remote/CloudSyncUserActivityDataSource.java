package com.solvatro.data.source.user.activity.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudSyncUserActivityDataSource implements SyncUserActivityDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudSyncUserActivityDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * This side holds no stored activities, so the three queries complete without emitting.
     */
    @Override
    public Observable<SyncUserActivityReqBody> getRecommendedUserAction() {
        return Observable.empty();
    }

    @Override
    public Observable<SyncUserActivity[]> getLocalSyncUserActivity() {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> hasAnySyncUserActivity() {
        return Observable.empty();
    }

    @Override
    public Observable<SyncUserActivity[]> sendUserActivity(SyncUserActivityReqBody syncUserActivityReqBody) {
        // Emits the SyncUserActivity array from the server's reply.
        return mApiServiceInterface.syncUserActivityRequest(syncUserActivityReqBody);
    }

    /**
     * The local watch-later list is kept by the disk source only.
     */
    @Override
    public void saveWatchLaterAction(Video video) {
        // nothing to do
    }
}
