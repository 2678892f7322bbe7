/*
 * Dagger member injector for FeedFragment: each injectMembers call takes a FeedPresenter from the
 * provider and assigns it straight to mPresenter, which therefore cannot be private.
 */
package com.solvatro.presentation.main.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<FeedPresenter> mPresenterProvider;

  public FeedFragment_MembersInjector(Provider<FeedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedFragment> create(Provider<FeedPresenter> mPresenterProvider) {
    return new FeedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeedFragment instance, FeedPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
