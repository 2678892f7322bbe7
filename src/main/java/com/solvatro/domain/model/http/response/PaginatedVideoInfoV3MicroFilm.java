package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

/**
 * A page of VideoInfoV3MicroFilm items (v3 paging: page, per_page, page_count, item_count).
 */
public class PaginatedVideoInfoV3MicroFilm {
    /**
     * No setters; the values come only from filling the object reflectively.
     */
    private int page;
    private int per_page;
    private int page_count;
    private int item_count;
    private VideoInfoV3MicroFilm[] items;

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

    public VideoInfoV3MicroFilm[] getItems() {
        return items;
    }
}
