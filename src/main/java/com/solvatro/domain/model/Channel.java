package com.solvatro.domain.model;

import android.text.Html;

/**
 * A channel; its editions are its subcollections.
 */
public class Channel {
    private int id;
    private String uri;
    private String slug;
    private String title;
    private String description;
    private String photo_large_url;
    private String photo_medium_url;
    private String photo_small_url;
    private int subcollection_count;
    private boolean has_subscribed;

    public int getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto_large_url() {
        return photo_large_url;
    }

    public String getPhoto_medium_url() {
        return photo_medium_url;
    }

    public String getPhoto_small_url() {
        return photo_small_url;
    }

    public int getSubcollection_count() {
        return subcollection_count;
    }

    public boolean isHas_subscribed() {
        return has_subscribed;
    }

    /**
     * The only setter, so the subscription flag is the one field that can change after the channel
     * is read.
     */
    public void setHas_subscribed(boolean has_subscribed) {
        this.has_subscribed = has_subscribed;
    }

    /**
     * The description with its HTML tags taken out, for plain text views.
     */
    public String getDescriptionWithOutHtmlTags() {
        // Null stays null. fromHtml also decodes entities such as &amp;, and trim drops the line
        // breaks it leaves after block tags like <p>.
        return description == null ? null : Html.fromHtml(description).toString().trim();
    }
}
