/*
 * Dagger factory for ChoosePlaylistPresenter. It keeps providers for the view and for both
 * playlist use cases. On each get it pulls one value from each provider, constructs a presenter
 * through newInstance, and runs setupListeners on it before returning. The static create and
 * newInstance methods let callers build the factory, or a bare presenter, directly.
 */
package com.solvatro.presentation.dialogs.playlist.choose;

import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePlaylistPresenter_Factory implements Factory<ChoosePlaylistPresenter> {
  private final Provider<ChoosePlaylistContractor.View> mChoosePlaylistViewProvider;

  private final Provider<GetUserPlaylists> mGetUserPlaylistsProvider;

  private final Provider<AddVideoToPlaylist> mAddVideoToPlaylistProvider;

  public ChoosePlaylistPresenter_Factory(
      Provider<ChoosePlaylistContractor.View> mChoosePlaylistViewProvider,
      Provider<GetUserPlaylists> mGetUserPlaylistsProvider,
      Provider<AddVideoToPlaylist> mAddVideoToPlaylistProvider) {
    this.mChoosePlaylistViewProvider = mChoosePlaylistViewProvider;
    this.mGetUserPlaylistsProvider = mGetUserPlaylistsProvider;
    this.mAddVideoToPlaylistProvider = mAddVideoToPlaylistProvider;
  }

  @Override
  public ChoosePlaylistPresenter get() {
    ChoosePlaylistPresenter instance =
        newInstance(
            mChoosePlaylistViewProvider.get(),
            mGetUserPlaylistsProvider.get(),
            mAddVideoToPlaylistProvider.get());
    // Because setupListeners runs here, the view already holds the presenter when get returns; a
    // presenter built with newInstance alone skips this step.
    ChoosePlaylistPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static ChoosePlaylistPresenter_Factory create(
      Provider<ChoosePlaylistContractor.View> mChoosePlaylistViewProvider,
      Provider<GetUserPlaylists> mGetUserPlaylistsProvider,
      Provider<AddVideoToPlaylist> mAddVideoToPlaylistProvider) {
    return new ChoosePlaylistPresenter_Factory(
        mChoosePlaylistViewProvider, mGetUserPlaylistsProvider, mAddVideoToPlaylistProvider);
  }

  public static ChoosePlaylistPresenter newInstance(
      ChoosePlaylistContractor.View mChoosePlaylistView,
      GetUserPlaylists mGetUserPlaylists,
      AddVideoToPlaylist mAddVideoToPlaylist) {
    return new ChoosePlaylistPresenter(
        mChoosePlaylistView, mGetUserPlaylists, mAddVideoToPlaylist);
  }
}
