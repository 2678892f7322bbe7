/*
 * Runs DynamicTopicPresenter's setupListeners as its member-injection step, so injecting a
 * presenter starts its first page request; the instance method and the static helper do the same.
 */
package com.solvatro.presentation.main.community.tab.dynamic;

import dagger.MembersInjector;

public final class DynamicTopicPresenter_MembersInjector
    implements MembersInjector<DynamicTopicPresenter> {
  public DynamicTopicPresenter_MembersInjector() {
  }

  public static MembersInjector<DynamicTopicPresenter> create() {
    return new DynamicTopicPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(DynamicTopicPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(DynamicTopicPresenter instance) {
    instance.setupListeners();
  }
}
