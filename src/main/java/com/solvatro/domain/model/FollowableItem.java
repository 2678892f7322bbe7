package com.solvatro.domain.model;

/**
 * An item suggested to follow.
 */
public class FollowableItem {
    private String title;
    private String content_type;
    private String image_url;
    private String content_id;
    /**
     * No setter, so the follow state stays as read. The getter is isIs_following because the field
     * already begins with is.
     */
    private boolean is_following;

    public String getTitle() {
        return title;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * The id the server knows the item by in PUT /v1/me/subscriptions.
     */
    public String getContent_id() {
        return content_id;
    }

    public boolean isIs_following() {
        return is_following;
    }
}
