package com.solvatro.features.settings;

import dagger.MembersInjector;

/**
 * Has no fields, so one instance can serve any number of presenters; its only member step is
 * setupListeners().
 */
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Running this on a presenter the factory already built repeats setupListeners() on it.
    injectSetupListeners(instance);
  }

  public static MembersInjector<SettingsPresenter> create() {
    return new SettingsPresenter_MembersInjector();
  }

  /**
   * Shared with SettingsPresenter_Factory.get(), so both construction paths end in the same single
   * setupListeners() call.
   */
  public static void injectSetupListeners(SettingsPresenter instance) {
    instance.setupListeners();
  }
}
