package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.film.review.FilmReviewQuestion;

/**
 * The questions of the film review.
 */
public class FilmReviewQuestions {
    /**
     * Stays null if never filled; check before iterating.
     */
    private FilmReviewQuestion[] items;

    public FilmReviewQuestion[] getItems() {
        return items;
    }
}
