/*
 * Fills the fragment's single injected field, its presenter. injectMembers obtains a presenter
 * from the Provider on every call and hands it to the static injectMPresenter, which writes the
 * fragment's public field directly and can also be called on its own.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyCurationFragment_MembersInjector implements MembersInjector<WeeklyCurationFragment> {
  private final Provider<WeeklyCurationPresenter> mPresenterProvider;

  public WeeklyCurationFragment_MembersInjector(Provider<WeeklyCurationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeeklyCurationFragment> create(
      Provider<WeeklyCurationPresenter> mPresenterProvider) {
    return new WeeklyCurationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeeklyCurationFragment instance) {
    // Whether repeated calls get the same presenter or a new one depends on how the Provider is
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WeeklyCurationFragment instance,
      WeeklyCurationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
