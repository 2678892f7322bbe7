package com.solvatro.domain.model.http.response;

/**
 * The reply to flagging a v3 comment.
 */
public class CommentV3FlagResponse {
    /**
     * Null when not set.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
