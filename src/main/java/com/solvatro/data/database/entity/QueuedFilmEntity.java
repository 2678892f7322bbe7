package com.solvatro.data.database.entity;

/**
 * Holds one video uid for the watch later (queued) list; based_id stays 0 until Room assigns the row id.
 */
public class QueuedFilmEntity {

    public int based_id;

    private String video_uid;

    public QueuedFilmEntity() {
    }

    /**
     * Only video_uid is kept; the row holds no other data about the video.
     */
    public QueuedFilmEntity(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }
}
