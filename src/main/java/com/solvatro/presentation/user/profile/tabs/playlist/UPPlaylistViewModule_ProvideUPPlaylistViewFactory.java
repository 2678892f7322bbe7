/*
 * Supplies the contract view to the graph by calling the module's provider method on each get().
 * It fails fast with a NullPointerException when that method returns null, which happens when the
 * module was constructed with a null view.
 */
package com.solvatro.presentation.user.profile.tabs.playlist;

import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UPPlaylistViewModule_ProvideUPPlaylistViewFactory implements Factory<UPPlaylistContract.View> {
  private final UPPlaylistViewModule module;

  public UPPlaylistViewModule_ProvideUPPlaylistViewFactory(UPPlaylistViewModule module) {
    this.module = module;
  }

  @Override
  public UPPlaylistContract.View get() {
    return provideUPPlaylistView(module);
  }

  public static UPPlaylistViewModule_ProvideUPPlaylistViewFactory create(
      UPPlaylistViewModule module) {
    return new UPPlaylistViewModule_ProvideUPPlaylistViewFactory(module);
  }

  public static UPPlaylistContract.View provideUPPlaylistView(UPPlaylistViewModule instance) {
    // The null check runs on every call, not just the first one.
    return Preconditions.checkNotNull(instance.provideUPPlaylistView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
