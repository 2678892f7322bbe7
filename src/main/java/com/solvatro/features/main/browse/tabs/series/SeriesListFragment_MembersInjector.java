/*
 * Dagger members injector for SeriesListFragment: injectMembers takes a presenter from the
 * provider on each call and writes it into the fragment's mPresenter field, the only member it
 * sets.
 */
package com.solvatro.features.main.browse.tabs.series;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesListFragment_MembersInjector implements MembersInjector<SeriesListFragment> {
  private final Provider<SeriesListPresenter> mPresenterProvider;

  public SeriesListFragment_MembersInjector(
      Provider<SeriesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeriesListFragment> create(
      Provider<SeriesListPresenter> mPresenterProvider) {
    return new SeriesListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeriesListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static form that assigns a given presenter without going through the provider.
   */
  public static void injectMPresenter(SeriesListFragment instance, SeriesListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
