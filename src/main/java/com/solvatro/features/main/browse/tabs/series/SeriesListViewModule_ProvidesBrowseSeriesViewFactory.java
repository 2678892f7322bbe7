package com.solvatro.features.main.browse.tabs.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the module and refuses a null view.
 */
public final class SeriesListViewModule_ProvidesBrowseSeriesViewFactory
    implements Factory<SeriesListContract.View> {
  private final SeriesListViewModule module;

  public SeriesListViewModule_ProvidesBrowseSeriesViewFactory(SeriesListViewModule module) {
    this.module = module;
  }

  @Override
  public SeriesListContract.View get() {
    return providesBrowseSeriesView(module);
  }

  public static SeriesListViewModule_ProvidesBrowseSeriesViewFactory create(
      SeriesListViewModule module) {
    return new SeriesListViewModule_ProvidesBrowseSeriesViewFactory(module);
  }

  public static SeriesListContract.View providesBrowseSeriesView(SeriesListViewModule instance) {
    // A module built with a null view makes get() throw NullPointerException with this message,
    // even though the module method itself returns null without complaint.
    return Preconditions.checkNotNull(
        instance.providesBrowseSeriesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
