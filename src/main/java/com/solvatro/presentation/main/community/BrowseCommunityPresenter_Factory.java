/*
 * Dagger factory for BrowseCommunityPresenter. Every get() builds a new presenter from the view
 * and use-case providers, then runs setupListeners on it, so each presenter it returns has already
 * started a topic load.
 */
package com.solvatro.presentation.main.community;

import com.solvatro.domain.interactor.community.GetCommunityTopics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseCommunityPresenter_Factory implements Factory<BrowseCommunityPresenter> {
  private final Provider<BrowseCommunityContract.View> mBrowseCommunityViewProvider;

  private final Provider<GetCommunityTopics> mGetCommunityTopicsProvider;

  public BrowseCommunityPresenter_Factory(
      Provider<BrowseCommunityContract.View> mBrowseCommunityViewProvider,
      Provider<GetCommunityTopics> mGetCommunityTopicsProvider) {
    this.mBrowseCommunityViewProvider = mBrowseCommunityViewProvider;
    this.mGetCommunityTopicsProvider = mGetCommunityTopicsProvider;
  }

  @Override
  public BrowseCommunityPresenter get() {
    BrowseCommunityPresenter instance =
        newInstance(mBrowseCommunityViewProvider.get(), mGetCommunityTopicsProvider.get());
    // setupListeners must run after the constructor, because it reads the view and the use case
    // that the constructor stores.
    BrowseCommunityPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static BrowseCommunityPresenter_Factory create(
      Provider<BrowseCommunityContract.View> mBrowseCommunityViewProvider,
      Provider<GetCommunityTopics> mGetCommunityTopicsProvider) {
    return new BrowseCommunityPresenter_Factory(
        mBrowseCommunityViewProvider, mGetCommunityTopicsProvider);
  }

  /**
   * Only constructs the presenter and does not call setupListeners, unlike get().
   */
  public static BrowseCommunityPresenter newInstance(
      BrowseCommunityContract.View mBrowseCommunityView, GetCommunityTopics mGetCommunityTopics) {
    return new BrowseCommunityPresenter(mBrowseCommunityView, mGetCommunityTopics);
  }
}
