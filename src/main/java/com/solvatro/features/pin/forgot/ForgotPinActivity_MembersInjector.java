package com.solvatro.features.pin.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the activity's presenter field directly, so mPresenter must stay accessible from this
 * package, and it is null until injectMembers runs.
 */
public final class ForgotPinActivity_MembersInjector implements MembersInjector<ForgotPinActivity> {
  private final Provider<ForgotPinPresenter> mPresenterProvider;

  public ForgotPinActivity_MembersInjector(Provider<ForgotPinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPinActivity> create(
      Provider<ForgotPinPresenter> mPresenterProvider) {
    return new ForgotPinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPinActivity instance) {
    // Asks the provider on every call, so a second injection may hand the activity a different
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ForgotPinActivity instance, ForgotPinPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
