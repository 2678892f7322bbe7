package com.solvatro.data.source.tracker.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.TrackerEventEntity;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.http.response.TrackerEventResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps unsent tracker events as JSON in tbl_tracker_event.
 */
public class DiskTrackerEventDataSource implements TrackerEventDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskTrackerEventDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    /**
     * Emits true when at least one event is stored; an empty count result is read as zero, so it
     * emits false rather than completing empty.
     */
    @Override
    public Observable<Boolean> hasAnyDiskTrackerEvent() {
        return mAppDatabase.trackerEventDao().getTheNumberOfTrackerEvents()
                .defaultIfEmpty(0)
                .map(count -> count > 0)
                .toObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<TrackerEventLog> readTrackerEventFromDisk() {
        // Each subscription reads and removes one event only, the oldest; its JSON is parsed back
        // into a TrackerEventLog after the row is deleted.
        return mAppDatabase.trackerEventDao().getOldestTrackerEvent()
                .toObservable()
                .map(trackerEventEntity -> {
                    // the oldest stored event leaves the disk as it is handed out to be sent
                    mAppDatabase.trackerEventDao().deleteTrackerEvent(trackerEventEntity.based_id);
                    return mGson.fromJson(trackerEventEntity.getJson(), TrackerEventLog.class);
                })
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<TrackerEventResponse> sendTrackerEvent(TrackerEventLog trackerEventLog) {
        // Offline send: the event is added to the table as JSON, and a new empty
        // TrackerEventResponse tells the caller it succeeded.
        return Observable.fromCallable(() -> {
            mAppDatabase.trackerEventDao().insertTrackerEvent(new TrackerEventEntity(mGson.toJson(trackerEventLog)));
            return new TrackerEventResponse();
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }
}
