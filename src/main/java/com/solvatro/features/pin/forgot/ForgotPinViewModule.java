package com.solvatro.features.pin.forgot;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the view handed in at construction and returns that same object on every request within
 * the activity scope.
 */
public final class ForgotPinViewModule {

  /**
   * The module's only state, never replaced after construction, so a different view needs a new
   * module.
   */
  private final ForgotPinContract.View mView;

  public ForgotPinViewModule(ForgotPinContract.View view) {
    mView = view;
  }

  /**
   * Returns the stored view as is; a null view passed to the constructor is rejected later by the
   * generated factory's null check.
   */
  @PerActivity
  public ForgotPinContract.View provideForgotPinContractView() {
    return mView;
  }
}
