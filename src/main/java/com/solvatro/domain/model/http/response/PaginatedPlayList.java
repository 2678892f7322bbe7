package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.Playlist;

/**
 * A page of a user's playlists; total counts them all.
 */
public class PaginatedPlayList {
    /**
     * total counts playlists, not pages: total 45 at per_page 20 gives three pages, the last
     * holding 5. Guard against per_page 0 before dividing.
     */
    private int current_page;
    private int per_page;
    private int total;
    private Playlist[] playlists;

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public Playlist[] getPlaylists() {
        return playlists;
    }
}
