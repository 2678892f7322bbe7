/*
 * Tracks how long playback takes to start and, on each tick, escalates through four callback steps
 * as the wait grows: first tooltip at 15000 ms, the switch from Vimeo to hosted at 20000, a second
 * tooltip at 35000, and a lower hosted quality past 40000. eventPlayerPlay stamps the load
 * milestones, and event 4 ends the escalation by setting startedPlaying. Each step is guarded by a
 * flag that only its public setter changes, so the caller must set it after acting. Each later
 * step also needs the previous step's flag set and a minimum gap since that step's call time.
 */
package com.solvatro.features.video.timer;

import android.os.CountDownTimer;

public final class PlayerPlayTrackerTimer extends CountDownTimer {
    private final PlayerPlayTrackerTimerCallback callback;
    /**
     * Holds elapsed time, not time remaining: it is rebuilt on each tick as 3600000 minus the
     * remaining millis, which equals elapsed time when the timer is built with a one-hour
     * duration.
     */
    private long mMillisUntilFinished;
    /**
     * Set by event 1; while it is 0, or once startedPlaying is nonzero, onTick does nothing beyond
     * updating mMillisUntilFinished.
     */
    private long sourceReqResTime = 0;
    private long vimeoStartedLoadingTime = 0;
    private long hostedStartedLoadingTime = 0;
    private long startedPlaying = 0;
    private long playerPlayTimeFailoverStartTime = 0;
    private long playerPlayTimeFailoverStopTime = 0;
    private boolean isDisplayToolTipOne = false;
    private boolean isVimeoToHosted = false;
    private boolean isDisplayToolTipTwo = false;
    private boolean isHostedLowestQuality = false;
    /**
     * Wall-clock stamps of each step's last call; the next step waits until enough time has passed
     * since its stamp.
     */
    private long toolTipOneCallTime;
    private boolean isVimeoToHostedSwitch = false;
    /**
     * Makes sure only the first of event 3 or event 4 records vimeoLoadedTime.
     */
    private boolean isAfterVimeoLoadedNextEventStartedOnce = false;
    private long vimeoLoadedTime = 0;
    private long switchVimeoToHostedTime;
    private long toolTipOTwoCallTime;

    public PlayerPlayTrackerTimer(PlayerPlayTrackerTimerCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    public void onTick(long millisUntilFinished) {
        // Example: with a one-hour timer and 3590000 ms left, this stores 10000.
        mMillisUntilFinished = 3600000 - millisUntilFinished;
        long currentTime;
        if (getSourceReqResTime() > 0 && startedPlaying <= 0) {
            // Example: at elapsed 22000 with sourceReqResTime 1000, currentTime is 21000; if
            // tooltip one is flagged and the Vimeo flag is not, the switch fires once 5000 ms have
            // passed since toolTipOneCallTime.
            currentTime = getMillisUntilFinished() - getSourceReqResTime();
            // The steps form an if/else chain, so at most one is considered per tick; while this
            // flag stays false past 15000, the tooltip call repeats on every tick and the later
            // steps are never reached.
            if (currentTime >= 15000 && !isDisplayToolTipOne()) {
                callback.toolTipOneMessage();
                toolTipOneCallTime = System.currentTimeMillis();
            } else {
                if (currentTime >= 20000 && !isVimeoToHosted()) {
                    // If the 5000 ms gap has not passed, nothing happens this tick, because the
                    // later branches are skipped as well.
                    if ((System.currentTimeMillis() - toolTipOneCallTime) >= 5000) {
                        callback.switchVimeoToHosted();
                        switchVimeoToHostedTime = System.currentTimeMillis();
                    }
                } else {
                    // Reached only when isVimeoToHosted is true, since any currentTime of 35000 or
                    // more also meets the 20000 test above.
                    if (currentTime >= 35000 && !isDisplayToolTipTwo()) {
                        if ((System.currentTimeMillis() - switchVimeoToHostedTime) >= 15000) {
                            callback.toolTipTwoMessage();
                            toolTipOTwoCallTime = System.currentTimeMillis();
                        }
                    } else {
                        // Likewise reached only once tooltip two is flagged.
                        if (currentTime > 40000 && !isHostedLowestQuality()) {
                            if ((System.currentTimeMillis() - toolTipOTwoCallTime) >= 5000) {
                                callback.switchToNextLowestHostedVideoQuality();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Event 1 stamps the source response relative to the failover start, event 2 stamps the Vimeo
     * start, event 3 stamps the hosted start once, and event 4 stamps the playback start; other
     * codes are ignored.
     */
    public void eventPlayerPlay(int startEvent) {
        switch (startEvent) {
            case 1:
                setSourceReqResTime();
                break;
            case 2:
                setVimeoStartedLoadingTime();
                break;
            case 3:
                // The first event 3 or 4 turns the current time into a duration since event 2,
                // through setVimeoLoadedTime; later events leave it unchanged.
                if (!isAfterVimeoLoadedNextEventStartedOnce) {
                    setVimeoLoadedTime(System.currentTimeMillis());
                }
                if (!isVimeoToHostedSwitch) {
                    setHostedStartedLoadingTime();
                    isAfterVimeoLoadedNextEventStartedOnce = true;
                    isVimeoToHostedSwitch = true;
                }
                break;
            case 4:
                if (!isAfterVimeoLoadedNextEventStartedOnce) {
                    setVimeoLoadedTime(System.currentTimeMillis());
                }
                // Every event 4 restamps startedPlaying, and any nonzero value stops onTick's
                // escalation.
                setStartedPlaying();
                isAfterVimeoLoadedNextEventStartedOnce = true;
                break;
            default:
                break;
        }
    }

    /**
     * Android's CountDownTimer does not call onFinish after cancel(), so this stop time is stamped
     * only when the full duration runs out.
     */
    public void onFinish() {
        setPlayerPlayTimeFailoverStopTime(System.currentTimeMillis());
    }

    public long getMillisUntilFinished() {
        return mMillisUntilFinished;
    }

    public long getSourceReqResTime() {
        return sourceReqResTime;
    }

    /**
     * setPlayerPlayTimeFailoverStartTime must run first for this to be a duration; with a start of
     * 0, the stored value is the raw clock reading.
     */
    public void setSourceReqResTime() {
        this.sourceReqResTime = System.currentTimeMillis() - getPlayerPlayTimeFailoverStartTime();
    }

    public long getVimeoStartedLoadingTime() {
        return vimeoStartedLoadingTime;
    }

    public void setVimeoStartedLoadingTime() {
        this.vimeoStartedLoadingTime = System.currentTimeMillis();
    }

    public long getHostedStartedLoadingTime() {
        return hostedStartedLoadingTime;
    }

    public void setHostedStartedLoadingTime() {
        this.hostedStartedLoadingTime = System.currentTimeMillis();
    }

    public long getStartedPlaying() {
        return startedPlaying;
    }

    public void setStartedPlaying() {
        this.startedPlaying = System.currentTimeMillis();
    }

    public boolean isDisplayToolTipOne() {
        return isDisplayToolTipOne;
    }

    public void setDisplayToolTipOne(boolean displayToolTipOne) {
        isDisplayToolTipOne = displayToolTipOne;
    }

    public boolean isVimeoToHosted() {
        return isVimeoToHosted;
    }

    public void setVimeoToHosted(boolean vimeoToHosted) {
        isVimeoToHosted = vimeoToHosted;
    }

    public boolean isDisplayToolTipTwo() {
        return isDisplayToolTipTwo;
    }

    public void setDisplayToolTipTwo(boolean displayToolTipTwo) {
        isDisplayToolTipTwo = displayToolTipTwo;
    }

    public boolean isHostedLowestQuality() {
        return isHostedLowestQuality;
    }

    public void setHostedLowestQuality(boolean hostedLowestQuality) {
        isHostedLowestQuality = hostedLowestQuality;
    }

    public long getVimeoLoadedTime() {
        return vimeoLoadedTime;
    }

    public void setVimeoLoadedTime(long vimeoLoadedTime) {
        // Stores a duration: for example, a call at 12500 with a Vimeo start of 10000 stores 2500.
        // If event 2 never came, the start is 0 and the argument is kept as it is.
        this.vimeoLoadedTime = vimeoLoadedTime - getVimeoStartedLoadingTime();
    }

    public long getPlayerPlayTimeFailoverStartTime() {
        return playerPlayTimeFailoverStartTime;
    }

    public void setPlayerPlayTimeFailoverStartTime(long playerPlayTimeFailoverStartTime) {
        this.playerPlayTimeFailoverStartTime = playerPlayTimeFailoverStartTime;
    }

    public long getPlayerPlayTimeFailoverStopTime() {
        return playerPlayTimeFailoverStopTime;
    }

    public void setPlayerPlayTimeFailoverStopTime(long playerPlayTimeFailoverStopTime) {
        this.playerPlayTimeFailoverStopTime = playerPlayTimeFailoverStopTime;
    }

    /**
     * The player screen's escalation steps, run as the wait for playback grows.
     */
    public interface PlayerPlayTrackerTimerCallback {
        void toolTipOneMessage();

        void switchVimeoToHosted();

        void toolTipTwoMessage();

        void switchToNextLowestHostedVideoQuality();
    }
}
