/*
 * Runs the presenter's setupListeners as method injection; it holds no state, and both
 * injectMembers and the static helper make that same single call.
 */
package com.solvatro.presentation.buzz.comment_reply;

import dagger.MembersInjector;

public final class BuzzCommentReplyPresenter_MembersInjector implements MembersInjector<BuzzCommentReplyPresenter> {
  public static MembersInjector<BuzzCommentReplyPresenter> create() {
    return new BuzzCommentReplyPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BuzzCommentReplyPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(BuzzCommentReplyPresenter instance) {
    instance.setupListeners();
  }
}
