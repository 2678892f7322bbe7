/*
 * Runs the presenter's @Inject method setupListeners; injectMembers and the static
 * injectSetupListeners do only that, and the factory's get uses the static form after
 * construction.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import dagger.MembersInjector;

public final class BuzzFeedsPresenter_MembersInjector implements MembersInjector<BuzzFeedsPresenter> {
  @Override
  public void injectMembers(BuzzFeedsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<BuzzFeedsPresenter> create() {
    return new BuzzFeedsPresenter_MembersInjector();
  }

  public static void injectSetupListeners(BuzzFeedsPresenter instance) {
    instance.setupListeners();
  }
}
