/*
 * Dagger Factory for the View binding: get delegates to the static provideFilmDetailsFAView, which
 * calls the module's provider method and, through Preconditions.checkNotNull, throws a
 * NullPointerException with the given message if that method returns null. create is a static
 * shorthand for the constructor, and the module is held for every get call.
 */
package com.solvatro.presentation.film.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilmDetailsFAModuleView_ProvideFilmDetailsFAViewFactory implements Factory<FilmDetailsFAContract.View> {
  private final FilmDetailsFAModuleView module;

  public FilmDetailsFAModuleView_ProvideFilmDetailsFAViewFactory(FilmDetailsFAModuleView module) {
    this.module = module;
  }

  @Override
  public FilmDetailsFAContract.View get() {
    return provideFilmDetailsFAView(module);
  }

  public static FilmDetailsFAModuleView_ProvideFilmDetailsFAViewFactory create(
      FilmDetailsFAModuleView module) {
    return new FilmDetailsFAModuleView_ProvideFilmDetailsFAViewFactory(module);
  }

  public static FilmDetailsFAContract.View provideFilmDetailsFAView(
      FilmDetailsFAModuleView instance) {
    return Preconditions.checkNotNull(instance.provideFilmDetailsFAView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
