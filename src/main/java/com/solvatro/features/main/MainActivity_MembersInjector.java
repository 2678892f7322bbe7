package com.solvatro.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field directly, so mPresenter must not be private in MainActivity. Each injectMembers
 * call takes a fresh get() from the provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainScreenPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainScreenPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, MainScreenPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
