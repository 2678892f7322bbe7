package com.solvatro.domain.model.http.response;

/**
 * Whether a video is in the viewer's watch later list now.
 */
public class HasQueuedResponse {
    /**
     * Reads false both when not queued and when the key is missing.
     */
    private boolean is_queued;

    public boolean isIs_queued() {
        return is_queued;
    }
}
