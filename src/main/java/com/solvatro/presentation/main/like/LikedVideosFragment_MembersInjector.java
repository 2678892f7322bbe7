/*
 * Sets LikedVideosFragment.mPresenter to a LikedVideosPresenter taken from a provider;
 * injectMembers fetches a fresh value from the provider on every call.
 */
package com.solvatro.presentation.main.like;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedVideosFragment_MembersInjector implements MembersInjector<LikedVideosFragment> {
  private final Provider<LikedVideosPresenter> mPresenterProvider;

  public LikedVideosFragment_MembersInjector(Provider<LikedVideosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LikedVideosFragment> create(
      Provider<LikedVideosPresenter> mPresenterProvider) {
    return new LikedVideosFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LikedVideosFragment instance) {
    // One provider get() per injection; the static helper then writes the field directly.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LikedVideosFragment instance, LikedVideosPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
