package com.solvatro.domain.model.http.request;

/**
 * The body of a new v3 comment.
 */
public class AddV3CommentRequest {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
