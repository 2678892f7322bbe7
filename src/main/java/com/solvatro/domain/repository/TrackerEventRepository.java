package com.solvatro.domain.repository;

import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.http.response.TrackerEventResponse;

import io.reactivex.Observable;

/**
 * Tracker events, sent to the tracker or kept on disk while the device is offline.
 */
public interface TrackerEventRepository {
    /**
     * Connectivity is given by the caller. Events that cannot be sent are the ones kept on disk,
     * per the type comment.
     */
    Observable<TrackerEventResponse> sendTrackerEvent(TrackerEventLog trackerEventLog, boolean isInternetAvailable);

    /**
     * Check this before readTrackerEventFromDisk.
     */
    Observable<Boolean> hasAnyDiskTrackerEvent();

    Observable<TrackerEventLog> readTrackerEventFromDisk();
}
