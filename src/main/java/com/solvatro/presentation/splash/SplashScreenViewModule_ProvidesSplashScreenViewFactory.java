/*
 * Supplies the splash contract view by calling the module's providesSplashScreenView and rejecting
 * a null result.
 */
package com.solvatro.presentation.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenViewModule_ProvidesSplashScreenViewFactory implements Factory<SplashScreenContract.View> {
  private final SplashScreenViewModule module;

  public SplashScreenViewModule_ProvidesSplashScreenViewFactory(SplashScreenViewModule module) {
    this.module = module;
  }

  @Override
  public SplashScreenContract.View get() {
    return providesSplashScreenView(module);
  }

  public static SplashScreenViewModule_ProvidesSplashScreenViewFactory create(
      SplashScreenViewModule module) {
    return new SplashScreenViewModule_ProvidesSplashScreenViewFactory(module);
  }

  public static SplashScreenContract.View providesSplashScreenView(SplashScreenViewModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, for example when the module was built with a null view.
    return Preconditions.checkNotNull(
        instance.providesSplashScreenView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
