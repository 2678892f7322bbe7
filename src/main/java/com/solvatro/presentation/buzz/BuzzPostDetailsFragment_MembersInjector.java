/*
 * Injects a BuzzPostDetailsPresenter into the fragment's mPresenter field. The provider is held
 * until injectMembers runs, and it is asked for one presenter on each call.
 */
package com.solvatro.presentation.buzz;

import com.solvatro.features.buzz.BuzzPostDetailsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzPostDetailsFragment_MembersInjector
    implements MembersInjector<BuzzPostDetailsFragment> {
  private final Provider<BuzzPostDetailsPresenter> mPresenterProvider;

  public BuzzPostDetailsFragment_MembersInjector(
      Provider<BuzzPostDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuzzPostDetailsFragment> create(
      Provider<BuzzPostDetailsPresenter> mPresenterProvider) {
    return new BuzzPostDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuzzPostDetailsFragment instance) {
    // Asks the provider for a presenter on every call, so repeated injection may assign a
    // different instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      BuzzPostDetailsFragment instance, BuzzPostDetailsPresenter mPresenter) {
    // Writes the field directly, so mPresenter must be reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
