/*
 * Builds ChannelEditionDetailsPresenter instances from one Provider for each constructor argument.
 * Each get pulls a value from every provider, builds the presenter through newInstance, and then
 * runs method injection so that setUpListeners registers the presenter with its view before the
 * instance is returned. The static create wraps the providers, and newInstance calls the
 * constructor alone, without that injection step.
 */
package com.solvatro.presentation.collection.channel.edition;

import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetChannelEditionDetailsByUri;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelEditionDetailsPresenter_Factory
    implements Factory<ChannelEditionDetailsPresenter> {
  /**
   * Providers are stored and called only in get, once per get call; whether they return shared or
   * new objects depends on their own bindings.
   */
  private final Provider<ChannelEditionDetailsContract.View> channelEditionDetailsViewProvider;

  private final Provider<GetChannelEditionDetailsByUri> getChannelEditionDetailsByUriProvider;

  private final Provider<GetPaginatedChannelEditionPlaylists>
      getPaginatedChannelEditionPlaylistsProvider;

  private final Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider;

  private final Provider<GetPaginatedChannelEditionPlaylistVideos>
      getPaginatedChannelEditionPlaylistVideosProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so an unusable binding surfaces at the
   * first get.
   */
  public ChannelEditionDetailsPresenter_Factory(
      Provider<ChannelEditionDetailsContract.View> channelEditionDetailsViewProvider,
      Provider<GetChannelEditionDetailsByUri> getChannelEditionDetailsByUriProvider,
      Provider<GetPaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylistsProvider,
      Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider,
      Provider<GetPaginatedChannelEditionPlaylistVideos>
          getPaginatedChannelEditionPlaylistVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.channelEditionDetailsViewProvider = channelEditionDetailsViewProvider;
    this.getChannelEditionDetailsByUriProvider = getChannelEditionDetailsByUriProvider;
    this.getPaginatedChannelEditionPlaylistsProvider = getPaginatedChannelEditionPlaylistsProvider;
    this.getChannelDetailsBySlugUseCaseProvider = getChannelDetailsBySlugUseCaseProvider;
    this.getPaginatedChannelEditionPlaylistVideosProvider =
        getPaginatedChannelEditionPlaylistVideosProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * The order matters: construction first, then injectSetUpListeners. Without that second step the
   * view would never receive its presenter.
   */
  @Override
  public ChannelEditionDetailsPresenter get() {
    ChannelEditionDetailsPresenter instance =
        newInstance(
            channelEditionDetailsViewProvider.get(),
            getChannelEditionDetailsByUriProvider.get(),
            getPaginatedChannelEditionPlaylistsProvider.get(),
            getChannelDetailsBySlugUseCaseProvider.get(),
            getPaginatedChannelEditionPlaylistVideosProvider.get(),
            imageLoadingHelperProvider.get());
    ChannelEditionDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory without
   * naming it with new.
   */
  public static ChannelEditionDetailsPresenter_Factory create(
      Provider<ChannelEditionDetailsContract.View> channelEditionDetailsViewProvider,
      Provider<GetChannelEditionDetailsByUri> getChannelEditionDetailsByUriProvider,
      Provider<GetPaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylistsProvider,
      Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider,
      Provider<GetPaginatedChannelEditionPlaylistVideos>
          getPaginatedChannelEditionPlaylistVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new ChannelEditionDetailsPresenter_Factory(
        channelEditionDetailsViewProvider,
        getChannelEditionDetailsByUriProvider,
        getPaginatedChannelEditionPlaylistsProvider,
        getChannelDetailsBySlugUseCaseProvider,
        getPaginatedChannelEditionPlaylistVideosProvider,
        imageLoadingHelperProvider);
  }

  /** Proxies {@link ChannelEditionDetailsPresenter#ChannelEditionDetailsPresenter} */
  public static ChannelEditionDetailsPresenter newInstance(
      ChannelEditionDetailsContract.View channelEditionDetailsView,
      GetChannelEditionDetailsByUri getChannelEditionDetailsByUri,
      GetPaginatedChannelEditionPlaylists getPaginatedChannelEditionPlaylists,
      GetChannelDetailsBySlugUseCase getChannelDetailsBySlugUseCase,
      GetPaginatedChannelEditionPlaylistVideos getPaginatedChannelEditionPlaylistVideos,
      ImageLoadingHelper imageLoadingHelper) {
    // Only runs the constructor. A caller that uses this directly must call setUpListeners itself,
    // or the view stays without a presenter.
    return new ChannelEditionDetailsPresenter(
        channelEditionDetailsView,
        getChannelEditionDetailsByUri,
        getPaginatedChannelEditionPlaylists,
        getChannelDetailsBySlugUseCase,
        getPaginatedChannelEditionPlaylistVideos,
        imageLoadingHelper);
  }
}
