package com.solvatro.features.video.timer;

import android.os.CountDownTimer;

/*
SeekBarScrubBufferingMoreThan5Second
scrubbing-buffering for more than 5 seconds and user scrubbing
 */

public final class SeekBarScrubBufferingMoreThan5Second extends CountDownTimer {
    private final SeekBarScrubBufferingMoreThan5SecondCallback callback;

    public SeekBarScrubBufferingMoreThan5Second(SeekBarScrubBufferingMoreThan5SecondCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        callback.setPlayerBufferingMoreThan5SecondOnFinish();
    }

    /**
     * Same escalation as a rebuffer that lasts more than five seconds.
     */
    public interface SeekBarScrubBufferingMoreThan5SecondCallback {
        void setPlayerBufferingMoreThan5SecondOnFinish();
    }
}
