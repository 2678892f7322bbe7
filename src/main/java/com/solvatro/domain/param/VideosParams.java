package com.solvatro.domain.param;

/**
 * A video uid with the comment data a film comment action needs.
 */
public class VideosParams {
    private final String video_uid;
    private final boolean internetAvailable;
    /**
     * comment_id and parent_comment_id are 0 when unset, which is the same as an id of 0.
     */
    private final int comment_id;
    private final int parent_comment_id;
    /**
     * comment_body and comment_reply_body are separate fields, and this class does not check that
     * only one of them is set.
     */
    private final String comment_body;
    private final String comment_reply_body;
    /**
     * flag_reason is null unless set and is stored unchecked.
     */
    private final String flag_reason;

    private VideosParams(VideosParamsBuilder builder) {
        this.video_uid = builder.video_uid;
        this.internetAvailable = builder.internetAvailable;
        this.comment_id = builder.comment_id;
        this.parent_comment_id = builder.parent_comment_id;
        this.comment_body = builder.comment_body;
        this.comment_reply_body = builder.comment_reply_body;
        this.flag_reason = builder.flag_reason;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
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
     * Only the uid is required. Unlike the v3 params, the online flag is a plain setter and stays
     * false unless set.
     */
    public static class VideosParamsBuilder {
        private final String video_uid;
        private boolean internetAvailable;
        private int comment_id;
        private int parent_comment_id;
        private String comment_body;
        private String comment_reply_body;
        private String flag_reason;

        /**
         * The uid is final in the builder, so it is the same for every param built from it.
         */
        public VideosParamsBuilder(String video_uid) {
            this.video_uid = video_uid;
        }

        public VideosParamsBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        public VideosParamsBuilder setComment_id(int comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public VideosParamsBuilder setParent_comment_id(int parent_comment_id) {
            this.parent_comment_id = parent_comment_id;
            return this;
        }

        public VideosParamsBuilder setComment_body(String comment_body) {
            this.comment_body = comment_body;
            return this;
        }

        public VideosParamsBuilder setComment_reply_body(String comment_reply_body) {
            this.comment_reply_body = comment_reply_body;
            return this;
        }

        public VideosParamsBuilder setFlag_reason(String flag_reason) {
            this.flag_reason = flag_reason;
            return this;
        }

        public VideosParams build() {
            return new VideosParams(this);
        }
    }
}
