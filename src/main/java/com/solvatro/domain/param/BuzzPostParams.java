package com.solvatro.domain.param;

/**
 * A buzz request: the locale, the post (by id or slug), the page, and the comment or reaction of
 * an interaction. Built either from a locale and the connection state, then set field by field,
 * or through {@link BuzzPostParamBuilder}.
 */
public class BuzzPostParams {
    private String locale;
    private boolean internetAvailable;
    private boolean listRendering;
    private int current_page;
    private int per_page;
    private String slug;
    /**
     * The ids are ints, so 0 stands for unset.
     */
    private int postId;
    private int commentId;
    private String commentBody;
    private String flagReason;
    private String reaction;

    /**
     * Sets only locale and connection state. postId, commentId, commentBody, flagReason and
     * reaction have no setters, so objects made here cannot carry an interaction.
     */
    public BuzzPostParams(String locale, boolean internetAvailable) {
        this.locale = locale;
        this.internetAvailable = internetAvailable;
    }

    /**
     * Copies locale, ids, texts and paging. slug stays null and listRendering stays false until
     * their setters run. internetAvailable has no setter, so params made by the builder always
     * report false.
     */
    private BuzzPostParams(BuzzPostParamBuilder builder) {
        this.locale = builder.locale;
        this.postId = builder.postId;
        this.commentId = builder.commentId;
        this.commentBody = builder.commentBody;
        this.flagReason = builder.flagReason;
        this.reaction = builder.reaction;
        this.current_page = builder.current_page;
        this.per_page = builder.per_page;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public boolean isListRendering() {
        return listRendering;
    }

    public void setListRendering(boolean listRendering) {
        this.listRendering = listRendering;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getPostId() {
        return postId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommentBody() {
        return commentBody;
    }

    public String getFlagReason() {
        return flagReason;
    }

    public String getReaction() {
        return reaction;
    }

    /**
     * Each build() makes a new params object from the current values. One builder can be reused,
     * and later changes do not reach params already built.
     */
    public static class BuzzPostParamBuilder {
        private String locale;
        private int postId;
        private int commentId;
        private String commentBody;
        private String flagReason;
        private String reaction;
        private int current_page;
        private int per_page;

        public BuzzPostParamBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public BuzzPostParamBuilder setPostId(int postId) {
            this.postId = postId;
            return this;
        }

        public BuzzPostParamBuilder setCommentId(int commentId) {
            this.commentId = commentId;
            return this;
        }

        public BuzzPostParamBuilder setCommentBody(String commentBody) {
            this.commentBody = commentBody;
            return this;
        }

        public BuzzPostParamBuilder setFlagReason(String flagReason) {
            this.flagReason = flagReason;
            return this;
        }

        public BuzzPostParamBuilder setReaction(String reaction) {
            this.reaction = reaction;
            return this;
        }

        public BuzzPostParamBuilder setCurrent_page(int current_page) {
            this.current_page = current_page;
            return this;
        }

        public BuzzPostParamBuilder setPer_page(int per_page) {
            this.per_page = per_page;
            return this;
        }

        public BuzzPostParams build() {
            return new BuzzPostParams(this);
        }
    }
}
