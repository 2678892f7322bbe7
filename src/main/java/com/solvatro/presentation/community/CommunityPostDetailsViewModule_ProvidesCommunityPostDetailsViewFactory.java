package com.solvatro.presentation.community;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityPostDetailsViewModule_ProvidesCommunityPostDetailsViewFactory implements Factory<CommunityPostDetailsContract.View> {
  private final CommunityPostDetailsViewModule module;

  public CommunityPostDetailsViewModule_ProvidesCommunityPostDetailsViewFactory(CommunityPostDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public CommunityPostDetailsContract.View get() {
    // Each call returns whatever the module holds, with no caching here.
    return providesCommunityPostDetailsView(module);
  }

  public static CommunityPostDetailsViewModule_ProvidesCommunityPostDetailsViewFactory create(CommunityPostDetailsViewModule module) {
    return new CommunityPostDetailsViewModule_ProvidesCommunityPostDetailsViewFactory(module);
  }

  public static CommunityPostDetailsContract.View providesCommunityPostDetailsView(CommunityPostDetailsViewModule module) {
    // Throws NullPointerException with this message if the module holds a null view, so the
    // failure shows at injection.
    return Preconditions.checkNotNull(module.providesCommunityPostDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
