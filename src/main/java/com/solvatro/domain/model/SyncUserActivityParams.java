package com.solvatro.domain.model;

/**
 * What a synced user action is about.
 */
public class SyncUserActivityParams {
    /**
     * Which fields an action uses is up to the caller. Unset strings stay null and Gson omits
     * them, while last_playhead_position goes out as 0.
     */
    private String video_id;
    private String notification_id;
    private long last_playhead_position;
    /**
     * Getter only, so it is filled only when a reply is read.
     */
    private String next_update;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public long getLast_playhead_position() {
        return last_playhead_position;
    }

    public void setLast_playhead_position(long last_playhead_position) {
        this.last_playhead_position = last_playhead_position;
    }

    public String getNext_update() {
        return next_update;
    }
}
