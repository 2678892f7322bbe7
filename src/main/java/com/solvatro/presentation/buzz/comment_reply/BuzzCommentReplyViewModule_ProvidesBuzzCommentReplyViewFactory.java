/*
 * Adapts the module's provider method to a Factory: each get() call asks the module for the view
 * and rejects a null result.
 */
package com.solvatro.presentation.buzz.comment_reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzCommentReplyViewModule_ProvidesBuzzCommentReplyViewFactory implements Factory<BuzzCommentReplyContract.View> {
  private final BuzzCommentReplyViewModule module;

  public BuzzCommentReplyViewModule_ProvidesBuzzCommentReplyViewFactory(
      BuzzCommentReplyViewModule module) {
    this.module = module;
  }

  @Override
  public BuzzCommentReplyContract.View get() {
    return providesBuzzCommentReplyView(module);
  }

  public static BuzzCommentReplyViewModule_ProvidesBuzzCommentReplyViewFactory create(
      BuzzCommentReplyViewModule module) {
    return new BuzzCommentReplyViewModule_ProvidesBuzzCommentReplyViewFactory(module);
  }

  public static BuzzCommentReplyContract.View providesBuzzCommentReplyView(
      BuzzCommentReplyViewModule module) {
    // Throws a NullPointerException with this message if the module holds a null view, so a
    // missing view shows up here rather than later inside the presenter.
    return Preconditions.checkNotNull(
        module.providesBuzzCommentReplyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
