package com.solvatro.features.main.browse.tabs.series;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the view passed in, so every injection in one graph gets that same view.
 */
public final class SeriesListViewModule {

  /**
   * The same reference is returned on every call, and the module never replaces it after
   * construction.
   */
  private final SeriesListContract.View mView;

  public SeriesListViewModule(SeriesListContract.View view) {
    this.mView = view;
  }

  /**
   * Returns the constructor argument, which may be null if null was passed.
   */
  @PerActivity
  public SeriesListContract.View providesBrowseSeriesView() {
    return mView;
  }

}
