/*
 * Performs the presenter's method injection, which is a single call to setupListeners. It holds no
 * state, so create returns a fresh injector each time and injectMembers simply delegates to the
 * static helper.
 */
package com.solvatro.presentation.community.comment;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class CommunityCommentPresenter_MembersInjector implements MembersInjector<CommunityCommentPresenter> {
  @Override
  public void injectMembers(CommunityCommentPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<CommunityCommentPresenter> create() {
    return new CommunityCommentPresenter_MembersInjector();
  }

  public static void injectSetupListeners(CommunityCommentPresenter instance) {
    instance.setupListeners();
  }
}
