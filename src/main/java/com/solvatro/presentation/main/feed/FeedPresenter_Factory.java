package com.solvatro.presentation.main.feed;

import com.solvatro.domain.interactor.carousel.GetPaginatedCarouselUseCase;
import com.solvatro.domain.interactor.film.recommended.GetWeeklyCurationVideos;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FeedPresenter from nine providers. Each get() reads every provider again, so whether a
 * dependency is shared is decided by the provider passed in, not here.
 */
public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final Provider<FeedContract.View> feedViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadLongSharedPref> readLongSharedPrefProvider;

  private final Provider<WriteLongSharedPref> writeLongSharedPrefProvider;

  private final Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider;

  private final Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider;

  private final Provider<GetPaginatedCarouselUseCase> getPaginatedCarouselUseCaseProvider;

  private final Provider<GetWeeklyCurationVideos> getWeeklyCurationVideosProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * The providers are stored without being read. Their order has to match the FeedPresenter
   * constructor's parameter order.
   */
  public FeedPresenter_Factory(Provider<FeedContract.View> feedViewProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<ReadLongSharedPref> readLongSharedPrefProvider, Provider<WriteLongSharedPref> writeLongSharedPrefProvider, Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider, Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider, Provider<GetPaginatedCarouselUseCase> getPaginatedCarouselUseCaseProvider, Provider<GetWeeklyCurationVideos> getWeeklyCurationVideosProvider, Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.feedViewProvider = feedViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.readLongSharedPrefProvider = readLongSharedPrefProvider;
    this.writeLongSharedPrefProvider = writeLongSharedPrefProvider;
    this.readIntegerSharedPrefProvider = readIntegerSharedPrefProvider;
    this.writeIntegerSharedPrefProvider = writeIntegerSharedPrefProvider;
    this.getPaginatedCarouselUseCaseProvider = getPaginatedCarouselUseCaseProvider;
    this.getWeeklyCurationVideosProvider = getWeeklyCurationVideosProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * The presenter is built first and setUpListeners runs only after that, so listeners start on a
   * complete instance. Every call returns a new presenter.
   */
  @Override
  public FeedPresenter get() {
    FeedPresenter result = newInstance(feedViewProvider.get(), isContainSharedPrefValueProvider.get(), readLongSharedPrefProvider.get(), writeLongSharedPrefProvider.get(), readIntegerSharedPrefProvider.get(), writeIntegerSharedPrefProvider.get(), getPaginatedCarouselUseCaseProvider.get(), getWeeklyCurationVideosProvider.get(), imageLoadingHelperProvider.get());
    FeedPresenter_MembersInjector.injectSetUpListeners(result);
    return result;
  }

  /**
   * Static entry point for the component wiring. It takes the same arguments, in the same order,
   * as the constructor.
   */
  public static FeedPresenter_Factory create(Provider<FeedContract.View> feedViewProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<ReadLongSharedPref> readLongSharedPrefProvider, Provider<WriteLongSharedPref> writeLongSharedPrefProvider, Provider<ReadIntegerSharedPref> readIntegerSharedPrefProvider, Provider<WriteIntegerSharedPref> writeIntegerSharedPrefProvider, Provider<GetPaginatedCarouselUseCase> getPaginatedCarouselUseCaseProvider, Provider<GetWeeklyCurationVideos> getWeeklyCurationVideosProvider, Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new FeedPresenter_Factory(feedViewProvider, isContainSharedPrefValueProvider, readLongSharedPrefProvider, writeLongSharedPrefProvider, readIntegerSharedPrefProvider, writeIntegerSharedPrefProvider, getPaginatedCarouselUseCaseProvider, getWeeklyCurationVideosProvider, imageLoadingHelperProvider);
  }

  /**
   * This builds the presenter without calling setUpListeners. A caller that uses it directly has
   * to run FeedPresenter_MembersInjector.injectSetUpListeners itself.
   */
  public static FeedPresenter newInstance(FeedContract.View feedView, IsContainSharedPrefValue isContainSharedPrefValue, ReadLongSharedPref readLongSharedPref, WriteLongSharedPref writeLongSharedPref, ReadIntegerSharedPref readIntegerSharedPref, WriteIntegerSharedPref writeIntegerSharedPref, GetPaginatedCarouselUseCase getPaginatedCarouselUseCase, GetWeeklyCurationVideos getWeeklyCurationVideos, ImageLoadingHelper imageLoadingHelper) {
    return new FeedPresenter(feedView, isContainSharedPrefValue, readLongSharedPref, writeLongSharedPref, readIntegerSharedPref, writeIntegerSharedPref, getPaginatedCarouselUseCase, getWeeklyCurationVideos, imageLoadingHelper);
  }
}
