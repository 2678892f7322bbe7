package com.solvatro.features.main.community.tab.newest;

import com.solvatro.domain.interactor.community.GetNewCommunityQuestions;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LatestCommunityPresenter from its three providers and starts its first load.
 */
public final class LatestCommunityPresenter_Factory implements Factory<LatestCommunityPresenter> {
  /**
   * Each get() draws fresh values from all three providers.
   */
  private final Provider<LatestCommunityContract.View> latestCommunityViewProvider;

  private final Provider<GetNewCommunityQuestions> getNewCommunityQuestionsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Providers are stored unresolved, so nothing is built until get() runs.
   */
  public LatestCommunityPresenter_Factory(
      Provider<LatestCommunityContract.View> latestCommunityViewProvider,
      Provider<GetNewCommunityQuestions> getNewCommunityQuestionsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.latestCommunityViewProvider = latestCommunityViewProvider;
    this.getNewCommunityQuestionsProvider = getNewCommunityQuestionsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public LatestCommunityPresenter get() {
    // Every call to get() builds a new presenter and starts another load.
    LatestCommunityPresenter instance =
        new LatestCommunityPresenter(
            latestCommunityViewProvider.get(),
            getNewCommunityQuestionsProvider.get(),
            imageLoadingHelperProvider.get());
    // setupListeners runs right after construction, so the first disk load begins as soon as the
    // presenter is provided.
    LatestCommunityPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static LatestCommunityPresenter_Factory create(
      Provider<LatestCommunityContract.View> latestCommunityViewProvider,
      Provider<GetNewCommunityQuestions> getNewCommunityQuestionsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new LatestCommunityPresenter_Factory(
        latestCommunityViewProvider,
        getNewCommunityQuestionsProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Unlike get(), this does not call setupListeners, so no load starts.
   */
  public static LatestCommunityPresenter newInstance(
      LatestCommunityContract.View latestCommunityView,
      GetNewCommunityQuestions mGetNewCommunityQuestions,
      ImageLoadingHelper mImageLoadingHelper) {
    return new LatestCommunityPresenter(
        latestCommunityView, mGetNewCommunityQuestions, mImageLoadingHelper);
  }
}
