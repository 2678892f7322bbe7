/*
 * Builds a SearchResultPresenter from three providers. It then calls setupListeners through the
 * members injector, so the view already holds the presenter, and its first load has started, when
 * get returns. Each call to get creates a new presenter.
 */
package com.solvatro.presentation.filter.search.result;

import com.solvatro.domain.interactor.search.GetSearchResultResponse;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<SearchResultContract.View> searchResultViewProvider;

  private final Provider<GetSearchResultResponse> getSearchResultResponseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public SearchResultPresenter_Factory(
      Provider<SearchResultContract.View> searchResultViewProvider,
      Provider<GetSearchResultResponse> getSearchResultResponseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.searchResultViewProvider = searchResultViewProvider;
    this.getSearchResultResponseProvider = getSearchResultResponseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Each provider is asked for its value at the moment a presenter is built, not when the
    // factory is created.
    SearchResultPresenter instance =
        newInstance(
            searchResultViewProvider.get(),
            getSearchResultResponseProvider.get(),
            imageLoadingHelperProvider.get());
    // Must run after the constructor, because setupListeners passes the finished instance to the
    // view.
    SearchResultPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultContract.View> searchResultViewProvider,
      Provider<GetSearchResultResponse> getSearchResultResponseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SearchResultPresenter_Factory(
        searchResultViewProvider, getSearchResultResponseProvider, imageLoadingHelperProvider);
  }

  /**
   * Builds a presenter without running setupListeners; the caller has to perform that step.
   */
  public static SearchResultPresenter newInstance(
      SearchResultContract.View searchResultView,
      GetSearchResultResponse getSearchResultResponse,
      ImageLoadingHelper imageLoadingHelper) {
    return new SearchResultPresenter(
        searchResultView, getSearchResultResponse, imageLoadingHelper);
  }
}
