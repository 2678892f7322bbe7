package com.solvatro.data.database.entity;

/**
 * Whether the content of a tag is followed (table tbl_tag_content_followed).
 */
public class TagContentFollowedEntity {

    public int based_id;

    private String tag_title;

    /**
     * False by default, so a row built with the no-arg constructor reads as not followed.
     */
    private boolean content_followed;

    public TagContentFollowedEntity() {
    }

    /**
     * The tag is identified by its title string, so a title that differs only in case is a
     * different value.
     */
    public TagContentFollowedEntity(String tag_title, boolean content_followed) {
        this.tag_title = tag_title;
        this.content_followed = content_followed;
    }

    public String getTag_title() {
        return tag_title;
    }

    public void setTag_title(String tag_title) {
        this.tag_title = tag_title;
    }

    public boolean isContent_followed() {
        return content_followed;
    }

    public void setContent_followed(boolean content_followed) {
        this.content_followed = content_followed;
    }
}
