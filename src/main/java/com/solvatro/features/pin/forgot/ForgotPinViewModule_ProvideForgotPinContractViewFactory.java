package com.solvatro.features.pin.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the module on every get(), so the result is whatever object the module holds, not a
 * new view.
 */
public final class ForgotPinViewModule_ProvideForgotPinContractViewFactory
    implements Factory<ForgotPinContract.View> {
  private final ForgotPinViewModule module;

  public ForgotPinViewModule_ProvideForgotPinContractViewFactory(ForgotPinViewModule module) {
    this.module = module;
  }

  @Override
  public ForgotPinContract.View get() {
    // Goes through the static method, so the null check applies on every request, not just the
    // first.
    return provideForgotPinContractView(module);
  }

  /**
   * One factory per module, so two modules holding different views need two factories.
   */
  public static ForgotPinViewModule_ProvideForgotPinContractViewFactory create(
      ForgotPinViewModule module) {
    return new ForgotPinViewModule_ProvideForgotPinContractViewFactory(module);
  }

  public static ForgotPinContract.View provideForgotPinContractView(
      ForgotPinViewModule instance) {
    // The module method is not marked nullable, so a null view fails here with a
    // NullPointerException carrying this message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideForgotPinContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
