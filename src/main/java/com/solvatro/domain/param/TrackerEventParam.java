package com.solvatro.domain.param;

import com.solvatro.domain.model.TrackerEventLog;

/**
 * A tracker event to send, and whether the device is online to send it now.
 */
public class TrackerEventParam {
    private final TrackerEventLog trackerEventLog;
    private final boolean internetAvailable;

    /**
     * Neither value is checked, and the online flag is fixed when the param is made rather than
     * read again later.
     */
    public TrackerEventParam(TrackerEventLog trackerEventLog, boolean internetAvailable) {
        this.trackerEventLog = trackerEventLog;
        this.internetAvailable = internetAvailable;
    }

    public TrackerEventLog getTrackerEventLog() {
        return trackerEventLog;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }
}
