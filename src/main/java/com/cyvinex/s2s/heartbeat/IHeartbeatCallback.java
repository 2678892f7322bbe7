package com.cyvinex.s2s.heartbeat;

/**
 * Called by the Heartbeat engine each time a heartbeat is due.
 */
public interface IHeartbeatCallback {
    /**
     * S2SAgent's handler returns at once when no stream is playing.
     */
    void onCompletion();
}
