/*
 * Performs the presenter's method injection, which consists of the single call to setupListeners.
 */
package com.solvatro.presentation.filter.search.result;

import dagger.MembersInjector;

public final class SearchResultPresenter_MembersInjector
    implements MembersInjector<SearchResultPresenter> {
  public SearchResultPresenter_MembersInjector() {}

  public static MembersInjector<SearchResultPresenter> create() {
    return new SearchResultPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    injectSetupListeners(instance);
  }

  /**
   * Static so that SearchResultPresenter_Factory can call it directly after construction.
   */
  public static void injectSetupListeners(SearchResultPresenter instance) {
    instance.setupListeners();
  }
}
