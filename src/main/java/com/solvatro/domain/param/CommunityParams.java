package com.solvatro.domain.param;

/**
 * A community question id with the comment data of a comment action.
 */
public class CommunityParams {
    private final int questionId;
    private final int comment_id;
    private final int parent_comment_id;
    private final String comment_body;
    private final String comment_reply_body;
    private final String flag_reason;

    private CommunityParams(CommunityParamsBuilder builder) {
        this.questionId = builder.questionId;
        this.comment_id = builder.comment_id;
        this.parent_comment_id = builder.parent_comment_id;
        this.comment_body = builder.comment_body;
        this.comment_reply_body = builder.comment_reply_body;
        this.flag_reason = builder.flag_reason;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getParent_comment_id() {
        return parent_comment_id;
    }

    public String getComment_body() {
        return comment_body;
    }

    public String getComment_reply_body() {
        return comment_reply_body;
    }

    public String getFlag_reason() {
        return flag_reason;
    }

    /**
     * This builder carries fields for several comment actions. Nothing checks which combination of
     * them is set.
     */
    public static class CommunityParamsBuilder {
        private final int questionId;
        private int comment_id;
        private int parent_comment_id;
        private String comment_body;
        private String comment_reply_body;
        private String flag_reason;

        /**
         * Only the question id is required. The other ids default to 0 and the texts to null, so a
         * consumer cannot tell an unset id from an id of 0.
         */
        public CommunityParamsBuilder(int questionId) {
            this.questionId = questionId;
        }

        public CommunityParamsBuilder setComment_id(int comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public CommunityParamsBuilder setParent_comment_id(int parent_comment_id) {
            this.parent_comment_id = parent_comment_id;
            return this;
        }

        public CommunityParamsBuilder setComment_body(String comment_body) {
            this.comment_body = comment_body;
            return this;
        }

        public CommunityParamsBuilder setComment_reply_body(String comment_reply_body) {
            this.comment_reply_body = comment_reply_body;
            return this;
        }

        public CommunityParamsBuilder setFlag_reason(String flag_reason) {
            this.flag_reason = flag_reason;
            return this;
        }

        /**
         * Each call returns an independent instance with the values set so far.
         */
        public CommunityParams build() {
            return new CommunityParams(this);
        }
    }
}
