/*
 * Dagger factory that supplies the community browsing view from a BrowseCommunityViewModule. Each
 * get() asks the module again, and the module returns the one view it stores.
 */
package com.solvatro.presentation.main.community;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseCommunityViewModule_ProvideBrowseCommunityContractViewFactory
    implements Factory<BrowseCommunityContract.View> {
  private final BrowseCommunityViewModule module;

  public BrowseCommunityViewModule_ProvideBrowseCommunityContractViewFactory(
      BrowseCommunityViewModule module) {
    this.module = module;
  }

  @Override
  public BrowseCommunityContract.View get() {
    return provideBrowseCommunityContractView(module);
  }

  public static BrowseCommunityViewModule_ProvideBrowseCommunityContractViewFactory create(
      BrowseCommunityViewModule module) {
    return new BrowseCommunityViewModule_ProvideBrowseCommunityContractViewFactory(module);
  }

  public static BrowseCommunityContract.View provideBrowseCommunityContractView(
      BrowseCommunityViewModule instance) {
    // A null from the module fails here with this message instead of reaching
    // BrowseCommunityPresenter's constructor.
    return Preconditions.checkNotNull(
        instance.provideBrowseCommunityContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
