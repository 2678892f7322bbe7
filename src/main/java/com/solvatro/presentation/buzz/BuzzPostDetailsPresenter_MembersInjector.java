/*
 * Performs member injection for BuzzPostDetailsPresenter, which consists only of calling its
 * setupListeners method. The presenter factory calls the static injectSetupListeners right after
 * construction.
 */
package com.solvatro.presentation.buzz;

import dagger.MembersInjector;

public final class BuzzPostDetailsPresenter_MembersInjector implements MembersInjector<BuzzPostDetailsPresenter> {
  public BuzzPostDetailsPresenter_MembersInjector() {
  }

  public static MembersInjector<BuzzPostDetailsPresenter> create() {
    return new BuzzPostDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BuzzPostDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(BuzzPostDetailsPresenter instance) {
    instance.setupListeners();
  }
}
