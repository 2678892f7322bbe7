/*
 * A countdown with empty ticks, so the fragment's setLoadCommentTimerOnFinish step runs only after
 * the constructor's millisInFuture has fully elapsed, and only if the timer is not cancelled
 * first.
 */
package com.solvatro.presentation.film.timer;

import android.os.CountDownTimer;

import com.solvatro.presentation.film.FilmDetailsFragment;

public class StartDownloadingComments extends CountDownTimer {
    private FilmDetailsFragment mFilmDetailsFragment;
    public StartDownloadingComments(long millisInFuture, long countDownInterval, FilmDetailsFragment mFilmDetailsFragment) {
        super(millisInFuture, countDownInterval);
        this.mFilmDetailsFragment = mFilmDetailsFragment;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        mFilmDetailsFragment.setLoadCommentTimerOnFinish();
    }
}
