package com.solvatro.domain.model.http.request;

/**
 * Why a v3 comment is flagged.
 */
public class CommentV3FlagRequest {
    /**
     * Fixed at construction, since there is no setter.
     */
    private String reason;

    public String getReason() {
        return reason;
    }

    public CommentV3FlagRequest(String reason) {
        this.reason = reason;
    }
}
