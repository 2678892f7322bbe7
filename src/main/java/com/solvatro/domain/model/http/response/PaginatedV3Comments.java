package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.comments.CommentV3;

/**
 * A page of CommentV3 items (v3 paging: page, per_page, page_count, item_count).
 */
public class PaginatedV3Comments {
    /**
     * comment_count is a separate field from item_count; nothing here ties them together.
     */
    private int page;
    private int per_page;
    private int page_count;
    private int item_count;
    private CommentV3[] items;
    private int comment_count;

    public int getPage() {
        return page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getItem_count() {
        return item_count;
    }

    public CommentV3[] getItems() {
        return items;
    }

    public int getComment_count() {
        return comment_count;
    }
}
