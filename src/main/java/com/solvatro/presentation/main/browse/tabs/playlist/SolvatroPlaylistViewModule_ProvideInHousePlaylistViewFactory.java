/*
 * Supplies the playlist View to the dependency graph by delegating to a
 * SolvatroPlaylistViewModule; get asks the module for a new value on every call and keeps nothing.
 */
package com.solvatro.presentation.main.browse.tabs.playlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolvatroPlaylistViewModule_ProvideInHousePlaylistViewFactory implements Factory<SolvatroPlaylistContract.View> {
  private final SolvatroPlaylistViewModule module;

  public SolvatroPlaylistViewModule_ProvideInHousePlaylistViewFactory(
      SolvatroPlaylistViewModule module) {
    this.module = module;
  }

  @Override
  public SolvatroPlaylistContract.View get() {
    return provideInHousePlaylistView(module);
  }

  public static SolvatroPlaylistViewModule_ProvideInHousePlaylistViewFactory create(
      SolvatroPlaylistViewModule module) {
    return new SolvatroPlaylistViewModule_ProvideInHousePlaylistViewFactory(module);
  }

  public static SolvatroPlaylistContract.View provideInHousePlaylistView(
      SolvatroPlaylistViewModule instance) {
    // A null from the module fails here with this message instead of entering the graph, because
    // the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideInHousePlaylistView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
