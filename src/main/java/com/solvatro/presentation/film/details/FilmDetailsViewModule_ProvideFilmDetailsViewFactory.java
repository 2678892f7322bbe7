/*
 * Adapts a FilmDetailsViewModule into a provider of the film details view. get delegates to the
 * static provideFilmDetailsView, which calls the module's method and rejects a null result, so a
 * module built with a null view fails here rather than later in the presenter.
 */
package com.solvatro.presentation.film.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilmDetailsViewModule_ProvideFilmDetailsViewFactory
    implements Factory<FilmDetailsContract.View> {
  private final FilmDetailsViewModule module;

  public FilmDetailsViewModule_ProvideFilmDetailsViewFactory(FilmDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public FilmDetailsContract.View get() {
    return provideFilmDetailsView(module);
  }

  public static FilmDetailsViewModule_ProvideFilmDetailsViewFactory create(
      FilmDetailsViewModule module) {
    return new FilmDetailsViewModule_ProvideFilmDetailsViewFactory(module);
  }

  public static FilmDetailsContract.View provideFilmDetailsView(FilmDetailsViewModule instance) {
    // checkNotNull throws with this message when the module returns null. Otherwise it passes the
    // view through unchanged.
    return Preconditions.checkNotNull(
        instance.provideFilmDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
