package com.solvatro.data.model.request;

/**
 * A Google id token to sign in with.
 */
public class GoogleLoginRequestBody {
    /**
     * Filled by postGoogleUserLogin with the caller's token, unchecked.
     */
    private String id_token;

    public String getId_token() {
        return id_token;
    }

    public GoogleLoginRequestBody(String id_token) {
        this.id_token = id_token;
    }
}
