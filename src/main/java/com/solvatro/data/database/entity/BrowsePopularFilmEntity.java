package com.solvatro.data.database.entity;

/**
 * Holds one video uid for the browse popular list; based_id stays 0 until Room assigns the row id.
 */
public class BrowsePopularFilmEntity {

    /**
     * There is no getter or setter for based_id here, so other code uses this public field
     * directly.
     */
    public int based_id;

    private String video_uid;

    public BrowsePopularFilmEntity() {
    }

    public BrowsePopularFilmEntity(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }
}
