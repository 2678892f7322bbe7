/*
 * Supplies the following-items view by delegating to FollowingItemsViewModule's provider method on
 * every get call. The static provideFollowingItemsView rejects a null result through
 * Preconditions.checkNotNull, so a module built with a null view fails at lookup with a
 * NullPointerException carrying the message below.
 */
package com.solvatro.presentation.main.follow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowingItemsViewModule_ProvideFollowingItemsViewFactory implements Factory<FollowingItemsContract.View> {
  private final FollowingItemsViewModule module;

  public FollowingItemsViewModule_ProvideFollowingItemsViewFactory(FollowingItemsViewModule module) {  
    this.module = module;
  }

  @Override
  public FollowingItemsContract.View get() {  
    return provideFollowingItemsView(module);
  }

  public static FollowingItemsViewModule_ProvideFollowingItemsViewFactory create(FollowingItemsViewModule module) {  
    return new FollowingItemsViewModule_ProvideFollowingItemsViewFactory(module);
  }

  public static FollowingItemsContract.View provideFollowingItemsView(FollowingItemsViewModule module) {  
    return Preconditions.checkNotNull(module.provideFollowingItemsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
