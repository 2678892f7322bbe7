/*
 * Dagger module that hands the View given to its constructor to the dependency graph, scoped per
 * activity, so each request for a FilmDetailsFAContract.View in that activity gets this same
 * instance.
 */
package com.solvatro.presentation.film.collection;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class FilmDetailsFAModuleView {

    private final FilmDetailsFAContract.View mFilmDetailsFAView;

    public FilmDetailsFAModuleView(FilmDetailsFAContract.View filmDetailsFAView) {
        mFilmDetailsFAView = filmDetailsFAView;
    }

    @PerActivity
    @Provides
    public FilmDetailsFAContract.View provideFilmDetailsFAView() {
        return mFilmDetailsFAView;
    }
}
