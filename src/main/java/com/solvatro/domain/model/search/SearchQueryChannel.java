package com.solvatro.domain.model.search;

/**
 * A channel suggested for a search.
 */
public class SearchQueryChannel extends SearchQueryItem {
    /**
     * Each subclass adds one field; title and header come from SearchQueryItem.
     */
    private String channel_url;

    public String getChannel_url() {
        return channel_url;
    }
}
