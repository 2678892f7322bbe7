package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.Video;

/**
 * A page of films (v1 paging: current_page, per_page, total_pages, total_videos).
 */
public class PaginatedFilms {
    /**
     * Unlike the v3 classes, the counts are total_pages and total_videos, and the list is videos,
     * not items.
     */
    private int current_page;
    private int per_page;
    private int total_pages;
    private int total_videos;
    /**
     * One follow flag for the whole page, not one per video.
     */
    private boolean content_followed;
    private Video[] videos;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public int getTotal_videos() {
        return total_videos;
    }

    public void setTotal_videos(int total_videos) {
        this.total_videos = total_videos;
    }

    public boolean isContent_followed() {
        return content_followed;
    }

    public Video[] getVideos() {
        return videos;
    }

    public void setVideos(Video[] videos) {
        this.videos = videos;
    }
}
