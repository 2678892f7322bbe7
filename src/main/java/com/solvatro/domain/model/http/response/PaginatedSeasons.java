package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.series.Season;

/**
 * A page of Season items (v3 paging: page, per_page, page_count, item_count).
 */
public class PaginatedSeasons {
    /**
     * No setters; the values come only from filling the object reflectively.
     */
    private int page;
    private int per_page;
    private int page_count;
    private int item_count;
    private Season[] items;

    public int getPage() {
        return page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getItem_count() {
        return item_count;
    }

    public Season[] getItems() {
        return items;
    }
}
