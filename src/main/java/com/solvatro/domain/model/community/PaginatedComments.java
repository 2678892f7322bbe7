package com.solvatro.domain.model.community;

import com.solvatro.domain.model.comments.Comments;

/**
 * A page of comments.
 */
public class PaginatedComments {
    /**
     * There are no setters, so comments stays null and the counts stay 0 until filled. Check
     * comments for null before looping.
     */
    private Comments[] comments;
    private int current_page;
    private int per_page;
    private int total_pages;
    private int total_comments;
    private int total_root_comments;

    public Comments[] getComments() {
        return comments;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public int getTotal_comments() {
        return total_comments;
    }

    public int getTotal_root_comments() {
        return total_root_comments;
    }
}
