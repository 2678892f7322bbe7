package com.cyvinex.s2s.s2sagent;

/**
 * Asks the player for the current stream position in milliseconds.
 */
public interface StreamPositionCallback {
    /**
     * In milliseconds; an int tops out at about 24.8 days of stream.
     */
    int getStreamPositionCallback();
}
