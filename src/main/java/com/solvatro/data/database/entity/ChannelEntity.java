package com.solvatro.data.database.entity;

/**
 * Data-layer copy of a Channel (table tbl_channel).
 */
public class ChannelEntity {

    /**
     * Local row id, separate from id below; the two need not match.
     */
    public int based_id;

    /**
     * The channel's own numeric id, 0 when never set, unlike the String id of VideoV3Entity.
     */
    private int id;

    private String title;

    private String photo_large_url;

    private String photo_medium_url;

    private String photo_small_url;

    private String sponsor_image_url;

    /**
     * published_date, created_at and updated_at are kept as the strings given; nothing here parses
     * or compares them.
     */
    private String published_date;

    private String created_at;

    private String updated_at;

    /**
     * All flags default to false, so a channel built with the no-arg constructor reads as not
     * featured, not published and not subscribed.
     */
    private boolean featured;

    private boolean is_published;

    private String description;

    private String slug;

    private String type;

    /**
     * video_count and subcollection_count are stored as given, with no range check, and are 0 when
     * never set.
     */
    private int video_count;

    /**
     * Not derived from subcollection_count; setting one leaves the other as it was.
     */
    private boolean has_subcollections;

    private String subcollection_type;

    private int subcollection_count;

    private String uri;

    private boolean has_subscribed;

    public ChannelEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto_large_url() {
        return photo_large_url;
    }

    public void setPhoto_large_url(String photo_large_url) {
        this.photo_large_url = photo_large_url;
    }

    public String getPhoto_medium_url() {
        return photo_medium_url;
    }

    public void setPhoto_medium_url(String photo_medium_url) {
        this.photo_medium_url = photo_medium_url;
    }

    public String getPhoto_small_url() {
        return photo_small_url;
    }

    public void setPhoto_small_url(String photo_small_url) {
        this.photo_small_url = photo_small_url;
    }

    public String getSponsor_image_url() {
        return sponsor_image_url;
    }

    public void setSponsor_image_url(String sponsor_image_url) {
        this.sponsor_image_url = sponsor_image_url;
    }

    public String getPublished_date() {
        return published_date;
    }

    public void setPublished_date(String published_date) {
        this.published_date = published_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    /**
     * Named is_published(), not in the getX or isX form of the other accessors, so callers must
     * use this exact name; has_subcollections() is the same.
     */
    public boolean is_published() {
        return is_published;
    }

    public void setIs_published(boolean is_published) {
        this.is_published = is_published;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public boolean has_subcollections() {
        return has_subcollections;
    }

    public void setHas_subcollections(boolean has_subcollections) {
        this.has_subcollections = has_subcollections;
    }

    public String getSubcollection_type() {
        return subcollection_type;
    }

    public void setSubcollection_type(String subcollection_type) {
        this.subcollection_type = subcollection_type;
    }

    public int getSubcollection_count() {
        return subcollection_count;
    }

    public void setSubcollection_count(int subcollection_count) {
        this.subcollection_count = subcollection_count;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isHas_subscribed() {
        return has_subscribed;
    }

    public void setHas_subscribed(boolean has_subscribed) {
        this.has_subscribed = has_subscribed;
    }
}
