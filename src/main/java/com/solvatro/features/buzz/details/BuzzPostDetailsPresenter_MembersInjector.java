package com.solvatro.features.buzz.details;

import dagger.MembersInjector;

/**
 * Injecting means calling setupListeners, which starts the presenter's requests. Injecting the
 * same presenter twice starts them twice.
 */
public final class BuzzPostDetailsPresenter_MembersInjector implements MembersInjector<BuzzPostDetailsPresenter> {
  @Override
  public void injectMembers(BuzzPostDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<BuzzPostDetailsPresenter> create() {
    return new BuzzPostDetailsPresenter_MembersInjector();
  }

  public static void injectSetupListeners(BuzzPostDetailsPresenter instance) {
    instance.setupListeners();
  }
}
