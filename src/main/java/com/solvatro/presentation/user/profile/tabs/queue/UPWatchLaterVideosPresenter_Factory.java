package com.solvatro.presentation.user.profile.tabs.queue;

import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds the presenter and starts its login check and first load before returning it.
 */
public final class UPWatchLaterVideosPresenter_Factory implements Factory<UPWatchLaterVideosPresenter> {
  private final Provider<UPWatchLaterVideosContract.View> viewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetQueuedFilm> getQueuedFilmProvider;

  private final Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public UPWatchLaterVideosPresenter_Factory(
      Provider<UPWatchLaterVideosContract.View> viewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetQueuedFilm> getQueuedFilmProvider,
      Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.viewProvider = viewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getQueuedFilmProvider = getQueuedFilmProvider;
    this.removeLocallyQueuedFilmProvider = removeLocallyQueuedFilmProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public UPWatchLaterVideosPresenter get() {
    // Every provider is asked once per get().
    UPWatchLaterVideosPresenter instance =
        newInstance(
            viewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getQueuedFilmProvider.get(),
            removeLocallyQueuedFilmProvider.get(),
            sendUserActivityUseCaseProvider.get(),
            imageLoadingHelperProvider.get());
    // Must follow construction because setupListeners uses the fields the constructor sets.
    // Removing this call leaves the tab never loading.
    UPWatchLaterVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers. Nothing is built until get().
   */
  public static UPWatchLaterVideosPresenter_Factory create(
      Provider<UPWatchLaterVideosContract.View> viewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetQueuedFilm> getQueuedFilmProvider,
      Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new UPWatchLaterVideosPresenter_Factory(
        viewProvider,
        isContainSharedPrefValueProvider,
        getQueuedFilmProvider,
        removeLocallyQueuedFilmProvider,
        sendUserActivityUseCaseProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Runs only the constructor. A caller using this directly must call setupListeners itself, or
   * nothing loads.
   */
  public static UPWatchLaterVideosPresenter newInstance(
      UPWatchLaterVideosContract.View view,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetQueuedFilm getQueuedFilm,
      RemoveLocallyQueuedFilm removeLocallyQueuedFilm,
      SendUserActivityUseCase sendUserActivityUseCase,
      ImageLoadingHelper imageLoadingHelper) {
    return new UPWatchLaterVideosPresenter(
        view,
        isContainSharedPrefValue,
        getQueuedFilm,
        removeLocallyQueuedFilm,
        sendUserActivityUseCase,
        imageLoadingHelper);
  }
}
