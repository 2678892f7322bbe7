package com.solvatro.features.buzz.comment;

import dagger.MembersInjector;

public final class BuzzCommentPresenter_MembersInjector implements MembersInjector<BuzzCommentPresenter> {
  @Override
  public void injectMembers(BuzzCommentPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<BuzzCommentPresenter> create() {
    return new BuzzCommentPresenter_MembersInjector();
  }

  /**
   * Calls setupListeners once per call. A second call repeats the login check and the adapter
   * setup.
   */
  public static void injectSetupListeners(BuzzCommentPresenter instance) {
    instance.setupListeners();
  }
}
