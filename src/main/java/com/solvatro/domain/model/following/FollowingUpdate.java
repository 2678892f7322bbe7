package com.solvatro.domain.model.following;

/**
 * The followed items to store, by category.
 */
public class FollowingUpdate {
    private String[] series;
    private String[] topics;
    private String[] genres;
    private String[] channels;
    private String[] countries;

    /**
     * The arrays are stored, not copied, so later changes to the caller's arrays show here. A null
     * category stays null.
     */
    public FollowingUpdate(String[] series, String[] topics, String[] genres, String[] channels, String[] countries) {
        this.series = series;
        this.topics = topics;
        this.genres = genres;
        this.channels = channels;
        this.countries = countries;
    }

    public String[] getSeries() {
        return series;
    }

    public String[] getTopics() {
        return topics;
    }

    public String[] getGenres() {
        return genres;
    }

    public String[] getChannels() {
        return channels;
    }

    public String[] getCountries() {
        return countries;
    }
}
