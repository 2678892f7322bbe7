package com.solvatro.domain.model.http.response;

/**
 * The reply to registering a device.
 */
public class RegisterDeviceResponse {
    /**
     * There is no import: DeviceRegistration resolves from this same package.
     */
    private DeviceRegistration device;

    public DeviceRegistration getDevice() {
        return device;
    }
}
