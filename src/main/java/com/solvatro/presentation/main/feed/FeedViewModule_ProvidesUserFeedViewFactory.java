package com.solvatro.presentation.main.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedViewModule_ProvidesUserFeedViewFactory implements Factory<FeedContract.View> {
  private final FeedViewModule module;

  public FeedViewModule_ProvidesUserFeedViewFactory(FeedViewModule module) {
    this.module = module;
  }

  @Override
  public FeedContract.View get() {
    return providesUserFeedView(module);
  }

  public static FeedViewModule_ProvidesUserFeedViewFactory create(FeedViewModule module) {
    return new FeedViewModule_ProvidesUserFeedViewFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the given message. A
   * missing view therefore fails when the graph resolves it, not later inside the presenter.
   */
  public static FeedContract.View providesUserFeedView(FeedViewModule instance) {
    return Preconditions.checkNotNull(instance.providesUserFeedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
