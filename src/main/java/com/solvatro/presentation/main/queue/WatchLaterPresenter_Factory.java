package com.solvatro.presentation.main.queue;

import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WatchLaterPresenter. Each get() returns a new instance and reads every provider again.
 */
public final class WatchLaterPresenter_Factory implements Factory<WatchLaterPresenter> {
  private final Provider<WatchLaterContract.View> viewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetQueuedFilm> getQueuedFilmProvider;

  private final Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * The providers are kept unread. Their order follows the presenter constructor's parameters.
   */
  public WatchLaterPresenter_Factory(
      Provider<WatchLaterContract.View> viewProvider,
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

  /**
   * setupListeners runs right after construction and starts the login check, which then shows the
   * loading indicator and requests the first page. The view from viewProvider has to be ready for
   * those calls once the check answers.
   */
  @Override
  public WatchLaterPresenter get() {
    WatchLaterPresenter instance =
        newInstance(
            viewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getQueuedFilmProvider.get(),
            removeLocallyQueuedFilmProvider.get(),
            sendUserActivityUseCaseProvider.get(),
            imageLoadingHelperProvider.get());
    WatchLaterPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point for the component wiring. It takes the same arguments, in the same order,
   * as the constructor.
   */
  public static WatchLaterPresenter_Factory create(
      Provider<WatchLaterContract.View> viewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetQueuedFilm> getQueuedFilmProvider,
      Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new WatchLaterPresenter_Factory(
        viewProvider,
        isContainSharedPrefValueProvider,
        getQueuedFilmProvider,
        removeLocallyQueuedFilmProvider,
        sendUserActivityUseCaseProvider,
        imageLoadingHelperProvider);
  }

  /**
   * This does not call setupListeners, so nothing loads unless the caller also runs
   * WatchLaterPresenter_MembersInjector.injectSetupListeners.
   */
  public static WatchLaterPresenter newInstance(
      WatchLaterContract.View view,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetQueuedFilm getQueuedFilm,
      RemoveLocallyQueuedFilm removeLocallyQueuedFilm,
      SendUserActivityUseCase sendUserActivityUseCase,
      ImageLoadingHelper imageLoadingHelper) {
    return new WatchLaterPresenter(
        view,
        isContainSharedPrefValue,
        getQueuedFilm,
        removeLocallyQueuedFilm,
        sendUserActivityUseCase,
        imageLoadingHelper);
  }
}
