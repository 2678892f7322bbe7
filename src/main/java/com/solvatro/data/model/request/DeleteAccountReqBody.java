package com.solvatro.data.model.request;

/**
 * Why the account is deleted.
 */
public class DeleteAccountReqBody {
    /**
     * Passed on unchecked, so a null or empty reason goes out as given.
     */
    private String reason;

    public String getReason() {
        return reason;
    }

    public DeleteAccountReqBody(String reason) {
        this.reason = reason;
    }
}
