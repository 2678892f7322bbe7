package com.solvatro.features.user.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns WalletActivity.mPresenter directly, which is why that field cannot be private.
 */
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<UserTransactionPresenter> mPresenterProvider;

  public WalletActivity_MembersInjector(Provider<UserTransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<UserTransactionPresenter> mPresenterProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The provider is asked once per injection, so each injected activity gets whatever instance
    // the provider yields at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WalletActivity instance, UserTransactionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
