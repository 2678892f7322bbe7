package com.solvatro.features.main.community.tab.newest;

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
    // The module returns the fragment it was built with, so a null there fails here at provision
    // instead of later in the presenter.
    return Preconditions.checkNotNull(module.providesLatestCommunityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
