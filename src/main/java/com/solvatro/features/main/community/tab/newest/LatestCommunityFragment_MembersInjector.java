package com.solvatro.features.main.community.tab.newest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field on a LatestCommunityFragment.
 */
public final class LatestCommunityFragment_MembersInjector implements MembersInjector<LatestCommunityFragment> {
  private final Provider<LatestCommunityPresenter> mPresenterProvider;

  public LatestCommunityFragment_MembersInjector(Provider<LatestCommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LatestCommunityFragment> create(Provider<LatestCommunityPresenter> mPresenterProvider) {
    return new LatestCommunityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LatestCommunityFragment instance) {
    // Each injection takes a new value from the provider, whose scope decides if it is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Dagger writes the field directly rather than through a setter, which is why mPresenter in the
   * fragment is public and not private.
   */
  public static void injectMPresenter(LatestCommunityFragment instance,
      LatestCommunityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
