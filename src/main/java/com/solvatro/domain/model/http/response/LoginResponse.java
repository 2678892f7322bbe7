package com.solvatro.domain.model.http.response;

/**
 * The reply to a sign-in: the user, the access token, and whether it was a login or a sign-up (context).
 */
public class LoginResponse {
    /**
     * A primitive, so it stays 0 when the reply carries no user_id.
     */
    private int user_id;
    private String access_token;
    private String context;
    private String error;

    public int getUser_id() {
        return user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getContext() {
        return context;
    }

    public String getError() {
        return error;
    }
}
