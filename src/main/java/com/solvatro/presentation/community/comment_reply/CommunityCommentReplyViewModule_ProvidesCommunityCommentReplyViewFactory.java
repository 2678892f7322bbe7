/*
 * Supplies the contract view from a CommunityCommentReplyViewModule: both get and the static
 * providesCommunityCommentReplyView call the module method and pass the result through
 * Preconditions.checkNotNull. A module built with a null view therefore fails at lookup with the
 * given message rather than handing null on to the presenter.
 */
package com.solvatro.presentation.community.comment_reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityCommentReplyViewModule_ProvidesCommunityCommentReplyViewFactory implements Factory<CommentReplyContract.View> {
  private final CommunityCommentReplyViewModule module;

  public CommunityCommentReplyViewModule_ProvidesCommunityCommentReplyViewFactory(CommunityCommentReplyViewModule module) {
    this.module = module;
  }

  @Override
  public CommentReplyContract.View get() {
    return Preconditions.checkNotNull(
        module.providesCommunityCommentReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityCommentReplyViewModule_ProvidesCommunityCommentReplyViewFactory create(
      CommunityCommentReplyViewModule module) {
    return new CommunityCommentReplyViewModule_ProvidesCommunityCommentReplyViewFactory(module);
  }

  public static CommentReplyContract.View providesCommunityCommentReplyView(
      CommunityCommentReplyViewModule module) {
    return Preconditions.checkNotNull(
        module.providesCommunityCommentReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
