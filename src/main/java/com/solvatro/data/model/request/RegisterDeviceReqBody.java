package com.solvatro.data.model.request;

/**
 * The device to register.
 */
public class RegisterDeviceReqBody {
    private String device_id;
    /**
     * Built as manufacturer and model joined by one space, e.g. "M" and "X1" give "M X1".
     */
    private String device_name;

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public RegisterDeviceReqBody(String device_id, String device_name) {
        this.device_id = device_id;
        this.device_name = device_name;
    }
}
