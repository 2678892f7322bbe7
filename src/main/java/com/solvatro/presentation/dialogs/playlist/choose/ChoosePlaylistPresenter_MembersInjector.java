/*
 * Dagger members injector for ChoosePlaylistPresenter that sets no fields. Its only effect is
 * calling setupListeners, which hands the presenter to its view, and the presenter factory reuses
 * injectSetupListeners after construction.
 */
package com.solvatro.presentation.dialogs.playlist.choose;

import dagger.MembersInjector;

public final class ChoosePlaylistPresenter_MembersInjector
    implements MembersInjector<ChoosePlaylistPresenter> {
  public ChoosePlaylistPresenter_MembersInjector() {}

  public static MembersInjector<ChoosePlaylistPresenter> create() {
    return new ChoosePlaylistPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ChoosePlaylistPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(ChoosePlaylistPresenter instance) {
    instance.setupListeners();
  }
}
