/*
 * Sets the presenter field of VideoV3CommentReplyBSDFragment from a Provider held since
 * construction; create and the constructor build the same injector. Each injectMembers call asks
 * the Provider for a presenter and assigns it through injectMPresenter.
 */
package com.solvatro.features.video.comment_reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoV3CommentReplyBSDFragment_MembersInjector implements MembersInjector<VideoV3CommentReplyBSDFragment> {
  private final Provider<VideoV3CommentReplyPresenter> mPresenterProvider;

  public VideoV3CommentReplyBSDFragment_MembersInjector(
      Provider<VideoV3CommentReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoV3CommentReplyBSDFragment> create(
      Provider<VideoV3CommentReplyPresenter> mPresenterProvider) {
    return new VideoV3CommentReplyBSDFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoV3CommentReplyBSDFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VideoV3CommentReplyBSDFragment instance, VideoV3CommentReplyPresenter mPresenter) {
    // Assigns the field directly, so it cannot be private.
    instance.mPresenter = mPresenter;
  }
}
