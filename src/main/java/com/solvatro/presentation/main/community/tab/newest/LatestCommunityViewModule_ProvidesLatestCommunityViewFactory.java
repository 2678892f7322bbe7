/*
 * Gives Dagger the view for the latest-community screen by calling the module's
 * providesLatestCommunityView on every get, with no caching. The static helper throws a
 * NullPointerException with the given message if the module returns null, so consumers never get a
 * null view.
 */
package com.solvatro.presentation.main.community.tab.newest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LatestCommunityViewModule_ProvidesLatestCommunityViewFactory implements Factory<LatestCommunityContract.View> {
  private final LatestCommunityViewModule module;

  public LatestCommunityViewModule_ProvidesLatestCommunityViewFactory(LatestCommunityViewModule module) {
    this.module = module;
  }

  @Override
  public LatestCommunityContract.View get() {
    return providesLatestCommunityView(module);
  }

  public static LatestCommunityViewModule_ProvidesLatestCommunityViewFactory create(LatestCommunityViewModule module) {
    return new LatestCommunityViewModule_ProvidesLatestCommunityViewFactory(module);
  }

  public static LatestCommunityContract.View providesLatestCommunityView(LatestCommunityViewModule module) {
    LatestCommunityContract.View provided = module.providesLatestCommunityView();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
