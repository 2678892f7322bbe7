/*
 * Supplies a dialog fragment with its presenter: a provider is held from construction, and each
 * injectMembers call takes a presenter from it and assigns it to the fragment's field.
 */
package com.solvatro.presentation.buzz.comment_reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzCommentReplyDialogFrag_MembersInjector implements MembersInjector<BuzzCommentReplyDialogFrag> {
  private final Provider<BuzzCommentReplyPresenter> mPresenterProvider;

  public BuzzCommentReplyDialogFrag_MembersInjector(
      Provider<BuzzCommentReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuzzCommentReplyDialogFrag> create(
      Provider<BuzzCommentReplyPresenter> mPresenterProvider) {
    return new BuzzCommentReplyDialogFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuzzCommentReplyDialogFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it also works with a presenter obtained elsewhere; the field
   * must stay visible from this package for the assignment to compile.
   */
  public static void injectMPresenter(BuzzCommentReplyDialogFrag instance,
      BuzzCommentReplyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
