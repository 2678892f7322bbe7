/*
 * Builds LikedVideosPresenter instances from five providers, one for each constructor argument.
 * get() asks each provider for a value, constructs the presenter through newInstance, passes it to
 * LikedVideosPresenter_MembersInjector.injectSetupListeners and returns it, so every call yields a
 * new presenter.
 */
package com.solvatro.presentation.main.like;

import com.solvatro.domain.interactor.film.liked.GetMyLikedFilms;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedVideosPresenter_Factory implements Factory<LikedVideosPresenter> {
  private final Provider<LikedVideosContract.View> likedVideosViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetMyLikedFilms> getMyLikedFilmsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public LikedVideosPresenter_Factory(
      Provider<LikedVideosContract.View> likedVideosViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetMyLikedFilms> getMyLikedFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.likedVideosViewProvider = likedVideosViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getMyLikedFilmsProvider = getMyLikedFilmsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * The providers are read in constructor-argument order. The new instance goes through
   * injectSetupListeners before being returned.
   */
  @Override
  public LikedVideosPresenter get() {
    LikedVideosPresenter instance =
        newInstance(
            likedVideosViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getMyLikedFilmsProvider.get(),
            imageLoadingHelperProvider.get());
    LikedVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point taking the same five providers as the constructor.
   */
  public static LikedVideosPresenter_Factory create(
      Provider<LikedVideosContract.View> likedVideosViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetMyLikedFilms> getMyLikedFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new LikedVideosPresenter_Factory(
        likedVideosViewProvider,
        isContainSharedPrefValueProvider,
        getUserInformationUseCaseProvider,
        getMyLikedFilmsProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Constructs the presenter directly from ready values; unlike get(), it does not call
   * injectSetupListeners.
   */
  public static LikedVideosPresenter newInstance(
      LikedVideosContract.View view,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformation,
      GetMyLikedFilms getMyLikedFilms,
      ImageLoadingHelper imageLoadingHelper) {
    return new LikedVideosPresenter(
        view,
        isContainSharedPrefValue,
        getUserInformation,
        getMyLikedFilms,
        imageLoadingHelper);
  }
}
