package com.solvatro.domain.model.http.response;

/**
 * How the viewer has interacted with a video.
 */
public class UserVideoV3Interaction {
    /**
     * All primitives: a missing key reads as false or 0.
     */
    private boolean has_liked;
    private boolean has_queued;
    private boolean has_watched;
    private boolean has_reviewed;
    private int last_playhead_position;

    public boolean isHas_liked() {
        return has_liked;
    }

    public boolean isHas_queued() {
        return has_queued;
    }

    public boolean isHas_watched() {
        return has_watched;
    }

    public boolean isHas_reviewed() {
        return has_reviewed;
    }

    public int getLast_playhead_position() {
        return last_playhead_position;
    }
}
