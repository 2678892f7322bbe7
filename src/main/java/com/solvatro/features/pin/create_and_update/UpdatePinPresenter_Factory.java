package com.solvatro.features.pin.create_and_update;

import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.pin.UpdatePinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePinPresenter_Factory implements Factory<UpdatePinPresenter> {
  private final Provider<UpdatePinContract.View> viewProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<UpdatePinUseCase> updatePinUseCaseProvider;

  private final Provider<SendResetPinUseCase> sendResetPinUseCaseProvider;

  public UpdatePinPresenter_Factory(
      Provider<UpdatePinContract.View> viewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UpdatePinUseCase> updatePinUseCaseProvider,
      Provider<SendResetPinUseCase> sendResetPinUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.updatePinUseCaseProvider = updatePinUseCaseProvider;
    this.sendResetPinUseCaseProvider = sendResetPinUseCaseProvider;
  }

  @Override
  public UpdatePinPresenter get() {
    // Every get() makes a new presenter and runs setupListeners on it, which registers it on the
    // view and starts a profile load. Two calls mean two registrations and two loads.
    UpdatePinPresenter instance =
        newInstance(
            viewProvider.get(),
            getUserInformationUseCaseProvider.get(),
            updatePinUseCaseProvider.get(),
            sendResetPinUseCaseProvider.get());
    // Runs only after construction, so the view and use cases are set before setupListeners uses
    // them.
    UpdatePinPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static UpdatePinPresenter_Factory create(
      Provider<UpdatePinContract.View> viewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<UpdatePinUseCase> updatePinUseCaseProvider,
      Provider<SendResetPinUseCase> sendResetPinUseCaseProvider) {
    return new UpdatePinPresenter_Factory(
        viewProvider, getUserInformationUseCaseProvider, updatePinUseCaseProvider, sendResetPinUseCaseProvider);
  }

  public static UpdatePinPresenter newInstance(
      UpdatePinContract.View view,
      GetUserInformationUseCase getUserInformationUseCase,
      UpdatePinUseCase updatePinUseCase,
      SendResetPinUseCase sendResetPinUseCase) {
    return new UpdatePinPresenter(view, getUserInformationUseCase, updatePinUseCase, sendResetPinUseCase);
  }
}
