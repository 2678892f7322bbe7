/*
 * Dagger module that keeps the View passed to its constructor and supplies it as the @PerActivity
 * binding for FilmDetailsFragmentContract.View.
 */
package com.solvatro.presentation.film;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class FilmDetailsFragmentModule {
    private final FilmDetailsFragmentContract.View mView;

    public FilmDetailsFragmentModule(FilmDetailsFragmentContract.View view) {
        mView = view;
    }

    @Provides
    @PerActivity
    public FilmDetailsFragmentContract.View provideFilmDetailsFragmentViw() {
        return mView;
    }
}
