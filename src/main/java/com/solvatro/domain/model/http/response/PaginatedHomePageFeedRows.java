package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.home_page_feed.HomePageFeedRow;

/**
 * A page of HomePageFeedRow items (v3 paging: page, per_page, page_count, item_count).
 */
public class PaginatedHomePageFeedRows {
    /**
     * No setters; these fields change only when the object is filled reflectively, as when the
     * reply is parsed.
     */
    private int page;
    private int per_page;
    private int page_count;
    private int item_count;
    private HomePageFeedRow[] items;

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

    public HomePageFeedRow[] getItems() {
        return items;
    }
}
