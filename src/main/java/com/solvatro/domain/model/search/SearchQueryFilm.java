package com.solvatro.domain.model.search;

/**
 * A film suggested for a search.
 */
public class SearchQueryFilm extends SearchQueryItem {
    private String uid;

    public String getUid() {
        return uid;
    }
}
