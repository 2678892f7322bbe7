package com.solvatro.features.main;

import dagger.MembersInjector;

public final class MainScreenPresenter_MembersInjector implements MembersInjector<MainScreenPresenter> {
  @Override
  public void injectMembers(MainScreenPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<MainScreenPresenter> create() {
    return new MainScreenPresenter_MembersInjector();
  }

  /**
   * Also called directly from MainScreenPresenter_Factory.get, so a presenter that went through
   * both paths runs setupListeners twice.
   */
  public static void injectSetupListeners(MainScreenPresenter instance) {
    instance.setupListeners();
  }
}
