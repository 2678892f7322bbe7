package com.solvatro.presentation.main.browse.tabs.playlist;

import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the presenter from its three providers, each read once per get.
 */
public final class SolvatroPlaylistPresenter_Factory implements Factory<SolvatroPlaylistPresenter> {
  private final Provider<SolvatroPlaylistContract.View> viewProvider;

  private final Provider<GetUserPlaylists> getUserPlaylistsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public SolvatroPlaylistPresenter_Factory(Provider<SolvatroPlaylistContract.View> viewProvider,
      Provider<GetUserPlaylists> getUserPlaylistsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.viewProvider = viewProvider;
    this.getUserPlaylistsProvider = getUserPlaylistsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * Every get builds a new presenter and runs setupListeners, so creating one also starts the
   * first playlist load through the view.
   */
  @Override
  public SolvatroPlaylistPresenter get() {
    SolvatroPlaylistPresenter instance = newInstance(viewProvider.get(), getUserPlaylistsProvider.get(), imageLoadingHelperProvider.get());
    SolvatroPlaylistPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static SolvatroPlaylistPresenter_Factory create(
      Provider<SolvatroPlaylistContract.View> viewProvider,
      Provider<GetUserPlaylists> getUserPlaylistsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SolvatroPlaylistPresenter_Factory(viewProvider, getUserPlaylistsProvider, imageLoadingHelperProvider);
  }

  /**
   * Construction only; setupListeners is not run, so no load starts.
   */
  public static SolvatroPlaylistPresenter newInstance(SolvatroPlaylistContract.View view,
      GetUserPlaylists getUserPlaylists, ImageLoadingHelper imageLoadingHelper) {
    return new SolvatroPlaylistPresenter(view, getUserPlaylists, imageLoadingHelper);
  }
}
