package com.solvatro.domain.model.search;

/**
 * The suggestions for a search string, by kind.
 */
public class SearchQueryResponse {
    /**
     * Each array stays null when that kind of suggestion is missing; check each one before
     * iterating.
     */
    private SearchQueryFilm[] films;
    private SearchQueryTagPage[] tag_pages;
    private SearchQueryChannel[] channels;
    private SearchQuerySeries[] series;

    public SearchQueryFilm[] getFilms() {
        return films;
    }

    public SearchQueryTagPage[] getTag_pages() {
        return tag_pages;
    }

    public SearchQueryChannel[] getChannels() {
        return channels;
    }

    public SearchQuerySeries[] getSeries() {
        return series;
    }
}
