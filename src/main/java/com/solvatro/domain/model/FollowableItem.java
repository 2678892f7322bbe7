package com.solvatro.domain.model;

/**
 * An item suggested to follow.
 */
public class FollowableItem {
    private String title;
    private String content_type;
    private String image_url;

    public String getTitle() {
        return title;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getImage_url() {
        return image_url;
    }
}
