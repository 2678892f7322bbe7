/*
 * Runs method injection for LikedVideosPresenter: injecting an instance just calls its
 * setupListeners method, so that call happens as part of the injection step.
 */
package com.solvatro.presentation.main.like;

import dagger.MembersInjector;

public final class LikedVideosPresenter_MembersInjector implements MembersInjector<LikedVideosPresenter> {
  public LikedVideosPresenter_MembersInjector() {}

  public static MembersInjector<LikedVideosPresenter> create() {
    return new LikedVideosPresenter_MembersInjector();}

  @Override
  public void injectMembers(LikedVideosPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(LikedVideosPresenter instance) {
    instance.setupListeners();
  }
}
