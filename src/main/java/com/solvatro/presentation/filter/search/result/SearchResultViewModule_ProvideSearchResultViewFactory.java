/*
 * Supplies the view from a SearchResultViewModule instance and rejects a null result.
 */
package com.solvatro.presentation.filter.search.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultViewModule_ProvideSearchResultViewFactory implements Factory<SearchResultContract.View> {
  private final SearchResultViewModule module;

  public SearchResultViewModule_ProvideSearchResultViewFactory(SearchResultViewModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.View get() {
    return provideSearchResultView(module);
  }

  public static SearchResultViewModule_ProvideSearchResultViewFactory create(
      SearchResultViewModule module) {
    return new SearchResultViewModule_ProvideSearchResultViewFactory(module);
  }

  public static SearchResultContract.View provideSearchResultView(
      SearchResultViewModule instance) {
    // Throws with this message if the module returns null, so the presenter never receives a null
    // view from here.
    return Preconditions.checkNotNull(instance.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
