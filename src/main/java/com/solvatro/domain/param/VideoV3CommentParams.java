package com.solvatro.domain.param;

import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;

/**
 * A v3 video id with the comment, page and request body of a comment action.
 */
public class VideoV3CommentParams {
    private final String videoId;
    /**
     * This is 0 when not set, which cannot be told apart from a real comment id of 0.
     */
    private final int commentId;
    /**
     * currentPage and perPage are 0 unless set, and nothing here checks that they are positive.
     */
    private final int currentPage;
    private final int perPage;
    /**
     * This is kept as a string, and this class neither parses nor checks its format.
     */
    private final String untilDateString;
    private final String flaggedReason;
    private final boolean hasLiked;
    /**
     * The request objects are held by reference, so the param sees any later change made to the
     * same object.
     */
    private final AddV3CommentRequest addV3CommentRequest;
    private final UpdateV3CommentRequest updateV3CommentRequest;

    private VideoV3CommentParams(VideoV3CommentParamsBuilder builder) {
        this.videoId = builder.videoId;
        this.commentId = builder.commentId;
        this.currentPage = builder.currentPage;
        this.perPage = builder.perPage;
        this.untilDateString = builder.untilDateString;
        this.flaggedReason = builder.flaggedReason;
        this.hasLiked = builder.hasLiked;
        this.addV3CommentRequest = builder.addV3CommentRequest;
        this.updateV3CommentRequest = builder.updateV3CommentRequest;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public String getUntilDateString() {
        return untilDateString;
    }

    public String getFlaggedReason() {
        return flaggedReason;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public AddV3CommentRequest getAddV3CommentRequest() {
        return addV3CommentRequest;
    }

    public UpdateV3CommentRequest getUpdateV3CommentRequest() {
        return updateV3CommentRequest;
    }

    /**
     * Only the video id is required. Each comment action reads its own subset of the other fields.
     * Unset ints stay 0, strings and requests stay null, and hasLiked stays false.
     */
    public static class VideoV3CommentParamsBuilder {
        private final String videoId;
        private int commentId;
        private int currentPage;
        private int perPage;
        private String untilDateString;
        private String flaggedReason;
        private boolean hasLiked;
        private AddV3CommentRequest addV3CommentRequest;
        private UpdateV3CommentRequest updateV3CommentRequest;

        /**
         * The video id is final in the builder, so it is fixed for every param built from it.
         */
        public VideoV3CommentParamsBuilder(String videoId) {
            this.videoId = videoId;
        }

        public VideoV3CommentParamsBuilder setCommentId(int commentId) {
            this.commentId = commentId;
            return this;
        }

        public VideoV3CommentParamsBuilder setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public VideoV3CommentParamsBuilder setPerPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public VideoV3CommentParamsBuilder setUntilDateString(String untilDateString) {
            this.untilDateString = untilDateString;
            return this;
        }

        public VideoV3CommentParamsBuilder setFlaggedReason(String flaggedReason) {
            this.flaggedReason = flaggedReason;
            return this;
        }

        public VideoV3CommentParamsBuilder setHasLiked(boolean hasLiked) {
            this.hasLiked = hasLiked;
            return this;
        }

        public VideoV3CommentParamsBuilder setAddV3CommentRequest(AddV3CommentRequest addV3CommentRequest) {
            this.addV3CommentRequest = addV3CommentRequest;
            return this;
        }

        public VideoV3CommentParamsBuilder setUpdateV3CommentRequest(UpdateV3CommentRequest updateV3CommentRequest) {
            this.updateV3CommentRequest = updateV3CommentRequest;
            return this;
        }

        public VideoV3CommentParams build() {
            return new VideoV3CommentParams(this);
        }
    }
}
