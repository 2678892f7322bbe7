/*
 * A TimerTask whose every run calls the film details fragment's everySecondPlayerPlayingPing; how
 * often it runs is set by whoever schedules it on a Timer.
 */
package com.solvatro.presentation.film.timer;

import com.solvatro.presentation.film.FilmDetailsFragment;

import java.util.TimerTask;

public final class EverySecPlayerPlayingTimerTask extends TimerTask {
    private final FilmDetailsFragment mFilmDetailsFragment;
    public EverySecPlayerPlayingTimerTask(FilmDetailsFragment mFilmDetailsFragment) {
        this.mFilmDetailsFragment = mFilmDetailsFragment;
    }
    public void run() {
        mFilmDetailsFragment.everySecondPlayerPlayingPing();
    }
}
