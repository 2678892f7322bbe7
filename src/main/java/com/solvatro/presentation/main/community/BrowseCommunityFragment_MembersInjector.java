/*
 * Dagger members injector that sets the fragment's public mPresenter field from a provider of
 * BrowseCommunityPresenter.
 */
package com.solvatro.presentation.main.community;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseCommunityFragment_MembersInjector
    implements MembersInjector<BrowseCommunityFragment> {
  private final Provider<BrowseCommunityPresenter> mPresenterProvider;

  public BrowseCommunityFragment_MembersInjector(
      Provider<BrowseCommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowseCommunityFragment> create(
      Provider<BrowseCommunityPresenter> mPresenterProvider) {
    return new BrowseCommunityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowseCommunityFragment instance) {
    // Asks the provider for a presenter on each injection. When the provider is
    // BrowseCommunityPresenter_Factory, that presenter has already started loading topics.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      BrowseCommunityFragment instance, BrowseCommunityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
