/*
 * Performs only method injection on BrowsePopularPresenter: injectMembers calls setupListeners and
 * sets no fields, and the factory calls the same static method.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import dagger.MembersInjector;

public final class BrowsePopularPresenter_MembersInjector implements MembersInjector<BrowsePopularPresenter> {
  public BrowsePopularPresenter_MembersInjector() {  }

  public static MembersInjector<BrowsePopularPresenter> create() {
    return new BrowsePopularPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BrowsePopularPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(BrowsePopularPresenter instance) {
    instance.setupListeners();
  }
}
