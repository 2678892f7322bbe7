package com.solvatro.features.main.home.reels;

import dagger.MembersInjector;

/**
 * Has no fields, so one instance can serve any number of presenters; its only member step is
 * setUpListeners().
 */
public final class ReelsPlayerPresenter_MembersInjector implements MembersInjector<ReelsPlayerPresenter> {
  public ReelsPlayerPresenter_MembersInjector() {
  }

  public static MembersInjector<ReelsPlayerPresenter> create() {
    return new ReelsPlayerPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ReelsPlayerPresenter instance) {
    injectSetUpListeners(instance);
  }

  public static void injectSetUpListeners(ReelsPlayerPresenter instance) {
    instance.setUpListeners();
  }
}
