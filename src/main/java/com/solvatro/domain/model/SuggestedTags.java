package com.solvatro.domain.model;

/**
 * A tag suggested on the browse screen.
 */
public class SuggestedTags {
    private String title;
    private String tag_type;
    private String photo_url;

    public String getTitle() {
        return title;
    }

    /**
     * The only setter; tag_type and photo_url keep the values they were read with.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag_type() {
        return tag_type;
    }

    public String getPhoto_url() {
        return photo_url;
    }
}
