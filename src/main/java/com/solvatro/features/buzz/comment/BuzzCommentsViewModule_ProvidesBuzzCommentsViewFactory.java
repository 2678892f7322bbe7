package com.solvatro.features.buzz.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzCommentsViewModule_ProvidesBuzzCommentsViewFactory implements Factory<BuzzCommentsContract.View> {
  private final BuzzCommentsViewModule module;

  public BuzzCommentsViewModule_ProvidesBuzzCommentsViewFactory(BuzzCommentsViewModule module) {
    this.module = module;
  }

  @Override
  public BuzzCommentsContract.View get() {
    return providesBuzzCommentsView(module);
  }

  public static BuzzCommentsViewModule_ProvidesBuzzCommentsViewFactory create(BuzzCommentsViewModule module) {
    return new BuzzCommentsViewModule_ProvidesBuzzCommentsViewFactory(module);
  }

  public static BuzzCommentsContract.View providesBuzzCommentsView(BuzzCommentsViewModule module) {
    return Preconditions.checkNotNull(module.providesBuzzCommentsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
