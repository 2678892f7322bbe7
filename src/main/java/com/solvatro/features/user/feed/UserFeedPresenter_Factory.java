package com.solvatro.features.user.feed;

import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.user.feed.GetUserActivityFeedUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); no instance is kept here.
 */
public final class UserFeedPresenter_Factory implements Factory<UserFeedPresenter> {
  /**
   * One provider per constructor argument, in constructor order.
   */
  private final Provider<UserFeedContract.View> viewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserActivityFeedUseCase> getUserActivityFeedUseCaseProvider;

  private final Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  public UserFeedPresenter_Factory(Provider<UserFeedContract.View> viewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserActivityFeedUseCase> getUserActivityFeedUseCaseProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserActivityFeedUseCaseProvider = getUserActivityFeedUseCaseProvider;
    this.getVideoDetailsUseCaseProvider = getVideoDetailsUseCaseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
  }

  @Override
  public UserFeedPresenter get() {
    // Every provider is asked on each get(), so the presenter receives whatever each provider
    // yields at that moment.
    UserFeedPresenter instance = newInstance(viewProvider.get(), isContainSharedPrefValueProvider.get(), getUserActivityFeedUseCaseProvider.get(), getVideoDetailsUseCaseProvider.get(), imageLoadingHelperProvider.get(), sendUserActivityUseCaseProvider.get());
    // setupListeners runs before the presenter is returned, so its view already holds it.
    UserFeedPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Stores the providers only; nothing is built until get().
   */
  public static UserFeedPresenter_Factory create(Provider<UserFeedContract.View> viewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserActivityFeedUseCase> getUserActivityFeedUseCaseProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider) {
    return new UserFeedPresenter_Factory(viewProvider, isContainSharedPrefValueProvider, getUserActivityFeedUseCaseProvider, getVideoDetailsUseCaseProvider, imageLoadingHelperProvider, sendUserActivityUseCaseProvider);
  }

  /**
   * Skips setupListeners; a caller using this alone must call it so the view gets its presenter.
   */
  public static UserFeedPresenter newInstance(UserFeedContract.View view,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserActivityFeedUseCase getUserActivityFeedUseCase,
      GetVideoDetailsUseCase getVideoDetailsUseCase, ImageLoadingHelper imageLoadingHelper,
      SendUserActivityUseCase sendUserActivityUseCase) {
    return new UserFeedPresenter(view, isContainSharedPrefValue, getUserActivityFeedUseCase, getVideoDetailsUseCase, imageLoadingHelper, sendUserActivityUseCase);
  }
}
