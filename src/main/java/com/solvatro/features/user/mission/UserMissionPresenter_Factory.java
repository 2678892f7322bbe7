package com.solvatro.features.user.mission;

import com.solvatro.domain.interactor.user.mission.GetUserMissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserMissionPresenter from the three providers on every get(). Nothing is kept
 * between calls.
 */
public final class UserMissionPresenter_Factory implements Factory<UserMissionPresenter> {
  private final Provider<UserMissionContract.View> viewProvider;

  private final Provider<GetUserMissionUseCase> getUserMissionUseCaseProvider;

  private final Provider<ClaimMissionUseCase> claimMissionUseCaseProvider;

  public UserMissionPresenter_Factory(Provider<UserMissionContract.View> viewProvider,
      Provider<GetUserMissionUseCase> getUserMissionUseCaseProvider,
      Provider<ClaimMissionUseCase> claimMissionUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getUserMissionUseCaseProvider = getUserMissionUseCaseProvider;
    this.claimMissionUseCaseProvider = claimMissionUseCaseProvider;
  }

  @Override
  public UserMissionPresenter get() {
    // setupListeners runs before get() returns, so the view already has this presenter when the
    // caller receives it.
    UserMissionPresenter instance = newInstance(viewProvider.get(), getUserMissionUseCaseProvider.get(), claimMissionUseCaseProvider.get());
    UserMissionPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static UserMissionPresenter_Factory create(Provider<UserMissionContract.View> viewProvider,
      Provider<GetUserMissionUseCase> getUserMissionUseCaseProvider,
      Provider<ClaimMissionUseCase> claimMissionUseCaseProvider) {
    return new UserMissionPresenter_Factory(viewProvider, getUserMissionUseCaseProvider, claimMissionUseCaseProvider);
  }

  /**
   * Constructs without running setupListeners. Used alone, the view never receives the presenter.
   */
  public static UserMissionPresenter newInstance(UserMissionContract.View view,
      GetUserMissionUseCase getUserMissionUseCase, ClaimMissionUseCase claimMissionUseCase) {
    return new UserMissionPresenter(view, getUserMissionUseCase, claimMissionUseCase);
  }
}
