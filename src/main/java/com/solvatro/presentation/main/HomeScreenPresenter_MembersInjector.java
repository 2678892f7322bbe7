/*
 * Members-injection step for the presenter; its only work is calling setupListeners on a presenter
 * that already exists.
 */
package com.solvatro.presentation.main;

import dagger.MembersInjector;

public final class HomeScreenPresenter_MembersInjector implements MembersInjector<HomeScreenPresenter> {
  @Override
  public void injectMembers(HomeScreenPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<HomeScreenPresenter> create() {
    return new HomeScreenPresenter_MembersInjector();
  }

  /**
   * Static so HomeScreenPresenter_Factory.get() can call it right after construction without
   * creating an injector instance.
   */
  public static void injectSetupListeners(HomeScreenPresenter instance) {
    instance.setupListeners();
  }
}
