package com.solvatro.data.database.entity;

/**
 * A user activity not yet synced to the server, kept as JSON (table tbl_sync_user_activity).
 */
public class SyncUserActivityEntity {

    public int based_id;

    /**
     * The only data column; nothing but based_id tells apart two rows holding the same JSON.
     */
    private String json;

    public SyncUserActivityEntity() {
    }

    public SyncUserActivityEntity(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
