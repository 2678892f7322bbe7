package com.solvatro.features.pin.create_and_update;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the view handed in at construction and returns that same object on every request within
 * the activity scope.
 */
public final class UpdatePinViewModule {

  private final UpdatePinContract.View mView;

  /**
   * Built in the activity's resolveDaggerDependency with the fragment, which must already exist by
   * then.
   */
  public UpdatePinViewModule(UpdatePinContract.View view) {
    mView = view;
  }

  /**
   * Returns the stored view as is; a null view passed to the constructor is rejected later by the
   * generated factory's null check.
   */
  @PerActivity
  public UpdatePinContract.View provideUpdatePinContractView() {
    return mView;
  }
}
