package com.solvatro.presentation.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mPresenter straight into the field, so that field must stay visible within this package.
 * injectMembers asks the provider for a presenter each time it runs.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenPresenter> mPresenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenPresenter> mPresenterProvider) {
    return new SplashScreenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashScreenActivity instance, SplashScreenPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
