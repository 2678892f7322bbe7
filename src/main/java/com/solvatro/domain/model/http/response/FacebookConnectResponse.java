package com.solvatro.domain.model.http.response;

/**
 * The reply to connecting a Facebook account.
 */
public class FacebookConnectResponse {
    /**
     * success is text, not a boolean; test it for null or content, not for truth.
     */
    private String success;
    private String error;

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
