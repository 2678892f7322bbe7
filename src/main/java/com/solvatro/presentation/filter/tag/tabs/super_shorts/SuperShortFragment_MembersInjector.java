/*
 * Sets the fragment's public presenter field from a provider. injectMembers takes a fresh value
 * from the provider on each call and hands it to the static injectMPresenter, which does the plain
 * assignment and can also be called on its own.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperShortFragment_MembersInjector implements MembersInjector<SuperShortFragment> {
  private final Provider<SuperShortPresenter> mPresenterProvider;

  public SuperShortFragment_MembersInjector(Provider<SuperShortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperShortFragment> create(Provider<SuperShortPresenter> mPresenterProvider) {
    return new SuperShortFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperShortFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SuperShortFragment instance, SuperShortPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
