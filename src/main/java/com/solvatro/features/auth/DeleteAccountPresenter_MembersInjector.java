package com.solvatro.features.auth;

import dagger.MembersInjector;

/**
 * Has no fields, so one instance can serve any number of presenters; its only member step is
 * setupListeners().
 */
public final class DeleteAccountPresenter_MembersInjector implements MembersInjector<DeleteAccountPresenter> {
  /**
   * Runs only setupListeners(); there are no fields to inject.
   */
  @Override
  public void injectMembers(DeleteAccountPresenter instance) {
    injectSetupListeners(instance);
  }

  /**
   * Returns a new instance on each call. Any instance behaves the same.
   */
  public static MembersInjector<DeleteAccountPresenter> create() {
    return new DeleteAccountPresenter_MembersInjector();
  }

  /**
   * Shared with DeleteAccountPresenter_Factory.get(), so both construction paths end in the same single
   * setupListeners() call.
   */
  public static void injectSetupListeners(DeleteAccountPresenter instance) {
    instance.setupListeners();
  }
}
