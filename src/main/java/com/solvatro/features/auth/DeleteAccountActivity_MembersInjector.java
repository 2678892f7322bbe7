package com.solvatro.features.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes one presenter from the provider into the activity. Each injectMembers() call asks the
 * provider once.
 */
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<DeleteAccountPresenter> mPresenterProvider;

  public DeleteAccountActivity_MembersInjector(Provider<DeleteAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<DeleteAccountPresenter> mPresenterProvider) {
    return new DeleteAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so DeleteAccountActivity.mPresenter must stay visible to this
   * package.
   */
  public static void injectMPresenter(DeleteAccountActivity instance, DeleteAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
