package com.solvatro.features.community.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view the module holds; get never creates a view.
 */
public final class CommunityDetailsViewModule_ProvidesCommunityDetailsViewFactory implements Factory<CommunityDetailsContract.View> {
  private final CommunityDetailsViewModule module;

  public CommunityDetailsViewModule_ProvidesCommunityDetailsViewFactory(CommunityDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public CommunityDetailsContract.View get() {
    return providesCommunityDetailsView(module);
  }

  public static CommunityDetailsViewModule_ProvidesCommunityDetailsViewFactory create(CommunityDetailsViewModule module) {
    return new CommunityDetailsViewModule_ProvidesCommunityDetailsViewFactory(module);
  }

  /**
   * A null view from the module fails here with a NullPointerException when it is provided, not
   * later where it is used.
   */
  public static CommunityDetailsContract.View providesCommunityDetailsView(CommunityDetailsViewModule module) {
    return Preconditions.checkNotNull(module.providesCommunityDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
