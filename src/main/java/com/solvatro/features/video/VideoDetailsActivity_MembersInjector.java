/*
 * Dagger members injector that sets VideoDetailsActivity.mPresenter to a VideoDetailsPresenter
 * drawn from its provider.
 */
package com.solvatro.features.video;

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
    // Calls get() once per injection; the binding's scope decides whether that object is new or
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VideoDetailsActivity instance, VideoDetailsPresenter mPresenter) {
    // Writes the field directly, so mPresenter cannot be private in VideoDetailsActivity.
    instance.mPresenter = mPresenter;
  }
}
