/*
 * Runs CommentReplyPresenter.setupListeners as the presenter's only member injection step;
 * injectMembers and the static injectSetupListeners both lead to that call, and the injector holds
 * no state.
 */
package com.solvatro.presentation.community.comment_reply;

import dagger.MembersInjector;

public final class CommentReplyPresenter_MembersInjector implements MembersInjector<CommentReplyPresenter> {
  @Override
  public void injectMembers(CommentReplyPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<CommentReplyPresenter> create() {
    return new CommentReplyPresenter_MembersInjector();
  }

  public static void injectSetupListeners(CommentReplyPresenter instance) {
    instance.setupListeners();
  }
}
