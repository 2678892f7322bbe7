package com.solvatro.features.pin.forgot;

import com.solvatro.domain.interactor.pin.ResetPinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter and registers it on the view, so the view holds the most
 * recently built one.
 */
public final class ForgotPinPresenter_Factory implements Factory<ForgotPinPresenter> {
  private final Provider<ForgotPinContract.View> viewProvider;

  private final Provider<ResetPinUseCase> resetPinUseCaseProvider;

  public ForgotPinPresenter_Factory(
      Provider<ForgotPinContract.View> viewProvider,
      Provider<ResetPinUseCase> resetPinUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.resetPinUseCaseProvider = resetPinUseCaseProvider;
  }

  @Override
  public ForgotPinPresenter get() {
    ForgotPinPresenter instance = newInstance(viewProvider.get(), resetPinUseCaseProvider.get());
    // Has to follow construction, since setupListeners() hands the finished presenter to the view.
    ForgotPinPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static ForgotPinPresenter_Factory create(
      Provider<ForgotPinContract.View> viewProvider,
      Provider<ResetPinUseCase> resetPinUseCaseProvider) {
    return new ForgotPinPresenter_Factory(viewProvider, resetPinUseCaseProvider);
  }

  public static ForgotPinPresenter newInstance(ForgotPinContract.View view, ResetPinUseCase resetPinUseCase) {
    return new ForgotPinPresenter(view, resetPinUseCase);
  }
}
