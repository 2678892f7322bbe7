package com.solvatro.data.database.entity;

/**
 * Links a video uid to one of its directors by name (table tbl_director_videos).
 */
public class DirectorVideosEntity {

    public int based_id;

    private String video_uid;

    /**
     * Refers to DirectorEntity by name, not by based_id, so both strings must match exactly. Null
     * after the no-arg constructor.
     */
    private String director_name;

    public DirectorVideosEntity() {
    }

    public DirectorVideosEntity(String video_uid, String director_name) {
        this.video_uid = video_uid;
        this.director_name = director_name;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getDirector_name() {
        return director_name;
    }

    public void setDirector_name(String director_name) {
        this.director_name = director_name;
    }
}
