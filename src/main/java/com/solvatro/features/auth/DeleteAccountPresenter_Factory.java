package com.solvatro.features.auth;

import com.solvatro.domain.interactor.auth.DeleteAccountUseCase;
import com.solvatro.domain.interactor.auth.GetDeletableStatusUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter from the four providers and then runs setupListeners().
 */
public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  private final Provider<DeleteAccountContract.View> viewProvider;

  private final Provider<GetDeletableStatusUseCase> getDeletableStatusUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<UserLogoutUseCase> userLogoutUseCaseProvider;

  public DeleteAccountPresenter_Factory(
      Provider<DeleteAccountContract.View> viewProvider,
      Provider<GetDeletableStatusUseCase> getDeletableStatusUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getDeletableStatusUseCaseProvider = getDeletableStatusUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // The providers are read in constructor order: view, status, delete, logout.
    DeleteAccountPresenter instance =
        newInstance(
            viewProvider.get(),
            getDeletableStatusUseCaseProvider.get(),
            deleteAccountUseCaseProvider.get(),
            userLogoutUseCaseProvider.get());
    // Without this step the fragment never receives a presenter, and the status is never requested
    // automatically.
    DeleteAccountPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<DeleteAccountContract.View> viewProvider,
      Provider<GetDeletableStatusUseCase> getDeletableStatusUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UserLogoutUseCase> userLogoutUseCaseProvider) {
    return new DeleteAccountPresenter_Factory(
        viewProvider, getDeletableStatusUseCaseProvider, deleteAccountUseCaseProvider, userLogoutUseCaseProvider);
  }

  /**
   * Does not call setupListeners(); a caller using it directly has to run that step itself.
   */
  public static DeleteAccountPresenter newInstance(
      DeleteAccountContract.View view,
      GetDeletableStatusUseCase getDeletableStatusUseCase,
      DeleteAccountUseCase deleteAccountUseCase,
      UserLogoutUseCase userLogoutUseCase) {
    return new DeleteAccountPresenter(view, getDeletableStatusUseCase, deleteAccountUseCase, userLogoutUseCase);
  }
}
