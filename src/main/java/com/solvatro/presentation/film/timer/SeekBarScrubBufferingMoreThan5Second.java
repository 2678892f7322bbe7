package com.solvatro.presentation.film.timer;

import android.os.CountDownTimer;

import com.solvatro.presentation.film.FilmDetailsFragment;

/*
SeekBarScrubBufferingMoreThan5Second
scrubbing-buffering for more than 5 seconds and user scrubbing
 */

public final class SeekBarScrubBufferingMoreThan5Second extends CountDownTimer {
    private FilmDetailsFragment detailsFragment;

    public SeekBarScrubBufferingMoreThan5Second(FilmDetailsFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.detailsFragment = fragment;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        detailsFragment.setSeekBarScrubBufferingMoreThan5SecondOnFinish();
    }
}
