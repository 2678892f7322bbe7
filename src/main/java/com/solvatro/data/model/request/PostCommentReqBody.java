package com.solvatro.data.model.request;

/**
 * The body of a new comment.
 */
public class PostCommentReqBody {
    /**
     * Set only through the constructor; this body has no setter.
     */
    private String body;

    public String getBody() {
        return body;
    }

    public PostCommentReqBody(String body) {
        this.body = body;
    }
}
