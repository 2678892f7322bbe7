/*
 * Builds UserProfilePresenter for the dependency graph from five providers, one for each
 * constructor argument. get draws one value from each provider, constructs through newInstance and
 * then runs the member injection, so setupListeners has already registered the presenter with its
 * view when get returns. create only wraps the providers. newInstance only constructs and does no
 * member injection.
 */
package com.solvatro.presentation.user.profile;

import com.solvatro.domain.interactor.levels.GetUserLevelsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.user.GetUserDetailsUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<UserProfileContract.View> userProfileViewProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<GetUserLevelsUseCase> getUserLevelsUseCaseProvider;

  public UserProfilePresenter_Factory(
      Provider<UserProfileContract.View> userProfileViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetUserLevelsUseCase> getUserLevelsUseCaseProvider) {
    this.userProfileViewProvider = userProfileViewProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.getUserLevelsUseCaseProvider = getUserLevelsUseCaseProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Each call to get makes a new presenter and calls every provider's get once, so any sharing
    // of instances depends on the providers themselves.
    UserProfilePresenter instance =
        newInstance(
            userProfileViewProvider.get(),
            imageLoadingHelperProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getUserDetailsUseCaseProvider.get(),
            getUserLevelsUseCaseProvider.get());
    // Without this step the view would never receive its presenter, because the constructor does
    // not call setPresenter.
    UserProfilePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static UserProfilePresenter_Factory create(
      Provider<UserProfileContract.View> userProfileViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetUserLevelsUseCase> getUserLevelsUseCaseProvider) {
    return new UserProfilePresenter_Factory(
        userProfileViewProvider,
        imageLoadingHelperProvider,
        getUserInformationUseCaseProvider,
        getUserDetailsUseCaseProvider,
        getUserLevelsUseCaseProvider);
  }

  /**
   * Callers that use this directly must call setupListeners themselves for the view to be linked
   * to the presenter.
   */
  public static UserProfilePresenter newInstance(
      UserProfileContract.View userProfileView,
      ImageLoadingHelper imageLoadingHelper,
      GetUserInformationUseCase getUserInformationUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase,
      GetUserLevelsUseCase getUserLevelsUseCase) {
    return new UserProfilePresenter(
        userProfileView,
        imageLoadingHelper,
        getUserInformationUseCase,
        getUserDetailsUseCase,
        getUserLevelsUseCase);
  }
}
