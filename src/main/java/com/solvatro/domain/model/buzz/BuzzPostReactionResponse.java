package com.solvatro.domain.model.buzz;

/**
 * The reactions of a post after reading or sending one.
 */
public class BuzzPostReactionResponse {
    /**
     * Mirrors the reaction fields of Post, which has setters to take these values over.
     */
    private int reaction_count;
    private Reactions[] reactions;
    private String user_reaction;

    public int getReaction_count() {
        return reaction_count;
    }

    public Reactions[] getReactions() {
        return reactions;
    }

    public String getUser_reaction() {
        return user_reaction;
    }
}
