/*
 * Injects a presenter into MainActivity by writing it straight into the activity's mPresenter
 * field, with one fresh provider lookup per injectMembers call.
 */
package com.solvatro.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HomeScreenPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<HomeScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<HomeScreenPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, HomeScreenPresenter mPresenter) {
    // A direct field write from another class, so mPresenter cannot be private; it replaces any
    // presenter already held without calling onDestroy on the old one.
    instance.mPresenter = mPresenter;
  }
}
