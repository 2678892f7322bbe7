/*
 * Supplies the film details view, given when the module is constructed, to the presenter's
 * dependency graph.
 */
package com.solvatro.presentation.film.details;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class FilmDetailsViewModule {

    private final FilmDetailsContract.View mView;

    public FilmDetailsViewModule(FilmDetailsContract.View view) {
        mView = view;
    }

    /**
     * Returns the same stored view on every call, scoped per activity.
     */
    @PerActivity
    @Provides
    public FilmDetailsContract.View provideFilmDetailsView() {
        return mView;
    }
}
