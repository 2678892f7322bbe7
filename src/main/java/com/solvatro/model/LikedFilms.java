package com.solvatro.model;

/**
 * One page of the signed-in user's liked films (me/likes).
 */
public class LikedFilms {

    private Videos[] videos;
    private String current_page;
    private String per_page;
    private String total_pages;
    private String total;

    public Videos[] getVideos() {
        return videos;
    }

    public void setVideos(Videos[] videos) {
        this.videos = videos;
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
