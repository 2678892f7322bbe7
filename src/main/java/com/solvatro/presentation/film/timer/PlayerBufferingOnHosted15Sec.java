/*
 * A countdown with empty ticks; when the full duration given to the constructor elapses, it asks
 * the film details fragment to switch to the next lower hosted video quality.
 */
package com.solvatro.presentation.film.timer;

import android.os.CountDownTimer;

import com.solvatro.presentation.film.FilmDetailsFragment;

public class PlayerBufferingOnHosted15Sec extends CountDownTimer {
    private FilmDetailsFragment detailsFragment;

    public PlayerBufferingOnHosted15Sec(FilmDetailsFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.detailsFragment = fragment;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        detailsFragment.switchToNextLowestHostedVideoQuality();
    }

}
