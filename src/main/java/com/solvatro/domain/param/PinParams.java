package com.solvatro.domain.param;

/**
 * A PIN and a new PIN, with the platform the PIN reset mail is for.
 */
public class PinParams {
    private final String pin;
    private final String newPin;
    private final String platform;

    private PinParams(PinParamsBuilder builder) {
        this.pin = builder.pin;
        this.newPin = builder.newPin;
        this.platform = builder.platform;
    }

    public String getPin() {
        return pin;
    }

    public String getNewPin() {
        return newPin;
    }

    public String getPlatform() {
        return platform;
    }

    public static class PinParamsBuilder {
        private final String pin;
        private final String newPin;
        private String platform;

        /**
         * Both PINs are required arguments. Neither is checked here for format or for being
         * different from the other. The platform is optional and stays null if not set.
         */
        public PinParamsBuilder(String pin, String newPin) {
            this.pin = pin;
            this.newPin = newPin;
        }

        public PinParamsBuilder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public PinParams build() {
            return new PinParams(this);
        }
    }
}
