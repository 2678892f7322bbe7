package com.solvatro.domain.model.http.request;

import com.solvatro.domain.model.film.review.FilmReviewUserResponse;

/**
 * The answer to a film review question, as sent.
 */
public class FilmReviewRequestBody {
    private int question_id;
    private String answer;

    public int getQuestion_id() {
        return question_id;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * The values are copied once, so later changes to the response do not show here. A null
     * response throws NullPointerException.
     */
    public FilmReviewRequestBody(FilmReviewUserResponse response) {
        this.question_id = response.getQuestion_id();
        this.answer = response.getAnswer();
    }
}
