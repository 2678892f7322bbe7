/*
 * Assigns a presenter to the activity's mPresenter field. injectMembers pulls one presenter from
 * the stored provider on each call and passes it to the static injectMPresenter.
 */
package com.solvatro.presentation.film.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmDetailsFragmentActivity_MembersInjector
    implements MembersInjector<FilmDetailsFragmentActivity> {
  private final Provider<FilmDetailsFAPresenter> mPresenterProvider;

  public FilmDetailsFragmentActivity_MembersInjector(
      Provider<FilmDetailsFAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilmDetailsFragmentActivity> create(
      Provider<FilmDetailsFAPresenter> mPresenterProvider) {
    return new FilmDetailsFragmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilmDetailsFragmentActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      FilmDetailsFragmentActivity instance, FilmDetailsFAPresenter mPresenter) {
    // Writes the field directly, so mPresenter must be visible from this package. Injecting the
    // same activity again overwrites the field.
    instance.mPresenter = mPresenter;
  }
}
