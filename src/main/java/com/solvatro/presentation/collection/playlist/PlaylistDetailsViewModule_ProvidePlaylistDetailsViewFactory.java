/*
 * Factory that yields the playlist details view for injection by delegating to a
 * PlaylistDetailsViewModule. get() and the static helpers both end in the module's provide method,
 * and a null from that method is rejected.
 */
package com.solvatro.presentation.collection.playlist;

import com.solvatro.features.collection.playlist.PlaylistDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistDetailsViewModule_ProvidePlaylistDetailsViewFactory implements Factory<PlaylistDetailsContract.View> {
  private final PlaylistDetailsViewModule module;

  public PlaylistDetailsViewModule_ProvidePlaylistDetailsViewFactory(PlaylistDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public PlaylistDetailsContract.View get() {
    return providePlaylistDetailsView(module);
  }

  public static PlaylistDetailsViewModule_ProvidePlaylistDetailsViewFactory create(PlaylistDetailsViewModule module) {
    return new PlaylistDetailsViewModule_ProvidePlaylistDetailsViewFactory(module);
  }

  public static PlaylistDetailsContract.View providePlaylistDetailsView(PlaylistDetailsViewModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module holds a null
    // view, so the failure shows at injection time instead of at a later use of the view.
    return Preconditions.checkNotNull(instance.providePlaylistDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
