package com.solvatro.features.buzz.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzCommentsDialogFragment_MembersInjector implements MembersInjector<BuzzCommentsDialogFragment> {
  private final Provider<BuzzCommentPresenter> mPresenterProvider;

  public BuzzCommentsDialogFragment_MembersInjector(Provider<BuzzCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuzzCommentsDialogFragment> create(Provider<BuzzCommentPresenter> mPresenterProvider) {
    return new BuzzCommentsDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuzzCommentsDialogFragment instance) {
    // The provider is asked on each injection. With the BuzzCommentPresenter factory behind it,
    // each call gives the fragment a new presenter whose setupListeners has already run.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BuzzCommentsDialogFragment instance, BuzzCommentPresenter mPresenter) {
    // The field is written directly, so mPresenter must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
