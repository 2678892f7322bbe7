package com.solvatro.domain.model.comments;

/**
 * The viewer's vote on a comment: 1 up, -1 down, 0 none.
 */
public class UserVote {
    /**
     * Zero, meaning no vote, when not set.
     */
    private int vote;

    public int getVote() {
        return vote;
    }
}
