package com.solvatro.domain.model.micro_series;

/**
 * A micro series (reels).
 */
public class MicroSeries {
    private String id;
    private String slug;
    private String title;
    private String photo_url;
    /**
     * A count from the reply, not the length of any array held here.
     */
    private int episode_count;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public int getEpisode_count() {
        return episode_count;
    }
}
