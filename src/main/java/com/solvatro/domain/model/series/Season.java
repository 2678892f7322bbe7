package com.solvatro.domain.model.series;

import android.text.Html;

/**
 * A season of a series, with the videos loaded for it.
 */
public class Season {
    private int id;
    private String uri;
    private String title;
    private String description;
    /**
     * Null until setVideos runs or the reply fills it.
     */
    private SeasonVideos[] videos;
    /**
     * Local state with a camelCase name, unlike the snake_case fields taken from the reply.
     */
    private boolean videoLoading;

    public int getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public SeasonVideos[] getVideos() {
        return videos;
    }

    public void setVideos(SeasonVideos[] videos) {
        this.videos = videos;
    }

    public boolean isVideoLoading() {
        return videoLoading;
    }

    public void setVideoLoading(boolean videoLoading) {
        this.videoLoading = videoLoading;
    }

    /**
     * The description with its HTML tags taken out, for plain text views.
     */
    public String getDescriptionWithOutHtmlTags() {
        // A null description stays null. Html.fromHtml also decodes entities such as &amp;, and
        // trim drops the trailing line breaks that block tags like <p> leave.
        return description == null ? null : Html.fromHtml(description).toString().trim();
    }
}
