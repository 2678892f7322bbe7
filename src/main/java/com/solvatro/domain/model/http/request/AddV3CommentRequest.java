package com.solvatro.domain.model.http.request;

/**
 * The body of a new v3 comment; a reply names the comment it answers.
 */
public class AddV3CommentRequest {
    private String body;
    /**
     * An Integer rather than an int, so it can stay null for a top-level comment instead of
     * defaulting to 0.
     */
    private Integer parent_id;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }
}
