/*
 * Hands a FilmDetailsActivity its presenter. injectMembers asks the stored provider for a
 * presenter on each call and passes it to the static injectMPresenter, which writes it straight
 * into the activity's mPresenter field.
 */
package com.solvatro.presentation.film.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmDetailsActivity_MembersInjector
    implements MembersInjector<FilmDetailsActivity> {
  private final Provider<FilmDetailsPresenter> mPresenterProvider;

  public FilmDetailsActivity_MembersInjector(
      Provider<FilmDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilmDetailsActivity> create(
      Provider<FilmDetailsPresenter> mPresenterProvider) {
    return new FilmDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilmDetailsActivity instance) {
    // The provider is queried again on every call, so injecting twice may give the activity a
    // different presenter each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FilmDetailsActivity instance,
      FilmDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
