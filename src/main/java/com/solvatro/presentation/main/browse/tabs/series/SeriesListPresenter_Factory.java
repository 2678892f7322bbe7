package com.solvatro.presentation.main.browse.tabs.series;

import com.solvatro.domain.interactor.series.GetPaginatedSeries;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from three providers, each asked once per get() call, so every call yields a
 * fresh presenter.
 */
public final class SeriesListPresenter_Factory implements Factory<SeriesListPresenter> {
  private final Provider<SeriesListContract.View> seriesListViewProvider;

  private final Provider<GetPaginatedSeries> getPaginatedSeriesProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public SeriesListPresenter_Factory(
      Provider<SeriesListContract.View> seriesListViewProvider,
      Provider<GetPaginatedSeries> getPaginatedSeriesProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.seriesListViewProvider = seriesListViewProvider;
    this.getPaginatedSeriesProvider = getPaginatedSeriesProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public SeriesListPresenter get() {
    SeriesListPresenter instance =
        newInstance(
            seriesListViewProvider.get(),
            getPaginatedSeriesProvider.get(),
            imageLoadingHelperProvider.get());
    // setupListeners runs right after construction, so the presenter starts its work as soon as it
    // is provided; newInstance alone skips this step.
    SeriesListPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static SeriesListPresenter_Factory create(
      Provider<SeriesListContract.View> seriesListViewProvider,
      Provider<GetPaginatedSeries> getPaginatedSeriesProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SeriesListPresenter_Factory(
        seriesListViewProvider, getPaginatedSeriesProvider, imageLoadingHelperProvider);
  }

  /**
   * Constructs without running setupListeners; callers using this directly must trigger it
   * themselves.
   */
  public static SeriesListPresenter newInstance(
      SeriesListContract.View seriesListView,
      GetPaginatedSeries getPaginatedSeries,
      ImageLoadingHelper imageLoadingHelper) {
    return new SeriesListPresenter(seriesListView, getPaginatedSeries, imageLoadingHelper);
  }
}
