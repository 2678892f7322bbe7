package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.micro_series.MicroSeries;

/**
 * A page of MicroSeries items (v3 paging: page, per_page, page_count, item_count).
 */
public class PaginatedMicroSeries {
    /**
     * Only page and items have setters; a page rebuilt locally keeps the parsed per_page and
     * counts.
     */
    private int page;
    private int per_page;
    private int page_count;
    private int item_count;
    private MicroSeries[] items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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

    public MicroSeries[] getItems() {
        return items;
    }

    public void setItems(MicroSeries[] items) {
        this.items = items;
    }
}
