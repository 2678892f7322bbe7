package com.solvatro.features.settings;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the view handed in at construction and returns that same object on every request within
 * the activity scope.
 */
public final class SettingsViewModule {

  private final SettingsContract.View mView;

  public SettingsViewModule(SettingsContract.View view) {
    // No null check here; a null view only fails once the factory asks the module for it.
    mView = view;
  }

  /**
   * Returns the stored view as is; a null view passed to the constructor is rejected later by the
   * generated factory's null check.
   */
  @PerActivity
  public SettingsContract.View provideSettingsContractView() {
    return mView;
  }
}
