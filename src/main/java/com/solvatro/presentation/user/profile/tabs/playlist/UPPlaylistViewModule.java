/*
 * Holds the view passed in at construction and offers it to the Dagger graph as
 * UPPlaylistContract.View, scoped per activity.
 */
package com.solvatro.presentation.user.profile.tabs.playlist;

import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistContract;
import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class UPPlaylistViewModule {

  private final UPPlaylistContract.View mUPPlaylistView;

  public UPPlaylistViewModule(UPPlaylistContract.View uPPlaylistView) {
    this.mUPPlaylistView = uPPlaylistView;
  }

  @Provides
  @PerActivity
  public UPPlaylistContract.View provideUPPlaylistView() {
    // Hands back the same stored view on every call.
    return this.mUPPlaylistView;
  }
}
