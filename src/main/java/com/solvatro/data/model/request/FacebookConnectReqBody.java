package com.solvatro.data.model.request;

/**
 * A Facebook access token to connect to the account.
 */
public class FacebookConnectReqBody {
    /**
     * Same field as FBLoginRequestBody, but used to link an account, not to sign in.
     */
    private String fb_token;

    public String getFb_token() {
        return fb_token;
    }

    public FacebookConnectReqBody(String fb_token) {
        this.fb_token = fb_token;
    }
}
