package com.solvatro.features.pin.create_and_update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the module on every get(), so the result is whatever object the module holds, not a
 * new view.
 */
public final class UpdatePinViewModule_ProvideUpdatePinContractViewFactory
    implements Factory<UpdatePinContract.View> {
  /**
   * Keeps the module rather than the view, so get() returns what the module holds at call time.
   * Since that field is final, this is always the constructor's view.
   */
  private final UpdatePinViewModule module;

  public UpdatePinViewModule_ProvideUpdatePinContractViewFactory(UpdatePinViewModule module) {
    this.module = module;
  }

  @Override
  public UpdatePinContract.View get() {
    return provideUpdatePinContractView(module);
  }

  public static UpdatePinViewModule_ProvideUpdatePinContractViewFactory create(
      UpdatePinViewModule module) {
    return new UpdatePinViewModule_ProvideUpdatePinContractViewFactory(module);
  }

  public static UpdatePinContract.View provideUpdatePinContractView(
      UpdatePinViewModule instance) {
    // The module method is not marked nullable, so a null view fails here with a
    // NullPointerException carrying this message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideUpdatePinContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
