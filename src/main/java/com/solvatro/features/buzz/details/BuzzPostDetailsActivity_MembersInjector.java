package com.solvatro.features.buzz.details;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a BuzzPostDetailsActivity its presenter. Each injectMembers call asks the provider for a
 * presenter again.
 */
public final class BuzzPostDetailsActivity_MembersInjector implements MembersInjector<BuzzPostDetailsActivity> {
  private final Provider<BuzzPostDetailsPresenter> mPresenterProvider;

  public BuzzPostDetailsActivity_MembersInjector(Provider<BuzzPostDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuzzPostDetailsActivity> create(Provider<BuzzPostDetailsPresenter> mPresenterProvider) {
    return new BuzzPostDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuzzPostDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private and visible in this package.
   */
  public static void injectMPresenter(BuzzPostDetailsActivity instance, BuzzPostDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
