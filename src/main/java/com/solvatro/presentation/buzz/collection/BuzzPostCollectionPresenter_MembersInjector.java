/*
 * Runs the presenter's method injection: injectMembers and the static injectSetupListeners both
 * call setupListeners, which starts the login check and the first page load. The presenter factory
 * uses the static form right after construction.
 */
package com.solvatro.presentation.buzz.collection;

import dagger.MembersInjector;

public final class BuzzPostCollectionPresenter_MembersInjector
    implements MembersInjector<BuzzPostCollectionPresenter> {
  public BuzzPostCollectionPresenter_MembersInjector() {}

  public static MembersInjector<BuzzPostCollectionPresenter> create() {
    return new BuzzPostCollectionPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BuzzPostCollectionPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(BuzzPostCollectionPresenter instance) {
    instance.setupListeners();
  }
}
