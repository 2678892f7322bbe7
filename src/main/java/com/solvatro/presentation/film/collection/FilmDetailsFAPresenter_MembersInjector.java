/*
 * Runs the presenter's setupListeners method as its only injection step, through either an
 * injector instance or the static injectSetupListeners that the factory calls.
 */
package com.solvatro.presentation.film.collection;

import dagger.MembersInjector;

public final class FilmDetailsFAPresenter_MembersInjector implements MembersInjector<FilmDetailsFAPresenter> {
  @Override
  public void injectMembers(FilmDetailsFAPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<FilmDetailsFAPresenter> create() {
    return new FilmDetailsFAPresenter_MembersInjector();
  }

  public static void injectSetupListeners(FilmDetailsFAPresenter instance) {
    instance.setupListeners();
  }
}
