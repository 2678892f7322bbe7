package com.solvatro.domain.model;

/**
 * How many replies of each kind the user has not read.
 */
public class UnreadUserActivityFeedCount {
    /**
     * No setters, and these are ints, so a kind missing from the reply reads as 0.
     */
    private int video_comment_reply;
    private int article_comment_reply;
    private int community_question_comment_reply;

    public int getVideo_comment_reply() {
        return video_comment_reply;
    }

    public int getArticle_comment_reply() {
        return article_comment_reply;
    }

    public int getCommunity_question_comment_reply() {
        return community_question_comment_reply;
    }
}
