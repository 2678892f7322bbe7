/*
 * Builds BuzzFeedsPresenter instances for dependency injection. create only stores the eight
 * providers. Each get resolves all of them, constructs a new presenter through newInstance, and
 * then runs its members injection. That way setupListeners starts the login check and first load
 * before the presenter is returned. newInstance alone skips that injection step.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import com.solvatro.domain.interactor.buzz.GetBuzzPostLocalisations;
import com.solvatro.domain.interactor.buzz.GetPaginatedBuzzPosts;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzFeedsPresenter_Factory implements Factory<BuzzFeedsPresenter> {
  /**
   * One provider per constructor argument; each is queried again on every get, so whether the same
   * object comes back is decided by the provider, not by this factory.
   */
  private final Provider<BuzzFeedsContract.View> buzzFeedViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<GetBuzzPostLocalisations> getBuzzPostLocalisationsProvider;

  private final Provider<GetPaginatedBuzzPosts> getPaginatedBuzzPostsProvider;

  private final Provider<ReadLongSharedPref> readLongSharedPrefProvider;

  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public BuzzFeedsPresenter_Factory(Provider<BuzzFeedsContract.View> buzzFeedViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<GetBuzzPostLocalisations> getBuzzPostLocalisationsProvider,
      Provider<GetPaginatedBuzzPosts> getPaginatedBuzzPostsProvider,
      Provider<ReadLongSharedPref> readLongSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.buzzFeedViewProvider = buzzFeedViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.getBuzzPostLocalisationsProvider = getBuzzPostLocalisationsProvider;
    this.getPaginatedBuzzPostsProvider = getPaginatedBuzzPostsProvider;
    this.readLongSharedPrefProvider = readLongSharedPrefProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  /**
   * Every call constructs a fresh presenter; the injection call comes after construction because
   * setupListeners uses the view and interactors the constructor stores.
   */
  @Override
  public BuzzFeedsPresenter get() {
    BuzzFeedsPresenter instance =
        newInstance(
            buzzFeedViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            readBooleanSharedPrefProvider.get(),
            getBuzzPostLocalisationsProvider.get(),
            getPaginatedBuzzPostsProvider.get(),
            readLongSharedPrefProvider.get(),
            writeBooleanSharedPrefProvider.get(),
            imageLoadingHelperProvider.get());
    BuzzFeedsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static BuzzFeedsPresenter_Factory create(
      Provider<BuzzFeedsContract.View> buzzFeedViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<GetBuzzPostLocalisations> getBuzzPostLocalisationsProvider,
      Provider<GetPaginatedBuzzPosts> getPaginatedBuzzPostsProvider,
      Provider<ReadLongSharedPref> readLongSharedPrefProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new BuzzFeedsPresenter_Factory(
        buzzFeedViewProvider,
        isContainSharedPrefValueProvider,
        readBooleanSharedPrefProvider,
        getBuzzPostLocalisationsProvider,
        getPaginatedBuzzPostsProvider,
        readLongSharedPrefProvider,
        writeBooleanSharedPrefProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Plain constructor call with already-resolved values; unlike get, it does not call
   * setupListeners.
   */
  public static BuzzFeedsPresenter newInstance(
      BuzzFeedsContract.View buzzFeedView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      ReadBooleanSharedPref readBooleanSharedPref,
      GetBuzzPostLocalisations getBuzzPostLocalisations,
      GetPaginatedBuzzPosts getPaginatedBuzzPosts,
      ReadLongSharedPref readLongSharedPref,
      WriteBooleanSharedPref writeBooleanSharedPref,
      ImageLoadingHelper imageLoadingHelper) {
    return new BuzzFeedsPresenter(
        buzzFeedView,
        isContainSharedPrefValue,
        readBooleanSharedPref,
        getBuzzPostLocalisations,
        getPaginatedBuzzPosts,
        readLongSharedPref,
        writeBooleanSharedPref,
        imageLoadingHelper);
  }
}
