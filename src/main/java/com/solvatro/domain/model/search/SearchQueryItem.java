package com.solvatro.domain.model.search;

/**
 * An entry of the search suggestions; a header entry titles the group after it.
 */
public class SearchQueryItem {
    private String title;
    /**
     * Settable, so a flat list can hold heading entries between the groups.
     */
    private boolean header;

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
