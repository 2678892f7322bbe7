/*
 * Builds UPPlaylistPresenter instances for Dagger from five providers. get() asks each provider
 * for its dependency at that moment, constructs the presenter through newInstance, and then runs
 * the setupListeners injection. Each presenter returned by get() has therefore already started
 * loading its first page from disk before the caller receives it. newInstance and create let other
 * graph code build the presenter or the factory without going through get().
 */
package com.solvatro.presentation.user.profile.tabs.playlist;

import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistContract;
import com.solvatro.domain.interactor.playlist.DeleteUserPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.interactor.playlist.UpdatePlaylistDetails;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UPPlaylistPresenter_Factory implements Factory<UPPlaylistPresenter> {
  private final Provider<UPPlaylistContract.View> uPPlaylistViewProvider;

  private final Provider<GetUserPlaylists> getUserPlaylistsProvider;

  private final Provider<DeleteUserPlaylist> deleteUserPlaylistProvider;

  private final Provider<UpdatePlaylistDetails> updatePlaylistDetailsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public UPPlaylistPresenter_Factory(
      Provider<UPPlaylistContract.View> uPPlaylistViewProvider,
      Provider<GetUserPlaylists> getUserPlaylistsProvider,
      Provider<DeleteUserPlaylist> deleteUserPlaylistProvider,
      Provider<UpdatePlaylistDetails> updatePlaylistDetailsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.uPPlaylistViewProvider = uPPlaylistViewProvider;
    this.getUserPlaylistsProvider = getUserPlaylistsProvider;
    this.deleteUserPlaylistProvider = deleteUserPlaylistProvider;
    this.updatePlaylistDetailsProvider = updatePlaylistDetailsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public UPPlaylistPresenter get() {
    UPPlaylistPresenter instance = newInstance(uPPlaylistViewProvider.get(), getUserPlaylistsProvider.get(), deleteUserPlaylistProvider.get(), updatePlaylistDetailsProvider.get(), imageLoadingHelperProvider.get());
    // Has to come after construction, because setupListeners uses the view and the
    // GetUserPlaylists use case that the constructor stores.
    UPPlaylistPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static UPPlaylistPresenter_Factory create(
      Provider<UPPlaylistContract.View> uPPlaylistViewProvider,
      Provider<GetUserPlaylists> getUserPlaylistsProvider,
      Provider<DeleteUserPlaylist> deleteUserPlaylistProvider,
      Provider<UpdatePlaylistDetails> updatePlaylistDetailsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new UPPlaylistPresenter_Factory(uPPlaylistViewProvider, getUserPlaylistsProvider, deleteUserPlaylistProvider, updatePlaylistDetailsProvider, imageLoadingHelperProvider);
  }

  /**
   * Constructs the presenter without the injection step, so setupListeners is not run here.
   */
  public static UPPlaylistPresenter newInstance(UPPlaylistContract.View mUPPlaylistView,
      GetUserPlaylists mGetUserPlaylists, DeleteUserPlaylist mDeleteUserPlaylist,
      UpdatePlaylistDetails mUpdatePlaylistDetails, ImageLoadingHelper mImageLoadingHelper) {
    return new UPPlaylistPresenter(mUPPlaylistView, mGetUserPlaylists, mDeleteUserPlaylist, mUpdatePlaylistDetails, mImageLoadingHelper);
  }
}
