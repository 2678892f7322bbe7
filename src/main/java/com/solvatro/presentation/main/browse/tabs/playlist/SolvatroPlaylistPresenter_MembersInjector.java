package com.solvatro.presentation.main.browse.tabs.playlist;

import dagger.MembersInjector;

public final class SolvatroPlaylistPresenter_MembersInjector implements MembersInjector<SolvatroPlaylistPresenter> {
  public SolvatroPlaylistPresenter_MembersInjector() {
  }

  public static MembersInjector<SolvatroPlaylistPresenter> create() {
    return new SolvatroPlaylistPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SolvatroPlaylistPresenter instance) {
    injectSetupListeners(instance);
  }

  /**
   * Runs setupListeners, which reads the view's connection state and starts the first load.
   */
  public static void injectSetupListeners(SolvatroPlaylistPresenter instance) {
    instance.setupListeners();
  }
}
