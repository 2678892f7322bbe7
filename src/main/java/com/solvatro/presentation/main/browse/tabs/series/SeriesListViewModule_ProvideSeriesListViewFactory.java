/*
 * Dagger factory that supplies the series list view by asking a SeriesListViewModule for it. If
 * the module hands back null, the provision fails with the stated message instead of passing null
 * on.
 */
package com.solvatro.presentation.main.browse.tabs.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesListViewModule_ProvideSeriesListViewFactory
    implements Factory<SeriesListContract.View> {
  private final SeriesListViewModule module;

  public SeriesListViewModule_ProvideSeriesListViewFactory(SeriesListViewModule module) {
    this.module = module;
  }

  @Override
  public SeriesListContract.View get() {
    // Each call asks the module again, and the module returns the same stored view every time.
    return provideSeriesListView(module);
  }

  public static SeriesListViewModule_ProvideSeriesListViewFactory create(
      SeriesListViewModule module) {
    return new SeriesListViewModule_ProvideSeriesListViewFactory(module);
  }

  /**
   * The static form lets other code run the null check without building a factory instance.
   */
  public static SeriesListContract.View provideSeriesListView(SeriesListViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSeriesListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
