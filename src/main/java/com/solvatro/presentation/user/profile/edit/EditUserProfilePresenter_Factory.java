/*
 * Dagger Factory that builds EditUserProfilePresenter from one Provider per constructor argument.
 * get() asks each provider for a value, constructs the presenter through newInstance, then runs
 * the members injector's injectSetupListeners so the presenter registers itself with its view
 * before it is returned. create is the static entry point that wraps the providers, and
 * newInstance performs the bare construction step without the listener registration.
 */
package com.solvatro.presentation.user.profile.edit;

import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailVerification;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserProfilePresenter_Factory implements Factory<EditUserProfilePresenter> {
  /**
   * Kept in the same order as the presenter constructor's parameters; get() calls each one once
   * per call.
   */
  private final Provider<EditUserProfileContract.View> editUserProfileViewProvider;
  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;
  private final Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider;
  private final Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider;
  private final Provider<FacebookDisconnect> facebookDisconnectUseCaseProvider;
  private final Provider<SendEmailVerification> sendEmailVerificationProvider;
  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public EditUserProfilePresenter_Factory(
      Provider<EditUserProfileContract.View> editUserProfileViewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider,
      Provider<FacebookDisconnect> facebookDisconnectUseCaseProvider,
      Provider<SendEmailVerification> sendEmailVerificationProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.editUserProfileViewProvider = editUserProfileViewProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.updateUserInformationUseCaseProvider = updateUserInformationUseCaseProvider;
    this.facebookConnectUseCaseProvider = facebookConnectUseCaseProvider;
    this.facebookDisconnectUseCaseProvider = facebookDisconnectUseCaseProvider;
    this.sendEmailVerificationProvider = sendEmailVerificationProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public EditUserProfilePresenter get() {
    EditUserProfilePresenter instance =
        newInstance(
            editUserProfileViewProvider.get(),
            getUserInformationUseCaseProvider.get(),
            updateUserInformationUseCaseProvider.get(),
            facebookConnectUseCaseProvider.get(),
            facebookDisconnectUseCaseProvider.get(),
            sendEmailVerificationProvider.get(),
            imageLoadingHelperProvider.get());
    // Must follow construction: setupListeners calls view.setPresenter(this), so leaving it out
    // gives back a presenter its view does not know about.
    EditUserProfilePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static EditUserProfilePresenter_Factory create(
      Provider<EditUserProfileContract.View> editUserProfileViewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<FacebookConnectUseCase> facebookConnectUseCaseProvider,
      Provider<FacebookDisconnect> facebookDisconnectUseCaseProvider,
      Provider<SendEmailVerification> sendEmailVerificationProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new EditUserProfilePresenter_Factory(
        editUserProfileViewProvider,
        getUserInformationUseCaseProvider,
        updateUserInformationUseCaseProvider,
        facebookConnectUseCaseProvider,
        facebookDisconnectUseCaseProvider,
        sendEmailVerificationProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Plain construction: a presenter obtained here has not run setupListeners, so a caller that
   * uses this directly must call it.
   */
  public static EditUserProfilePresenter newInstance(
      EditUserProfileContract.View view,
      GetUserInformationUseCase getUserInformationUseCase,
      UpdateUserInformationUseCase updateUserInformationUseCase,
      FacebookConnectUseCase facebookConnectUseCase,
      FacebookDisconnect facebookDisconnectUseCase,
      SendEmailVerification sendEmailVerification,
      ImageLoadingHelper imageLoadingHelper) {
    return new EditUserProfilePresenter(
        view,
        getUserInformationUseCase,
        updateUserInformationUseCase,
        facebookConnectUseCase,
        facebookDisconnectUseCase,
        sendEmailVerification,
        imageLoadingHelper);
  }
}
