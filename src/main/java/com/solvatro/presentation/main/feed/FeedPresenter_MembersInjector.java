package com.solvatro.presentation.main.feed;

import dagger.MembersInjector;

public final class FeedPresenter_MembersInjector implements MembersInjector<FeedPresenter> {
  public FeedPresenter_MembersInjector() {}

  @Override
  public void injectMembers(FeedPresenter instance) {
    injectSetUpListeners(instance);
  }

  public static MembersInjector<FeedPresenter> create() {
    return new FeedPresenter_MembersInjector();
  }

  /**
   * This is the only member step for FeedPresenter. Injecting the same instance twice sets its
   * listeners up twice.
   */
  public static void injectSetUpListeners(FeedPresenter instance) {
    instance.setUpListeners();
  }
}
