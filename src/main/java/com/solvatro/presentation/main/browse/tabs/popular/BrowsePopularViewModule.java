/*
 * Holds the view given at construction and returns that same object from its provide method, under
 * the PerActivity scope annotation.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import com.solvatro.internal.di.PerActivity;

public final class BrowsePopularViewModule {

  private final BrowsePopularContract.View mView;

  public BrowsePopularViewModule(BrowsePopularContract.View view) {
    mView = view;
  }

  @PerActivity
  public BrowsePopularContract.View provideBrowsePopularContractView() {
    return mView;
  }
}
