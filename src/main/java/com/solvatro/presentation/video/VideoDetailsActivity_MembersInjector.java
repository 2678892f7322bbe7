/*
 * Member injector for VideoDetailsActivity that keeps a presenter provider and, on each
 * injectMembers call, fetches a presenter from it and assigns it to the activity's mPresenter
 * field.
 */
package com.solvatro.presentation.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public VideoDetailsActivity_MembersInjector(Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new VideoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    // The provider is queried at injection time rather than at construction, so each injectMembers
    // call performs its own get.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VideoDetailsActivity instance,
      VideoDetailsPresenter mPresenter) {
    // A direct field write, so mPresenter must be non-private and reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
