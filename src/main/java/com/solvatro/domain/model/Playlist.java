package com.solvatro.domain.model;

/**
 * A user's playlist.
 */
public class Playlist {
    private String uid;
    private String title;
    private String description;
    private String cover_image_url;
    private String user_vanity;
    /**
     * No setter, so the count stays as read even after setTitle or setIs_private.
     */
    private int num_videos;
    private boolean is_private;

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public String getUser_vanity() {
        return user_vanity;
    }

    public int getNum_videos() {
        return num_videos;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    /**
     * True for two or more; 1, 0 and any negative count give false.
     */
    public boolean isNumberOfVideosGreaterThanOne() {
        return num_videos > 1;
    }
}
