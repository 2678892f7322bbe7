package com.solvatro.data.model.request;

/**
 * A reaction to a buzz post.
 */
public class PostReactionsReqBody {
    /**
     * Free text; no set of allowed reactions is checked here.
     */
    private String reaction;

    public String getReaction() {
        return reaction;
    }

    public PostReactionsReqBody(String reaction) {
        this.reaction = reaction;
    }
}
