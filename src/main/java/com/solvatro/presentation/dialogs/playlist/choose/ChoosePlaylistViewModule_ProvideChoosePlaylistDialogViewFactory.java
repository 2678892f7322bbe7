/*
 * Dagger factory that supplies the choose-playlist view by asking ChoosePlaylistViewModule for it
 * on every get call.
 */
package com.solvatro.presentation.dialogs.playlist.choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoosePlaylistViewModule_ProvideChoosePlaylistDialogViewFactory
    implements Factory<ChoosePlaylistContractor.View> {
  private final ChoosePlaylistViewModule module;

  public ChoosePlaylistViewModule_ProvideChoosePlaylistDialogViewFactory(
      ChoosePlaylistViewModule module) {
    this.module = module;
  }

  @Override
  public ChoosePlaylistContractor.View get() {
    return provideChoosePlaylistDialogView(module);
  }

  public static ChoosePlaylistViewModule_ProvideChoosePlaylistDialogViewFactory
      create(ChoosePlaylistViewModule module) {
    return new ChoosePlaylistViewModule_ProvideChoosePlaylistDialogViewFactory(module);
  }

  public static ChoosePlaylistContractor.View provideChoosePlaylistDialogView(
      ChoosePlaylistViewModule module) {
    // checkNotNull throws with this message when the module returns null, so a module built with a
    // null view fails here rather than inside the presenter when it calls setUpPresenter.
    return Preconditions.checkNotNull(
        module.provideChoosePlaylistDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
