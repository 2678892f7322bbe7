package com.solvatro.presentation.film.timer;

import android.os.CountDownTimer;

import com.solvatro.presentation.film.FilmDetailsFragment;

/**
 * One-shot countdown whose ticks do nothing; only the expiry matters, and it reports back to the
 * fragment once the full duration has elapsed.
 */
public final class PlayerBufferingMoreThan5Second extends CountDownTimer {
    private FilmDetailsFragment detailsFragment;

    public PlayerBufferingMoreThan5Second(FilmDetailsFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.detailsFragment = fragment;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        detailsFragment.setPlayerBufferingMoreThan5SecondOnFinish();
    }
}
