package com.solvatro.domain.model.film.review;

/**
 * The viewer's answer to one film review question.
 */
public class FilmReviewUserResponse {
    /**
     * Both values are only read here. FilmReviewRequestBody copies them out.
     */
    private int question_id;
    private String answer;

    public int getQuestion_id() {
        return question_id;
    }

    public String getAnswer() {
        return answer;
    }
}
