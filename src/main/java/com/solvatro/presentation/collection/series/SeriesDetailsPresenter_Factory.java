/*
 * Builds SeriesDetailsPresenter objects by taking one value from each of six providers and passing
 * them to the presenter's constructor. The constructor and create only store the providers, so no
 * dependency is resolved until get is called. get then calls setupListeners through the members
 * injector, so every presenter obtained from get has that method run once right after
 * construction. Calling newInstance directly builds the presenter but skips that step.
 */
package com.solvatro.presentation.collection.series;

import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.interactor.series.IsLocallySeriesEpisodesExist;
import com.solvatro.domain.interactor.series.SeriesSubscription;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDetailsPresenter_Factory
    implements Factory<SeriesDetailsPresenter> {
  /**
   * Each provider field is read only inside get, so every get call asks all six providers again
   * for their values.
   */
  private final Provider<SeriesDetailsContract.View> mSeriesDetailsViewProvider;

  private final Provider<GetSeriesDetails> mGetSeriesDetailsProvider;

  private final Provider<IsLocallySeriesEpisodesExist>
      mIsLocallySeriesEpisodesExistProvider;

  private final Provider<SeriesSubscription> mSeriesSubscriptionProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public SeriesDetailsPresenter_Factory(
      Provider<SeriesDetailsContract.View> mSeriesDetailsViewProvider,
      Provider<GetSeriesDetails> mGetSeriesDetailsProvider,
      Provider<IsLocallySeriesEpisodesExist> mIsLocallySeriesEpisodesExistProvider,
      Provider<SeriesSubscription> mSeriesSubscriptionProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.mSeriesDetailsViewProvider = mSeriesDetailsViewProvider;
    this.mGetSeriesDetailsProvider = mGetSeriesDetailsProvider;
    this.mIsLocallySeriesEpisodesExistProvider = mIsLocallySeriesEpisodesExistProvider;
    this.mSeriesSubscriptionProvider = mSeriesSubscriptionProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public SeriesDetailsPresenter get() {
    // The arguments follow the parameter order of newInstance and of the presenter constructor.
    // Each of the six slots has a distinct type, so putting two in the wrong order fails to
    // compile instead of mixing up dependencies.
    SeriesDetailsPresenter instance =
        newInstance(
            mSeriesDetailsViewProvider.get(),
            mGetSeriesDetailsProvider.get(),
            mIsLocallySeriesEpisodesExistProvider.get(),
            mSeriesSubscriptionProvider.get(),
            isContainSharedPrefValueProvider.get(),
            imageLoadingHelperProvider.get());
    // This runs only after the constructor has returned, so setupListeners can rely on every
    // constructor-assigned collaborator already being in place.
    SeriesDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only wraps the constructor; none of the providers is queried here.
   */
  public static SeriesDetailsPresenter_Factory create(
      Provider<SeriesDetailsContract.View> mSeriesDetailsViewProvider,
      Provider<GetSeriesDetails> mGetSeriesDetailsProvider,
      Provider<IsLocallySeriesEpisodesExist> mIsLocallySeriesEpisodesExistProvider,
      Provider<SeriesSubscription> mSeriesSubscriptionProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new SeriesDetailsPresenter_Factory(
        mSeriesDetailsViewProvider,
        mGetSeriesDetailsProvider,
        mIsLocallySeriesEpisodesExistProvider,
        mSeriesSubscriptionProvider,
        isContainSharedPrefValueProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Builds the presenter from ready values and, unlike get, never calls setupListeners.
   */
  public static SeriesDetailsPresenter newInstance(
      SeriesDetailsContract.View mSeriesDetailsView,
      GetSeriesDetails mGetSeriesDetails,
      IsLocallySeriesEpisodesExist mIsLocallySeriesEpisodesExist,
      SeriesSubscription mSeriesSubscription,
      IsContainSharedPrefValue isContainSharedPrefValue,
      ImageLoadingHelper imageLoadingHelper) {
    return new SeriesDetailsPresenter(
        mSeriesDetailsView,
        mGetSeriesDetails,
        mIsLocallySeriesEpisodesExist,
        mSeriesSubscription,
        isContainSharedPrefValue,
        imageLoadingHelper);
  }
}
