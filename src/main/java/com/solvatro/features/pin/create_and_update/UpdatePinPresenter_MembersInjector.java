package com.solvatro.features.pin.create_and_update;

import dagger.MembersInjector;

/**
 * Has no fields, so one instance can serve any number of presenters; its only member step is
 * setupListeners().
 */
public final class UpdatePinPresenter_MembersInjector implements MembersInjector<UpdatePinPresenter> {
  @Override
  public void injectMembers(UpdatePinPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<UpdatePinPresenter> create() {
    return new UpdatePinPresenter_MembersInjector();
  }

  /**
   * Shared with UpdatePinPresenter_Factory.get(), so both construction paths end in the same single
   * setupListeners() call.
   */
  public static void injectSetupListeners(UpdatePinPresenter instance) {
    // Each call registers the presenter on its view again and starts another profile load.
    instance.setupListeners();
  }
}
