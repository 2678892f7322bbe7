/*
 * Stores one followable item: a title, content id and type, follow and unfollow URLs, an image URL
 * and a not-following flag, plus an int based_id. It implements FollowingBaseElement, whose title
 * accessors it overrides. FollowingItemEntityDataMapper moves every field to and from
 * FollowingItem.
 */
package com.solvatro.data.database.entity;

import com.solvatro.domain.model.following.FollowingBaseElement;

public class FollowingItemEntity implements FollowingBaseElement {

    /**
     * Public and also exposed through accessors. FollowingItemEntityDataMapper writes it only when
     * the domain value is above 0; otherwise it stays 0.
     */
    public int based_id;

    private String title;

    private String content_id;

    private String content_type;

    private String follow_url;

    private String unfollow_url;

    private String image_url;

    /**
     * Defaults to false. Its accessors are isNotFollowing and setNotFollowing, so the setter drops
     * the leading "is" of the field name.
     */
    private boolean isNotFollowing;

    public int getBased_id() {
        return based_id;
    }

    public void setBased_id(int based_id) {
        this.based_id = based_id;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getUnfollow_url() {
        return unfollow_url;
    }

    public void setUnfollow_url(String unfollow_url) {
        this.unfollow_url = unfollow_url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getFollow_url() {
        return follow_url;
    }

    public void setFollow_url(String follow_url) {
        this.follow_url = follow_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isNotFollowing() {
        return isNotFollowing;
    }

    public void setNotFollowing(boolean notFollowing) {
        isNotFollowing = notFollowing;
    }
}
