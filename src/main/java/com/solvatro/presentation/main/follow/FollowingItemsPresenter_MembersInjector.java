/*
 * Injects FollowingItemsPresenter members by calling its setupListeners method, which registers
 * the presenter with its view; the static form lets the factory do this without an injector
 * instance.
 */
package com.solvatro.presentation.main.follow;

import dagger.MembersInjector;

public final class FollowingItemsPresenter_MembersInjector implements MembersInjector<FollowingItemsPresenter> {

  public static MembersInjector<FollowingItemsPresenter> create() {
    return new FollowingItemsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(FollowingItemsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(FollowingItemsPresenter instance) {
    instance.setupListeners();
  }
}
