package com.solvatro.data.source.tracker;

import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.http.response.TrackerEventResponse;

import io.reactivex.Observable;

/**
 * Check for and read events kept on disk, or send an event, which either posts it or stores it.
 */
public interface TrackerEventDataSource {

    Observable<Boolean> hasAnyDiskTrackerEvent();

    Observable<TrackerEventLog> readTrackerEventFromDisk();

    Observable<TrackerEventResponse> sendTrackerEvent(TrackerEventLog trackerEventLog);
}
