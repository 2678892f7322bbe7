/*
 * Sets BrowseAllFragment's presenter field from a Provider. Each injectMembers call asks the
 * provider for a presenter and hands it to the static helper, which does the assignment. The
 * helper can also be called directly with a presenter obtained some other way.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseAllFragment_MembersInjector implements MembersInjector<BrowseAllFragment> {
  private final Provider<BrowseAllPresenter> mBrowseAllPresenterProvider;

  public BrowseAllFragment_MembersInjector(Provider<BrowseAllPresenter> mBrowseAllPresenterProvider) {
    this.mBrowseAllPresenterProvider = mBrowseAllPresenterProvider;
  }

  public static MembersInjector<BrowseAllFragment> create(Provider<BrowseAllPresenter> mBrowseAllPresenterProvider) {
    return new BrowseAllFragment_MembersInjector(mBrowseAllPresenterProvider);
  }

  @Override
  public void injectMembers(BrowseAllFragment instance) {
    injectMBrowseAllPresenter(instance, mBrowseAllPresenterProvider.get());
  }

  public static void injectMBrowseAllPresenter(BrowseAllFragment instance, BrowseAllPresenter mBrowseAllPresenter) {
    // Writes the field directly from another class, so mBrowseAllPresenter in the fragment must
    // not be private.
    instance.mBrowseAllPresenter = mBrowseAllPresenter;
  }
}
