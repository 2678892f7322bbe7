/*
 * Performs the single member-injection step for WeeklyCurationPresenter, calling its
 * setupListeners method; the presenter factory uses the static helper right after construction,
 * and injectMembers uses it for existing instances.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import dagger.MembersInjector;

public final class WeeklyCurationPresenter_MembersInjector implements MembersInjector<WeeklyCurationPresenter> {
  public WeeklyCurationPresenter_MembersInjector() {}

  @Override
  public void injectMembers(WeeklyCurationPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<WeeklyCurationPresenter> create() {
    return new WeeklyCurationPresenter_MembersInjector();
  }

  /**
   * Static so the factory can call it without creating an injector object.
   */
  public static void injectSetupListeners(WeeklyCurationPresenter instance) {
    instance.setupListeners();
  }
}
