package com.solvatro.data.source.tracker.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.http.response.TrackerEventResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Sends tracker events through the tracker Retrofit.
 */
public class CloudTrackerEventDataSource implements TrackerEventDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudTrackerEventDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * Nothing is kept on disk on this side, so both disk queries complete without emitting; only
     * sendTrackerEvent reaches the server.
     */
    @Override
    public Observable<Boolean> hasAnyDiskTrackerEvent() {
        return Observable.empty();
    }

    @Override
    public Observable<TrackerEventLog> readTrackerEventFromDisk() {
        return Observable.empty();
    }

    @Override
    public Observable<TrackerEventResponse> sendTrackerEvent(TrackerEventLog trackerEventLog) {
        // Posts the event unchanged; the reply comes straight from the API.
        return mApiServiceInterface.sendTrackerEvent(trackerEventLog);
    }
}
