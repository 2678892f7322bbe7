package com.solvatro.features.main.community.tab.newest;

import dagger.MembersInjector;

/**
 * Applies the presenter's method injection, which here calls setupListeners.
 */
public final class LatestCommunityPresenter_MembersInjector
    implements MembersInjector<LatestCommunityPresenter> {
  public LatestCommunityPresenter_MembersInjector() {
  }

  public static MembersInjector<LatestCommunityPresenter> create() {
    return new LatestCommunityPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(LatestCommunityPresenter instance) {
    // Calling this on a presenter from the factory's get() starts a second load, since get() has
    // already run setupListeners.
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(LatestCommunityPresenter instance) {
    // Starts the initial disk load each time injection runs.
    instance.setupListeners();
  }
}
