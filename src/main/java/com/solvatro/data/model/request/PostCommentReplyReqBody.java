package com.solvatro.data.model.request;

/**
 * The body of a reply and the comment it replies to.
 */
public class PostCommentReplyReqBody {
    private String body;
    /**
     * An int, so a reply always carries a numeric parent id, never null.
     */
    private int parent_id;

    public String getBody() {
        return body;
    }

    public int getParent_id() {
        return parent_id;
    }

    public PostCommentReplyReqBody(String body, int parent_id) {
        this.body = body;
        this.parent_id = parent_id;
    }
}
