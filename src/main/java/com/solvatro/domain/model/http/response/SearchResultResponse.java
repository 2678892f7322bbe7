package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.Video;

/**
 * A page of the films found for a search.
 */
public class SearchResultResponse {
    /**
     * total counts matches, not pages: total 45 at per_page 20 gives three pages, the last holding
     * 5. Guard against per_page 0 before dividing.
     */
    private int current_page;
    private int per_page;
    private int total;
    private Video[] videos;

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public Video[] getVideos() {
        return videos;
    }
}
