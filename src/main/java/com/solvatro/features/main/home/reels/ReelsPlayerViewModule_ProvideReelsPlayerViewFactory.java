package com.solvatro.features.main.home.reels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReelsPlayerViewModule_ProvideReelsPlayerViewFactory implements Factory<ReelsPlayerPageContract.View> {
  private final ReelsPlayerViewModule module;

  public ReelsPlayerViewModule_ProvideReelsPlayerViewFactory(ReelsPlayerViewModule module) {
    this.module = module;
  }

  @Override
  public ReelsPlayerPageContract.View get() {
    return provideReelsPlayerView(module);
  }

  public static ReelsPlayerViewModule_ProvideReelsPlayerViewFactory create(ReelsPlayerViewModule module) {
    return new ReelsPlayerViewModule_ProvideReelsPlayerViewFactory(module);
  }

  /**
   * The provider method is not marked nullable, so a null view fails here with a
   * NullPointerException carrying this message.
   */
  public static ReelsPlayerPageContract.View provideReelsPlayerView(ReelsPlayerViewModule instance) {
    return Preconditions.checkNotNull(instance.provideReelsPlayerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
