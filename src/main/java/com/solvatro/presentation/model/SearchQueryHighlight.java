package com.solvatro.presentation.model;

import com.solvatro.domain.model.search.SearchQueryItem;

/**
 * The "search for" row of the suggestions: its title is the typed keyword.
 */
public class SearchQueryHighlight extends SearchQueryItem {
    private final String keyword;

    public SearchQueryHighlight(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The title is the keyword as typed. The converter trims only for its emptiness check, so
     * surrounding spaces stay.
     */
    @Override
    public String getTitle() {
        return keyword;
    }
}
