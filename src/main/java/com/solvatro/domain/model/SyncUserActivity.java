package com.solvatro.domain.model;

/**
 * A user action (like, queue, watch, ...) queued for the sync endpoint; the reply echoes
 * each action with what the server did with it (action).
 */
public class SyncUserActivity {
    private String action_type;
    /**
     * No setter: null until a reply is read into it, and Gson leaves null fields out of what is
     * sent.
     */
    private String action;
    private long created_at;
    private SyncUserActivityParams params;

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getAction() {
        return action;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public SyncUserActivityParams getParams() {
        return params;
    }

    public void setParams(SyncUserActivityParams params) {
        this.params = params;
    }

    /**
     * Static, so Gson leaves it out of the JSON.
     */
    public static final String TABLE_NAME = "tbl_activities";

    /**
     * The row id of the action in the activities table.
     */
    public int based_id;
}
