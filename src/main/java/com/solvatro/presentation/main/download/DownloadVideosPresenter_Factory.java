/*
 * Builds DownloadVideosPresenter instances for Dagger from one Provider per constructor argument.
 * The static create method stores those Providers. Each call to get draws one value from every
 * Provider, constructs the presenter through newInstance, and then runs setupListeners through the
 * members injector. As a result, every presenter handed out by get has already asked for page 0.
 * The static newInstance only calls the constructor, so a presenter built with it directly has not
 * started loading.
 */
package com.solvatro.presentation.main.download;

import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.download.DeleteDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadVideosUseCase;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.RemoveDownloadFilm;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadVideosPresenter_Factory implements Factory<DownloadVideosPresenter> {
  private final Provider<DownloadVideosContract.View> downloadedListViewProvider;

  private final Provider<GetDownloadVideosUseCase> getDownloadVideosUseCaseProvider;

  private final Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider;

  private final Provider<RemoveDownloadFilm> removeDownloadFilmUseCaseProvider;

  private final Provider<DeleteDownloadTrackerInfo> deleteDownloadTrackerInfoProvider;

  private final Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider;

  private final Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider;

  private final Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * The use-case Provider arrives as getPaginatedFilmsUseCaseProvider and is stored in
   * getDownloadVideosUseCaseProvider. Its place in the parameter order is what keeps it paired
   * with the presenter's second constructor argument.
   */
  public DownloadVideosPresenter_Factory(
      Provider<DownloadVideosContract.View> downloadedListViewProvider,
      Provider<GetDownloadVideosUseCase> getPaginatedFilmsUseCaseProvider,
      Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider,
      Provider<RemoveDownloadFilm> removeDownloadFilmUseCaseProvider,
      Provider<DeleteDownloadTrackerInfo> deleteDownloadTrackerInfoProvider,
      Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.downloadedListViewProvider = downloadedListViewProvider;
    this.getDownloadVideosUseCaseProvider = getPaginatedFilmsUseCaseProvider;
    this.getDownloadedVideoSourceProvider = getDownloadedVideoSourceProvider;
    this.removeDownloadFilmUseCaseProvider = removeDownloadFilmUseCaseProvider;
    this.deleteDownloadTrackerInfoProvider = deleteDownloadTrackerInfoProvider;
    this.getVideoAndSubtitleSourceProvider = getVideoAndSubtitleSourceProvider;
    this.saveDownloadTrackerInfoProvider = saveDownloadTrackerInfoProvider;
    this.updateDownloadVideoSourceProvider = updateDownloadVideoSourceProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public DownloadVideosPresenter get() {
    // The arguments must follow the presenter constructor's order. Swapping two Providers that
    // have the same type would not fail to compile, but it would wire the wrong use case.
    DownloadVideosPresenter instance =
        newInstance(
            downloadedListViewProvider.get(),
            getDownloadVideosUseCaseProvider.get(),
            getDownloadedVideoSourceProvider.get(),
            removeDownloadFilmUseCaseProvider.get(),
            deleteDownloadTrackerInfoProvider.get(),
            getVideoAndSubtitleSourceProvider.get(),
            saveDownloadTrackerInfoProvider.get(),
            updateDownloadVideoSourceProvider.get(),
            imageLoadingHelperProvider.get());
    // Runs after construction, so setupListeners starts loading only once every field is assigned.
    DownloadVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static DownloadVideosPresenter_Factory create(
      Provider<DownloadVideosContract.View> downloadedListViewProvider,
      Provider<GetDownloadVideosUseCase> getPaginatedFilmsUseCaseProvider,
      Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider,
      Provider<RemoveDownloadFilm> removeDownloadFilmUseCaseProvider,
      Provider<DeleteDownloadTrackerInfo> deleteDownloadTrackerInfoProvider,
      Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new DownloadVideosPresenter_Factory(
        downloadedListViewProvider,
        getPaginatedFilmsUseCaseProvider,
        getDownloadedVideoSourceProvider,
        removeDownloadFilmUseCaseProvider,
        deleteDownloadTrackerInfoProvider,
        getVideoAndSubtitleSourceProvider,
        saveDownloadTrackerInfoProvider,
        updateDownloadVideoSourceProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Constructs the presenter without calling setupListeners. A caller using this method alone must
   * start the first load itself.
   */
  public static DownloadVideosPresenter newInstance(
      DownloadVideosContract.View downloadedListView,
      GetDownloadVideosUseCase getFilmsUseCase,
      GetDownloadedVideoSource getDownloadedVideoSource,
      RemoveDownloadFilm removeDownloadFilmUseCase,
      DeleteDownloadTrackerInfo deleteDownloadTrackerInfo,
      GetVideoAndSubtitleSource getVideoAndSubtitleSource,
      SaveDownloadTrackerInfo saveDownloadTrackerInfo,
      UpdateDownloadVideoSource updateDownloadVideoSource,
      ImageLoadingHelper imageLoadingHelper) {
    return new DownloadVideosPresenter(
        downloadedListView,
        getFilmsUseCase,
        getDownloadedVideoSource,
        removeDownloadFilmUseCase,
        deleteDownloadTrackerInfo,
        getVideoAndSubtitleSource,
        saveDownloadTrackerInfo,
        updateDownloadVideoSource,
        imageLoadingHelper);
  }
}
