package com.solvatro.features.auth;

import com.solvatro.features.auth.email.LoginScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes one LoginScreenPresenter from the provider into the activity. Each injectMembers() call
 * asks the provider once.
 */
public final class LoginScreenActivity_MembersInjector implements MembersInjector<LoginScreenActivity> {
  private final Provider<LoginScreenPresenter> mPresenterProvider;

  public LoginScreenActivity_MembersInjector(Provider<LoginScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginScreenActivity> create(
      Provider<LoginScreenPresenter> mPresenterProvider) {
    return new LoginScreenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginScreenActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so LoginScreenActivity.mPresenter must stay visible to this
   * package.
   */
  public static void injectMPresenter(LoginScreenActivity instance, LoginScreenPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
