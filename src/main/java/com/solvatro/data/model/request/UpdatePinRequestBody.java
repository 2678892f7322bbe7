package com.solvatro.data.model.request;

/**
 * The current PIN and the new one.
 */
public class UpdatePinRequestBody {
    /**
     * The current PIN goes with the new one. Both are Strings, so leading zeros are kept.
     */
    private String pin;
    private String new_pin;

    public String getPin() {
        return pin;
    }

    public String getNew_pin() {
        return new_pin;
    }

    public UpdatePinRequestBody(String pin, String new_pin) {
        this.pin = pin;
        this.new_pin = new_pin;
    }
}
