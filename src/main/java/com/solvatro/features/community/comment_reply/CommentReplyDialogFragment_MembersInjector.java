/*
 * Dagger members injector that fills the public mPresenter field of CommentReplyDialogFragment
 * from a provider.
 */
package com.solvatro.features.community.comment_reply;

import com.solvatro.presentation.community.comment_reply.CommentReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentReplyDialogFragment_MembersInjector
    implements MembersInjector<CommentReplyDialogFragment> {
  private final Provider<CommentReplyPresenter> mPresenterProvider;

  public CommentReplyDialogFragment_MembersInjector(
      Provider<CommentReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentReplyDialogFragment> create(
      Provider<CommentReplyPresenter> mPresenterProvider) {
    return new CommentReplyDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentReplyDialogFragment instance) {
    // Asks the provider for a presenter on every call; whether this returns a new or a shared
    // presenter depends on how the provider's binding is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CommentReplyDialogFragment instance, CommentReplyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
