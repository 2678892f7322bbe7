package com.solvatro.features.pin.forgot;

import dagger.MembersInjector;

/**
 * Has no fields, so one instance can serve any number of presenters; its only member step is
 * setupListeners().
 */
public final class ForgotPinPresenter_MembersInjector implements MembersInjector<ForgotPinPresenter> {
  @Override
  public void injectMembers(ForgotPinPresenter instance) {
    // Running this on a presenter the factory already built registers it on the view a second
    // time.
    injectSetupListeners(instance);
  }

  public static MembersInjector<ForgotPinPresenter> create() {
    return new ForgotPinPresenter_MembersInjector();
  }

  /**
   * Shared with ForgotPinPresenter_Factory.get(), so both construction paths end in the same single
   * setupListeners() call.
   */
  public static void injectSetupListeners(ForgotPinPresenter instance) {
    instance.setupListeners();
  }
}
