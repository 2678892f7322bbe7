package com.solvatro.features.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the view binding. Both get() and the static method route through the module,
 * with a null check on the result.
 */
public final class VideoDetailsViewModule_ProvidesVideoDetailsViewFactory implements Factory<VideoDetailsContract.View> {
  private final VideoDetailsViewModule module;

  public VideoDetailsViewModule_ProvidesVideoDetailsViewFactory(VideoDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailsContract.View get() {
    // Delegates to the static method so the null check applies on every path.
    return providesVideoDetailsView(module);
  }

  /**
   * Each call wraps the given module in a new factory, and no instance is cached here.
   */
  public static VideoDetailsViewModule_ProvidesVideoDetailsViewFactory create(VideoDetailsViewModule module) {
    return new VideoDetailsViewModule_ProvidesVideoDetailsViewFactory(module);
  }

  /**
   * Throws if the module returns null, so a module built with a null view fails here at injection
   * time.
   */
  public static VideoDetailsContract.View providesVideoDetailsView(VideoDetailsViewModule instance) {
    return Preconditions.checkNotNull(instance.providesVideoDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
