package com.solvatro.data.database.entity;

/**
 * Holds one video uid for the newest super short films list; based_id stays 0 until Room assigns the row id.
 */
public class SuperShortNewFilmEntity {

    public int based_id;

    /**
     * Holds only the uid, which is null after the no-arg constructor; no other video data is kept
     * here.
     */
    private String video_uid;

    public SuperShortNewFilmEntity() {
    }

    public SuperShortNewFilmEntity(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }
}
