/*
 * Dagger factory for BrowsePopularPresenter. get asks each of its four providers for a value,
 * builds a new presenter through newInstance, and then calls injectSetupListeners so
 * setupListeners runs before the presenter is handed out. create wraps the providers in a factory,
 * while newInstance builds a presenter without the setupListeners call.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.popular.GetBrowsePopularFilms;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsePopularPresenter_Factory implements Factory<BrowsePopularPresenter> {
  private final Provider<BrowsePopularContract.View> browsePopularViewProvider;

  private final Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider;

  private final Provider<GetBrowsePopularFilms> getBrowsePopularFilmsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public BrowsePopularPresenter_Factory(
      Provider<BrowsePopularContract.View> browsePopularViewProvider,
      Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider,
      Provider<GetBrowsePopularFilms> getBrowsePopularFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.browsePopularViewProvider = browsePopularViewProvider;
    this.getFeaturedFilmUseCaseProvider = getFeaturedFilmUseCaseProvider;
    this.getBrowsePopularFilmsProvider = getBrowsePopularFilmsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public BrowsePopularPresenter get() {
    // The view, featured-film use case, popular-films use case and image helper are fetched in
    // constructor order on every call, and each call returns a newly constructed presenter.
    BrowsePopularPresenter instance = newInstance(browsePopularViewProvider.get(), getFeaturedFilmUseCaseProvider.get(), getBrowsePopularFilmsProvider.get(), imageLoadingHelperProvider.get());
    // This method injection runs after construction, so every constructor argument is already in
    // place when setupListeners runs.
    BrowsePopularPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static BrowsePopularPresenter_Factory create(
      Provider<BrowsePopularContract.View> browsePopularViewProvider,
      Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider,
      Provider<GetBrowsePopularFilms> getBrowsePopularFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new BrowsePopularPresenter_Factory(browsePopularViewProvider, getFeaturedFilmUseCaseProvider, getBrowsePopularFilmsProvider, imageLoadingHelperProvider);
  }

  public static BrowsePopularPresenter newInstance(BrowsePopularContract.View browsePopularView,
      GetFeaturedFilmUseCase getFeaturedFilmUseCase, GetBrowsePopularFilms getBrowsePopularFilms,
      ImageLoadingHelper imageLoadingHelper) {
    return new BrowsePopularPresenter(browsePopularView, getFeaturedFilmUseCase, getBrowsePopularFilms, imageLoadingHelper);
  }
}
