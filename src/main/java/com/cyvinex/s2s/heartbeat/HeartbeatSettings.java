package com.cyvinex.s2s.heartbeat;

/**
 * Client heartbeat configuration: whether heartbeats run, the intervals in seconds (the last one
 * repeats), and the maximum number of heartbeats (0 means unlimited).
 */
public class HeartbeatSettings {
    public boolean enabled;
    /**
     * Seconds to wait between beats; past the last entry, the last value repeats.
     */
    public Long[] interval;
    public int maximum;

    /**
     * Keeps the given array itself, not a copy.
     */
    public HeartbeatSettings(boolean enabled, Long[] interval, int maximum) {
        this.enabled = enabled;
        this.interval = interval;
        this.maximum = maximum;
    }
}
