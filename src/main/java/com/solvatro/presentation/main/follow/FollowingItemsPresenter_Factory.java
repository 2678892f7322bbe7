/*
 * Builds FollowingItemsPresenter for the dependency graph from six providers, one per constructor
 * argument. get pulls one value from each provider, builds the presenter through newInstance and
 * then runs setupListeners through the members injector, so the view already holds the presenter
 * when it is returned. Calling newInstance directly skips that step. create is a static shortcut
 * for the constructor with the same six providers.
 */
package com.solvatro.presentation.main.follow;

import com.solvatro.domain.interactor.follow.CountLocalFollowingItems;
import com.solvatro.domain.interactor.follow.FollowUnFollowClick;
import com.solvatro.domain.interactor.follow.GetFollowingItems;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingItemsPresenter_Factory implements Factory<FollowingItemsPresenter> {
  /**
   * Each provider is read again on every get call, so whether the view and use cases are shared
   * between presenters depends on how these providers are scoped.
   */
  private final Provider<FollowingItemsContract.View> followingItemsViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<CountLocalFollowingItems> countLocalFollowingItemsProvider;

  private final Provider<GetFollowingItems> getFollowingItemsProvider;

  private final Provider<FollowUnFollowClick> followUnFollowClickProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public FollowingItemsPresenter_Factory(
      Provider<FollowingItemsContract.View> followingItemsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<CountLocalFollowingItems> countLocalFollowingItemsProvider,
      Provider<GetFollowingItems> getFollowingItemsProvider,
      Provider<FollowUnFollowClick> followUnFollowClickProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.followingItemsViewProvider = followingItemsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.countLocalFollowingItemsProvider = countLocalFollowingItemsProvider;
    this.getFollowingItemsProvider = getFollowingItemsProvider;
    this.followUnFollowClickProvider = followUnFollowClickProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public FollowingItemsPresenter get() {
    // Arguments follow the presenter constructor order: view, shared-pref check, local count, item
    // fetch, follow click, image helper.
    FollowingItemsPresenter instance = newInstance(followingItemsViewProvider.get(), isContainSharedPrefValueProvider.get(), countLocalFollowingItemsProvider.get(), getFollowingItemsProvider.get(), followUnFollowClickProvider.get(), imageLoadingHelperProvider.get());
    // Must come after construction: setupListeners calls setPresenter on the view, linking view
    // and presenter before the result is used.
    FollowingItemsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static FollowingItemsPresenter_Factory create(
      Provider<FollowingItemsContract.View> followingItemsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<CountLocalFollowingItems> countLocalFollowingItemsProvider,
      Provider<GetFollowingItems> getFollowingItemsProvider,
      Provider<FollowUnFollowClick> followUnFollowClickProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new FollowingItemsPresenter_Factory(followingItemsViewProvider, isContainSharedPrefValueProvider, countLocalFollowingItemsProvider, getFollowingItemsProvider, followUnFollowClickProvider, imageLoadingHelperProvider);
  }

  public static FollowingItemsPresenter newInstance(FollowingItemsContract.View followingItemsView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      CountLocalFollowingItems countLocalFollowingItems, GetFollowingItems getFollowingItems,
      FollowUnFollowClick followUnFollowClick, ImageLoadingHelper imageLoadingHelper) {
    // Builds the presenter only; a caller using this directly must call setupListeners itself if
    // the view should receive it.
    return new FollowingItemsPresenter(followingItemsView, isContainSharedPrefValue, countLocalFollowingItems, getFollowingItems, followUnFollowClick, imageLoadingHelper);
  }
}
