package com.solvatro.presentation.auth.expired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts TokenExpiredViewModule to a Factory, delegating each get() to the module's provide
 * method.
 */
public final class TokenExpiredViewModule_ProvidesTokenExpiredViewFactory implements Factory<TokenExpiredContract.View> {
  private final TokenExpiredViewModule module;

  public TokenExpiredViewModule_ProvidesTokenExpiredViewFactory(TokenExpiredViewModule module) {
    this.module = module;
  }

  @Override
  public TokenExpiredContract.View get() {
    // Each get() goes back to the module, so every caller receives the module's single view.
    return providesTokenExpiredView(module);
  }

  public static TokenExpiredViewModule_ProvidesTokenExpiredViewFactory create(
      TokenExpiredViewModule module) {
    return new TokenExpiredViewModule_ProvidesTokenExpiredViewFactory(module);
  }

  /**
   * Callable without a factory instance and applies the same non-null check as get().
   */
  public static TokenExpiredContract.View providesTokenExpiredView(TokenExpiredViewModule instance) {
    // The provide method is not marked nullable, so a module built with a null view fails here
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(
        instance.providesTokenExpiredView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
