package com.solvatro.features.collection.playlist;

import dagger.MembersInjector;

public final class PlaylistDetailsPresenter_MembersInjector
    implements MembersInjector<PlaylistDetailsPresenter> {
  public PlaylistDetailsPresenter_MembersInjector() {}

  public static MembersInjector<PlaylistDetailsPresenter> create() {
    return new PlaylistDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PlaylistDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(PlaylistDetailsPresenter instance) {
    instance.setupListeners();
  }
}
