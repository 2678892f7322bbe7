/*
 * Supplies BrowsePopularContract.View from a BrowsePopularViewModule. get and the static provide
 * method both call the module's provide method and pass the result through
 * Preconditions.checkNotNull, which fails with the given message if the module was built around a
 * null view.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowsePopularViewModule_ProvideBrowsePopularContractViewFactory implements Factory<BrowsePopularContract.View> {
  private final BrowsePopularViewModule module;

  public BrowsePopularViewModule_ProvideBrowsePopularContractViewFactory(
      BrowsePopularViewModule module) {
    this.module = module;
  }

  @Override
  public BrowsePopularContract.View get() {
    return provideBrowsePopularContractView(module);
  }

  public static BrowsePopularViewModule_ProvideBrowsePopularContractViewFactory create(
      BrowsePopularViewModule module) {
    return new BrowsePopularViewModule_ProvideBrowsePopularContractViewFactory(module);
  }

  public static BrowsePopularContract.View provideBrowsePopularContractView(
      BrowsePopularViewModule module) {
    return Preconditions.checkNotNull(module.provideBrowsePopularContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
