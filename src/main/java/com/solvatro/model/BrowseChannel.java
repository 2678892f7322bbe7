package com.solvatro.model;

/**
 * The channels of the browse screen, each with its films (channels).
 */
public class BrowseChannel {

    /**
     * Paging values stay strings exactly as received and none is parsed here. A value the reply
     * leaves out reads as null.
     */
    private Channels[] channels;
    private String current_page;
    private String per_page;
    private String total_pages;
    private String total;

    public Channels[] getChannels() {
        return channels;
    }

    public void setChannels(Channels[] channels) {
        this.channels = channels;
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
