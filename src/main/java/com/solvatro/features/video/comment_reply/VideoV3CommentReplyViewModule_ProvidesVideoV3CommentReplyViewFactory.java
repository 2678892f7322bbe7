/*
 * Dagger factory that supplies the comment-reply view by asking the module for it each time get is
 * called.
 */
package com.solvatro.features.video.comment_reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoV3CommentReplyViewModule_ProvidesVideoV3CommentReplyViewFactory implements Factory<VideoV3CommentReplyContract.View> {
  private final VideoV3CommentReplyViewModule module;

  public VideoV3CommentReplyViewModule_ProvidesVideoV3CommentReplyViewFactory(VideoV3CommentReplyViewModule module) {
    this.module = module;
  }

  @Override
  public VideoV3CommentReplyContract.View get() {
    return providesVideoV3CommentReplyView(module);
  }

  public static VideoV3CommentReplyViewModule_ProvidesVideoV3CommentReplyViewFactory create(VideoV3CommentReplyViewModule module) {
    return new VideoV3CommentReplyViewModule_ProvidesVideoV3CommentReplyViewFactory(module);
  }

  public static VideoV3CommentReplyContract.View providesVideoV3CommentReplyView(VideoV3CommentReplyViewModule instance) {
    // The module's provider method is not marked @Nullable. A null view, for example from a module
    // built with null, therefore fails here with the given message instead of being injected.
    return Preconditions.checkNotNull(instance.providesVideoV3CommentReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
