/*
 * Supplies SearchContract.View by asking a SearchViewModule for it; each get delegates to the
 * static provideSearchView.
 */
package com.solvatro.presentation.filter.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchViewModule module;

  public SearchViewModule_ProvideSearchViewFactory(SearchViewModule module) {
    this.module = module;
  }

  @Override public SearchContract.View get() {
    return provideSearchView(module);
  }

  public static SearchViewModule_ProvideSearchViewFactory create(SearchViewModule module) {
    return new SearchViewModule_ProvideSearchViewFactory(module);
  }

  /** Proxies {@link SearchViewModule#provideSearchView()}. */
  public static SearchContract.View provideSearchView(SearchViewModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying the message
    // below, instead of handing null to its consumers.
    SearchContract.View provided = instance.provideSearchView();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
