/*
 * Runs the presenter's setupListeners on an existing instance. It holds no state, so create
 * returns a fresh, empty injector.
 */
package com.solvatro.presentation.film.details;

import dagger.MembersInjector;

public final class FilmDetailsPresenter_MembersInjector
    implements MembersInjector<FilmDetailsPresenter> {

  public FilmDetailsPresenter_MembersInjector() {}

  public static MembersInjector<FilmDetailsPresenter> create() {
    return new FilmDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(FilmDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(FilmDetailsPresenter instance) {
    // Calling this twice on one presenter would repeat the view registration and the three
    // preference reads.
    instance.setupListeners();
  }
}
