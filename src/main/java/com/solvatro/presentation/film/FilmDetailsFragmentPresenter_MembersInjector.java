/*
 * Members injector for FilmDetailsFragmentPresenter that sets no fields and holds no providers;
 * injectMembers and the static injectSetupListeners both just call setupListeners on the given
 * presenter.
 */
package com.solvatro.presentation.film;

import dagger.MembersInjector;

public final class FilmDetailsFragmentPresenter_MembersInjector implements MembersInjector<FilmDetailsFragmentPresenter> {
  public FilmDetailsFragmentPresenter_MembersInjector() {  }

  public static MembersInjector<FilmDetailsFragmentPresenter> create() {  
    return new FilmDetailsFragmentPresenter_MembersInjector();
  }

  @Override 
  public void injectMembers(FilmDetailsFragmentPresenter instance) {  
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(FilmDetailsFragmentPresenter instance) {  
    instance.setupListeners();
  }
}
