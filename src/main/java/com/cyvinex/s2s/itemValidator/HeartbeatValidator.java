package com.cyvinex.s2s.itemValidator;

import com.cyvinex.s2s.heartbeat.Heartbeat;

/**
 * Validates playback positions against the last position and the heartbeat interval.
 */
public class HeartbeatValidator {

    /**
     * Tolerance in seconds added to the max heartbeat interval.
     */
    public static long toleranceSeconds = 300L;

    /**
     * Skips all events after the first validation error,
     * until the next start event resets it.
     */
    public boolean skipAllAfterValidationError = false;

    /**
     * Last current or initial playback position.
     */
    public long lastPosition = 0L;

    // Heartbeat instance
    public Heartbeat heartbeat;

    /**
     * @param heartbeat ClientHeartbeat instance
     */
    public HeartbeatValidator(Heartbeat heartbeat) {
        this.heartbeat = heartbeat;
    }


    /**
     *  Start event. It set the last playback position. Set skipAllAfterValidationError to false.
     *
     * @param position playback position
     * @throws HeartbeatValidatorException start position must be >= 0
     */
    public void start(long position) throws HeartbeatValidatorException {
        // A negative start puts the validator into skip mode, so every later event is rejected
        // until a valid start arrives.
        if (position < 0) {
            skipAllAfterValidationError = true;
            throw new HeartbeatValidatorException("Position must be >= 0.");
        }
        // A valid start is the only place that clears skip mode.
        skipAllAfterValidationError = false;
        lastPosition = position;
    }

    /**
     * Validate current playback position.
     *
     * @param position playback position
     * @throws HeartbeatValidatorException
     *              - if skipAllAfterValidationError is true;
     *              - if current position < last position
     *              - if heartbeat is active and diff between current and last position is
     *                larger than max heartbeat interval + tolerance
     */
    public void validate(long position) throws HeartbeatValidatorException {
        // Once one validation has failed, all later events are rejected until start is called
        // again.
        if (skipAllAfterValidationError) {
            throw new HeartbeatValidatorException("Event skipped after validation error!");

        } else if (position < lastPosition) {
            skipAllAfterValidationError = true;
            throw new HeartbeatValidatorException(
                    "Current position (" + position + ") is less than last position (" + lastPosition + ")."
            );
        }
        // The gap check only applies while the repeating phase is running. Before that, only
        // backwards movement is rejected.
        if (this.heartbeat.isHeartbeatActive()) {
            this.skipIfItemIntervalLargerThanHbInterval(position);
        }
    }

    /**
     * Update last playback position.
     *
     * @param position playback position
     */
    public void updateLastPosition(long position) {
        // validate never updates lastPosition, so the caller must call this after each accepted
        // event.
        lastPosition = position;
    }

    /**
     * Check diff between current and last position.
     *
     * @param currentPosition playback position (in ms)
     * @throws HeartbeatValidatorException
     */
    public void skipIfItemIntervalLargerThanHbInterval(long currentPosition) throws HeartbeatValidatorException {
        long diff = currentPosition - lastPosition;
        // Max heartbeat interval and tolerance are in seconds, so convert them to milliseconds
        long maxDiff = (this.heartbeat.getMaxHeartbeatInterval() + toleranceSeconds) * 1000;

        // A gap exactly equal to maxDiff is still accepted.
        if (diff <= maxDiff) {
            return;
        }
        // A gap that is too large stops the heartbeat and switches on skip mode before throwing.
        this.heartbeat.stop();
        skipAllAfterValidationError = true;

        String errorMsg = "Time interval since last segment is " + diff
                + " ms, should be < " + maxDiff + " ms.";
        errorMsg += " Last: " + lastPosition + ", current: " + currentPosition + ".";

        throw new HeartbeatValidatorException(errorMsg);
    }
}
