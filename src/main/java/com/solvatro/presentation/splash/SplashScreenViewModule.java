/*
 * Keeps the contract view given to the constructor and returns that same object from
 * providesSplashScreenView, which carries the per-activity scope annotation.
 */
package com.solvatro.presentation.splash;

import com.solvatro.internal.di.PerActivity;

public final class SplashScreenViewModule {
  private final SplashScreenContract.View mSplashScreenView;


  public SplashScreenViewModule(SplashScreenContract.View splashScreenView) {
    mSplashScreenView = splashScreenView;
  }

  @PerActivity
  public SplashScreenContract.View providesSplashScreenView() {
    return mSplashScreenView;
  }
}
