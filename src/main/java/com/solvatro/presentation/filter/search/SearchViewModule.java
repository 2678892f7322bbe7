/*
 * Holds the search view given at construction and hands that same instance out as the
 * activity-scoped SearchContract.View.
 */
package com.solvatro.presentation.filter.search;

import com.solvatro.internal.di.PerActivity;

public final class SearchViewModule {
  private final SearchContract.View mSearchView;

  public SearchViewModule(SearchContract.View searchView) {
    mSearchView = searchView;
  }

  @PerActivity public SearchContract.View provideSearchView() {
    return mSearchView;
  }
}
