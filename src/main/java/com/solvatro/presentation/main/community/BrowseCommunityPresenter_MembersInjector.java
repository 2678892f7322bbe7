/*
 * Dagger members injector for BrowseCommunityPresenter that sets no fields. Injection calls
 * setupListeners, which starts loading community topics.
 */
package com.solvatro.presentation.main.community;

import dagger.MembersInjector;

public final class BrowseCommunityPresenter_MembersInjector
    implements MembersInjector<BrowseCommunityPresenter> {
  public BrowseCommunityPresenter_MembersInjector() {}

  public static MembersInjector<BrowseCommunityPresenter> create() {
    return new BrowseCommunityPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BrowseCommunityPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(BrowseCommunityPresenter instance) {
    instance.setupListeners();
  }
}
