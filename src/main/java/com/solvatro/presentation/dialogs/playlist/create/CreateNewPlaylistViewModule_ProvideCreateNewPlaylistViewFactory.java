/*
 * Exposes CreateNewPlaylistViewModule's View binding as a Factory. get delegates to the static
 * provideCreateNewPlaylistView, which calls the module and rejects null. A module built with a
 * null view therefore fails with a NullPointerException carrying the given message on the first
 * get, not later inside the presenter.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewPlaylistViewModule_ProvideCreateNewPlaylistViewFactory
    implements Factory<CreateNewPlaylistContractor.View> {
  private final CreateNewPlaylistViewModule module;

  public CreateNewPlaylistViewModule_ProvideCreateNewPlaylistViewFactory(
      CreateNewPlaylistViewModule module) {
    this.module = module;
  }

  @Override
  public CreateNewPlaylistContractor.View get() {
    return provideCreateNewPlaylistView(module);
  }

  /**
   * Static creation entry point, equal to calling the constructor with the module.
   */
  public static CreateNewPlaylistViewModule_ProvideCreateNewPlaylistViewFactory create(
      CreateNewPlaylistViewModule module) {
    return new CreateNewPlaylistViewModule_ProvideCreateNewPlaylistViewFactory(module);
  }

  public static CreateNewPlaylistContractor.View provideCreateNewPlaylistView(
      CreateNewPlaylistViewModule module) {
    return Preconditions.checkNotNull(
        module.provideCreateNewPlaylistView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
