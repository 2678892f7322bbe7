/*
 * Performs the member injection for UserProfilePresenter. The only member it injects is the
 * setupListeners method, which the static injectSetupListeners calls and which the presenter's
 * factory runs after construction.
 */
package com.solvatro.presentation.user.profile;

import dagger.MembersInjector;

public final class UserProfilePresenter_MembersInjector
    implements MembersInjector<UserProfilePresenter> {

  public UserProfilePresenter_MembersInjector() {}

  public static MembersInjector<UserProfilePresenter> create() {
    return new UserProfilePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UserProfilePresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(UserProfilePresenter instance) {
    instance.setupListeners();
  }
}
