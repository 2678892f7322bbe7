/*
 * Builds CommunityCollectionPresenter instances for Dagger from seven providers, one per
 * constructor argument. get() pulls a value from each provider, constructs the presenter, and then
 * runs setupListeners on it. As a result, every presenter returned by get() has already started
 * its login check and first page request. create wraps the providers into a factory, while
 * newInstance only calls the constructor and skips that startup step.
 */
package com.solvatro.presentation.community.collection;

import com.solvatro.domain.interactor.community.FlagCommunityPostRequest;
import com.solvatro.domain.interactor.community.GetDynamicTopicQuestions;
import com.solvatro.domain.interactor.community.GetNewCommunityQuestions;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityCollectionPresenter_Factory implements Factory<CommunityCollectionPresenter> {
  /**
   * Supplies the view. It is read on every get() call rather than once at construction.
   */
  private final Provider<CommunityCollectionContract.View> communityCollectionViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetNewCommunityQuestions> getNewCommunityQuestionsProvider;

  private final Provider<GetDynamicTopicQuestions> getDynamicTopicQuestionsProvider;

  private final Provider<FlagCommunityPostRequest> flagCommunityPostRequestProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Stores providers rather than values, so each dependency is resolved only when get() runs.
   */
  public CommunityCollectionPresenter_Factory(
      Provider<CommunityCollectionContract.View> communityCollectionViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetNewCommunityQuestions> getNewCommunityQuestionsProvider,
      Provider<GetDynamicTopicQuestions> getDynamicTopicQuestionsProvider,
      Provider<FlagCommunityPostRequest> flagCommunityPostRequestProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.communityCollectionViewProvider = communityCollectionViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getNewCommunityQuestionsProvider = getNewCommunityQuestionsProvider;
    this.getDynamicTopicQuestionsProvider = getDynamicTopicQuestionsProvider;
    this.flagCommunityPostRequestProvider = flagCommunityPostRequestProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * Each call builds a new presenter; this factory keeps no instance between calls.
   */
  @Override
  public CommunityCollectionPresenter get() {
    CommunityCollectionPresenter instance =
        newInstance(
            communityCollectionViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getNewCommunityQuestionsProvider.get(),
            getDynamicTopicQuestionsProvider.get(),
            flagCommunityPostRequestProvider.get(),
            imageLoadingHelperProvider.get());
    // Runs after the constructor has stored every dependency, because setupListeners immediately
    // uses the view and the use cases.
    CommunityCollectionPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static CommunityCollectionPresenter_Factory create(
      Provider<CommunityCollectionContract.View> communityCollectionViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetNewCommunityQuestions> getNewCommunityQuestionsProvider,
      Provider<GetDynamicTopicQuestions> getDynamicTopicQuestionsProvider,
      Provider<FlagCommunityPostRequest> flagCommunityPostRequestProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new CommunityCollectionPresenter_Factory(communityCollectionViewProvider,
        isContainSharedPrefValueProvider,
        getUserInformationUseCaseProvider,
        getNewCommunityQuestionsProvider,
        getDynamicTopicQuestionsProvider,
        flagCommunityPostRequestProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Plain construction, with the argument order matching the presenter constructor. Callers who
   * use this directly must call setupListeners themselves if loading should start.
   */
  public static CommunityCollectionPresenter newInstance(
      CommunityCollectionContract.View communityCollectionView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase,
      GetNewCommunityQuestions getNewCommunityQuestions,
      GetDynamicTopicQuestions getDynamicTopicQuestions,
      FlagCommunityPostRequest flagCommunityPostRequest,
      ImageLoadingHelper imageLoadingHelper) {
    return new CommunityCollectionPresenter(communityCollectionView,
        isContainSharedPrefValue,
        getUserInformationUseCase,
        getNewCommunityQuestions,
        getDynamicTopicQuestions,
        flagCommunityPostRequest,
        imageLoadingHelper);
  }
}
