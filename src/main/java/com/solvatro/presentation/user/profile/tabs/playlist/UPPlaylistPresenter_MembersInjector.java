/*
 * Runs the presenter's only injected method, setupListeners, on an instance that is already built;
 * the static form lets the factory call it without an injector object.
 */
package com.solvatro.presentation.user.profile.tabs.playlist;

import dagger.MembersInjector;

public final class UPPlaylistPresenter_MembersInjector implements MembersInjector<UPPlaylistPresenter> {
  @Override
  public void injectMembers(UPPlaylistPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<UPPlaylistPresenter> create() {
    return new UPPlaylistPresenter_MembersInjector();
  }

  public static void injectSetupListeners(UPPlaylistPresenter instance) {
    instance.setupListeners();
  }
}
