/*
 * Builds SearchPresenter instances for Dagger from two providers. get pulls a view and a search
 * use case from them and passes both to the constructor through newInstance, so every call yields
 * a new presenter.
 */
package com.solvatro.presentation.filter.search;

import com.solvatro.domain.interactor.search.GetSearchQueryResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> mSearchViewProvider;
  private final Provider<GetSearchQueryResponse> getSearchQueryResponseProvider;

  public SearchPresenter_Factory(Provider<SearchContract.View> mSearchViewProvider0, Provider<GetSearchQueryResponse> getSearchQueryResponseProvider0) {
    this.mSearchViewProvider = mSearchViewProvider0;
    this.getSearchQueryResponseProvider = getSearchQueryResponseProvider0;
  }

  /**
   * Both providers are read on each call; whether they return shared objects depends on how they
   * were bound.
   */
  @Override public SearchPresenter get() {
    return newInstance(mSearchViewProvider.get(), getSearchQueryResponseProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only stores the two providers.
   */
  public static SearchPresenter_Factory create(Provider<SearchContract.View> mSearchViewProvider, Provider<GetSearchQueryResponse> getSearchQueryResponseProvider) {
    return new SearchPresenter_Factory(mSearchViewProvider, getSearchQueryResponseProvider);
  }

  /** Proxies {@link SearchPresenter#SearchPresenter(SearchContract.View, GetSearchQueryResponse)}. */
  public static SearchPresenter newInstance(SearchContract.View view, GetSearchQueryResponse getSearchQueryResponse) {
    return new SearchPresenter(view, getSearchQueryResponse);
  }
}
