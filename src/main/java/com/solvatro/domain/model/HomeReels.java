package com.solvatro.domain.model;

import com.solvatro.domain.model.http.response.PaginatedMicroSeries;

/**
 * A row of reels on the home page: the micro series loaded so far.
 */
public class HomeReels {
    private PaginatedMicroSeries paginatedMicroSeries;

    public PaginatedMicroSeries getPaginatedMicroSeries() {
        return paginatedMicroSeries;
    }

    /**
     * Replaces the held page set whole; nothing here appends a new page to it.
     */
    public void setPaginatedMicroSeries(PaginatedMicroSeries paginatedMicroSeries) {
        this.paginatedMicroSeries = paginatedMicroSeries;
    }
}
