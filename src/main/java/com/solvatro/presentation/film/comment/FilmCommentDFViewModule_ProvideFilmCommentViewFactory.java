/*
 * Factory that supplies the film comment view by calling the module's provider method each time
 * get is called.
 */
package com.solvatro.presentation.film.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilmCommentDFViewModule_ProvideFilmCommentViewFactory implements Factory<FilmCommentContract.View> {
  private final FilmCommentDFViewModule module;

  public FilmCommentDFViewModule_ProvideFilmCommentViewFactory(FilmCommentDFViewModule module) {
    this.module = module;
  }

  @Override
  public FilmCommentContract.View get() {
    return provideFilmCommentView(module);
  }

  public static FilmCommentDFViewModule_ProvideFilmCommentViewFactory create(
      FilmCommentDFViewModule module) {
    return new FilmCommentDFViewModule_ProvideFilmCommentViewFactory(module);
  }

  // Throws a NullPointerException with this message if the module returns null, since the provider
  // method is not marked nullable.
  public static FilmCommentContract.View provideFilmCommentView(FilmCommentDFViewModule instance) {
    return Preconditions.checkNotNull(instance.provideFilmCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
