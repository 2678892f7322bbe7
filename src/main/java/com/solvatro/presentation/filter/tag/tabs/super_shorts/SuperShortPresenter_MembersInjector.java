/*
 * Injecting a SuperShortPresenter only calls its setupListeners method. The injector holds no
 * state, so each instance that create returns behaves the same.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import dagger.MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SuperShortPresenter_MembersInjector implements MembersInjector<SuperShortPresenter> {
  @Override
  public void injectMembers(SuperShortPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<SuperShortPresenter> create() {
    return new SuperShortPresenter_MembersInjector();
  }

  public static void injectSetupListeners(SuperShortPresenter instance) {
    instance.setupListeners();
  }
}
