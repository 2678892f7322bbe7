package com.solvatro.domain.model.search;

/**
 * A series suggested for a search.
 */
public class SearchQuerySeries extends SearchQueryItem {
    private String url;

    public String getUrl() {
        return url;
    }
}
