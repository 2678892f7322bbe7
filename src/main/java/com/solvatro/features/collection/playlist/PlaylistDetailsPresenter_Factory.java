package com.solvatro.features.collection.playlist;

import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.playlist.GetPlaylistDetails;
import com.solvatro.domain.interactor.playlist.GetPlaylistVideos;
import com.solvatro.domain.interactor.playlist.RemoveVideoFromPlaylist;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistDetailsPresenter_Factory implements Factory<PlaylistDetailsPresenter> {
  private final Provider<PlaylistDetailsContract.View> viewProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetPlaylistDetails> getPlaylistDetailsProvider;

  private final Provider<GetPlaylistVideos> getPlaylistVideosProvider;

  private final Provider<RemoveVideoFromPlaylist> removeVideoFromPlaylistProvider;

  private final Provider<AddLikedVideoLocally> addLikedVideoLocallyProvider;

  private final Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public PlaylistDetailsPresenter_Factory(
      Provider<PlaylistDetailsContract.View> viewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetPlaylistDetails> getPlaylistDetailsProvider,
      Provider<GetPlaylistVideos> getPlaylistVideosProvider,
      Provider<RemoveVideoFromPlaylist> removeVideoFromPlaylistProvider,
      Provider<AddLikedVideoLocally> addLikedVideoLocallyProvider,
      Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.viewProvider = viewProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getPlaylistDetailsProvider = getPlaylistDetailsProvider;
    this.getPlaylistVideosProvider = getPlaylistVideosProvider;
    this.removeVideoFromPlaylistProvider = removeVideoFromPlaylistProvider;
    this.addLikedVideoLocallyProvider = addLikedVideoLocallyProvider;
    this.addQueuedFilmLocallyProvider = addQueuedFilmLocallyProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public PlaylistDetailsPresenter get() {
    PlaylistDetailsPresenter instance =
        newInstance(
            viewProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getPlaylistDetailsProvider.get(),
            getPlaylistVideosProvider.get(),
            removeVideoFromPlaylistProvider.get(),
            addLikedVideoLocallyProvider.get(),
            addQueuedFilmLocallyProvider.get(),
            imageLoadingHelperProvider.get());
    // Must follow construction, because setupListeners hands the presenter to the view given to
    // the constructor.
    PlaylistDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PlaylistDetailsPresenter_Factory create(
      Provider<PlaylistDetailsContract.View> viewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetPlaylistDetails> getPlaylistDetailsProvider,
      Provider<GetPlaylistVideos> getPlaylistVideosProvider,
      Provider<RemoveVideoFromPlaylist> removeVideoFromPlaylistProvider,
      Provider<AddLikedVideoLocally> addLikedVideoLocallyProvider,
      Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new PlaylistDetailsPresenter_Factory(
        viewProvider,
        getUserInformationUseCaseProvider,
        getPlaylistDetailsProvider,
        getPlaylistVideosProvider,
        removeVideoFromPlaylistProvider,
        addLikedVideoLocallyProvider,
        addQueuedFilmLocallyProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Constructs without method injection. A caller using this directly has to call setupListeners
   * itself, or the view never receives the presenter.
   */
  public static PlaylistDetailsPresenter newInstance(
      PlaylistDetailsContract.View view,
      GetUserInformationUseCase getUserInformationUseCase,
      GetPlaylistDetails getPlaylistDetails,
      GetPlaylistVideos getPlaylistVideos,
      RemoveVideoFromPlaylist removeVideoFromPlaylist,
      AddLikedVideoLocally addLikedVideoLocally,
      AddQueuedFilmLocally addQueuedFilmLocally,
      ImageLoadingHelper imageLoadingHelper) {
    return new PlaylistDetailsPresenter(
        view,
        getUserInformationUseCase,
        getPlaylistDetails,
        getPlaylistVideos,
        removeVideoFromPlaylist,
        addLikedVideoLocally,
        addQueuedFilmLocally,
        imageLoadingHelper);
  }
}
