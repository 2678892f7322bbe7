/*
 * Extends ActivityComponent with a PerActivity-scoped method that injects FilmCommentDialogFrag's
 * dependencies.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.film.comment.FilmCommentDialogFrag;

@PerActivity
public interface FilmCommentDFComponent extends ActivityComponent {

    void inject(FilmCommentDialogFrag filmCommentDialogFrag);
}
