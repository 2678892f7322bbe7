package com.solvatro.data.database.entity;

/**
 * A tracker event not yet sent, kept as JSON (table tbl_tracker_event).
 */
public class TrackerEventEntity {

    public int based_id;

    /**
     * Nothing but based_id tells apart two events with identical JSON text.
     */
    private String json;

    public TrackerEventEntity() {
    }

    public TrackerEventEntity(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
