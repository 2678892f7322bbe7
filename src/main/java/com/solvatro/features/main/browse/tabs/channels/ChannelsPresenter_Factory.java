/*
 * Builds ChannelsPresenter instances for Dagger from six Providers, one per constructor argument.
 * get() asks each provider for a value and builds the presenter with newInstance. It then runs
 * setupListeners through ChannelsPresenter_MembersInjector, so the first channel page is already
 * requested when the instance is handed out. create only wraps the providers, while newInstance
 * builds a presenter without that setup step.
 */
package com.solvatro.features.main.browse.tabs.channels;

import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetPaginatedChannels;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsPresenter_Factory implements Factory<ChannelsPresenter> {
  /**
   * Providers are kept rather than values, so each get() call draws its dependencies at that
   * moment.
   */
  private final Provider<ChannelsContract.View> channelsViewProvider;

  private final Provider<GetPaginatedChannels> getPaginatedChannelsProvider;

  private final Provider<GetPaginatedChannelEditions> getPaginatedChannelEditionsProvider;

  private final Provider<GetPaginatedChannelEditionPlaylists>
      getPaginatedChannelEditionPlaylistsProvider;

  private final Provider<GetPaginatedChannelEditionPlaylistVideos>
      getPaginatedChannelEditionPlaylistVideosProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public ChannelsPresenter_Factory(
      Provider<ChannelsContract.View> channelsViewProvider,
      Provider<GetPaginatedChannels> getPaginatedChannelsProvider,
      Provider<GetPaginatedChannelEditions> getPaginatedChannelEditionsProvider,
      Provider<GetPaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylistsProvider,
      Provider<GetPaginatedChannelEditionPlaylistVideos>
          getPaginatedChannelEditionPlaylistVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.channelsViewProvider = channelsViewProvider;
    this.getPaginatedChannelsProvider = getPaginatedChannelsProvider;
    this.getPaginatedChannelEditionsProvider = getPaginatedChannelEditionsProvider;
    this.getPaginatedChannelEditionPlaylistsProvider = getPaginatedChannelEditionPlaylistsProvider;
    this.getPaginatedChannelEditionPlaylistVideosProvider =
        getPaginatedChannelEditionPlaylistVideosProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public ChannelsPresenter get() {
    // Arguments are passed in constructor order: view, channels, editions, playlists, playlist
    // videos, image helper. Swapping two providers of different types fails to compile, but the
    // order must match newInstance.
    ChannelsPresenter instance =
        newInstance(
            channelsViewProvider.get(),
            getPaginatedChannelsProvider.get(),
            getPaginatedChannelEditionsProvider.get(),
            getPaginatedChannelEditionPlaylistsProvider.get(),
            getPaginatedChannelEditionPlaylistVideosProvider.get(),
            imageLoadingHelperProvider.get());
    // Runs only after construction, because setupListeners immediately calls the view's
    // isInternetAvailable and executes the channels use case. The view provider must therefore
    // yield a usable view by the time get() is called.
    ChannelsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory without resolving any of
   * them.
   */
  public static ChannelsPresenter_Factory create(
      Provider<ChannelsContract.View> channelsViewProvider,
      Provider<GetPaginatedChannels> getPaginatedChannelsProvider,
      Provider<GetPaginatedChannelEditions> getPaginatedChannelEditionsProvider,
      Provider<GetPaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylistsProvider,
      Provider<GetPaginatedChannelEditionPlaylistVideos>
          getPaginatedChannelEditionPlaylistVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new ChannelsPresenter_Factory(
        channelsViewProvider,
        getPaginatedChannelsProvider,
        getPaginatedChannelEditionsProvider,
        getPaginatedChannelEditionPlaylistsProvider,
        getPaginatedChannelEditionPlaylistVideosProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Builds the presenter without calling setupListeners. Callers that use this directly must
   * trigger the first channel load themselves.
   */
  public static ChannelsPresenter newInstance(
      ChannelsContract.View channelsView,
      GetPaginatedChannels getPaginatedChannels,
      GetPaginatedChannelEditions getPaginatedChannelEditions,
      GetPaginatedChannelEditionPlaylists getPaginatedChannelEditionPlaylists,
      GetPaginatedChannelEditionPlaylistVideos getPaginatedChannelEditionPlaylistVideos,
      ImageLoadingHelper imageLoadingHelper) {
    return new ChannelsPresenter(
        channelsView,
        getPaginatedChannels,
        getPaginatedChannelEditions,
        getPaginatedChannelEditionPlaylists,
        getPaginatedChannelEditionPlaylistVideos,
        imageLoadingHelper);
  }
}
