/*
 * Gives CommunityPostDetailsPresenter its one member-injection step, a call to setupListeners. The
 * presenter factory uses the static injectSetupListeners right after construction, while
 * injectMembers applies the same step to an existing instance.
 */
package com.solvatro.presentation.community;

import dagger.MembersInjector;

public final class CommunityPostDetailsPresenter_MembersInjector
    implements MembersInjector<CommunityPostDetailsPresenter> {
  @Override
  public void injectMembers(CommunityPostDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<CommunityPostDetailsPresenter> create() {
    return new CommunityPostDetailsPresenter_MembersInjector();
  }

  public static void injectSetupListeners(CommunityPostDetailsPresenter instance) {
    instance.setupListeners();
  }
}
