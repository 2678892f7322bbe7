package com.cyvinex.s2s.itemValidator;

/**
 * Thrown when a playback position fails validation; the event is then not sent.
 */
public class HeartbeatValidatorException extends Exception {
    /**
     * S2SAgent logs this for heartbeats; stop() rethrows it after flushing.
     */
    public HeartbeatValidatorException(String message) {
        super(message);
    }
}
