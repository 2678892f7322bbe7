package com.solvatro.features.user.feed;

import dagger.MembersInjector;

public final class UserFeedPresenter_MembersInjector implements MembersInjector<UserFeedPresenter> {
  public UserFeedPresenter_MembersInjector() {
  }

  public static MembersInjector<UserFeedPresenter> create() {
    return new UserFeedPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UserFeedPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(UserFeedPresenter instance) {
    // Hands the presenter to its view; both injectMembers and the factory end up here.
    instance.setupListeners();
  }
}
