package com.solvatro.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the module on every get(), so the result is whatever object the module holds, not a
 * new view.
 */
public final class DeleteAccountViewModule_ProvideDeleteAccountViewFactory
    implements Factory<DeleteAccountContract.View> {
  /**
   * The module is read on every get(); nothing is cached here.
   */
  private final DeleteAccountViewModule module;

  public DeleteAccountViewModule_ProvideDeleteAccountViewFactory(DeleteAccountViewModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountContract.View get() {
    return provideDeleteAccountView(module);
  }

  public static DeleteAccountViewModule_ProvideDeleteAccountViewFactory create(
      DeleteAccountViewModule module) {
    return new DeleteAccountViewModule_ProvideDeleteAccountViewFactory(module);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static DeleteAccountContract.View provideDeleteAccountView(
      DeleteAccountViewModule instance) {
    // The module method is not marked nullable, so a null view fails here with a
    // NullPointerException carrying this message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideDeleteAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
