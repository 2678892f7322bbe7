/*
 * Wraps the module's provides method as a Factory for the View binding. get() delegates to the
 * static helper, which calls the module and rejects a null result with the given message. The view
 * passed to the module's constructor must therefore not be null.
 */
package com.solvatro.presentation.community.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CommunityCommentViewModule_ProvidesCommunityCommentViewFactory implements Factory<CommunityCommentContract.View> {
  private final CommunityCommentViewModule module;

  public CommunityCommentViewModule_ProvidesCommunityCommentViewFactory(
      CommunityCommentViewModule module) {
    this.module = module;
  }

  @Override
  public CommunityCommentContract.View get() {
    return providesCommunityCommentView(module);
  }

  public static CommunityCommentViewModule_ProvidesCommunityCommentViewFactory create(
      CommunityCommentViewModule module) {
    return new CommunityCommentViewModule_ProvidesCommunityCommentViewFactory(module);
  }

  public static CommunityCommentContract.View providesCommunityCommentView(
      CommunityCommentViewModule instance) {
    return Preconditions.checkNotNull(instance.providesCommunityCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
