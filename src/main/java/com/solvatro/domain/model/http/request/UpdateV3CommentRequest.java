package com.solvatro.domain.model.http.request;

/**
 * The new body of an edited v3 comment.
 */
public class UpdateV3CommentRequest {
    private String body;

    public String getBody() {
        return body;
    }

    /**
     * Fixed at construction, since there is no setter.
     */
    public UpdateV3CommentRequest(String body) {
        this.body = body;
    }
}
