/*
 * Injects FilmDetailsFragment by assigning a presenter straight to its mPresenter field, which
 * requires that field to be visible within the package. injectMembers asks the provider once per
 * call, so injecting the same fragment twice replaces its presenter with whatever the provider
 * returns the second time.
 */
package com.solvatro.presentation.film;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmDetailsFragment_MembersInjector implements MembersInjector<FilmDetailsFragment> {
  private final Provider<FilmDetailsFragmentPresenter> mPresenterProvider;

  public FilmDetailsFragment_MembersInjector(Provider<FilmDetailsFragmentPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilmDetailsFragment> create(Provider<FilmDetailsFragmentPresenter> mPresenterProvider) {  
    return new FilmDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override 
  public void injectMembers(FilmDetailsFragment instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FilmDetailsFragment instance, FilmDetailsFragmentPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
