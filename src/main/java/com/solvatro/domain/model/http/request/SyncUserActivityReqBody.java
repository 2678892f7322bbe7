package com.solvatro.domain.model.http.request;

import com.solvatro.domain.model.SyncUserActivity;

/**
 * The user activities sent to the sync endpoint.
 */
public class SyncUserActivityReqBody {
    private SyncUserActivity[] activities;

    public SyncUserActivity[] getActivities() {
        return activities;
    }

    /**
     * The array is stored as given, not copied.
     */
    public void setActivities(SyncUserActivity[] activities) {
        this.activities = activities;
    }
}
