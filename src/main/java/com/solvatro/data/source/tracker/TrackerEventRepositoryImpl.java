package com.solvatro.data.source.tracker;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.repository.TrackerEventRepository;

import io.reactivex.Observable;

/**
 * Online, events go to the tracker; offline, they are kept on disk and read back later, one at a
time and oldest first, to be sent.
 */
public class TrackerEventRepositoryImpl implements TrackerEventRepository {

    private final TrackerEventDataSource mDiskTrackerEventDataSource;
    private final TrackerEventDataSource mCloudTrackerEventDataSource;

    public TrackerEventRepositoryImpl(@Local TrackerEventDataSource diskTrackerEventDataSource,
            @Remote TrackerEventDataSource cloudTrackerEventDataSource) {
        this.mDiskTrackerEventDataSource = diskTrackerEventDataSource;
        this.mCloudTrackerEventDataSource = cloudTrackerEventDataSource;
    }

    @Override
    public Observable<TrackerEventResponse> sendTrackerEvent(TrackerEventLog trackerEventLog, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Online, the event is posted directly. Offline, the disk source's send keeps it so it
            // can be read back and sent later.
            return mCloudTrackerEventDataSource.sendTrackerEvent(trackerEventLog);
        }
        return mDiskTrackerEventDataSource.sendTrackerEvent(trackerEventLog);
    }

    @Override
    public Observable<Boolean> hasAnyDiskTrackerEvent() {
        // Only the disk is checked, whatever the connectivity.
        return mDiskTrackerEventDataSource.hasAnyDiskTrackerEvent();
    }

    @Override
    public Observable<TrackerEventLog> readTrackerEventFromDisk() {
        return mDiskTrackerEventDataSource.readTrackerEventFromDisk();
    }
}
