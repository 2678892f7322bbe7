package com.solvatro.data.database.entity;

/**
 * Holds one video uid for the browse new list; based_id stays 0 until Room assigns the row id.
 */
public class BrowseNewFilmEntity {

    /**
     * Reachable both as this public field and through getBased_id and setBased_id; both read and
     * write the same int.
     */
    public int based_id;

    private String video_uid;

    public BrowseNewFilmEntity() {
    }

    /**
     * The no-arg constructor leaves video_uid null; this one sets it at creation.
     */
    public BrowseNewFilmEntity(String video_uid) {
        this.video_uid = video_uid;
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
