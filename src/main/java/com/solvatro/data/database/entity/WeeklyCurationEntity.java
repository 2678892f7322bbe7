/*
 * Holds a video uid with a public int based_id that has no accessors; the one-argument constructor
 * sets only the uid, so based_id stays 0.
 */
package com.solvatro.data.database.entity;

public class WeeklyCurationEntity {

    public int based_id;

    private String video_uid;

    public WeeklyCurationEntity() {
    }

    public WeeklyCurationEntity(String videoUid) {
        this.video_uid = videoUid;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }
}
