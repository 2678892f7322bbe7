/*
 * Injects FollowingItemsFragment's dependencies. Each injectMembers call takes one presenter from
 * the provider and assigns it directly to the fragment's mPresenter field. That is why the field
 * must be reachable from this package.
 */
package com.solvatro.presentation.main.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingItemsFragment_MembersInjector implements MembersInjector<FollowingItemsFragment> {
  private final Provider<FollowingItemsPresenter> mPresenterProvider;

  public FollowingItemsFragment_MembersInjector(Provider<FollowingItemsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowingItemsFragment> create(
      Provider<FollowingItemsPresenter> mPresenterProvider) {
    return new FollowingItemsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowingItemsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It overwrites any presenter the
   * fragment already holds.
   */
  public static void injectMPresenter(FollowingItemsFragment instance,
      FollowingItemsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
