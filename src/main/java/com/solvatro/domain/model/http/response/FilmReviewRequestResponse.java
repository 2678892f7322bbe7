package com.solvatro.domain.model.http.response;

/**
 * The reply to a film review answer.
 */
public class FilmReviewRequestResponse {
    /**
     * A string, not a flag; compare its text.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
