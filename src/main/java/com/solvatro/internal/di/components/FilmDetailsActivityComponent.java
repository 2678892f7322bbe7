/*
 * Extends ActivityComponent with a PerActivity-scoped method that injects FilmDetailsActivity's
 * dependencies.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.film.details.FilmDetailsActivity;

@PerActivity
public interface FilmDetailsActivityComponent extends ActivityComponent {
    void inject(FilmDetailsActivity filmDetailsActivity);
}
