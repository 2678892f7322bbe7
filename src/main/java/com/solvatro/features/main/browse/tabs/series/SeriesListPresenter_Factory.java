/*
 * Builds SeriesListPresenter instances for Dagger from one Provider per constructor dependency.
 * Each get() call asks every provider for a value, constructs the presenter through newInstance,
 * and only then runs the members-injection step, which calls setupListeners on it. create() wraps
 * the five providers in a factory. newInstance() builds a presenter from plain values without that
 * listener step.
 */
package com.solvatro.features.main.browse.tabs.series;

import com.solvatro.domain.interactor.series.GetPaginatedSeasonsUseCase;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesListPresenter_Factory implements Factory<SeriesListPresenter> {
  private final Provider<SeriesListContract.View> seriesListViewProvider;

  private final Provider<GetPaginatedSeriesUseCase> getPaginatedSeriesProvider;

  private final Provider<GetPaginatedSeasonsUseCase> getPaginatedSeasonsProvider;

  private final Provider<GetPaginatedSeriesSeasonVideos> getPaginatedSeriesSeasonVideosProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved on each get()
   * rather than when the factory is built.
   */
  public SeriesListPresenter_Factory(
      Provider<SeriesListContract.View> seriesListViewProvider,
      Provider<GetPaginatedSeriesUseCase> getPaginatedSeriesProvider,
      Provider<GetPaginatedSeasonsUseCase> getPaginatedSeasonsProvider,
      Provider<GetPaginatedSeriesSeasonVideos> getPaginatedSeriesSeasonVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.seriesListViewProvider = seriesListViewProvider;
    this.getPaginatedSeriesProvider = getPaginatedSeriesProvider;
    this.getPaginatedSeasonsProvider = getPaginatedSeasonsProvider;
    this.getPaginatedSeriesSeasonVideosProvider = getPaginatedSeriesSeasonVideosProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public SeriesListPresenter get() {
    // Providers are queried in constructor-argument order; whether a call yields a new object or a
    // shared one depends on how each Provider is bound.
    SeriesListPresenter instance =
        newInstance(
            seriesListViewProvider.get(),
            getPaginatedSeriesProvider.get(),
            getPaginatedSeasonsProvider.get(),
            getPaginatedSeriesSeasonVideosProvider.get(),
            imageLoadingHelperProvider.get());
    // Runs after the constructor, so setupListeners works on a presenter that already holds all
    // five dependencies; each get() call repeats it for its own instance.
    SeriesListPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static SeriesListPresenter_Factory create(
      Provider<SeriesListContract.View> seriesListViewProvider,
      Provider<GetPaginatedSeriesUseCase> getPaginatedSeriesProvider,
      Provider<GetPaginatedSeasonsUseCase> getPaginatedSeasonsProvider,
      Provider<GetPaginatedSeriesSeasonVideos> getPaginatedSeriesSeasonVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SeriesListPresenter_Factory(
        seriesListViewProvider, getPaginatedSeriesProvider, getPaginatedSeasonsProvider,
        getPaginatedSeriesSeasonVideosProvider, imageLoadingHelperProvider);
  }

  /**
   * Construction only; setupListeners is not called here, so callers that bypass get() skip that
   * step.
   */
  public static SeriesListPresenter newInstance(
      SeriesListContract.View seriesListView,
      GetPaginatedSeriesUseCase getPaginatedSeries,
      GetPaginatedSeasonsUseCase getPaginatedSeasons,
      GetPaginatedSeriesSeasonVideos getPaginatedSeriesSeasonVideos,
      ImageLoadingHelper imageLoadingHelper) {
    return new SeriesListPresenter(seriesListView, getPaginatedSeries, getPaginatedSeasons,
        getPaginatedSeriesSeasonVideos, imageLoadingHelper);
  }
}
