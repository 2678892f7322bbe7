package com.solvatro.domain.model.http.response;

/**
 * The tracker's reply to an event.
 */
public class TrackerEventResponse {
    /**
     * A string, not a flag; compare its text.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
