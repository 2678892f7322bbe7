/*
 * Builds UPLikedVideosPresenter objects on demand from five providers. get() pulls one value from
 * each provider, hands them to the presenter constructor through newInstance, and then runs the
 * setup-listeners member injection on the new object before returning it. The constructor and
 * create only store the providers. No dependency is resolved until get() is called, and each call
 * to get() yields a separate presenter.
 */
package com.solvatro.features.user.profile.tabs.liked;

import com.solvatro.domain.interactor.film.liked.GetUserLikedFilms;
import com.solvatro.domain.interactor.film.liked.RemoveLocallyLikedFilm;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosContract;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosPresenter;
import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosPresenter_MembersInjector;
import com.solvatro.utils.ImageLoadingHelper;

import javax.inject.Provider;

public final class UPLikedVideosPresenter_Factory implements Provider<UPLikedVideosPresenter> {
  /**
   * Each provider field is read only inside get(), once per call, so a presenter receives whatever
   * its provider supplies at that moment.
   */
  private final Provider<UPLikedVideosContract.View> likedVideosViewProvider;

  private final Provider<GetUserLikedFilms> getUserLikedFilmsUseCaseProvider;

  private final Provider<RemoveLocallyLikedFilm> removeLocallyLikedFilmProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public UPLikedVideosPresenter_Factory(
      Provider<UPLikedVideosContract.View> likedVideosViewProvider,
      Provider<GetUserLikedFilms> getUserLikedFilmsUseCaseProvider,
      Provider<RemoveLocallyLikedFilm> removeLocallyLikedFilmProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.likedVideosViewProvider = likedVideosViewProvider;
    this.getUserLikedFilmsUseCaseProvider = getUserLikedFilmsUseCaseProvider;
    this.removeLocallyLikedFilmProvider = removeLocallyLikedFilmProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public UPLikedVideosPresenter get() {
    // The arguments follow the constructor's order of view, fetch use case, remove use case,
    // activity use case and image helper. The five types are distinct, so a swapped argument fails
    // to compile rather than reaching the wrong parameter.
    UPLikedVideosPresenter instance = newInstance(likedVideosViewProvider.get(), getUserLikedFilmsUseCaseProvider.get(), removeLocallyLikedFilmProvider.get(), sendUserActivityUseCaseProvider.get(), imageLoadingHelperProvider.get());
    // Method injection can only run once construction has finished, because it needs the instance.
    // Dropping this line would return a presenter whose listener setup never ran.
    UPLikedVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Equivalent to the constructor. It keeps the providers without calling any of them.
   */
  public static UPLikedVideosPresenter_Factory create(
      Provider<UPLikedVideosContract.View> likedVideosViewProvider,
      Provider<GetUserLikedFilms> getUserLikedFilmsUseCaseProvider,
      Provider<RemoveLocallyLikedFilm> removeLocallyLikedFilmProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new UPLikedVideosPresenter_Factory(likedVideosViewProvider, getUserLikedFilmsUseCaseProvider, removeLocallyLikedFilmProvider, sendUserActivityUseCaseProvider, imageLoadingHelperProvider);
  }

  /**
   * Skips the member-injection step done in get(). A caller that uses this directly must call
   * UPLikedVideosPresenter_MembersInjector.injectSetupListeners itself if that setup is needed.
   */
  public static UPLikedVideosPresenter newInstance(UPLikedVideosContract.View likedVideosView,
      GetUserLikedFilms getUserLikedFilmsUseCase,
      RemoveLocallyLikedFilm removeLocallyLikedFilm,
      SendUserActivityUseCase sendUserActivityUseCase,
      ImageLoadingHelper imageLoadingHelper) {
    return new UPLikedVideosPresenter(likedVideosView, getUserLikedFilmsUseCase, removeLocallyLikedFilm, sendUserActivityUseCase, imageLoadingHelper);
  }
}
