package com.solvatro.features.user.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on every get(); the module holds the only view.
 */
public final class UserFeedViewModule_ProvideUserFeedViewFactory implements Factory<UserFeedContract.View> {
  private final UserFeedViewModule module;

  public UserFeedViewModule_ProvideUserFeedViewFactory(UserFeedViewModule module) {
    this.module = module;
  }

  @Override
  public UserFeedContract.View get() {
    return provideUserFeedView(module);
  }

  public static UserFeedViewModule_ProvideUserFeedViewFactory create(UserFeedViewModule module) {
    return new UserFeedViewModule_ProvideUserFeedViewFactory(module);
  }

  public static UserFeedContract.View provideUserFeedView(UserFeedViewModule instance) {
    // A null view from the module throws NullPointerException here, with this message, before
    // reaching the presenter.
    return Preconditions.checkNotNull(instance.provideUserFeedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
