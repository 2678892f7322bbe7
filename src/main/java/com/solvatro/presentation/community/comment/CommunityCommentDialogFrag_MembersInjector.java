/*
 * Fills the dialog fragment's mPresenter field from a provider. injectMembers fetches a presenter
 * on every call and hands it to the static helper, which writes the field directly. Because the
 * fragment lives in another package, that field must stay public. create only wraps the provider
 * in a new injector.
 */
package com.solvatro.presentation.community.comment;

import com.solvatro.features.community.comment.CommunityCommentDialogFrag;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CommunityCommentDialogFrag_MembersInjector implements MembersInjector<CommunityCommentDialogFrag> {
  private final Provider<CommunityCommentPresenter> mPresenterProvider;

  public CommunityCommentDialogFrag_MembersInjector(
      Provider<CommunityCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityCommentDialogFrag> create(
      Provider<CommunityCommentPresenter> mPresenterProvider) {
    return new CommunityCommentDialogFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityCommentDialogFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommunityCommentDialogFrag instance,
      CommunityCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
