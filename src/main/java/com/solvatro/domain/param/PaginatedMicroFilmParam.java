package com.solvatro.domain.param;

/**
 * A page of the episodes of a micro series.
 */
public class PaginatedMicroFilmParam {
    /**
     * No range is checked. A zero or negative page or perPage is stored as given.
     */
    private final int page;
    private final int perPage;
    private final boolean internetAvailable;
    private final String seriesSlug;

    private PaginatedMicroFilmParam(PaginatedMicroFilmParamsBuilder builder) {
        this.page = builder.page;
        this.perPage = builder.perPage;
        this.internetAvailable = builder.internetAvailable;
        this.seriesSlug = builder.seriesSlug;
    }

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public static class PaginatedMicroFilmParamsBuilder {
        private final int page;
        private final int perPage;
        private final boolean internetAvailable;
        private String seriesSlug;

        /**
         * Page, page size and connectivity are fixed at construction. Only the series slug is
         * optional, and it stays null if not set.
         */
        public PaginatedMicroFilmParamsBuilder(int page, int perPage, boolean internetAvailable) {
            this.page = page;
            this.perPage = perPage;
            this.internetAvailable = internetAvailable;
        }

        public PaginatedMicroFilmParamsBuilder setSeriesSlug(String seriesSlug) {
            this.seriesSlug = seriesSlug;
            return this;
        }

        public PaginatedMicroFilmParam build() {
            return new PaginatedMicroFilmParam(this);
        }
    }
}
