package com.solvatro.features.community.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view the module holds; get never creates a view.
 */
public final class NewCommunityPostViewModule_ProvidesNewCommunityPostViewFactory implements Factory<NewCommunityPostContract.View> {
  private final NewCommunityPostViewModule module;

  public NewCommunityPostViewModule_ProvidesNewCommunityPostViewFactory(NewCommunityPostViewModule module) {
    this.module = module;
  }

  @Override
  public NewCommunityPostContract.View get() {
    return providesNewCommunityPostView(module);
  }

  public static NewCommunityPostViewModule_ProvidesNewCommunityPostViewFactory create(NewCommunityPostViewModule module) {
    return new NewCommunityPostViewModule_ProvidesNewCommunityPostViewFactory(module);
  }

  /**
   * A null view from the module fails here with a NullPointerException when it is provided, not
   * later where it is used.
   */
  public static NewCommunityPostContract.View providesNewCommunityPostView(NewCommunityPostViewModule module) {
    return Preconditions.checkNotNull(module.providesNewCommunityPostView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
