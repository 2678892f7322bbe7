package com.solvatro.features.user.transaction;

import com.solvatro.domain.interactor.levels.GetUserLevelsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.user.GetUserDetailsUseCase;
import com.solvatro.domain.interactor.user.point.GetUserPointsUseCase;
import com.solvatro.domain.interactor.user.transaction.GetUserTransaction;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserTransactionPresenter on every get(). Each of the seven dependencies is taken
 * from its provider at that moment.
 */
public final class UserTransactionPresenter_Factory implements Factory<UserTransactionPresenter> {
  private final Provider<UserTransactionContract.View> viewProvider;

  private final Provider<GetUserTransaction> getUserTransactionProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<GetUserPointsUseCase> getUserPointsUseCaseProvider;

  private final Provider<GetUserLevelsUseCase> getUserLevelsUseCaseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public UserTransactionPresenter_Factory(Provider<UserTransactionContract.View> viewProvider,
      Provider<GetUserTransaction> getUserTransactionProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetUserPointsUseCase> getUserPointsUseCaseProvider,
      Provider<GetUserLevelsUseCase> getUserLevelsUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.viewProvider = viewProvider;
    this.getUserTransactionProvider = getUserTransactionProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.getUserPointsUseCaseProvider = getUserPointsUseCaseProvider;
    this.getUserLevelsUseCaseProvider = getUserLevelsUseCaseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public UserTransactionPresenter get() {
    // Arguments follow the constructor's order: the view, the five use cases, then the image
    // helper.
    UserTransactionPresenter instance = newInstance(viewProvider.get(), getUserTransactionProvider.get(), getUserInformationUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), getUserPointsUseCaseProvider.get(), getUserLevelsUseCaseProvider.get(), imageLoadingHelperProvider.get());
    // setupListeners runs before get() returns, so the view already has the presenter when the
    // caller receives it.
    UserTransactionPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only wraps the providers. No presenter is built until get() is called.
   */
  public static UserTransactionPresenter_Factory create(Provider<UserTransactionContract.View> viewProvider,
      Provider<GetUserTransaction> getUserTransactionProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetUserPointsUseCase> getUserPointsUseCaseProvider,
      Provider<GetUserLevelsUseCase> getUserLevelsUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new UserTransactionPresenter_Factory(viewProvider, getUserTransactionProvider, getUserInformationUseCaseProvider, getUserDetailsUseCaseProvider, getUserPointsUseCaseProvider, getUserLevelsUseCaseProvider, imageLoadingHelperProvider);
  }

  /**
   * Plain construction without setupListeners. Used alone, the view never receives the presenter.
   */
  public static UserTransactionPresenter newInstance(UserTransactionContract.View view,
      GetUserTransaction getUserTransaction, GetUserInformationUseCase getUserInformationUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase, GetUserPointsUseCase getUserPointsUseCase,
      GetUserLevelsUseCase getUserLevelsUseCase, ImageLoadingHelper imageLoadingHelper) {
    return new UserTransactionPresenter(view, getUserTransaction, getUserInformationUseCase, getUserDetailsUseCase, getUserPointsUseCase, getUserLevelsUseCase, imageLoadingHelper);
  }
}
