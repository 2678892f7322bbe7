package com.solvatro.domain.model.http.response;

/**
 * The reply to deleting a comment: the id deleted, null when nothing was.
 */
public class DeleteCommentResponse {
    /**
     * A String here, although comment ids elsewhere are ints.
     */
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }
}
