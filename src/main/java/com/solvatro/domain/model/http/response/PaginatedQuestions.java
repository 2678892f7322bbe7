package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.community.Question;

/**
 * A page of community questions.
 */
public class PaginatedQuestions {
    /**
     * No item total here, only total_pages.
     */
    private int current_page;
    private int per_page;
    private int total_pages;
    private Question[] questions;

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public Question[] getQuestions() {
        return questions;
    }
}
