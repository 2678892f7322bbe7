/*
 * Dagger factory that hands the View binding off to HomeScreenModule and adds a null check on each
 * call.
 */
package com.solvatro.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenModule_ProvideHomeScreenContractViewFactory
    implements Factory<HomeScreenContract.View> {
  private final HomeScreenModule module;

  public HomeScreenModule_ProvideHomeScreenContractViewFactory(HomeScreenModule module) {
    this.module = module;
  }

  @Override
  public HomeScreenContract.View get() {
    return provideHomeScreenContractView(module);
  }

  public static HomeScreenModule_ProvideHomeScreenContractViewFactory create(
      HomeScreenModule module) {
    return new HomeScreenModule_ProvideHomeScreenContractViewFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying the message below if the module returns null, so a
   * missing View is reported at injection time rather than later inside the presenter.
   */
  public static HomeScreenContract.View provideHomeScreenContractView(HomeScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeScreenContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
