package com.solvatro.model;

/**
 * The series of the browse screen, each with its seasons and films (series).
 */
public class BrowseSeries {

    /**
     * Paging values stay strings exactly as received and none is parsed here. A value the reply
     * leaves out reads as null.
     */
    private Series[] series;
    private String current_page;
    private String per_page;
    private String total_pages;
    private String total;

    public Series[] getSeries() {
        return series;
    }

    public void setSeries(Series[] series) {
        this.series = series;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public String getTotal() {
        return total;
    }
}
