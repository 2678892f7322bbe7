package com.solvatro.data.database.entity;

/**
 * Holds one video uid for the user's liked films list; based_id stays 0 until Room assigns the row id.
 */
public class UserLikedFilmEntity {

    public int based_id;

    private String video_uid;

    /**
     * Marks whose liked list the row is in; the same video uid can be in several users' lists.
     */
    private String user_vanity;

    public UserLikedFilmEntity() {
    }

    public UserLikedFilmEntity(String video_uid, String user_vanity) {
        this.video_uid = video_uid;
        this.user_vanity = user_vanity;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getUser_vanity() {
        return user_vanity;
    }

    public void setUser_vanity(String user_vanity) {
        this.user_vanity = user_vanity;
    }
}
