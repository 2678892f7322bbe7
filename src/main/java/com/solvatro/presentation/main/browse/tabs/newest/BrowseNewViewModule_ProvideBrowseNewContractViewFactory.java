package com.solvatro.presentation.main.browse.tabs.newest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get asks the module again; nothing is cached here.
 */
public final class BrowseNewViewModule_ProvideBrowseNewContractViewFactory implements Factory<BrowseNewContract.View> {
  private final BrowseNewViewModule module;

  public BrowseNewViewModule_ProvideBrowseNewContractViewFactory(BrowseNewViewModule module) {
    this.module = module;
  }

  @Override
  public BrowseNewContract.View get() {
    return provideBrowseNewContractView(module);
  }

  public static BrowseNewViewModule_ProvideBrowseNewContractViewFactory create(
      BrowseNewViewModule module) {
    return new BrowseNewViewModule_ProvideBrowseNewContractViewFactory(module);
  }

  public static BrowseNewContract.View provideBrowseNewContractView(BrowseNewViewModule module) {
    return Preconditions.checkNotNull(module.provideBrowseNewContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
