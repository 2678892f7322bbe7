package com.solvatro.domain.model.buzz;

/**
 * How many readers reacted to a post with one reaction.
 */
public class Reactions {
    private String reaction;
    /**
     * Zero when not set, the int default.
     */
    private int total;

    public String getReaction() {
        return reaction;
    }

    public int getTotal() {
        return total;
    }
}
