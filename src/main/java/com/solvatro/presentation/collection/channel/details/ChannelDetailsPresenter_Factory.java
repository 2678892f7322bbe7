/*
 * Builds a ChannelDetailsPresenter from ten providers, one per constructor argument. Each call to
 * get() asks every provider for a value and passes them in order to newInstance. It then runs
 * setUpListeners through the members injector before returning, so the presenter has already
 * started its login check and registered with the view. create is a static shortcut for the
 * constructor, and newInstance builds a bare presenter without that setup step.
 */
package com.solvatro.presentation.collection.channel.details;

import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetUserHasInteractedWithChannel;
import com.solvatro.domain.interactor.channel.RemoveChannelFromFollowing;
import com.solvatro.domain.interactor.channel.StartToFollowChannelUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailsPresenter_Factory implements Factory<ChannelDetailsPresenter> {
  /**
   * Supplies the view that receives this presenter in setUpListeners and answers the connectivity
   * checks of the presenter's requests.
   */
  private final Provider<ChannelDetailsContract.View> channelDetailsViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  /**
   * The use cases below are handed to the presenter as they are, and its onDestroy disposes each
   * one.
   */
  private final Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider;

  private final Provider<GetUserHasInteractedWithChannel> getUserHasInteractedWithChannelProvider;

  private final Provider<StartToFollowChannelUseCase> startToFollowChannelUseCaseProvider;

  private final Provider<RemoveChannelFromFollowing> removeChannelFromFollowingProvider;

  private final Provider<GetPaginatedChannelEditions> getPaginatedChannelEditionsProvider;

  private final Provider<GetPaginatedChannelEditionPlaylists>
      getPaginatedChannelEditionPlaylistsProvider;

  private final Provider<GetPaginatedChannelEditionPlaylistVideos>
      getPaginatedChannelEditionPlaylistVideosProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Only keeps the providers. Nothing is requested until get(), so building the factory needs
   * neither the view nor any use case yet.
   */
  public ChannelDetailsPresenter_Factory(
      Provider<ChannelDetailsContract.View> channelDetailsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider,
      Provider<GetUserHasInteractedWithChannel> getUserHasInteractedWithChannelProvider,
      Provider<StartToFollowChannelUseCase> startToFollowChannelUseCaseProvider,
      Provider<RemoveChannelFromFollowing> removeChannelFromFollowingProvider,
      Provider<GetPaginatedChannelEditions> getPaginatedChannelEditionsProvider,
      Provider<GetPaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylistsProvider,
      Provider<GetPaginatedChannelEditionPlaylistVideos>
          getPaginatedChannelEditionPlaylistVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.channelDetailsViewProvider = channelDetailsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getChannelDetailsBySlugUseCaseProvider = getChannelDetailsBySlugUseCaseProvider;
    this.getUserHasInteractedWithChannelProvider = getUserHasInteractedWithChannelProvider;
    this.startToFollowChannelUseCaseProvider = startToFollowChannelUseCaseProvider;
    this.removeChannelFromFollowingProvider = removeChannelFromFollowingProvider;
    this.getPaginatedChannelEditionsProvider = getPaginatedChannelEditionsProvider;
    this.getPaginatedChannelEditionPlaylistsProvider =
        getPaginatedChannelEditionPlaylistsProvider;
    this.getPaginatedChannelEditionPlaylistVideosProvider =
        getPaginatedChannelEditionPlaylistVideosProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public ChannelDetailsPresenter get() {
    // Every provider's get() is called once per call of this method, in the order of the
    // presenter's constructor parameters; whether that yields a fresh or a shared object depends
    // on each provider.
    ChannelDetailsPresenter instance =
        newInstance(
            channelDetailsViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getChannelDetailsBySlugUseCaseProvider.get(),
            getUserHasInteractedWithChannelProvider.get(),
            startToFollowChannelUseCaseProvider.get(),
            removeChannelFromFollowingProvider.get(),
            getPaginatedChannelEditionsProvider.get(),
            getPaginatedChannelEditionPlaylistsProvider.get(),
            getPaginatedChannelEditionPlaylistVideosProvider.get(),
            imageLoadingHelperProvider.get());
    // Setup has to follow construction because setUpListeners uses the view and the use cases the
    // constructor stored. It runs before the instance reaches the caller, so no caller gets a
    // presenter that has not yet asked for the login state.
    ChannelDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point that takes the same ten
   * providers.
   */
  public static ChannelDetailsPresenter_Factory create(
      Provider<ChannelDetailsContract.View> channelDetailsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider,
      Provider<GetUserHasInteractedWithChannel> getUserHasInteractedWithChannelProvider,
      Provider<StartToFollowChannelUseCase> startToFollowChannelUseCaseProvider,
      Provider<RemoveChannelFromFollowing> removeChannelFromFollowingProvider,
      Provider<GetPaginatedChannelEditions> getPaginatedChannelEditionsProvider,
      Provider<GetPaginatedChannelEditionPlaylists> getPaginatedChannelEditionPlaylistsProvider,
      Provider<GetPaginatedChannelEditionPlaylistVideos>
          getPaginatedChannelEditionPlaylistVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new ChannelDetailsPresenter_Factory(
        channelDetailsViewProvider,
        isContainSharedPrefValueProvider,
        getChannelDetailsBySlugUseCaseProvider,
        getUserHasInteractedWithChannelProvider,
        startToFollowChannelUseCaseProvider,
        removeChannelFromFollowingProvider,
        getPaginatedChannelEditionsProvider,
        getPaginatedChannelEditionPlaylistsProvider,
        getPaginatedChannelEditionPlaylistVideosProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Plain construction from ready values. Unlike get(), it does not call setUpListeners, so a
   * caller using it directly must make that call before relying on the view having this presenter.
   */
  public static ChannelDetailsPresenter newInstance(
      ChannelDetailsContract.View channelDetailsView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetChannelDetailsBySlugUseCase getChannelDetailsBySlugUseCase,
      GetUserHasInteractedWithChannel getUserHasInteractedWithChannel,
      StartToFollowChannelUseCase startToFollowChannelUseCase,
      RemoveChannelFromFollowing removeChannelFromFollowing,
      GetPaginatedChannelEditions getPaginatedChannelEditions,
      GetPaginatedChannelEditionPlaylists getPaginatedChannelEditionPlaylists,
      GetPaginatedChannelEditionPlaylistVideos getPaginatedChannelEditionPlaylistVideos,
      ImageLoadingHelper imageLoadingHelper) {
    return new ChannelDetailsPresenter(
        channelDetailsView,
        isContainSharedPrefValue,
        getChannelDetailsBySlugUseCase,
        getUserHasInteractedWithChannel,
        startToFollowChannelUseCase,
        removeChannelFromFollowing,
        getPaginatedChannelEditions,
        getPaginatedChannelEditionPlaylists,
        getPaginatedChannelEditionPlaylistVideos,
        imageLoadingHelper);
  }
}
