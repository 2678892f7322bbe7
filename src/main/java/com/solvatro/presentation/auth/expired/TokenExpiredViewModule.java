package com.solvatro.presentation.auth.expired;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the expired-token view passed in at construction and hands that same instance out for injection.
 */
public final class TokenExpiredViewModule {
  private final TokenExpiredContract.View mTokenExpiredView;


  /**
   * A null view is accepted here; the factory's non-null check then fails on the first provide.
   */
  public TokenExpiredViewModule(TokenExpiredContract.View tokenExpiredView) {
    mTokenExpiredView = tokenExpiredView;
  }

  /**
   * Always returns the instance given to the constructor, so one module instance serves one view.
   */
  @PerActivity
  public TokenExpiredContract.View providesTokenExpiredView() {
    return mTokenExpiredView;
  }
}
