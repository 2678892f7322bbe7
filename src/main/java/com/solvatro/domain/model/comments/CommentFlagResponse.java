package com.solvatro.domain.model.comments;

/**
 * The reply to flagging a comment.
 */
public class CommentFlagResponse {
    /**
     * Both are plain strings. Nothing here says which of them is set on success.
     */
    private String message;
    private String error;

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
