/*
 * Holds one video uid together with an int based_id, each with a getter and setter. The
 * one-argument constructor sets only the uid, so based_id stays 0 until it is set.
 */
package com.solvatro.data.database.entity;

public class AdvanceWeekCurationEntity {

    private int based_id;

    private String video_uid;

    public AdvanceWeekCurationEntity() {
    }

    public AdvanceWeekCurationEntity(String videoUid) {
        this.video_uid = videoUid;
    }

    public int getBased_id() {
        return based_id;
    }

    public void setBased_id(int based_id) {
        this.based_id = based_id;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }
}
