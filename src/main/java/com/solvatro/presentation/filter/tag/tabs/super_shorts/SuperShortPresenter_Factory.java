/*
 * Builds SuperShortPresenter for Dagger from three providers. get() pulls the view, the use case
 * and the image helper fresh from their providers on every call. It builds the presenter through
 * newInstance and runs the injectSetupListeners step before returning it. create and newInstance
 * are the static entry points for building the factory and a bare presenter.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperShortPresenter_Factory implements Factory<SuperShortPresenter> {
  private final Provider<SuperShortContract.View> superShortViewProvider;

  private final Provider<GetSuperShortFilms> getSuperShortFilmsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public SuperShortPresenter_Factory(Provider<SuperShortContract.View> superShortViewProvider,
      Provider<GetSuperShortFilms> getSuperShortFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.superShortViewProvider = superShortViewProvider;
    this.getSuperShortFilmsProvider = getSuperShortFilmsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public SuperShortPresenter get() {
    SuperShortPresenter instance = newInstance(superShortViewProvider.get(), getSuperShortFilmsProvider.get(), imageLoadingHelperProvider.get());
    SuperShortPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static SuperShortPresenter_Factory create(
      Provider<SuperShortContract.View> superShortViewProvider,
      Provider<GetSuperShortFilms> getSuperShortFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SuperShortPresenter_Factory(superShortViewProvider, getSuperShortFilmsProvider, imageLoadingHelperProvider);
  }

  public static SuperShortPresenter newInstance(SuperShortContract.View superShortView,
      GetSuperShortFilms getSuperShortFilms, ImageLoadingHelper imageLoadingHelper) {
    // Skips the setup step, so a presenter built only through this method has not run
    // injectSetupListeners.
    return new SuperShortPresenter(superShortView, getSuperShortFilms, imageLoadingHelper);
  }
}
