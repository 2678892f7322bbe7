/*
 * Dagger factory that yields the liked-videos view from a LikedVideosViewModule. Both get and the
 * static helper go through one path, so they share the null check.
 */
package com.solvatro.presentation.main.like;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikedVideosViewModule_ProvideLikedVideosContractViewFactory implements Factory<LikedVideosContract.View> {
  private final LikedVideosViewModule module;

  public LikedVideosViewModule_ProvideLikedVideosContractViewFactory(LikedVideosViewModule module) {
    this.module = module;
  }

  @Override
  public LikedVideosContract.View get() {
    return provideLikedVideosContractView(module);
  }

  public static LikedVideosViewModule_ProvideLikedVideosContractViewFactory create(
      LikedVideosViewModule module) {
    return new LikedVideosViewModule_ProvideLikedVideosContractViewFactory(module);
  }

  public static LikedVideosContract.View provideLikedVideosContractView(
      LikedVideosViewModule instance) {
    // A null view from the module fails here with the quoted message instead of being injected,
    // because the provide method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideLikedVideosContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
