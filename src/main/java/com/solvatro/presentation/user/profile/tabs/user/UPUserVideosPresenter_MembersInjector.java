/*
 * Dagger member injector whose only step calls setupListeners on the presenter, which starts
 * loading the first page of videos.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import dagger.MembersInjector;

public final class UPUserVideosPresenter_MembersInjector
    implements MembersInjector<UPUserVideosPresenter> {
  @Override
  public void injectMembers(UPUserVideosPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<UPUserVideosPresenter> create() {
    return new UPUserVideosPresenter_MembersInjector();
  }

  public static void injectSetupListeners(UPUserVideosPresenter instance) {
    instance.setupListeners();
  }
}
