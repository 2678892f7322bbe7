package com.solvatro.data.model.request;

/**
 * The reset token and the new PIN.
 */
public class ResetPinRequestBody {
    /**
     * Token and new PIN travel in one body; neither is checked here.
     */
    private String token;
    private String pin;

    public String getToken() {
        return token;
    }

    public String getPin() {
        return pin;
    }

    public ResetPinRequestBody(String token, String pin) {
        this.token = token;
        this.pin = pin;
    }
}
