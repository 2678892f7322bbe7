package com.solvatro.data.database.entity;

/**
 * Holds one video uid for the tag's popular films list; based_id stays 0 until Room assigns the row id.
 */
public class TagPopularFilmEntity {

    public int based_id;

    private String video_uid;

    /**
     * Scopes the row to one tag's list; the same video uid may sit under other tags as well.
     */
    private String tag_title;

    public TagPopularFilmEntity() {
    }

    public TagPopularFilmEntity(String video_uid, String tag_title) {
        this.video_uid = video_uid;
        this.tag_title = tag_title;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getTag_title() {
        return tag_title;
    }

    public void setTag_title(String tag_title) {
        this.tag_title = tag_title;
    }
}
