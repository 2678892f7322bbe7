package com.solvatro.features.collection.series.season;

import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.utils.ImageLoadingHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a presenter from four providers. Every get() asks each provider again and creates a new
 * presenter.
 */
public final class SeasonDetailsPresenter_Factory implements Factory<SeasonDetailsPresenter> {
  private final Provider<SeasonDetailsContract.View> viewProvider;

  private final Provider<GetSeriesDetails> getSeriesDetailsProvider;

  private final Provider<GetPaginatedSeriesSeasonVideos> getPaginatedSeriesSeasonVideosProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public SeasonDetailsPresenter_Factory(
      Provider<SeasonDetailsContract.View> viewProvider,
      Provider<GetSeriesDetails> getSeriesDetailsProvider,
      Provider<GetPaginatedSeriesSeasonVideos> getPaginatedSeriesSeasonVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.viewProvider = viewProvider;
    this.getSeriesDetailsProvider = getSeriesDetailsProvider;
    this.getPaginatedSeriesSeasonVideosProvider = getPaginatedSeriesSeasonVideosProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public SeasonDetailsPresenter get() {
    SeasonDetailsPresenter instance =
        newInstance(
            viewProvider.get(),
            getSeriesDetailsProvider.get(),
            getPaginatedSeriesSeasonVideosProvider.get(),
            imageLoadingHelperProvider.get());
    // Must follow construction: setUpListeners hands the presenter to the view, whose setPresenter
    // can start loading at once.
    SeasonDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static SeasonDetailsPresenter_Factory create(
      Provider<SeasonDetailsContract.View> viewProvider,
      Provider<GetSeriesDetails> getSeriesDetailsProvider,
      Provider<GetPaginatedSeriesSeasonVideos> getPaginatedSeriesSeasonVideosProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SeasonDetailsPresenter_Factory(
        viewProvider, getSeriesDetailsProvider, getPaginatedSeriesSeasonVideosProvider, imageLoadingHelperProvider);
  }

  /**
   * Runs the constructor only, so a presenter made here is not registered with its view.
   */
  public static SeasonDetailsPresenter newInstance(
      SeasonDetailsContract.View view,
      GetSeriesDetails getSeriesDetails,
      GetPaginatedSeriesSeasonVideos getPaginatedSeriesSeasonVideos,
      ImageLoadingHelper imageLoadingHelper) {
    return new SeasonDetailsPresenter(view, getSeriesDetails, getPaginatedSeriesSeasonVideos, imageLoadingHelper);
  }
}
