/*
 * Dagger module that hands an already-built view instance to the object graph, so the presenter
 * can receive the screen as its view.
 */
package com.solvatro.presentation.film.comment;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class FilmCommentDFViewModule {
    private final FilmCommentContract.View mFilmCommentView;

    public FilmCommentDFViewModule(FilmCommentContract.View filmCommentView) {
        mFilmCommentView = filmCommentView;
    }

    @Provides
    @PerActivity
    public FilmCommentContract.View provideFilmCommentView() {
        return mFilmCommentView;
    }
}
