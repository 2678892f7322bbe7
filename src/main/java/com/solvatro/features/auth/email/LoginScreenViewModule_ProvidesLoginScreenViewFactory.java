package com.solvatro.features.auth.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts LoginScreenViewModule to a Factory, delegating each get() to the module's provide method.
 */
public final class LoginScreenViewModule_ProvidesLoginScreenViewFactory implements Factory<LoginScreenContract.View> {
  private final LoginScreenViewModule module;

  public LoginScreenViewModule_ProvidesLoginScreenViewFactory(LoginScreenViewModule module) {
    this.module = module;
  }

  @Override
  public LoginScreenContract.View get() {
    return providesLoginScreenView(module);
  }

  public static LoginScreenViewModule_ProvidesLoginScreenViewFactory create(
      LoginScreenViewModule module) {
    return new LoginScreenViewModule_ProvidesLoginScreenViewFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module holds a null view. The failure
   * then shows at injection rather than later in the presenter.
   */
  public static LoginScreenContract.View providesLoginScreenView(LoginScreenViewModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLoginScreenView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
