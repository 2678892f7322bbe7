package com.solvatro.data.model.request;

/**
 * The PIN entered to watch a video.
 */
public class CanWatchPinRequestBody {
    /**
     * Kept as a String, so a PIN with leading zeros keeps them.
     */
    private String pin;

    public String getPin() {
        return pin;
    }

    public CanWatchPinRequestBody(String pin) {
        this.pin = pin;
    }
}
