package com.solvatro.domain.model;

/**
 * An item of the home carousel, kept in the carousel table as well.
 */
public class Carousel {
    /**
     * A primitive int, so an item built without an id holds 0 rather than null.
     */
    private int id;
    /**
     * String fields start as null, and no setter trims or checks its value.
     */
    private String uri;
    private String title;
    private String description;
    /**
     * Accessor names follow the underscored field names, such as getAction_url, so renaming a
     * field means renaming its getter and setter too.
     */
    private String action_url;
    private String carousel_type;
    private String photo_medium_url;
    private String photo_small_url;
    /**
     * A primitive boolean, so an unset value reads as false and the item counts as not image-only.
     */
    private boolean is_image_only;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAction_url() {
        return action_url;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public String getCarousel_type() {
        return carousel_type;
    }

    public void setCarousel_type(String carousel_type) {
        this.carousel_type = carousel_type;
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

    public boolean isIs_image_only() {
        return is_image_only;
    }

    public void setIs_image_only(boolean is_image_only) {
        this.is_image_only = is_image_only;
    }
}
