package com.solvatro.data.model.request;

/**
 * Why a comment or question is flagged.
 */
public class FlagCommentRequestBody {
    /**
     * Set only through the constructor; this body has no setter.
     */
    private String reason;

    public String getReason() {
        return reason;
    }

    public FlagCommentRequestBody(String reason) {
        this.reason = reason;
    }
}
