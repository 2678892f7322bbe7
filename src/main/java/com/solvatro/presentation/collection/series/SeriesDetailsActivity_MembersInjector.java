/*
 * Writes a SeriesDetailsPresenter taken from a provider into the activity's mPresenter field.
 * injectMembers calls the provider's get() each time it runs, and the static injectMPresenter
 * assigns a given presenter directly.
 */
package com.solvatro.presentation.collection.series;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailsActivity_MembersInjector implements MembersInjector<SeriesDetailsActivity> {
  private final Provider<SeriesDetailsPresenter> mPresenterProvider;

  public SeriesDetailsActivity_MembersInjector(Provider<SeriesDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeriesDetailsActivity> create(
      Provider<SeriesDetailsPresenter> mPresenterProvider) {
    return new SeriesDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeriesDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SeriesDetailsActivity instance,
      SeriesDetailsPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
