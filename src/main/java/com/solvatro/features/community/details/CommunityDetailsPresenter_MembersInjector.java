package com.solvatro.features.community.details;

import dagger.MembersInjector;

/**
 * Injecting members only calls setupListeners on the presenter, once per injection.
 */
public final class CommunityDetailsPresenter_MembersInjector implements MembersInjector<CommunityDetailsPresenter> {
  @Override
  public void injectMembers(CommunityDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<CommunityDetailsPresenter> create() {
    return new CommunityDetailsPresenter_MembersInjector();
  }

  /**
   * Runs setupListeners on the given presenter; there are no fields to set.
   */
  public static void injectSetupListeners(CommunityDetailsPresenter instance) {
    instance.setupListeners();
  }
}
