package com.solvatro.features.video.timer;

import android.os.CountDownTimer;

/**
 * One-shot countdown whose ticks do nothing; only the expiry matters, and it reports back to the
 * callback once the full duration has elapsed.
 */
public final class PlayerBufferingMoreThan5Second extends CountDownTimer {
    private final PlayerBufferingMoreThan5SecondCallback callback;

    public PlayerBufferingMoreThan5Second(PlayerBufferingMoreThan5SecondCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        callback.setPlayerBufferingMoreThan5SecondOnFinish();
    }

    public interface PlayerBufferingMoreThan5SecondCallback {
        void setPlayerBufferingMoreThan5SecondOnFinish();
    }
}
