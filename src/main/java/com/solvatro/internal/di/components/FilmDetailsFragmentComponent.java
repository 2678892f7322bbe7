/*
 * Dagger component, scoped per activity, whose one method injects the members of a
 * FilmDetailsFragment.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.film.FilmDetailsFragment;

@PerActivity
public interface FilmDetailsFragmentComponent {

    void inject(FilmDetailsFragment fragment);
}
