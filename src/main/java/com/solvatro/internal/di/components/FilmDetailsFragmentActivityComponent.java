/*
 * Extends ActivityComponent with a PerActivity-scoped method that injects a
 * FilmDetailsFragmentActivity instance's dependencies.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;

@PerActivity
public interface FilmDetailsFragmentActivityComponent extends ActivityComponent{

    void inject(FilmDetailsFragmentActivity filmDetailsActivity);
}
