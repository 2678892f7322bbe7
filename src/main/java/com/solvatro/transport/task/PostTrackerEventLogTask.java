/*
 * Posts a TrackerEventLog through HttpClient in a SolvatroTask and returns the response string;
 * call ignores params and sends only the log the constructor stored.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.model.TrackerEventLog;
import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class PostTrackerEventLogTask extends SolvatroTask<String> {

    /**
     * Set only by the three-argument constructor; with either other constructor it stays null, and
     * null is what call passes on.
     */
    private TrackerEventLog trackerEventLog;

    public PostTrackerEventLogTask(Context context) {
        super(context);
    }

    public PostTrackerEventLogTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    public PostTrackerEventLogTask(Context context, TrackerEventLog syncUserActions) {
        super(context);
        this.trackerEventLog = syncUserActions;
    }

    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().postTrackerLogsEvents(trackerEventLog);
    }

}
