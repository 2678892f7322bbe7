package com.solvatro.domain.model.community;

/**
 * The preview of the link a question carries.
 */
public class Link_metadata {
    /**
     * Every field has a getter only, and each stays null until filled from outside.
     */
    private String title;
    private String description;
    private String image_url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }
}
