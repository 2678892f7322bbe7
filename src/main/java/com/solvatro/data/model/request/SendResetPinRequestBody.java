package com.solvatro.data.model.request;

/**
 * Asks for a PIN reset mail for a platform.
 */
public class SendResetPinRequestBody {
    /**
     * The platform value is passed through unchecked.
     */
    private String platform;

    public String getPlatform() {
        return platform;
    }

    public SendResetPinRequestBody(String platform) {
        this.platform = platform;
    }
}
