package com.solvatro.features.community.post;

import dagger.MembersInjector;

public final class NewCommunityPostPresenter_MembersInjector implements MembersInjector<NewCommunityPostPresenter> {
  @Override
  public void injectMembers(NewCommunityPostPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<NewCommunityPostPresenter> create() {
    return new NewCommunityPostPresenter_MembersInjector();
  }

  /**
   * Starts the topics request; it is this injector's only step and runs once per call.
   */
  public static void injectSetupListeners(NewCommunityPostPresenter instance) {
    instance.setupListeners();
  }
}
