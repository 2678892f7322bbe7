package com.solvatro.domain.model.search;

/**
 * A tag suggested for a search.
 */
public class SearchQueryTagPage extends SearchQueryItem {
    private String tag_type;

    public String getTag_type() {
        return tag_type;
    }
}
