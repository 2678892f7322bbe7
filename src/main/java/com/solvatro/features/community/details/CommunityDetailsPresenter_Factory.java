package com.solvatro.features.community.details;

import com.solvatro.domain.interactor.community.FlagCommunityPostRequest;
import com.solvatro.domain.interactor.community.GetCommunityPostDetailsById;
import com.solvatro.domain.interactor.community.comment.GetCommunityCommentDetails;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() and runs setupListeners on it before returning it, so
 * creating the presenter already starts the login check and the question load.
 */
public final class CommunityDetailsPresenter_Factory implements Factory<CommunityDetailsPresenter> {
  private final Provider<CommunityDetailsContract.View> communityDetailsViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetCommunityPostDetailsById> getCommunityPostDetailsByIdProvider;

  private final Provider<GetCommunityCommentDetails> getCommunityCommentDetailsProvider;

  private final Provider<FlagCommunityPostRequest> flagCommunityPostRequestProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public CommunityDetailsPresenter_Factory(
      Provider<CommunityDetailsContract.View> communityDetailsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetCommunityPostDetailsById> getCommunityPostDetailsByIdProvider,
      Provider<GetCommunityCommentDetails> getCommunityCommentDetailsProvider,
      Provider<FlagCommunityPostRequest> flagCommunityPostRequestProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.communityDetailsViewProvider = communityDetailsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getCommunityPostDetailsByIdProvider = getCommunityPostDetailsByIdProvider;
    this.getCommunityCommentDetailsProvider = getCommunityCommentDetailsProvider;
    this.flagCommunityPostRequestProvider = flagCommunityPostRequestProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public CommunityDetailsPresenter get() {
    // Every provider is asked once per presenter; whether use cases are shared depends on the
    // providers.
    CommunityDetailsPresenter instance =
        newInstance(
            communityDetailsViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getCommunityPostDetailsByIdProvider.get(),
            getCommunityCommentDetailsProvider.get(),
            flagCommunityPostRequestProvider.get(),
            imageLoadingHelperProvider.get());
    // Runs only after the constructor has set every field, since setupListeners calls the use
    // cases and the view.
    CommunityDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only keeps the providers; nothing is created until get().
   */
  public static CommunityDetailsPresenter_Factory create(
      Provider<CommunityDetailsContract.View> communityDetailsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetCommunityPostDetailsById> getCommunityPostDetailsByIdProvider,
      Provider<GetCommunityCommentDetails> getCommunityCommentDetailsProvider,
      Provider<FlagCommunityPostRequest> flagCommunityPostRequestProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new CommunityDetailsPresenter_Factory(communityDetailsViewProvider, isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, getCommunityPostDetailsByIdProvider, getCommunityCommentDetailsProvider, flagCommunityPostRequestProvider, imageLoadingHelperProvider);
  }

  /**
   * Constructs without running setupListeners, so a presenter built here starts no requests by
   * itself.
   */
  public static CommunityDetailsPresenter newInstance(
      CommunityDetailsContract.View communityDetailsView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase,
      GetCommunityPostDetailsById getCommunityPostDetailsById,
      GetCommunityCommentDetails getCommunityCommentDetails,
      FlagCommunityPostRequest flagCommunityPostRequest,
      ImageLoadingHelper imageLoadingHelper) {
    return new CommunityDetailsPresenter(communityDetailsView, isContainSharedPrefValue, getUserInformationUseCase, getCommunityPostDetailsById, getCommunityCommentDetails, flagCommunityPostRequest, imageLoadingHelper);
  }
}
