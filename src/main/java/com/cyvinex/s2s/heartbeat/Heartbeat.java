package com.cyvinex.s2s.heartbeat;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Arrays;

/**
 * It represents the Heartbeat engine, it handles the Time concept
 */
public class Heartbeat {
    /**
     * Multiplier that turns the configured interval values, which are in seconds, into
     * milliseconds for the Handler delays.
     */
    public Long milliseconds = 1000L;

    // Array containing all the timeouts
    public Handler[] timeouts = new Handler[0];

    // Interval containing the repeatable heartbeats
    public Handler heartbeatInterval;

    // Heartbeat number
    public int heartbeatNumber = 0;

    // Lambda function which manages the HeartbeatCallback to implement
    public final IHeartbeatCallback buildHeartbeat;

    // Client Heartbeat Configuration
    public final HeartbeatSettings heartbeatConfig;

    /**
     * @param buildHeartbeat, HeartbeatCallback reference
     * @param heartbeatConfig, HeartbeatSettings
     */
    public Heartbeat (IHeartbeatCallback buildHeartbeat, HeartbeatSettings heartbeatConfig) {
        this.buildHeartbeat = buildHeartbeat;
        this.heartbeatConfig = heartbeatConfig;
    }

    /**
     *  Starting the Heartbeat engine.
     */
    public void start() {
        // Cancels anything scheduled by an earlier start, so calling start again never stacks a
        // second set of timers.
        stop();

        if (!this.isHeartbeatEnabled()) {
            return;
        }

        Long[] intervals = this.heartbeatConfig.interval;
        if (intervals.length < 1) {
            return;
        }
        Long lastInterval = intervals[intervals.length - 1];
        // Restarting resets the count, so the configured maximum applies again from the beginning.
        heartbeatNumber = 0;

        // Delays add up from the moment start runs. For intervals {10, 20, 30}, the beats fire at
        // 10 s and 30 s, then at 60 s, and then every 30 s after that.
        Long timeoutAt = 0L;
        int len = intervals.length;
        Handler[] newHandlers = Arrays.copyOf(timeouts, len + 1);
        // Every interval except the last fires once. The last one is scheduled separately below so
        // it can begin the repeating phase.
        for (int i = 0; i < len - 1; i++) {
            timeoutAt += intervals[i];
            newHandlers[i] = setTimeout(() -> buildHeartbeatEvent(this), timeoutAt * this.milliseconds);
        }
        timeoutAt += lastInterval;
        // The final timeout goes in the last slot, index len, of the len + 1 array. It fires one
        // beat and then repeats the last interval for as long as the heartbeat runs.
        newHandlers[newHandlers.length - 1] = setTimeout(() -> {
            buildHeartbeatEvent(this);
            setInterval(() -> buildHeartbeatEvent(this), lastInterval * this.milliseconds);
        }, timeoutAt * this.milliseconds);
        timeouts = newHandlers;
    }

    /**
     * Stops all timeouts and the main interval
     */
    public void stop() {
        for (Handler timeout : this.timeouts) {
            if (timeout != null) {
                timeout.removeMessages(0);
            }
        }
        if (heartbeatInterval != null) {
            heartbeatInterval.removeMessages(0);
            heartbeatInterval = null;
        }
        timeouts = new Handler[0];
    }

    /**
     * @return true if heartbeatInterval is not null
     */
    public boolean isHeartbeatActive () {
        return heartbeatInterval != null;
    }

    /**
     * @return the highest number of his config
     */
    public Long getMaxHeartbeatInterval () {
        // Returns 0 when the heartbeat is disabled or has no intervals, so callers only add their
        // tolerance to 0.
        Long maxValue = 0L;

        if (this.isHeartbeatEnabled() && this.heartbeatConfig.interval.length > 0) {
            for(Long currentVal : this.heartbeatConfig.interval) {
                if(currentVal > maxValue) {
                    maxValue = currentVal;
                }
            }
        }
        return maxValue;
    }

    /**
     * HeartbeatCallback implementation
     *
     * @param self, Heartbeat reference
     */
    public void buildHeartbeatEvent (Heartbeat self) {
        // The maximum is checked before counting. Once it is reached, the next due beat stops the
        // whole engine instead of firing.
        if (self.isMaxHeartbeatReached()) {
            self.stop();
            return;
        }
        self.heartbeatNumber++;
        self.buildHeartbeat.onCompletion();
    }

    /**
     * @return Heartbeat config enabled
     */
    public boolean isHeartbeatEnabled () {
        return this.heartbeatConfig.enabled;
    }

    /**
     * @return true if a maximum is configured and the heartbeat number has reached it
     */
    public boolean isMaxHeartbeatReached () {
        int maxHeartbeatCount = this.heartbeatConfig.maximum;
        // A maximum of 0 means unlimited beats.
        return maxHeartbeatCount != 0 && heartbeatNumber >= maxHeartbeatCount;
    }

    /**
     * @param callback callback to run once
     * @param timeout delay in milliseconds
     * @return the Handler, it will store later on the timeout list
     */
    public Handler setTimeout (IHeartbeatCallback callback, Long timeout) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postAtTime(callback::onCompletion, SystemClock.uptimeMillis() + timeout);
        return handler;
    }

    /**
     * @param callback callback to run repeatedly
     * @param timeout interval in milliseconds
     */
    public void setInterval (IHeartbeatCallback callback, Long timeout) {
        this.heartbeatInterval = new Handler(Looper.getMainLooper());
        observeTime(callback, timeout);
    }

    /**
     * It will create a repeatable callback thanks to the recursivity
     */
    public void observeTime (IHeartbeatCallback callback, Long timeout) {
        // Once stop clears heartbeatInterval, the recursion ends and nothing is posted again.
        if (this.heartbeatInterval == null) {
            return;
        }
        // Each run posts the next one after it, so beats are spaced from the end of the previous
        // callback.
        this.heartbeatInterval.postDelayed(() -> { callback.onCompletion(); observeTime(callback, timeout); }, timeout);
    }
}
