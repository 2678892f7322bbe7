package com.solvatro.presentation.main.queue;

import dagger.MembersInjector;

public final class WatchLaterPresenter_MembersInjector implements MembersInjector<WatchLaterPresenter> {
  @Override
  public void injectMembers(WatchLaterPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<WatchLaterPresenter> create() {
    return new WatchLaterPresenter_MembersInjector();
  }

  /**
   * Calls setupListeners, which starts a login check. Each call starts another check and another
   * first-page load.
   */
  public static void injectSetupListeners(WatchLaterPresenter instance) {
    instance.setupListeners();
  }
}
