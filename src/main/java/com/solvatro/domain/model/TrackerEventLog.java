package com.solvatro.domain.model;

/**
 * An event sent to the tracker (/log).
 */
public class TrackerEventLog {
    /**
     * An int, so it reads 0 until setUser_id is called, and Gson sends that 0.
     */
    private int user_id;
    /**
     * Setter only; nothing here reads activity_type back.
     */
    private String activity_type;
    private String country;
    private long created_at;
    private TrackerParamsObject params;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getCountry() {
        return country;
    }

    public long getCreated_at() {
        return created_at;
    }

    public TrackerParamsObject getParams() {
        return params;
    }

    public void setParams(TrackerParamsObject params) {
        this.params = params;
    }
}
