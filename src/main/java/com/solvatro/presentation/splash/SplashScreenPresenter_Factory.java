/*
 * Builds SplashScreenPresenter objects for dependency injection. The instance method get() asks
 * each stored Provider for a view and a ReadBooleanSharedPref, then hands both to the static
 * newInstance, which calls the presenter constructor. Nothing is cached here, so every get()
 * yields a new presenter.
 */
package com.solvatro.presentation.splash;

import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<SplashScreenContract.View> splashScreenViewProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  public SplashScreenPresenter_Factory(
      Provider<SplashScreenContract.View> splashScreenViewProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider) {
    this.splashScreenViewProvider = splashScreenViewProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Both providers are queried on every call, view first; whether they return shared objects is
    // up to the providers.
    return newInstance(splashScreenViewProvider.get(), readBooleanSharedPrefProvider.get());
  }

  public static SplashScreenPresenter_Factory create(
      Provider<SplashScreenContract.View> splashScreenViewProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider) {
    return new SplashScreenPresenter_Factory(splashScreenViewProvider, readBooleanSharedPrefProvider);
  }

  public static SplashScreenPresenter newInstance(
      SplashScreenContract.View splashScreenView,
      ReadBooleanSharedPref readBooleanSharedPref) {
    return new SplashScreenPresenter(splashScreenView, readBooleanSharedPref);
  }
}
