package com.solvatro.features.auth;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the view handed in at construction and returns that same object on every request within
 * the activity scope.
 */
public final class DeleteAccountViewModule {

  /**
   * This is the fragment handed in by DeleteAccountActivity. It stays reachable for as long as the
   * module does.
   */
  private final DeleteAccountContract.View mView;

  public DeleteAccountViewModule(DeleteAccountContract.View view) {
    mView = view;
  }

  /**
   * Returns the stored view as is; a null view passed to the constructor is rejected later by the
   * generated factory's null check.
   */
  @PerActivity
  public DeleteAccountContract.View provideDeleteAccountView() {
    return mView;
  }
}
