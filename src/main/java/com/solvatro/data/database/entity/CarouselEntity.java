/*
 * Holds one carousel entry as plain fields: an id, title and description, an action URL, medium
 * and small photo URLs, a type string, an image-only flag and a uri, each with a getter and
 * setter. CarouselEntityMapper copies each of these fields to and from the domain Carousel.
 */
package com.solvatro.data.database.entity;

public class CarouselEntity {

    /**
     * Public and without accessors. CarouselEntityMapper never reads or writes it, so entities
     * built there keep 0 here.
     */
    public int base_id;

    /**
     * Separate from base_id; this is the value the mapper copies to and from Carousel.getId.
     */
    private int id;

    private String title;

    private String description;

    private String action_url;

    private String photo_medium_url;

    private String photo_small_url;

    private String carousel_type;

    private boolean is_image_only;

    private String uri;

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

    public String getCarousel_type() {
        return carousel_type;
    }

    public void setCarousel_type(String carousel_type) {
        this.carousel_type = carousel_type;
    }

    public boolean isIs_image_only() {
        return is_image_only;
    }

    public void setIs_image_only(boolean is_image_only) {
        this.is_image_only = is_image_only;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
