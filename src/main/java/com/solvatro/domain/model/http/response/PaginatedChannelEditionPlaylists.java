package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.ChannelEditionPlaylist;

/**
 * A page of ChannelEditionPlaylist items (v3 paging: page, per_page, page_count, item_count).
 */
public class PaginatedChannelEditionPlaylists {
    /**
     * Each setter writes only its own field; nothing keeps item_count, page_count and items.length
     * in step.
     */
    private int page;
    private int per_page;
    private int page_count;
    private int item_count;
    private ChannelEditionPlaylist[] items;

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

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public ChannelEditionPlaylist[] getItems() {
        return items;
    }

    public void setItems(ChannelEditionPlaylist[] items) {
        this.items = items;
    }
}
