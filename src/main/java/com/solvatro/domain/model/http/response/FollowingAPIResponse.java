/*
 * Holds a following response as five separate FollowingItem arrays: series, topics, genres,
 * channels and countries. Each array stays null until its setter is called, and getters return the
 * stored array itself, so changes made through a returned array show up in this object.
 */
package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.following.FollowingItem;

public class FollowingAPIResponse {
    private FollowingItem[] series;
    private FollowingItem[] topics;
    private FollowingItem[] genres;
    private FollowingItem[] channels;
    private FollowingItem[] countries;


    /**
     * The no-argument constructor leaves every array null.
     */
    public FollowingAPIResponse() {
    }

    public FollowingItem[] getSeries() {
        return series;
    }

    public void setSeries(FollowingItem[] series) {
        this.series = series;
    }

    public FollowingItem[] getTopics() {
        return topics;
    }

    public void setTopics(FollowingItem[] topics) {
        this.topics = topics;
    }

    public FollowingItem[] getGenres() {
        return genres;
    }

    public void setGenres(FollowingItem[] genres) {
        this.genres = genres;
    }


    public FollowingItem[] getChannels() {
        return channels;
    }

    public void setChannels(FollowingItem[] channels) {
        this.channels = channels;
    }

    public FollowingItem[] getCountries() {
        return countries;
    }

    public void setCountries(FollowingItem[] countries) {
        this.countries = countries;
    }
}
