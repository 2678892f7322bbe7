/*
 * Performs the presenter's method injection by calling setupListeners on a given instance; it
 * needs no providers because that method takes no arguments.
 */
package com.solvatro.presentation.film.comment;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilmCommentPresenter_MembersInjector implements MembersInjector<FilmCommentPresenter> {
  @Override
  public void injectMembers(FilmCommentPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<FilmCommentPresenter> create() {
    return new FilmCommentPresenter_MembersInjector();
  }

  public static void injectSetupListeners(FilmCommentPresenter instance) {
    instance.setupListeners();
  }
}
