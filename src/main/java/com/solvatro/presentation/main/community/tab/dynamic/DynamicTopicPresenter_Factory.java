/*
 * Builds DynamicTopicPresenter from three providers for the view, the questions use case and the
 * image helper. get() asks each provider for a value, constructs the presenter and then runs
 * setupListeners through DynamicTopicPresenter_MembersInjector, so each presenter it returns has
 * already begun its first cached read. newInstance only constructs and skips that step.
 */
package com.solvatro.presentation.main.community.tab.dynamic;

import com.solvatro.domain.interactor.community.GetDynamicTopicQuestions;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicTopicPresenter_Factory implements Factory<DynamicTopicPresenter> {
  private final Provider<DynamicTopicContract.View> dynamicTopicViewProvider;

  private final Provider<GetDynamicTopicQuestions> getDynamicTopicQuestionsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public DynamicTopicPresenter_Factory(
      Provider<DynamicTopicContract.View> dynamicTopicViewProvider,
      Provider<GetDynamicTopicQuestions> getDynamicTopicQuestionsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.dynamicTopicViewProvider = dynamicTopicViewProvider;
    this.getDynamicTopicQuestionsProvider = getDynamicTopicQuestionsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public DynamicTopicPresenter get() {
    DynamicTopicPresenter instance =
        new DynamicTopicPresenter(
            dynamicTopicViewProvider.get(),
            getDynamicTopicQuestionsProvider.get(),
            imageLoadingHelperProvider.get());
    // Comes after construction because setupListeners reads the view's topic for the request
    // parameters, so the view must already be in place.
    DynamicTopicPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static DynamicTopicPresenter_Factory create(
      Provider<DynamicTopicContract.View> dynamicTopicViewProvider,
      Provider<GetDynamicTopicQuestions> getDynamicTopicQuestionsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new DynamicTopicPresenter_Factory(
        dynamicTopicViewProvider,
        getDynamicTopicQuestionsProvider,
        imageLoadingHelperProvider);
  }

  public static DynamicTopicPresenter newInstance(
      DynamicTopicContract.View dynamicTopicView,
      GetDynamicTopicQuestions mGetDynamicTopicQuestions,
      ImageLoadingHelper mImageLoadingHelper) {
    // A presenter made this way loads nothing until setupListeners or a fetch method is called.
    return new DynamicTopicPresenter(
        dynamicTopicView, mGetDynamicTopicQuestions, mImageLoadingHelper);
  }
}
