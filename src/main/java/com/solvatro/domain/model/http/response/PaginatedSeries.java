package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.series.Series;

/**
 * A page of series.
 */
public class PaginatedSeries {
    /**
     * v1 paging, with the list under series rather than items.
     */
    private int current_page;
    private int per_page;
    private int total_pages;
    private Series[] series;

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public Series[] getSeries() {
        return series;
    }
}
