package com.solvatro.data.model.request;

/**
 * A Facebook access token to sign in with.
 */
public class FBLoginRequestBody {
    /**
     * Filled by postFBUserLogin with the caller's token, unchecked.
     */
    private String fb_token;

    public String getFb_token() {
        return fb_token;
    }

    public FBLoginRequestBody(String fb_token) {
        this.fb_token = fb_token;
    }
}
