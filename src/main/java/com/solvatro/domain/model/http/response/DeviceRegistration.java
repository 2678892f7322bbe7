package com.solvatro.domain.model.http.response;

/**
 * The device token given to a registered device.
 */
public class DeviceRegistration {
    private String token;
    /**
     * Kept as a raw string; it is not parsed into a date here.
     */
    private String expiry_date;
    private String error;

    public String getToken() {
        return token;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getError() {
        return error;
    }
}
