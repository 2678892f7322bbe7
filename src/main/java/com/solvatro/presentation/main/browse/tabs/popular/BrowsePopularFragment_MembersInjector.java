/*
 * Sets the fragment's public mPresenter field from a Provider: injectMembers takes a presenter
 * from the provider on each call, and injectMPresenter assigns a given one directly. Because
 * another class writes the field, BrowsePopularFragment has to keep it non-private.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowsePopularFragment_MembersInjector implements MembersInjector<BrowsePopularFragment> {
  private final Provider<BrowsePopularPresenter> mPresenterProvider;

  public BrowsePopularFragment_MembersInjector(Provider<BrowsePopularPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowsePopularFragment> create(
      Provider<BrowsePopularPresenter> mPresenterProvider) {
    return new BrowsePopularFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowsePopularFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BrowsePopularFragment instance,
      BrowsePopularPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
