package com.solvatro.domain.model.series;

import android.text.Html;

/**
 * A series with its seasons.
 */
public class Series {
    private int id;
    private String url;
    private String slug;
    private String title;
    /**
     * There are three descriptions; only description gets the HTML-stripping accessor below.
     */
    private String description;
    private String description_long;
    private String description_short;
    private String photo_large_url;
    private String photo_medium_url;
    private String photo_small_url;
    /**
     * A count from the reply, not the sum of the seasons' video arrays.
     */
    private int num_videos;
    private boolean content_followed;
    private Season[] seasons;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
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

    public String getDescription_long() {
        return description_long;
    }

    public String getDescription_short() {
        return description_short;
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

    public int getNum_videos() {
        return num_videos;
    }

    public boolean isContent_followed() {
        return content_followed;
    }

    /**
     * The only setter, so the follow state can be changed in place.
     */
    public void setContent_followed(boolean content_followed) {
        this.content_followed = content_followed;
    }

    public Season[] getSeasons() {
        return seasons;
    }

    /**
     * The description with its HTML tags taken out, for plain text views.
     */
    public String getDescriptionWithOutHtmlTags() {
        return description == null ? null : Html.fromHtml(description).toString().trim();
    }
}
