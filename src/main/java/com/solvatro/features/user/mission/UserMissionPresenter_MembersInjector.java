package com.solvatro.features.user.mission;

import dagger.MembersInjector;

public final class UserMissionPresenter_MembersInjector implements MembersInjector<UserMissionPresenter> {
  public UserMissionPresenter_MembersInjector() {
  }

  public static MembersInjector<UserMissionPresenter> create() {
    return new UserMissionPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UserMissionPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(UserMissionPresenter instance) {
    instance.setupListeners();
  }
}
