/*
 * Dagger factory for the presenter: get takes the use case, View and image helper from their
 * providers, constructs the presenter and then runs setupListeners on it, so every presenter it
 * returns has already asked for its first page.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import com.solvatro.domain.interactor.film.user.GetUserFilms;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UPUserVideosPresenter_Factory implements Factory<UPUserVideosPresenter> {
  private final Provider<GetUserFilms> getUserFilmsProvider;

  private final Provider<UPUserVideosContract.View> userVideosViewProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public UPUserVideosPresenter_Factory(
      Provider<GetUserFilms> getUserFilmsProvider,
      Provider<UPUserVideosContract.View> userVideosViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.getUserFilmsProvider = getUserFilmsProvider;
    this.userVideosViewProvider = userVideosViewProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public UPUserVideosPresenter get() {
    // newInstance calls the constructor, so each get builds a new presenter.
    UPUserVideosPresenter instance =
        newInstance(
            getUserFilmsProvider.get(),
            userVideosViewProvider.get(),
            imageLoadingHelperProvider.get());
    // This runs after the constructor, because setupListeners needs the View the presenter was
    // just given.
    UPUserVideosPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static UPUserVideosPresenter_Factory create(
      Provider<GetUserFilms> getUserFilmsProvider,
      Provider<UPUserVideosContract.View> userVideosViewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new UPUserVideosPresenter_Factory(
        getUserFilmsProvider, userVideosViewProvider, imageLoadingHelperProvider);
  }

  /** Proxies {@link UPUserVideosPresenter#UPUserVideosPresenter}. */
  public static UPUserVideosPresenter newInstance(
      GetUserFilms getUserFilms,
      UPUserVideosContract.View userVideosView,
      ImageLoadingHelper imageLoadingHelper) {
    return new UPUserVideosPresenter(getUserFilms, userVideosView, imageLoadingHelper);
  }
}
