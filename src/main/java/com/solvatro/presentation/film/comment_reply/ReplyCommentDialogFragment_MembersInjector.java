/*
 * Fills ReplyCommentDialogFragment's mPresenter field from a Provider. The constructor and create
 * only store the provider. Each injectMembers call asks it for a presenter and assigns it through
 * the static injectMPresenter, which is why that fragment field must not be private.
 */
package com.solvatro.presentation.film.comment_reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyCommentDialogFragment_MembersInjector implements MembersInjector<ReplyCommentDialogFragment> {
  private final Provider<ReplyCommentPresenter> mPresenterProvider;

  public ReplyCommentDialogFragment_MembersInjector(Provider<ReplyCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplyCommentDialogFragment> create(Provider<ReplyCommentPresenter> mPresenterProvider) {
    return new ReplyCommentDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyCommentDialogFragment instance) {
    // get() runs once per injection. Whether each call returns a new presenter depends on the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReplyCommentDialogFragment instance,
      ReplyCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
