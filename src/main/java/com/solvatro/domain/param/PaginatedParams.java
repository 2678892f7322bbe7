package com.solvatro.domain.param;

/**
 * Page request: zero-based current_page and per_page, with the optional filters a list needs
 * (video, comment, question, topic, user, query, playlist).
 */
public class PaginatedParams {
    /**
     * current_page is zero-based. For example, current_page 2 with per_page 20 covers items 40 to
     * 59.
     */
    private final int current_page;
    private final int per_page;
    private final boolean internetAvailable;
    private final String video_uid;
    /**
     * comment_id and questionId are ints, so an unset id reads as 0. String filters left unset are
     * null.
     */
    private final int comment_id;
    private final int questionId;
    private final String topic_title;
    private final String user_vanity;
    private final String query;
    private final boolean popular;
    private final boolean is_include_unavailable_video;
    /**
     * The nested params carry their own internetAvailable flag, which is independent of this one.
     */
    private final PlaylistParams playlistParams;

    private PaginatedParams(PaginatedParamsBuilder builder) {
        this.current_page = builder.current_page;
        this.per_page = builder.per_page;
        this.internetAvailable = builder.internetAvailable;
        this.video_uid = builder.video_uid;
        this.comment_id = builder.comment_id;
        this.questionId = builder.questionId;
        this.topic_title = builder.topic_title;
        this.user_vanity = builder.user_vanity;
        this.query = builder.query;
        this.popular = builder.popular;
        this.is_include_unavailable_video = builder.is_include_unavailable_video;
        this.playlistParams = builder.playlistParams;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getUser_vanity() {
        return user_vanity;
    }

    public String getQuery() {
        return query;
    }

    public boolean isPopular() {
        return popular;
    }

    public boolean isIs_include_unavailable_video() {
        return is_include_unavailable_video;
    }

    public PlaylistParams getPlaylistParams() {
        return playlistParams;
    }

    public static class PaginatedParamsBuilder {
        private final int current_page;
        private final int per_page;
        private final boolean internetAvailable;
        private String video_uid;
        private int comment_id;
        private int questionId;
        private String topic_title;
        private String user_vanity;
        private String query;
        private boolean popular;
        private boolean is_include_unavailable_video;
        private PlaylistParams playlistParams;

        /**
         * Paging and connectivity are required. Every filter is optional, and popular and
         * is_include_unavailable_video default to false.
         */
        public PaginatedParamsBuilder(int current_page, int per_page, boolean internetAvailable) {
            this.current_page = current_page;
            this.per_page = per_page;
            this.internetAvailable = internetAvailable;
        }

        public PaginatedParamsBuilder setVideo_uid(String video_uid) {
            this.video_uid = video_uid;
            return this;
        }

        public PaginatedParamsBuilder setComment_id(int comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public PaginatedParamsBuilder setQuestionId(int questionId) {
            this.questionId = questionId;
            return this;
        }

        public PaginatedParamsBuilder setTopic_title(String topic_title) {
            this.topic_title = topic_title;
            return this;
        }

        public PaginatedParamsBuilder setUser_vanity(String user_vanity) {
            this.user_vanity = user_vanity;
            return this;
        }

        public PaginatedParamsBuilder setQuery(String query) {
            this.query = query;
            return this;
        }

        public PaginatedParamsBuilder setPopular(boolean popular) {
            this.popular = popular;
            return this;
        }

        public PaginatedParamsBuilder setIs_include_unavailable_video(boolean is_include_unavailable_video) {
            this.is_include_unavailable_video = is_include_unavailable_video;
            return this;
        }

        /**
         * PlaylistParams has only final fields. Holding the same instance in several
         * PaginatedParams therefore does not couple them.
         */
        public PaginatedParamsBuilder setPlaylistParams(PlaylistParams playlistParams) {
            this.playlistParams = playlistParams;
            return this;
        }

        /**
         * Nothing checks that only the filters a given list needs are set. Each call returns an
         * independent instance.
         */
        public PaginatedParams build() {
            return new PaginatedParams(this);
        }
    }
}
