package com.solvatro.features.auth.email;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the sign-in view passed in at construction and hands that same instance out for injection.
 */
public final class LoginScreenViewModule {
  private final LoginScreenContract.View mLoginScreenView;

  public LoginScreenViewModule(LoginScreenContract.View loginScreenView) {
    mLoginScreenView = loginScreenView;
  }

  /**
   * Always returns the instance given to the constructor. A null view fails the factory's non-null
   * check.
   */
  @PerActivity
  public LoginScreenContract.View providesLoginScreenView() {
    return mLoginScreenView;
  }
}
